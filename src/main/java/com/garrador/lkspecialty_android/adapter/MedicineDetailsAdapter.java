/*
 * Shows prescription entries (CflbBean) as rows. convert casts each raw item and
 * bindPrescriptionItem sets the drug name, specification, dose with its unit, frequency and the
 * getZtmc text.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.AddMedicineRecordBean;

import java.util.List;

public class MedicineDetailsAdapter extends BaseQuickAdapter {
    public MedicineDetailsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPrescriptionItem(helper, (AddMedicineRecordBean.JzlistBean.CflbBean) item);
    }

    protected void bindPrescriptionItem(BaseViewHolder helper, AddMedicineRecordBean.JzlistBean.CflbBean cflbBean){
        helper.setText(R.id.tv_medicine_name, cflbBean.getMxfymc());
        helper.setText(R.id.tv_specification, cflbBean.getYpgg());
        // The dose and its unit are joined straight after each other.
        helper.setText(R.id.tv_sign_dosage, cflbBean.getYyjl() + cflbBean.getQydw());
        helper.setText(R.id.tv_frequency, cflbBean.getYypd());
        helper.setText(R.id.tv_entrust, cflbBean.getZtmc());
    }
}
