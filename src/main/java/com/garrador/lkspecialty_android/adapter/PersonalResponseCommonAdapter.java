/*
 * Shows each chronic-disease indicator with its target and actual values, each followed by its
 * unit, under a fixed 实际值 caption. The divider is hidden on the final row. The protected
 * constructor passes layout id 0 and no data.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ContractDetailResBean;

import java.util.List;

/**
 * 个人响应评估
 */
public class PersonalResponseCommonAdapter extends BaseQuickAdapter<ContractDetailResBean.IndexOfChronicDiseaseBean, BaseViewHolder> {
    private List<ContractDetailResBean.IndexOfChronicDiseaseBean> indexBeans;

    @Override
    protected void convert(BaseViewHolder helper, ContractDetailResBean.IndexOfChronicDiseaseBean item) {
        bindChronicIndexCompare(helper, item);
    }

    protected void bindChronicIndexCompare(BaseViewHolder helper, ContractDetailResBean.IndexOfChronicDiseaseBean item) {
        helper.setText(R.id.item_name, item.getNormname());
        helper.setText(R.id.item_sub, "实际值");
        // Target and actual strings are built by concatenation, so a null part becomes "null" and
        // is stripped below; for example, target 7 with a null unit shows "7".
        String tag = item.getTargetvalue() + item.getNormunit();
        String now = item.getNormvalue() + item.getNormunit();
        helper.setText(R.id.item_tag, tag.replace("null", ""));
        helper.setText(R.id.item_now, now.replace("null", ""));
        //最后一项不显示分割线
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.split, false);
        } else {
            helper.setVisible(R.id.split, true);
        }
    }

    protected PersonalResponseCommonAdapter() {
        super(0);
    }
}
