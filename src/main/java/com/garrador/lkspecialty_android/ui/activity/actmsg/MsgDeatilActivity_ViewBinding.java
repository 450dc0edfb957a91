/*
 * ButterKnife binder that assigns MsgDeatilActivity's six views from a source view and nulls them
 * again on unbind.
 */
package com.garrador.lkspecialty_android.ui.activity.actmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MsgDeatilActivity_ViewBinding implements Unbinder {
    private MsgDeatilActivity target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing from the
     * layout or the view has the wrong type. The title bar ids must exist in activity_msg_detail,
     * since onCreate uses them.
     */
    public MsgDeatilActivity_ViewBinding(MsgDeatilActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.activity_msg_detail_time, "field 'mTime'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.activity_msg_detail_content, "field 'mContent'", TextView.class);
        target.mAll = Utils.findRequiredViewAsType(source, R.id.activity_msg_detail_all, "field 'mAll'", LinearLayout.class);
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MsgDeatilActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTime = null;
        target.mContent = null;
        target.mAll = null;
        target.titleBack = null;
        target.titleSettingsLl = null;
    }
}
