/*
 * Lists abnormal indicators. Each row shows the indicator name, a previous-to-current value line
 * and a remark, all taken straight from the bean.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.AbnormalBean;

import java.util.List;

/**
 * description： 指标异常描述的适配器
 */

public class DiseaseIndexAdapter extends BaseQuickAdapter<AbnormalBean.ListBean,BaseViewHolder> {


    public DiseaseIndexAdapter(int layoutResId, List<AbnormalBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalBean.ListBean item) {
        bindAbnormal(helper,item);
    }

    protected void bindAbnormal(BaseViewHolder holder, AbnormalBean.ListBean item)
    {
        holder.setText(R.id.tv_disease_name, item.getNormname());
        // The last value comes before the current value, joined by " > ". For example, last 7.2
        // and current 8.1 render as "7.2 > 8.1".
        holder.setText(R.id.tv_disease_value, String.format("%s > %s",item.getLastvalue(),item.getCurrentvalue()));
        holder.setText(R.id.tv_disease_mark, item.getRemarks());
    }
}
