/*
 * Binds the title text, back icon and settings container of the report screen to the activity's
 * three fields. Each is looked up by id as a required view of the declared type, and all three are
 * nulled on unbind.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class InspectionReportActivity_ViewBinding implements Unbinder {
    private InspectionReportActivity target;

    public InspectionReportActivity_ViewBinding(InspectionReportActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
        target.mTitleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'mTitleSettingsLl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw the exception below rather than repeat
        // the work.
        InspectionReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTitleBack = null;
        target.mTitleSettingsLl = null;
    }
}
