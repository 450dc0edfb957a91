/*
 * Connects a ScanReceiveDrugHolder to its name and status text views. The constructor finds both
 * under source, and unbind detaches the holder and nulls the two fields.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ScanReceiveDrugHolder_ViewBinding implements Unbinder {
  private ScanReceiveDrugHolder target;

  public ScanReceiveDrugHolder_ViewBinding(ScanReceiveDrugHolder target, View source) {
    this.target = target;

    // Both ids must exist in the inflated row as TextViews, or the lookup throws and names the
    // field.
    target.mTvScanReveiceName = Utils.findRequiredViewAsType(source, R.id.tv_scanReveiceName, "field 'mTvScanReveiceName'", TextView.class);
    target.mTvIsScan = Utils.findRequiredViewAsType(source, R.id.tv_isScan, "field 'mTvIsScan'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanReceiveDrugHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScanReveiceName = null;
    target.mTvIsScan = null;
  }
}
