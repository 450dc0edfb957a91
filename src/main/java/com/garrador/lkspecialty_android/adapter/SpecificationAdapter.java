/*
 * Shows one SpecificationBean.AllUntowardEffectBean per row. convert casts the untyped item, and
 * bindSpecification copies the getSdrugcommonname value into tv_medicine_name and the getSdrugblfy
 * value into tv_content.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.SpecificationBean;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter {
    /**
     * Every element of data must be an AllUntowardEffectBean, or the cast in convert fails.
     */
    public SpecificationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindSpecification(baseViewHolder, (SpecificationBean.AllUntowardEffectBean) o);
    }


    protected void bindSpecification(BaseViewHolder baseViewHolder, SpecificationBean.AllUntowardEffectBean item) {

        baseViewHolder.setText(R.id.tv_medicine_name, item.getSdrugcommonname());
        baseViewHolder.setText(R.id.tv_content, item.getSdrugblfy());
    }
}
