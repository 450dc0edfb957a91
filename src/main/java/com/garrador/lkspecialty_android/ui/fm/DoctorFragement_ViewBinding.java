/*
 * Binds a DoctorFragement's list and pull-to-refresh views from an inflated layout and clears them
 * again; construct it after the layout is inflated and call unbind only once, when the views go
 * away.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class DoctorFragement_ViewBinding implements Unbinder {
  private DoctorFragement target;

  @UiThread
  public DoctorFragement_ViewBinding(DoctorFragement target, View source) {
    this.target = target;

    target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_the_approved_lv, "field 'mLv'", RecyclerView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorFragement target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
    target.mSl = null;
  }
}
