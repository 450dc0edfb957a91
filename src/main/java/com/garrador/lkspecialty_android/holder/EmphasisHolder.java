/*
 * Row holder that reuses the item_normal_list layout to show a core indicator's name on the left.
 * The right side shows its value, followed by its unit when one is present.
 */
package com.garrador.lkspecialty_android.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;

public class EmphasisHolder extends BaseListViewHolder<ChronicDiseaseBean.CoreIndicatorsBean> {

    @BindView(R.id.item_normal_list_left)
    TextView mLeft;
    @BindView(R.id.item_normal_list_right)
    TextView mRight;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_normal_list, null);
    }

    @Override
    public void bindData(ChronicDiseaseBean.CoreIndicatorsBean data) {
        mLeft.setText(data.getNormname());
        // TextUtils.isEmpty covers both null and empty units; otherwise the unit follows the value
        // with no space, so "5.6" and "mmol/L" give "5.6mmol/L".
        if(TextUtils.isEmpty(data.getNormunit())) {
            mRight.setText(data.getNormvalue());
        }else{
            mRight.setText(data.getNormvalue()+data.getNormunit());
        }
    }

    protected EmphasisHolder() {
        super(null);
    }
}
