/*
 * Shows CheckInfoBean items as list rows with an icon and a name. convert casts each item, and
 * bindCheckInfo sets iv_icon from the bean's drawable resource id and tv_name from its name.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.CheckInfoBean;

public class InfoQueryAdapter extends BaseQuickAdapter {
    /**
     * Protected, and passes no data list to the base adapter.
     */
    protected InfoQueryAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CheckInfoBean checkInfoBean = (CheckInfoBean) item;
        bindCheckInfo(helper, checkInfoBean);
    }

    protected void bindCheckInfo(BaseViewHolder helper, CheckInfoBean checkInfoBean){
        helper.setImageResource(R.id.iv_icon, checkInfoBean.getResourceId());
        helper.setText(R.id.tv_name, checkInfoBean.getName());
    }
}
