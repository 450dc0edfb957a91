/*
 * Binds each chronic-disease patient norm entry to a list row, with the norm name on the left and
 * its value on the right. convert casts the untyped item to PatientnormListBean and passes it to
 * bindNormItem, which sets both texts through chained setText calls.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;

import java.util.List;

public class AbnormalAdapter extends BaseQuickAdapter {
    public AbnormalAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNormItem(helper, (ChronicDiseaseBean.PatientnormListBean) item);
    }

    protected void bindNormItem(BaseViewHolder helper, ChronicDiseaseBean.PatientnormListBean item) {
        helper
                .setText(R.id.item_normal_list_left, item.getNormname())
                .setText(R.id.item_normal_list_right, item.getNormvalue())
        ;
    }
}
