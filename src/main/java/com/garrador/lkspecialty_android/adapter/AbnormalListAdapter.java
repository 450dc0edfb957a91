/*
 * Fills one abnormal-indicator row with the last and current values, the norm name and its
 * remarks. convert casts each item to AbnormalBean.ListBean and hands it to bindListItem.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.AbnormalBean;

public class AbnormalListAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindListItem(helper, (AbnormalBean.ListBean) item);
    }

    protected void bindListItem(BaseViewHolder helper, AbnormalBean.ListBean item) {
        helper
                .setText(R.id.last_time, item.getLastvalue())
                .setText(R.id.this_time, item.getCurrentvalue())
                .setText(R.id.item_activity_abnormal_list_name, item.getNormname())
                .setText(R.id.item_activity_abnormal_list_value,item.getRemarks())
        ;
    }

    /**
     * Passes layout id 0 and no data list to the base adapter. The row layout and data are
     * therefore left to whatever creates or extends this adapter.
     */
    protected AbnormalListAdapter() {
        super(0);
    }
}
