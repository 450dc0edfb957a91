/*
 * ButterKnife binding for LKBaseActivity. The constructor finds each of the five toolbar views in
 * the source view, stores it in the activity's matching field and routes its clicks to
 * onViewClicked through a debouncing listener, keeping its own reference to the view. unbind
 * reverses this: it clears the activity fields, removes each listener and drops its references.
 */
package com.garrador.lkspecialty_android.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class LKBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private LKBaseActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared.
   */
  private View backIconView;

  private View leftTitleView;

  private View rightTitleView;

  private View rightIcon2View;

  private View rightIcon1View;

  public LKBaseActivity_ViewBinding(final LKBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_lk_toolbar_back_icon, "method 'onViewClicked'");
    // castView checks that the view is an ImageView before storing it in the activity.
    target.mIvBackIcon = Utils.castView(view, R.id.iv_lk_toolbar_back_icon, "field 'mIvBackIcon'", ImageView.class);
    backIconView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lk_toolbar_left_title, "method 'onViewClicked'");
    target.mTvLeftTitle = Utils.castView(view, R.id.tv_lk_toolbar_left_title, "field 'mTvLeftTitle'", TextView.class);
    leftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lk_toolbar_right_title, "method 'onViewClicked'");
    target.mTvRightTitle = Utils.castView(view, R.id.tv_lk_toolbar_right_title, "field 'mTvRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lk_toolbar_right_icon2, "method 'onViewClicked'");
    target.mIvRightIcon2 = Utils.castView(view, R.id.iv_lk_toolbar_right_icon2, "field 'mIvRightIcon2'", ImageView.class);
    rightIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lk_toolbar_right_icon1, "method 'onViewClicked'");
    target.mIvRightIcon1 = Utils.castView(view, R.id.iv_lk_toolbar_right_icon1, "field 'mIvRightIcon1'", ImageView.class);
    rightIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LKBaseActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackIcon = null;
    target.mTvLeftTitle = null;
    target.mTvRightTitle = null;
    target.mIvRightIcon2 = null;
    target.mIvRightIcon1 = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    rightIcon2View.setOnClickListener(null);
    rightIcon2View = null;
    rightIcon1View.setOnClickListener(null);
    rightIcon1View = null;
  }
}
