/*
 * Binds each pending prescription (JzlistBean) to a card showing the patient name, prescription
 * number, creation time, status and source. BaseQuickAdapter calls convert for each item, and
 * convert delegates to bindPrescriptionCard.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.UnCheckPrescriptionBean;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.List;

/**
 * 处方卡片列表
 */
public class PrescriptionCardAdapter extends BaseQuickAdapter<UnCheckPrescriptionBean.JzlistBean, BaseViewHolder> {


    public PrescriptionCardAdapter(int layoutResId, List<UnCheckPrescriptionBean.JzlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnCheckPrescriptionBean.JzlistBean item) {
        bindPrescriptionCard(helper, item);
    }

    /**
     * 绑定单个卡片
     */
    protected void bindPrescriptionCard(BaseViewHolder helper, UnCheckPrescriptionBean.JzlistBean item) {
        helper.setText(R.id.item_patient_name, item.getXm());//患者姓名
        //设置处方单号
        helper.setText(R.id.item_prescription_code, item.getCfh());
        //设置处方生成日期
        helper.setText(R.id.item_prescription_time, item.getCfkfsj());
        //设置处方单状态
        helper.setText(R.id.item_prescription_status, CommonUtils2.getOrderStatusText(item.getDdzt()));
        //设置处方来源
        helper.setText(R.id.item_prescription_source, CommonUtils2.getOrderTypeText(item.getDdlx()));
    }
}
