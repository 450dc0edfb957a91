/*
 * Connects ResponseEvaluationActivity to its layout. The constructor looks up each view id in the
 * source view, checks its type, assigns it to the matching activity field, and sends clicks on the
 * time row to onViewClicked through a debouncing listener. unbind reverses this: it clears every
 * field it set and removes the click listener. The base class binding runs first in the
 * constructor and last in unbind, so the base class's own fields are handled around this class's.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ResponseEvaluationActivity_ViewBinding extends LKBaseActivity_ViewBinding{
  /**
   * Holds the bound activity until unbind. It being null marks the bindings as cleared.
   */
  private ResponseEvaluationActivity target;
  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View linChooseTimeView;

  /**
   * Each required lookup reports the field name in its error message, so a missing or wrongly
   * typed view fails here at bind time rather than later when the field is used.
   */
  public ResponseEvaluationActivity_ViewBinding(final ResponseEvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIvLeftArrows = Utils.findRequiredViewAsType(source, R.id.iv_left_arrows, "field 'mIvLeftArrows'", ImageView.class);
    target.mIvRightArrows = Utils.findRequiredViewAsType(source, R.id.iv_right_arrows, "field 'mIvRightArrows'", ImageView.class);
    // This view is looked up once and then used both to fill the field and to receive the click
    // listener, so the message names the field and the handler.
    view = Utils.findRequiredView(source, R.id.lin_choose_time, "field 'lin_choose_time' and method 'onViewClicked'");
    target.lin_choose_time = Utils.castView(view, R.id.lin_choose_time, "field 'lin_choose_time'", LinearLayout.class);
    linChooseTimeView = view;
    // DebouncingOnClickListener runs doClick for a click only when no other debounced click is in
    // progress, so a rapid second tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_tv_style, "field 'mStyle'", TextView.class);
    target.mGrading = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_illness_grading, "field 'mGrading'", TextView.class);
    target.mLayer = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_dabger_layer, "field 'mLayer'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_compliance_level, "field 'mLevel'", TextView.class);
    target.mEvaluationLl = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_ll_leval, "field 'mEvaluationLl'", LinearLayout.class);
    target.mLvEmphasis = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_lv_emphasis, "field 'mLvEmphasis'", RecyclerView.class);
    target.mLlEmphasis = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_ll_emphasis, "field 'mLlEmphasis'", LinearLayout.class);
    target.mLvAbnormal = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_lv_abnormal, "field 'mLvAbnormal'", RecyclerView.class);
    target.mLlAbnormal = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_ll_abnormal, "field 'mLlAbnormal'", LinearLayout.class);
    target.mLvTarget = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_lv_target, "field 'mLvTarget'", RecyclerView.class);
    target.mLlTarget = Utils.findRequiredViewAsType(source, R.id.activity_response_evaluation_ll_target, "field 'mLlTarget'", LinearLayout.class);
    target.mStl = Utils.findRequiredViewAsType(source, R.id.stl_compliance_list, "field 'mStl'", SlidingTabLayout.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mRg'", RadioGroup.class);
    target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ResponseEvaluationActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIvLeftArrows = null;
    target.mIvRightArrows = null;
    target.lin_choose_time = null;
    target.mStyle = null;
    target.mGrading = null;
    target.mLayer = null;
    target.mLevel = null;
    target.mEvaluationLl = null;
    target.mLvEmphasis = null;
    target.mLlEmphasis = null;
    target.mLvAbnormal = null;
    target.mLlAbnormal = null;
    target.mLvTarget = null;
    target.mLlTarget = null;
    target.mStl = null;
    target.mRg = null;
    target.lin_content = null;
    target.tv_time = null;

    // The listener is removed from the view so the view no longer refers to the activity after
    // unbinding.
    linChooseTimeView.setOnClickListener(null);
    linChooseTimeView = null;

    // The base class unbinds last, after this class's fields and listener are cleared.
    super.unbind();
  }
}
