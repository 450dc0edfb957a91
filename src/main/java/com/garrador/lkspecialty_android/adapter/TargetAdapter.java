/*
 * Renders ChronicDiseaseBean.TargetindexBean rows. convert casts the item, and bindTarget shows
 * the name plus a target value and a normal value, each with the unit appended when one exists.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;

import java.util.List;

public class TargetAdapter extends BaseQuickAdapter {
    public TargetAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTarget(baseViewHolder, (ChronicDiseaseBean.TargetindexBean) o);
    }

    protected void bindTarget(BaseViewHolder baseViewHolder, ChronicDiseaseBean.TargetindexBean item) {

        baseViewHolder.setText(R.id.tv_name, item.getNormname());

        // With no unit, both values show bare. Otherwise the unit is joined with no space, e.g.
        // target "7.0" and unit "mmol/L" give "7.0mmol/L".
        if (TextUtils.isEmpty(item.getNormunit())) {
            baseViewHolder.setText(R.id.tv_target_value, item.getTargetvalue());
            baseViewHolder.setText(R.id.tv_normal_value, item.getNormvalue());
        } else {
            baseViewHolder.setText(R.id.tv_target_value, item.getTargetvalue() + item.getNormunit());
            baseViewHolder.setText(R.id.tv_normal_value, item.getNormvalue() + item.getNormunit());
        }
    }
}
