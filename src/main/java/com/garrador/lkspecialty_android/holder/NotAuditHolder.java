/*
 * Shows one NotAuditBean.JzlistBean as a list row. createView inflates fg_not_audit_item, and
 * bindData writes three of the bean's strings into the name, date and mblx views.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.NotAuditBean;

public class NotAuditHolder extends BaseListViewHolder<NotAuditBean.JzlistBean> {
    @BindView(R.id.item_name)
    TextView mItemName;
    @BindView(R.id.item_mblx)
    TextView mItemMblx;
    @BindView(R.id.item_date)
    TextView mItemDate;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.fg_not_audit_item, null);
    }

    @Override
    public void bindData(NotAuditBean.JzlistBean item) {
        mItemName.setText(item.getXm());
        // The views are filled in a different order from their declaration. mItemMblx receives
        // getJzzdmc.
        mItemDate.setText(item.getJzrq());
        mItemMblx.setText(item.getJzzdmc());
    }

    protected NotAuditHolder() {
        super(null);
    }
}
