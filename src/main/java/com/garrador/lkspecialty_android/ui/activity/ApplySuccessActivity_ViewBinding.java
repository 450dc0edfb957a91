/*
 * Binds ApplySuccessActivity's content text and forwards btn_commit clicks to onViewClicked, after
 * the base binding has handled its own views through super.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ApplySuccessActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private ApplySuccessActivity target;

  private View viewBtnCommit;

  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'tvSuccessContent'", TextView.class);
    // btn_commit gets only a listener and no field in the activity, so the view is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessContent = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;

    // The base unbind runs last, after this class has cleared its own field and listener.
    super.unbind();
  }
}
