/*
 * Row holder that inflates the two-column item_normal_list layout and shows one indicator's name
 * on the left and its value on the right, both unchanged. Its TextViews are filled in by
 * AbnormalHolder_ViewBinding, which must run before bindData.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;

public class AbnormalHolder extends BaseListViewHolder<ChronicDiseaseBean.PatientnormListBean> {

    @BindView(R.id.item_normal_list_left)
    TextView mLeft;
    @BindView(R.id.item_normal_list_right)
    TextView mtRight;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_normal_list, null);
    }

    @Override
    public void bindData(ChronicDiseaseBean.PatientnormListBean bean) {
        mLeft.setText(bean.getNormname());
        mtRight.setText(bean.getNormvalue());
    }

    /**
     * Protected no-arg constructor that passes null to the base class, unlike the holders that
     * accept a Context.
     */
    protected AbnormalHolder() {
        super(null);
    }
}
