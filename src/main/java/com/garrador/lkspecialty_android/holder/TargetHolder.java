/*
 * Shows one target-index entry of a chronic disease record as a list row. The row holds the index
 * name, its target value and its normal value, and the unit is appended to both values when one is
 * present.
 */
package com.garrador.lkspecialty_android.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;

public class TargetHolder extends BaseListViewHolder<ChronicDiseaseBean.TargetindexBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_target_value)
    TextView tvTargetValue;
    @BindView(R.id.tv_normal_value)
    TextView tvNormalValue;

    @Override
    public View createView() {
        // The row is inflated with no parent; the three fields are then assigned by
        // TargetHolder_ViewBinding.
        View view = View.inflate(context, R.layout.item_common_manage_target, null);
        return view;
    }

    @Override
    public void bindData(ChronicDiseaseBean.TargetindexBean data) {
        tvName.setText(data.getNormname());
        // For example, targetvalue "7.0" and normvalue "6.1" with normunit "mmol/L" show as
        // "7.0mmol/L" and "6.1mmol/L". The check stops a null unit from being appended as the text
        // "null".
        if (TextUtils.isEmpty(data.getNormunit())) {
            tvTargetValue.setText(data.getTargetvalue());
            tvNormalValue.setText(data.getNormvalue());
        } else {
            tvTargetValue.setText(data.getTargetvalue() + data.getNormunit());
            tvNormalValue.setText(data.getNormvalue() + data.getNormunit());
        }
    }

    protected TargetHolder() {
        super(null);
    }
}
