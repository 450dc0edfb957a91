/*
 * Binds the activity's header views and next button by id and sends clicks on the back icon, the
 * message area and the next button to the activity's onClick. The constructor looks up each view
 * with the required-view helpers and keeps the three clickable views, so unbind can detach their
 * listeners and null the activity's fields. unbind works only once.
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

public class ScreeningPrescriptionPictureUploadActivity_ViewBinding implements Unbinder {
  private ScreeningPrescriptionPictureUploadActivity target;

  /**
   * Kept so unbind can remove this view's listener later.
   */
  private View ivBackView;

  private View rlXiaoxiView;

  private View btNextView;

  public ScreeningPrescriptionPictureUploadActivity_ViewBinding(
      final ScreeningPrescriptionPictureUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Each of the three listeners forwards to the same onClick, which switches on the view id.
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
    // The two text views are only bound; they get no listener.
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScreeningPrescriptionPictureUploadActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.mTvTitle = null;
    target.mBtNext = null;

    // The stored views are cleared after their listeners are removed, so they no longer reach the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
