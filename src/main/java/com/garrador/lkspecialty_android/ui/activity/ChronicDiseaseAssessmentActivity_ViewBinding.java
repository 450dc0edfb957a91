/*
 * Attaches ChronicDiseaseAssessmentActivity's four annotated view fields to views found by id, and
 * routes clicks on the back and message views to its onClick. The two clickable views are kept in
 * fields so that unbind can detach their listeners as well as null the target's fields.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ChronicDiseaseAssessmentActivity_ViewBinding implements Unbinder {
  private ChronicDiseaseAssessmentActivity target;

  private View ivBackView;
  private View rlXiaoxiView;

  public ChronicDiseaseAssessmentActivity_ViewBinding(ChronicDiseaseAssessmentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener forwards the click to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    rlXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.lin_emp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'lin_emp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChronicDiseaseAssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind work only once: a second call hits the check above and
    // throws.
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.lin_emp = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;
  }
}
