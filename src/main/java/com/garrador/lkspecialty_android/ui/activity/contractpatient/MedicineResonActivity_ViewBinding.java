/*
 * Wires MedicineResonActivity's views to its fields and routes clicks on the back icon and the
 * confirm button to the activity's onClick. The constructor looks up each required view in source,
 * casts it to the field's type, and keeps the two clickable views so unbind can detach their
 * listeners. unbind clears every field and listener once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.generaldoctor.R;

/**
 * Unbinding
 */

public class MedicineResonActivity_ViewBinding implements Unbinder{
    private MedicineResonActivity target;
    private View viewBtnOk;
    private View viewTitleBack;

    public MedicineResonActivity_ViewBinding(final MedicineResonActivity activity, View source) {
        this.target = activity;
        // The description string names the field and method in the error raised when the view is
        // absent from source.
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
        activity.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
        this.viewTitleBack = view;
        // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        // These views only need binding to fields; they have no click handlers.
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        activity.mLv = Utils.findRequiredViewAsType(source, R.id.activity_medicine_reson_lv, "field 'mLv'", HuListView.class);
        activity.mTv = Utils.findRequiredViewAsType(source, R.id.activity_medicine_reson_tv, "field 'mTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.activity_medicine_reson_btn_ok, "field 'mBtnOk' and method 'onClick'");
        activity.mBtnOk = Utils.castView(view2, R.id.activity_medicine_reson_btn_ok, "field 'mBtnOk'", Button.class);
        this.viewBtnOk = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MedicineResonActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call take the exception branch.
            this.target = null;
            activity.mTitleBack = null;
            activity.mTitle = null;
            activity.mLv = null;
            activity.mTv = null;
            activity.mBtnOk = null;
            // Detaching the listeners stops the views from holding references back to the activity
            // after unbinding.
            this.viewTitleBack.setOnClickListener(null);
            this.viewTitleBack = null;
            this.viewBtnOk.setOnClickListener(null);
            this.viewBtnOk = null;
        }
    }
}
