/*
 * Assigns the five view fields of NetworkDiagnosisMsgActivity from a root view and clears them
 * again. The constructor must run before the activity uses those fields, and unbind may run only
 * once.
 */
package com.garrador.lkspecialty_android.ui.activity.actmsg;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class NetworkDiagnosisMsgActivity_ViewBinding implements Unbinder {
    private NetworkDiagnosisMsgActivity target;

    public NetworkDiagnosisMsgActivity_ViewBinding(NetworkDiagnosisMsgActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, naming
        // the quoted field in the message.
        target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NetworkDiagnosisMsgActivity target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity no longer holds the views after unbinding.
        target.mLv = null;
        target.mTitle = null;
        target.mSl = null;
        target.titleBack = null;
        target.titleSettingsLl = null;
    }
}
