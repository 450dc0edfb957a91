/*
 * Binds DiagnosisOfChronicDiseasesActivity's back button, message area, message count and
 * empty-state layout, and routes clicks on the first two to onClick(View). Any view missing from
 * source fails at construction. unbind nulls the four fields, detaches both listeners, and throws
 * if called a second time.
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

public class DiagnosisOfChronicDiseasesActivity_ViewBinding implements Unbinder {
  private DiagnosisOfChronicDiseasesActivity target;

  /**
   * backView and messageView keep the clickable views so their listeners can be removed after the
   * activity's fields are nulled.
   */
  private View backView;

  private View messageView;

  public DiagnosisOfChronicDiseasesActivity_ViewBinding(
      final DiagnosisOfChronicDiseasesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message area is wired to the same onClick as the back button, which decides by view id
    // what a tap does.
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    // The empty-state layout is bound by type alone, because onSuccess only toggles its
    // visibility.
    target.lin_emp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'lin_emp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiagnosisOfChronicDiseasesActivity target = this.target;
    // target is nulled right after this check, so repeated unbinds are rejected rather than
    // releasing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.lin_emp = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
