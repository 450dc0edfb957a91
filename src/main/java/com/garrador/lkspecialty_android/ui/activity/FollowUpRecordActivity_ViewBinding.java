/*
 * Connects FollowUpRecordActivity to its layout: the constructor looks up the tab strip and pager,
 * stores them in the activity's fields, and routes commit button taps to onViewClicked through a
 * debouncing listener. unbind reverses each step and then lets the base binding clean up.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class FollowUpRecordActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private FollowUpRecordActivity target;

    private View commitView;

    public FollowUpRecordActivity_ViewBinding(final FollowUpRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mStl = Utils.findRequiredViewAsType(source, R.id.stl_indicators, "field 'mStl'", SlidingTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_record_vp_content, "field 'mVp'", ViewPager.class);
        // The commit view is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.activity_follow_up_record_btn_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FollowUpRecordActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStl = null;
        target.mVp = null;

        commitView.setOnClickListener(null);
        commitView = null;

        super.unbind();
    }
}
