/*
 * Binds the tab strip and pager into FollowUpPageActivity's fields and routes commit button clicks
 * to its onViewClicked; both views are required, so a layout missing either fails at bind time.
 * unbind clears the fields and the listener, then calls the base unbind.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class FollowUpPageActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private FollowUpPageActivity target;

    private View commitView;

    public FollowUpPageActivity_ViewBinding(final FollowUpPageActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mStl = Utils.findRequiredViewAsType(source, R.id.stl_indicators, "field 'mStl'", SlidingTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.activity_follow_up_record_vp_content, "field 'mVp'", ViewPager.class);

        commitView = Utils.findRequiredView(source, R.id.activity_follow_up_record_btn_commit, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, then forwards the view to onViewClicked.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FollowUpPageActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStl = null;
        target.mVp = null;

        commitView.setOnClickListener(null);
        commitView = null;

        super.unbind();
    }
}
