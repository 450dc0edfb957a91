/*
 * Renders the medicines of one recipe from a visit's history, one
 * VisitHistoryDetailResRecipeListBean per row. BaseQuickAdapter calls convert for each item, and
 * convert delegates to bindRecipeItem.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.VisitHistoryDetailResRecipeListBean;

import java.util.List;

/**
 * 描述：
 *  处方列表
 */
public class PrescriptionListAdapter extends BaseQuickAdapter<VisitHistoryDetailResRecipeListBean, BaseViewHolder> {


    public PrescriptionListAdapter(int layoutResId, List<VisitHistoryDetailResRecipeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitHistoryDetailResRecipeListBean cflbBean) {
        bindRecipeItem(helper, cflbBean);
    }

    /**
     * 绑定单个处方药品
     */
    protected void bindRecipeItem(BaseViewHolder helper, VisitHistoryDetailResRecipeListBean item) {
        helper.setText(R.id.tv_medicine_name, item.getMxfymc());
        // The dosage takes its unit from getYydw and appends it directly with no space.
        helper.setText(R.id.tv_sign_dosage, item.getYyjl() + item.getYydw());
        helper.setText(R.id.tv_frequency, item.getYypd());
        helper.setText(R.id.tv_entrust, item.getZtmc());
        helper.setText(R.id.tv_days, item.getYyts() + "天");
        // The amount is shown as getQysl with no unit attached, while the days come from getYyts
        // with a 天 suffix.
        helper.setText(R.id.tv_medicine_amount, item.getQysl());
    }
}
