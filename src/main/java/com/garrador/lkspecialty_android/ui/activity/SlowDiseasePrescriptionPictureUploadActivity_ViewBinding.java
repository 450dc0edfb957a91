/*
 * Binds the upload screen's views to fields of the activity and routes clicks on its back icon,
 * message area and next button to the activity's single onClick. The constructor must run after
 * the layout is in place, because every lookup in source is required. unbind reverses the work by
 * clearing the fields and the three listeners it attached, and it may run only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class SlowDiseasePrescriptionPictureUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private SlowDiseasePrescriptionPictureUploadActivity target;

  /**
   * The three clickable views are kept only so unbind can detach the listeners attached to them.
   */
  private View ivBackView;

  private View rlXiaoxiView;

  private View btNextView;

  public SlowDiseasePrescriptionPictureUploadActivity_ViewBinding(final SlowDiseasePrescriptionPictureUploadActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // All three listeners forward to the same target.onClick, which has to switch on the clicked
    // view's id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    rlXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The count and title views get no listener, so they are not kept for unbind.
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SlowDiseasePrescriptionPictureUploadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.mTvTitle = null;
    target.mBtNext = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the
    // released views no longer reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
