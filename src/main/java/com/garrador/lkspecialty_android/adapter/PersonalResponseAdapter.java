/*
 * Lists chronic-disease indicators as rows of a name plus a value with its unit. Its only
 * constructor is protected and passes layout id 0 with no data list.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ContractDetailResBean;

/**
 * 个人响应评估
 */
public class PersonalResponseAdapter extends BaseQuickAdapter<ContractDetailResBean.IndexOfChronicDiseaseBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ContractDetailResBean.IndexOfChronicDiseaseBean item) {
        bindChronicIndex(helper, item);
    }

    protected void bindChronicIndex(BaseViewHolder helper, ContractDetailResBean.IndexOfChronicDiseaseBean item) {
        helper.setText(R.id.item_name, item.getNormname());
        // The value and unit are concatenated, then every "null" substring is removed, so value
        // "5.6" with a null unit shows "5.6".
        helper.setText(R.id.item_sub, (item.getNormvalue() + item.getNormunit()).replace("null", ""));
    }

    protected PersonalResponseAdapter() {
        super(0);
    }
}
