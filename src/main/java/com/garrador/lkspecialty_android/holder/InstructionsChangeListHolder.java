/*
 * Row holder that shares item_medicine_bottle_change_list with FrequencyChangListHolder but shows
 * one TBSWORDDATADTLBean's getCAS_NAME() text.
 */
package com.garrador.lkspecialty_android.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.AdviceBean;

public class InstructionsChangeListHolder extends BaseListViewHolder<AdviceBean.TBSWORDDATADTLBean> {
    @BindView(R.id.item_medicine_bottle_change_tv)
    TextView mTv;

    /**
     * Takes a Context and passes it to the base class, as FrequencyChangListHolder does.
     */
    public InstructionsChangeListHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_medicine_bottle_change_list, null);
    }

    @Override
    public void bindData(AdviceBean.TBSWORDDATADTLBean data) {
        mTv.setText(data.getCAS_NAME());
    }
}
