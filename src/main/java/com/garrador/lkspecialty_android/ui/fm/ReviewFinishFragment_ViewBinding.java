/*
 * Looks up ReviewFinishFragment's RecyclerView and SwipeRefreshLayout in the inflated view by
 * resource id, failing at once if either is missing or has another type; unbind then releases both
 * references.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ReviewFinishFragment_ViewBinding implements Unbinder {
  private ReviewFinishFragment fragment;

  public ReviewFinishFragment_ViewBinding(ReviewFinishFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.fg_not_audit_lv, "field 'mRv'", RecyclerView.class);
    fragment.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReviewFinishFragment target = this.fragment;
    // A second unbind throws, because the first one clears the fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRv = null;
    target.mSl = null;
  }
}
