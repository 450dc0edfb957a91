/*
 * Wires the activity's view fields for ButterKnife. The constructor lets the base binding run
 * first, then looks up each view by id in source and stores it, cast, in the matching field of the
 * target. unbind nulls the same fields, then hands over to the base unbind. Because target is set
 * to null, the binding can be cleared only once.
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

public class ScanReceiveDrugActivity_ViewBinding extends LKBaseActivity_ViewBinding {

    /**
     * Held from construction until unbind; null marks the binding as cleared.
     */
    private ScanReceiveDrugActivity target;

    public ScanReceiveDrugActivity_ViewBinding(ScanReceiveDrugActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field description is used in that error message.
        target.mTvKh = Utils.findRequiredViewAsType(source, R.id.tv_scanKh, "field 'mTvKh'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_scanReveiceName, "field 'mTvName'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'mTvOrderNum'", TextView.class);
        target.mTvMblx = Utils.findRequiredViewAsType(source, R.id.tv_scanMblx, "field 'mTvMblx'", TextView.class);
        target.mTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_orderTotal, "field 'mTvOrderTotal'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_sacnSjhm, "field 'mTvPhone'", TextView.class);
        target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'mTvOrderId'", TextView.class);
        target.mLv = Utils.findRequiredViewAsType(source, R.id.scanReceivelistView, "field 'mLv'", HuListView.class);
        target.mBtnChange = Utils.findRequiredViewAsType(source, R.id.btn_scan_change, "field 'mBtnChange'", Button.class);
        target.mBtnReceive = Utils.findRequiredViewAsType(source, R.id.btn_scan_receive, "field 'mBtnReceive'", Button.class);
        target.mSlAll = Utils.findRequiredViewAsType(source, R.id.activity_scan_sl_all, "field 'mSlAll'", MyScrollView.class);
        target.mDrugLv = Utils.findRequiredViewAsType(source, R.id.scanDruglistView, "field 'mDrugLv'", HuListView.class);
    }

    @Override
    public void unbind() {
        ScanReceiveDrugActivity target = this.target;
        // A second unbind fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding counts as released from this point
        // on.
        this.target = null;

        target.mTvKh = null;
        target.mTvName = null;
        target.mTvOrderNum = null;
        target.mTvMblx = null;
        target.mTvOrderTotal = null;
        target.mTvPhone = null;
        target.mTvOrderId = null;
        target.mLv = null;
        target.mBtnChange = null;
        target.mBtnReceive = null;
        target.mSlAll = null;
        target.mDrugLv = null;

        // The base unbind runs last, after this class's own fields are cleared, so the clearing
        // order is the reverse of the constructor's.
        super.unbind();
    }
}
