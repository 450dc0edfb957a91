/*
 * Fills one medicine row in a prescription's detail from each CflbBean, showing name, dosage with
 * unit, frequency, the getZtmc text, days and total amount. BaseQuickAdapter calls convert for
 * each item, and convert delegates to bindPrescriptionMedicine.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.UnCheckPrescriptionBean;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.List;

/**
 * 处方详情中药品信息列表适配器
 */
public class PrescriptionInfoPatientMedicineAdapter extends BaseQuickAdapter<UnCheckPrescriptionBean.JzlistBean.CflbBean, BaseViewHolder> {


    public PrescriptionInfoPatientMedicineAdapter(int layoutResId, List<UnCheckPrescriptionBean.JzlistBean.CflbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnCheckPrescriptionBean.JzlistBean.CflbBean cflbBean) {
        bindPrescriptionMedicine(helper, cflbBean);
    }

    /**
     * 绑定单个处方药品信息
     */
    protected void bindPrescriptionMedicine(BaseViewHolder helper, UnCheckPrescriptionBean.JzlistBean.CflbBean cflbBean) {
        helper.setText(R.id.tv_medicine_name, cflbBean.getMxfymc());//药品名称
        // The dosage goes through CommonUtils2.formatOneDecimal and is joined to its unit with a
        // space; if the formatter returns "2.0" and the unit is "mg", the row shows "2.0 mg".
        helper.setText(R.id.tv_sign_dosage, String.format("%s %s",CommonUtils2.formatOneDecimal(cflbBean.getYyjl()),cflbBean.getQydw()));//签名剂量
        helper.setText(R.id.tv_sign_frequency, cflbBean.getYypd());//频率
        helper.setText(R.id.tv_entrust, cflbBean.getZtmc());
        helper.setText(R.id.tv_days, String.format("%s 天", cflbBean.getQysl()));//天数
        // Days and total amount use the fixed 天 and 片 suffixes. Unlike the dosage line, the total
        // is not passed through formatOneDecimal.
        helper.setText(R.id.tv_dose, String.format("%s 片", cflbBean.getYpzl()));//剂量


    }
}
