/*
 * Shows the chronic disease names in a prescription's detail as a plain list, one string per row.
 * convert passes each string to bindChronicDiseaseName, which puts it into tv_chronic_disease_name
 * unchanged, with no formatting or empty check.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;

import java.util.List;

/**
 * 处方详情中慢性疾病名称列表适配器
 */
public class PrescriptionInfoChronicDiseaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PrescriptionInfoChronicDiseaseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String chronicDisease) {
        bindChronicDiseaseName(helper, chronicDisease);
    }

    /**
     * 绑定慢性疾病名称
     */
    protected void bindChronicDiseaseName(BaseViewHolder helper, String chronicDisease) {
        helper.setText(R.id.tv_chronic_disease_name, chronicDisease);


    }
}
