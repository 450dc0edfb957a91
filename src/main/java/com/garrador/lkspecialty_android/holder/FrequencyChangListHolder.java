/*
 * Row holder that inflates item_medicine_bottle_change_list and shows one ConstantsBean's
 * getCnname() text in its single TextView.
 */
package com.garrador.lkspecialty_android.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.FrequencyChangListBean;

public class FrequencyChangListHolder extends BaseListViewHolder<FrequencyChangListBean.ConstantsBean> {
    @BindView(R.id.item_medicine_bottle_change_tv)
    TextView mTv;

    /**
     * Unlike the no-arg holders, this one takes a Context and hands it to the base class.
     */
    public FrequencyChangListHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_medicine_bottle_change_list, null);
    }

    @Override
    public void bindData(FrequencyChangListBean.ConstantsBean data) {
        mTv.setText(data.getCnname());
    }
}
