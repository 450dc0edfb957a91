/*
 * Connects WailaiRenwuActivity to its layout. The constructor finds the back icon, the message
 * area, the message count text and the add button under source, and stores them in the activity's
 * annotated fields. The three clickable views get a debounced listener that calls the activity's
 * onClick. The activity finds listView itself, so it is not bound here. unbind, reached from the
 * activity's onDestroy, clears these fields and listeners and may run only once.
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

public class WailaiRenwuActivity_ViewBinding implements Unbinder {
  private WailaiRenwuActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View rlXiaoxiView;
  private View btAddTaskView;

  /**
   * A view missing from source makes the lookups throw, with the quoted description naming the
   * field in the message.
   */
  public WailaiRenwuActivity_ViewBinding(WailaiRenwuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    rlXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_addTask, "field 'mBtAddTask' and method 'onClick'");
    target.mBtAddTask = Utils.castView(view, R.id.bt_addTask, "field 'mBtAddTask'", Button.class);
    btAddTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WailaiRenwuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.mBtAddTask = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;
    btAddTaskView.setOnClickListener(null);
    btAddTaskView = null;
  }
}
