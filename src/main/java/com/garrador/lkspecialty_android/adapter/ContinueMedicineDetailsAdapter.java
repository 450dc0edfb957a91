/*
 * Fills one row per drug box of a continued prescription with its name, specification, dosage,
 * frequency and instruction text. BaseViewHolder's chained setters set all five views in a single
 * statement on each bind.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MedicineDetailBean;

import java.util.List;

/**
 * description： 续方用药的药品盒子的适配器
 */

public class ContinueMedicineDetailsAdapter extends BaseQuickAdapter<MedicineDetailBean.HzlbBean.DrugboxBean,BaseViewHolder> {

    public ContinueMedicineDetailsAdapter(int layoutResId, List<MedicineDetailBean.HzlbBean.DrugboxBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineDetailBean.HzlbBean.DrugboxBean item) {
        bindDrugBox(helper,item);
    }

    protected void bindDrugBox(BaseViewHolder holder, MedicineDetailBean.HzlbBean.DrugboxBean item)
    {
        // The dosage is plain concatenation of getYyjl() and getQydw() with no separator, so
        // amount "2" with unit "片" shows "2片". A null part appears as the text "null".
        holder.setText(R.id.tv_medicine_name,item.getSdrugcommonname())
                .setText(R.id.tv_specification,item.getYpgg())
                .setText(R.id.tv_sign_dosage,item.getYyjl() + item.getQydw())
                .setText(R.id.tv_frequency,item.getYypd())
                .setText(R.id.tv_entrust,item.getZtmc());
    }
}
