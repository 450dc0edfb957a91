/*
 * Renders boolean-style follow-up indicators as checkboxes labelled with the parent's indicator
 * name. Each checkbox is registered as a clickable child so the host handles the taps.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FollowUpRecordBean;

import java.util.List;

/**
 * description： 随访页面 布尔型样式的适配器
 */

public class FollowUpPageBooleanAdapter extends BaseQuickAdapter<FollowUpRecordBean.TreeBean,BaseViewHolder> {

    public FollowUpPageBooleanAdapter(int layoutResId, List<FollowUpRecordBean.TreeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpRecordBean.TreeBean item) {
        bindCheckBox(helper,item);
    }

    protected void bindCheckBox(BaseViewHolder holder, FollowUpRecordBean.TreeBean item)
    {

        // The checkbox starts checked only when defaultvalue is "1" and normischange is also "1".
        // For example, defaultvalue "1" with normischange "0" stays unchecked.
        holder.setText(R.id.cb_label, item.getParent().getNormname()).addOnClickListener(R.id.cb_label);
        ((CheckBox)holder.getView(R.id.cb_label)).setChecked(!TextUtils.isEmpty(item.getParent().getDefaultvalue()) && "1".equals(item.getParent().getDefaultvalue())  && "1".equals(item.getParent().getNormischange()));

    }
}
