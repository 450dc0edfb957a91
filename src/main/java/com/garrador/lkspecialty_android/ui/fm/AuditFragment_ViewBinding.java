/*
 * Connects AuditFragment's three bound fields to their views and clears them again, following
 * ButterKnife's Unbinder contract.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class AuditFragment_ViewBinding implements Unbinder {
  private AuditFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must contain all three views.
   */
  public AuditFragment_ViewBinding(AuditFragment target, View source) {
    this.target = target;

    target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_lv, "field 'mLv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.fg_srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLinEmp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'mLinEmp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuditFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released views.
    target.mLv = null;
    target.mSrl = null;
    target.mLinEmp = null;
  }
}
