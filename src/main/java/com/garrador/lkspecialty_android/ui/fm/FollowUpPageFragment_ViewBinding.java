/*
 * Binds a FollowUpPageFragment's two RecyclerViews and add button from its layout, sends button
 * taps to the fragment's onClick, and undoes all of it in unbind.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class FollowUpPageFragment_ViewBinding implements Unbinder {
  private FollowUpPageFragment target;

  /**
   * Kept so unbind can still reach the button after the fragment's mBtnAdd has been set to null.
   */
  private View addButtonView;

  @UiThread
  public FollowUpPageFragment_ViewBinding(final FollowUpPageFragment target, View source) {
    this.target = target;

    View view;
    target.mRvOther = Utils.findRequiredViewAsType(source, R.id.follow_up_page_rv_other, "field 'mRvOther'", RecyclerView.class);
    target.mRvBoolean = Utils.findRequiredViewAsType(source, R.id.follow_up_page_rv_boolean, "field 'mRvBoolean'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.follow_up_page_btn_add, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = view;
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpPageFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOther = null;
    target.mRvBoolean = null;
    target.mBtnAdd = null;

    // Without clearing the listener, the button would keep the fragment reachable through the
    // target captured by the anonymous listener.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
