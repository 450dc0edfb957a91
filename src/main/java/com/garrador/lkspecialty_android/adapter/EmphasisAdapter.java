/*
 * Lists key indicators as name/value pairs. The left column holds the indicator name; the right
 * column holds the value, with its unit appended when one is present.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;

import java.util.List;

/**
 * description： 重点指标适配器
 */

public class EmphasisAdapter extends BaseQuickAdapter<ChronicDiseaseBean.CoreIndicatorsBean, BaseViewHolder> {

    public EmphasisAdapter(int layoutResId, List<ChronicDiseaseBean.CoreIndicatorsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChronicDiseaseBean.CoreIndicatorsBean item) {

        bindIndicator(helper, item);
    }

    protected void bindIndicator(BaseViewHolder holder, ChronicDiseaseBean.CoreIndicatorsBean item) {

        holder.setText(R.id.item_normal_list_left, item.getNormname());
        // TextUtils.isEmpty treats both null and "" as no unit. So value "120" with unit "mmHg"
        // shows "120mmHg", while a missing unit shows just "120" rather than "120null".
        holder.setText(R.id.item_normal_list_right, TextUtils.isEmpty(item.getNormunit()) ? item.getNormvalue() : item.getNormvalue() + item.getNormunit());
    }
}
