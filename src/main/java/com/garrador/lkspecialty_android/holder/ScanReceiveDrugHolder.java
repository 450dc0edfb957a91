/*
 * Shows a plain String as a scan row. createView inflates item_scan_reveice, and bindData puts the
 * string in the name view and a fixed status text in the scan view.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;

public class ScanReceiveDrugHolder extends BaseListViewHolder<String> {
    @BindView(R.id.tv_scanReveiceName)
    TextView mTvScanReveiceName;
    @BindView(R.id.tv_isScan)
    TextView mTvIsScan;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_scan_reveice, null);
    }

    @Override
    public void bindData(String data) {
        mTvScanReveiceName.setText(data);
        // The status does not depend on data, so every bound row shows the same not-scanned text.
        mTvIsScan.setText("未扫描");
    }

    protected ScanReceiveDrugHolder() {
        super(null);
    }
}
