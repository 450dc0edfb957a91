/*
 * Lists the diagnosis names in a prescription's detail, one DiagnosisListBean per row.
 * BaseQuickAdapter calls convert for each item, and convert forwards the bean to
 * bindDiagnosisName.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiagnosisNameListBean;

import java.util.List;

/**
 * 处方详情中诊断名称列表适配器
 */
public class PrescriptionInfoPatientDiagnosisAdapter extends BaseQuickAdapter<DiagnosisNameListBean.DiagnosisListBean, BaseViewHolder> {


    public PrescriptionInfoPatientDiagnosisAdapter(int layoutResId, List<DiagnosisNameListBean.DiagnosisListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosisNameListBean.DiagnosisListBean diagnosisListBean) {
        bindDiagnosisName(helper, diagnosisListBean);
    }

    /**
     * 绑定诊断名称
     */
    protected void bindDiagnosisName(BaseViewHolder helper, DiagnosisNameListBean.DiagnosisListBean diagnosisListBean) {
        // Only the value of getIcdname is shown. No other field of the bean is read for the row,
        // and the name is displayed as received.
        helper.setText(R.id.tv_diagnosis_name, diagnosisListBean.getIcdname());


    }
}
