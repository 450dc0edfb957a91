/*
 * Binds each selected diagnosis into a list row. The row shows the diagnosis name followed by its
 * code in 【】 brackets, and its delete button is registered so taps reach the adapter's child-click
 * listener.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;

import java.util.List;

/**
 * description： 已选诊断的数据适配器
 */

public class CheckedDiagnosisAdapter extends BaseQuickAdapter<DiagnosisListBean.RowsBean,BaseViewHolder> {
    public CheckedDiagnosisAdapter(int layoutResId, List<DiagnosisListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosisListBean.RowsBean item) {
        bindDiagnosis(helper,item);
    }

    protected void bindDiagnosis(BaseViewHolder holder, DiagnosisListBean.RowsBean item)
    {
        // Registering tv_delete forwards its taps, with the row position, to whatever item-child
        // click listener the host has set on this adapter.
        holder.addOnClickListener(R.id.tv_delete);
        // For example, name "X" with code "Y" renders as "X 【Y】". A null name or code appears as
        // the text "null" through String.format.
        holder.setText(R.id.tv_diagnosis_name, String.format("%s 【%s】",item.getIcdname(),item.getIcdid()));
    }
}
