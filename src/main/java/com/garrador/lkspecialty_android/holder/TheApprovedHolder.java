/*
 * Renders one audited visit record as a list row. It shows the name, the date, the jzzdmc value
 * and an audit state, and the state's text and colour both depend on the xybz code.
 */
package com.garrador.lkspecialty_android.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.TheApprovedBean;

public class TheApprovedHolder extends BaseListViewHolder<TheApprovedBean.JzlistBean> {
    @BindView(R.id.item_name)
    TextView mItemName;
    @BindView(R.id.item_mblx)
    TextView mItemMblx;
    @BindView(R.id.item_date)
    TextView mItemDate;
    @BindView(R.id.item_state)
    TextView mItemState;
    @Override
    public View createView() {
        // The row is inflated with no parent; TheApprovedHolder_ViewBinding assigns the four
        // fields.
        View view = View.inflate(context, R.layout.fg_not_audit_item, null);
        return view;
    }
    @Override
    public void bindData(TheApprovedBean.JzlistBean data) {
        mItemName.setText(data.getXm());
        mItemDate.setText(data.getJzrq());
        mItemMblx.setText(data.getJzzdmc());
        // Only xybz "3" marks the record as failed, in red; any other value, such as "1" or "2",
        // is shown as passed, in green. Both branches set text and colour, so a reused row never
        // keeps the previous record's state.
        if (data.getXybz().equals("3")) {
            mItemState.setText("审核不通过");
            mItemState.setTextColor(Color.RED);
        } else {
            mItemState.setText("审核通过");
            mItemState.setTextColor(Color.GREEN);
        }
    }

    /**
     * Protected, and passes null to BaseListViewHolder.
     */
    protected TheApprovedHolder() {
        super(null);
    }
}
