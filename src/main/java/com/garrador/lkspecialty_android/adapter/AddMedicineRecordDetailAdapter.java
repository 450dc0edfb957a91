/*
 * Inner list adapter for a refill record. Each prescription entry becomes one line showing its
 * item name in tv_medicine_name. The row layout is chosen by AddMedicineRecordAdapter.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.AddMedicineRecordBean;

import java.util.List;

public class AddMedicineRecordDetailAdapter extends BaseQuickAdapter {
    public AddMedicineRecordDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDetail(helper, (AddMedicineRecordBean.JzlistBean.CflbBean) item);
    }

    protected void bindDetail(BaseViewHolder helper, AddMedicineRecordBean.JzlistBean.CflbBean item) {
        helper.setText(R.id.tv_medicine_name, item.getMxfymc());
    }
}
