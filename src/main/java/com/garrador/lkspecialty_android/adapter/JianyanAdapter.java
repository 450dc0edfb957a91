/*
 * Shows JianyanBean.JylbBean entries as three-text rows. convert casts each raw item and
 * bindExamItem copies the bean's fields into the views.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.JianyanBean;

import java.util.List;

public class JianyanAdapter extends BaseQuickAdapter {
    public JianyanAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindExamItem(helper, (JianyanBean.JylbBean) item);
    }

    protected void bindExamItem(BaseViewHolder helper, JianyanBean.JylbBean jylbBean){
        // Each view takes the field assigned to it here, whatever its id says: tv_time gets
        // getJymc and tv_type gets getJysj.
        helper.setText(R.id.tv_time, jylbBean.getJymc());
        helper.setText(R.id.tv_name, jylbBean.getYljgmc());
        helper.setText(R.id.tv_type, jylbBean.getJysj());
    }
}
