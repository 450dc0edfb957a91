/*
 * Connects PingguTypeActivity's annotated fields and its click handler to the views of a given
 * root. The constructor looks up every required view, casts it and stores it on the target. For
 * the five clickable ids it also keeps the view and attaches a debouncing listener that forwards
 * to target.onClick. unbind reverses all of this once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class PingguTypeActivity_ViewBinding implements Unbinder {
  private PingguTypeActivity target;

  /**
   * Held only so unbind can detach the click listeners it attached.
   */
  private View viewIvBack;

  private View viewRlXiaoxi;

  private View viewRlItem1;

  private View viewRlItem2;

  private View viewRlItem3;

  /**
   * findRequiredView throws if the layout lacks an id, so every id listed here must exist in
   * activity_pinggutype.
   */
  public PingguTypeActivity_ViewBinding(final PingguTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    viewRlXiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are not clickable are fetched and cast in one step, and no reference is kept for
    // unbind.
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item1, "field 'mRlItme1' and method 'onClick'");
    target.mRlItme1 = Utils.castView(view, R.id.rl_item1, "field 'mRlItme1'", RelativeLayout.class);
    viewRlItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPhotoNum1 = Utils.findRequiredViewAsType(source, R.id.tv_photonum1, "field 'mTvPhotoNum1'", TextView.class);
    target.mTvIsUpload1 = Utils.findRequiredViewAsType(source, R.id.tv_isUpload1, "field 'mTvIsUpload1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item2, "field 'mRlItme2' and method 'onClick'");
    target.mRlItme2 = Utils.castView(view, R.id.rl_item2, "field 'mRlItme2'", RelativeLayout.class);
    viewRlItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPhotoNum2 = Utils.findRequiredViewAsType(source, R.id.tv_photonum2, "field 'mTvPhotoNum2'", TextView.class);
    target.mTvIsUpload2 = Utils.findRequiredViewAsType(source, R.id.tv_isUpload2, "field 'mTvIsUpload2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item3, "field 'mRlItme3' and method 'onClick'");
    target.mRlItme3 = Utils.castView(view, R.id.rl_item3, "field 'mRlItme3'", RelativeLayout.class);
    viewRlItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPhotoNum3 = Utils.findRequiredViewAsType(source, R.id.tv_photonum3, "field 'mTvPhotoNum3'", TextView.class);
    target.mTvIsUpload3 = Utils.findRequiredViewAsType(source, R.id.tv_isUpload3, "field 'mTvIsUpload3'", TextView.class);
  }

  /**
   * Can run only once: a second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PingguTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any fields are touched.
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.mTvTitle = null;
    target.mRlItme1 = null;
    target.mTvPhotoNum1 = null;
    target.mTvIsUpload1 = null;
    target.mRlItme2 = null;
    target.mTvPhotoNum2 = null;
    target.mTvIsUpload2 = null;
    target.mRlItme3 = null;
    target.mTvPhotoNum3 = null;
    target.mTvIsUpload3 = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlXiaoxi.setOnClickListener(null);
    viewRlXiaoxi = null;
    viewRlItem1.setOnClickListener(null);
    viewRlItem1 = null;
    viewRlItem2.setOnClickListener(null);
    viewRlItem2 = null;
    viewRlItem3.setOnClickListener(null);
    viewRlItem3 = null;
  }
}
