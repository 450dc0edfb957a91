/*
 * Displays a plain list of check items, writing each item's getJcmc() text into check_name.
 * BaseQuickAdapter calls convert once per bound row, and this class keeps no state and adds no
 * click handling.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ReferralServiceDetailBean;

import java.util.List;

/**
 * description： 检查项的列表适配器
 */

public class ChronicDiseaseAdapter extends BaseQuickAdapter<ReferralServiceDetailBean.JclbBean,BaseViewHolder> {

    public ChronicDiseaseAdapter(int layoutResId, List<ReferralServiceDetailBean.JclbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferralServiceDetailBean.JclbBean item) {
        bindCheckItem(helper, item);
    }

    protected void bindCheckItem(BaseViewHolder holder, ReferralServiceDetailBean.JclbBean item){
        // The layout given to the constructor must contain a text view with the id check_name.
        holder.setText(R.id.check_name, item.getJcmc());
    }
}
