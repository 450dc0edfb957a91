/*
 * Renders a ConstantsBean as a row holding a check box and a label. Unlike most holders here it is
 * built with a Context, createView inflates item_activity_medicine_reson, and bindData fills only
 * the label.
 */
package com.garrador.lkspecialty_android.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.FrequencyChangListBean;

public class MedicineResonHolder extends BaseListViewHolder<FrequencyChangListBean.ConstantsBean> {


    public MedicineResonHolder(Context context) {
        super(context);
    }

    @BindView(R.id.item_activity_medicine_reson_cb)
    CheckBox mCb;
    @BindView(R.id.item_activity_medicine_reson_tv)
    TextView mTv;


    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_activity_medicine_reson, null);
    }

    @Override
    public void bindData(FrequencyChangListBean.ConstantsBean constantsBean) {
        // Only the label comes from the bean. mCb is not touched here, so its checked state is not
        // set from the data.
        mTv.setText(constantsBean.getCnname());
    }
}
