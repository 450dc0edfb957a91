package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

/**
 * Looks up the six views of ChangePlanDateSuccess. The ids come from two R classes: txSub and ok
 * from com.garrador.generaldoctor.R, the rest from the imported R. Each id must exist in the
 * class it is read from.
 */
public class ChangePlanDateSuccess_ViewBinding implements Unbinder {
    private ChangePlanDateSuccess target;

    public ChangePlanDateSuccess_ViewBinding(ChangePlanDateSuccess target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
        target.titleBackTextStyle = Utils.findRequiredViewAsType(source, R.id.title_back_text_style, "field 'titleBackTextStyle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txSub = Utils.findRequiredViewAsType(source, R.id.tx_sub, "field 'txSub'", TextView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    }

    @Override
    public void unbind() {
        ChangePlanDateSuccess target = this.target;
        // Calling unbind a second time throws. The target reference is dropped before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleSettingsLl = null;
        target.titleBackTextStyle = null;
        target.title = null;
        target.txSub = null;
        target.ok = null;
    }
}
