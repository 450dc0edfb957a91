/*
 * Shows JianchaBean.JclbBean entries as three-text rows. convert casts each raw item and
 * bindCheckItem copies the bean's fields into the views.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.JianchaBean;

import java.util.List;

public class JianchaAdapter extends BaseQuickAdapter {
    public JianchaAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCheckItem(helper, (JianchaBean.JclbBean) item);
    }

    protected void bindCheckItem(BaseViewHolder helper, JianchaBean.JclbBean jclbBean){
        // Each view takes the field assigned to it here, whatever its id says: tv_time gets
        // getJcmc and tv_type gets getJcsj.
        helper.setText(R.id.tv_time, jclbBean.getJcmc());
        helper.setText(R.id.tv_name, jclbBean.getYljgmc());
        helper.setText(R.id.tv_type, jclbBean.getJcsj());
    }
}
