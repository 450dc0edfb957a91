/*
 * Looks up the result fragment's RecyclerView in the inflated layout and assigns it, then clears
 * that field on unbind; bind after inflation and unbind only once.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class EvaluateComplianceResultFragment_ViewBinding implements Unbinder {
  private EvaluateComplianceResultFragment target;

  @UiThread
  public EvaluateComplianceResultFragment_ViewBinding(EvaluateComplianceResultFragment target,
      View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateComplianceResultFragment target = this.target;
    // Throwing on a cleared target makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
