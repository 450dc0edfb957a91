/*
 * Binds UnDoctorFragement's RecyclerView and SwipeRefreshLayout by id, and clears them in unbind,
 * which may run only once.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class UnDoctorFragement_ViewBinding implements Unbinder {
  private UnDoctorFragement target;

  public UnDoctorFragement_ViewBinding(UnDoctorFragement target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or has another
    // view type.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_the_approved_lv, "field 'mLv'", RecyclerView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
  }

  /**
   * The fragment's reply callbacks check for a null mSl, as set here, before touching the views.
   */
  @Override
  public void unbind() {
    UnDoctorFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
    target.mSl = null;
  }
}
