/*
 * Renders patient-management rows: name, phone, disease list, remark text, and an avatar taken
 * from a Base64 photo or a default drawable. The remark text also picks the remark's colour. The
 * qyzt code switches the row between a dimmed under-review look and the normal look.
 * BaseQuickAdapter calls convert for each item, and convert delegates to bindPatientDetail.
 */
package com.garrador.lkspecialty_android.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;

import java.util.List;

/**
 * 描述：
 * 患者管理适配器
 */
public class PatientDetailAdapter extends BaseQuickAdapter<PatientDetailBean.HzlbBean, BaseViewHolder> {

    public PatientDetailAdapter(int layoutResId, List<PatientDetailBean.HzlbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientDetailBean.HzlbBean patientDetailBean) {
        bindPatientDetail(helper, patientDetailBean);
    }

    /**
     * 绑定单个患者信息
     */
    protected void bindPatientDetail(BaseViewHolder helper, PatientDetailBean.HzlbBean item) {

        // Disease names arrive comma-separated and are shown joined by " | ", so "A,B" becomes "A
        // | B". A null value is passed through unchanged rather than calling replace on it.
        helper.setText(R.id.tv_patient_name, item.getXm())
                .setText(R.id.tv_patient_phone, item.getDhhm())
                .setText(R.id.tv_patient_disease, item.getMbmc() == null ? item.getMbmc() : item.getMbmc().replace(",", " | "))
                .setText(R.id.tv_patient_state, item.getRemarks());
        String pic = item.getProfilephoto();
        if (!TextUtils.isEmpty(pic)) {
            Bitmap bitmap = BitmapBase64Utils.decodeBase64ToBitmap(pic);
            helper.setImageBitmap(R.id.iv_patient_head, bitmap);
        } else {
            helper.setImageResource(R.id.iv_patient_head, R.drawable.patient);
        }
        //设置颜色
        switch (item.getRemarks() == null ? "" : item.getRemarks()) {
            case "正常管理":
                helper.setTextColor(R.id.tv_patient_state, mContext.getColor(R.color.normal_manage));
                break;
            case "波动率高":
                helper.setTextColor(R.id.tv_patient_state, mContext.getColor(R.color.high_volatility));
                break;
            case "两次未达标":
                helper.setTextColor(R.id.tv_patient_state, mContext.getColor(R.color.twice_not_qualified));
                break;
            case "建议转诊":
                helper.setTextColor(R.id.tv_patient_state, mContext.getColor(R.color.suggest_transfer_treatment));
                break;
            default:
                helper.setTextColor(R.id.tv_patient_state, mContext.getColor(R.color.transparent));
                break;
        }
        //待审核（审核中显示灰色），重置透明度即普通状态
        String qyzt = item.getQyzt();
        // Codes "0" and "2" both count as under review: the remark is hidden, the review badge is
        // shown and the whole row is drawn at half opacity. The else branch restores alpha to 1
        // explicitly, because itemView alpha stays set when the view is recycled for another
        // patient.
        if ("0".equals(qyzt) || "2".equals(qyzt)) {
            helper.setVisible(R.id.tv_patient_state, false);
            helper.setVisible(R.id.iv_under_review, true);
            helper.itemView.setAlpha(0.5f);
        } else {
            helper.itemView.setAlpha(1f);
            helper.setVisible(R.id.tv_patient_state, true);
            helper.setVisible(R.id.iv_under_review, false);
        }

    }
}
