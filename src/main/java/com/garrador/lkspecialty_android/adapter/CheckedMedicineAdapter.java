/*
 * Binds each selected drug into a list row by writing its name into tv_diagnosis_name and exposing
 * tv_delete as a clickable child, so the host can remove that entry by position.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MedicineInfoBean;

import java.util.List;

/**
 * description： 已选药品的数据适配器
 */

public class CheckedMedicineAdapter extends BaseQuickAdapter<MedicineInfoBean.DruginfoBean,BaseViewHolder> {
    public CheckedMedicineAdapter(int layoutResId, List<MedicineInfoBean.DruginfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineInfoBean.DruginfoBean item) {
        bindMedicine(helper,item);
    }

    protected void bindMedicine(BaseViewHolder holder, MedicineInfoBean.DruginfoBean item)
    {
        holder.addOnClickListener(R.id.tv_delete);
        // This reuses the diagnosis row's view ids, so the layout passed to the constructor must
        // contain both tv_diagnosis_name and tv_delete.
        holder.setText(R.id.tv_diagnosis_name, item.getCas_name());
    }
}
