/*
 * Binds the tab layout and view pager fields of ContinuedMedicineReviewActivity and routes taps on
 * the toolbar back icon to its no-argument onClick. This happens on top of whatever the
 * LKBaseActivity_ViewBinding superclass binds. unbind reverses this exactly once: it nulls the
 * fields, detaches the listener, then hands off to the superclass.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ContinuedMedicineReviewActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private ContinuedMedicineReviewActivity target;

  /**
   * The back icon has no matching field on the activity, so the view is kept here only so unbind
   * can remove its listener.
   */
  private View backIconView;

  public ContinuedMedicineReviewActivity_ViewBinding(final ContinuedMedicineReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_blood_history_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_blood_history_view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_lk_toolbar_back_icon, "method 'onClick'");
    backIconView = view;
    // ButterKnife's debouncing listener drops further taps until it re-enables itself on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContinuedMedicineReviewActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    backIconView.setOnClickListener(null);
    backIconView = null;

    // The superclass clears its own bindings after this subclass has released the fields it added.
    super.unbind();
  }
}
