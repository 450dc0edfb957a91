/*
 * Binds the activity's views for ButterKnife. The constructor looks up each view by id in source,
 * casts it to the field's type and stores it on the target, and unbind clears those fields again.
 * ButterKnife.bind in ScanSendDrugActivity.initData yields this binding, and onDestroy unbinds it.
 * The super calls let the parent binding do its part first when binding and last when unbinding.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.ui.view.MyScrollView;

public class ScanSendDrugActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ScanSendDrugActivity target;

  public ScanSendDrugActivity_ViewBinding(ScanSendDrugActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // the layout or the view has a different type, so the layout and these fields must stay in
    // step.
    target.mTvKh = Utils.findRequiredViewAsType(source, R.id.tv_scanKh, "field 'mTvKh'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_scanReveiceName, "field 'mTvName'", TextView.class);
    target.mTvQydd = Utils.findRequiredViewAsType(source, R.id.tv_scanQydd, "field 'mTvQydd'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_sacnSjhm, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_scanAddress, "field 'mTvAddress'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'mTvOrderId'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.scanDrugBanlistView, "field 'mLv'", HuListView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'mTvOrderNum'", TextView.class);
    target.tv_scanmblx = Utils.findRequiredViewAsType(source, R.id.tv_scanmblx, "field 'tv_scanmblx'", TextView.class);
    target.mDrugLv = Utils.findRequiredViewAsType(source, R.id.scanDruglistView, "field 'mDrugLv'", HuListView.class);
    target.mBtnChange = Utils.findRequiredViewAsType(source, R.id.btn_scan_change, "field 'mBtnChange'", Button.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_scan_send, "field 'mBtnSend'", Button.class);
    target.mSlAll = Utils.findRequiredViewAsType(source, R.id.activity_scan_sl_all, "field 'mSlAll'", MyScrollView.class);
    target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_orderTotal, "field 'mTvOrderTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanSendDrugActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views.
    target.mTvKh = null;
    target.mTvName = null;
    target.mTvQydd = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvOrderId = null;
    target.mLv = null;
    target.mTvOrderNum = null;
    target.tv_scanmblx = null;
    target.mDrugLv = null;
    target.mBtnChange = null;
    target.mBtnSend = null;
    target.mSlAll = null;
    target.mTvOrderTotal = null;

    // The parent clears its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
