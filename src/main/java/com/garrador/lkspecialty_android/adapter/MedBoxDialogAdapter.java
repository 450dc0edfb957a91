/*
 * Lists the drugs in a medicine box dialog, one row per DrugsBean, with the drug name and its
 * count. convert casts each raw item and bindDrug fills the row.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MedicineBoxBean;

import java.util.List;

public class MedBoxDialogAdapter extends BaseQuickAdapter {
    public MedBoxDialogAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDrug(helper, (MedicineBoxBean.InfosBean.DrugsBean) item);
    }

    protected void bindDrug(BaseViewHolder helper, MedicineBoxBean.InfosBean.DrugsBean drugsBean){
        helper.setText(R.id.tv_name, drugsBean.getDrugName());
        // The count is followed directly by the unit "片", with no space.
        helper.setText(R.id.tv_num, drugsBean.getDrugNum() + "片");
    }
}
