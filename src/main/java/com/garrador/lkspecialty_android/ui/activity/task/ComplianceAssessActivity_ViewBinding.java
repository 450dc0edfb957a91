/*
 * Looks up each required view by id in source, casts it, assigns it into the matching field of
 * ComplianceAssessActivity, and wires the complete button to the activity's onClick. unbind undoes
 * all of this. A second unbind call throws instead of clearing twice.
 */
package com.garrador.lkspecialty_android.ui.activity.task;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ComplianceAssessActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ComplianceAssessActivity activity;

  private View completeView;

  public ComplianceAssessActivity_ViewBinding(final ComplianceAssessActivity activity,
      View source) {
    super(activity, source);

    this.activity = activity;
    activity.mStlComplianceList = Utils.findRequiredViewAsType(source,
        R.id.stl_compliance_list, "field 'mStlComplianceList'", SlidingTabLayout.class);
    activity.mVpComplianceList = Utils.findRequiredViewAsType(source,
        R.id.vp_compliance_list, "field 'mVpComplianceList'", ViewPager.class);
    activity.mLastAssessTime = Utils.findRequiredViewAsType(source,
        R.id.last_assess_time, "field 'mLastAssessTime'", TextView.class);
    activity.mThisTimeAssessTime = Utils.findRequiredViewAsType(source,
        R.id.this_time_assess_time, "field 'mThisTimeAssessTime'", TextView.class);
    activity.mLastAssess = Utils.findRequiredViewAsType(source,
        R.id.last_assess, "field 'mLastAssess'", TextView.class);
    activity.mThisTimeAssess = Utils.findRequiredViewAsType(source,
        R.id.this_time_assess, "field 'mThisTimeAssess'", TextView.class);
    activity.mComplianceAssessTitle = Utils.findRequiredViewAsType(source,
        R.id.tv_compliance_assess_title, "field 'mComplianceAssessTitle'", TextView.class);
    completeView = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a quick double tap on
    // complete triggers bindToolbar only once.
    completeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComplianceAssessActivity activity = this.activity;
    // Throws on a second call because the first has already released the activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mStlComplianceList = null;
    activity.mVpComplianceList = null;
    activity.mLastAssessTime = null;
    activity.mThisTimeAssessTime = null;
    activity.mLastAssess = null;
    activity.mThisTimeAssess = null;
    activity.mComplianceAssessTitle = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    completeView.setOnClickListener(null);
    completeView = null;

    super.unbind();
  }
}
