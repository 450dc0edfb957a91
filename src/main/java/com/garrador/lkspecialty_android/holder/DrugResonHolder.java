/*
 * Row holder that pairs a CheckBox with a text line for one DrugResonBean.Reson, showing its
 * content and mirroring its selection flag in the checkbox. It only displays the flag: nothing
 * here writes taps back to the bean.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.DrugResonBean;

public class DrugResonHolder extends BaseListViewHolder<DrugResonBean.Reson> {
    @BindView(R.id.item_cb)
    CheckBox mItemCb;
    @BindView(R.id.item_tv)
    TextView mItemTv;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_drug_reson, null);
    }

    @Override
    public void bindData(DrugResonBean.Reson data) {
        mItemTv.setText(data.getContent());
        // Both branches set the state, so a view rebound to another item never keeps the previous
        // item's tick.
        if (data.getSelect()) {
            mItemCb.setChecked(true);
        } else {
            mItemCb.setChecked(false);
        }
    }

    protected DrugResonHolder() {
        super(null);
    }
}
