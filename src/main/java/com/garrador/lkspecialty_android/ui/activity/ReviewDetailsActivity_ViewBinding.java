/*
 * Binds ReviewDetailsActivity's layout. The constructor looks up eleven views and stores them in
 * the activity's fields. It also attaches debouncing click listeners to the week chooser, approve
 * and reject views, and all three call the same onViewClicked, which switches on the view id.
 * unbind reverses this by nulling the fields and detaching the three listeners.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ReviewDetailsActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private ReviewDetailsActivity activity;
    /**
     * The three clickable views are kept here rather than read back from the activity, so unbind
     * can still detach their listeners after those fields are cleared.
     */
    private View weekView;
    private View commitView;
    private View cancelView;

    public ReviewDetailsActivity_ViewBinding(ReviewDetailsActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // field named in the string appears in the error message.
        activity.tvPatientName = Utils.findRequiredViewAsType(view, R.id.tv_patient_name, "field 'tvPatientName'", TextView
                .class);
        activity.tvSickType = Utils.findRequiredViewAsType(view, R.id.tv_sick_type, "field 'tvSickType'", TextView.class);
        activity.tvMedicineState = Utils.findRequiredViewAsType(view, R.id.tv_medicine_state, "field 'tvMedicineState'",
                TextView.class);
        activity.tvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        activity.rvMedicineInfo = Utils.findRequiredViewAsType(view, R.id.rv_medicine_info, "field 'rvMedicineInfo'",
                RecyclerView.class);
        activity.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        activity.tvWeek = Utils.findRequiredViewAsType(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        // Clickable views are first looked up untyped, so the same view object can receive both
        // the field and the listener.
        View view2 = Utils.findRequiredView(view, R.id.tv_choose_week, "field 'tvChooseWeek' and method 'onViewClicked'");
        activity.tvChooseWeek = Utils.castView(view2, R.id.tv_choose_week, "field 'tvChooseWeek'", TextView.class);
        weekView = view2;
        // The debouncing listener filters a rapid repeat click, so a quick double tap reaches
        // onViewClicked once rather than twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        activity.btnCommit = Utils.castView(view3, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        activity.btnCancel = Utils.castView(view4, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        cancelView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        // Not clickable here; ReviewDetailsActivity only moves focus to this title.
        activity.tvLkToolbarLeftTitle = Utils.findRequiredViewAsType(view, R.id.tv_lk_toolbar_left_title, "field " +
                "'tvLkToolbarLeftTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReviewDetailsActivity activity = this.activity;
        // A second unbind throws, because the first one already nulled activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvPatientName = null;
        activity.tvSickType = null;
        activity.tvMedicineState = null;
        activity.tvReason = null;
        activity.rvMedicineInfo = null;
        activity.tvRemark = null;
        activity.tvWeek = null;
        activity.tvChooseWeek = null;
        activity.btnCommit = null;
        activity.btnCancel = null;
        activity.tvLkToolbarLeftTitle = null;

        // Listeners are removed before super.unbind, so no later click reaches the activity once
        // its fields are null.
        weekView.setOnClickListener(null);
        weekView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        super.unbind();
    }
}
