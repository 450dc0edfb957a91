/*
 * Renders the disease-type choices inside a dialog, pairing each disease name with a checkbox
 * whose state mirrors the bean's isChecked flag.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiseaseTypeBean;

import java.util.List;

/**
 * description： 弹出框的疾病类型选择的列表适配器
 */

public class DiseaseTypeDialogAdapter extends BaseQuickAdapter<DiseaseTypeBean.ChronicDiseaseVoListBean, BaseViewHolder> {

    public DiseaseTypeDialogAdapter(int layoutResId, List<DiseaseTypeBean.ChronicDiseaseVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseTypeBean.ChronicDiseaseVoListBean item) {
        bindDiseaseType(helper, item);
    }

    protected void bindDiseaseType(BaseViewHolder holder, DiseaseTypeBean.ChronicDiseaseVoListBean item) {
        holder.setText(R.id.tv_item_disease_name, item.getCdname());
        // The checkbox is reset from the bean on every bind. To change a selection, update
        // isChecked on the bean and refresh the row, because a toggled view alone is overwritten
        // the next time the row is bound.
        holder.setChecked(R.id.cb_item_disease_type, item.isChecked());
    }
}
