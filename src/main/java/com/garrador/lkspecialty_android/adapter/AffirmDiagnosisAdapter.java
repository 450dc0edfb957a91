/*
 * Shows confirmed diagnoses by ICD name only. The delete icon of each row is registered as a child
 * click, so the adapter's child-click listener receives taps on it along with the row position.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;

import java.util.List;

public class AffirmDiagnosisAdapter extends BaseQuickAdapter {
    public AffirmDiagnosisAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDiagnosis(helper, (DiagnosisListBean.RowsBean) item);
    }

    protected void bindDiagnosis(BaseViewHolder helper, DiagnosisListBean.RowsBean item) {
        helper.setText(R.id.tv_item_diagnosis_name, item.getIcdname());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
