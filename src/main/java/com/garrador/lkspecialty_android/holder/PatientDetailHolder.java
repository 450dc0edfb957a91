/*
 * Shows one PatientDetailBean.HzlbBean as a patient row. createView inflates
 * activity_mysgin_patient_item and keeps it in itemView. bindData fills the name, sex, phone and
 * mblx views, passing the sex value through CommonUtils.getSexLabel first.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;

public class PatientDetailHolder extends BaseListViewHolder<PatientDetailBean.HzlbBean> {


    private View itemView;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_sex)
    TextView itemSex;
    @BindView(R.id.item_phone)
    TextView itemPhone;
    @BindView(R.id.item_mblx)
    TextView itemMblx;

    @Override
    public View createView() {
        itemView = View.inflate(context, R.layout.activity_mysgin_patient_item, null);
        return itemView;
    }

    @Override
    public void bindData(PatientDetailBean.HzlbBean data) {
        itemName.setText(data.getXm());
        // getXb is not shown raw. CommonUtils.getSexLabel turns it into the text placed in
        // itemSex.
        itemSex.setText(CommonUtils.getSexLabel(data.getXb()));
        itemPhone.setText(data.getDhhm());
        // The mblx view takes getMbmc, while the phone view takes getDhhm.
        itemMblx.setText(data.getMbmc());
    }

    protected PatientDetailHolder() {
        super(null);
    }
}
