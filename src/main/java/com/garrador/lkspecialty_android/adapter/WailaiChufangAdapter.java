/*
 * Binds WailaiBean.HzlbBean rows. convert casts the item, and bindWailaiChufang shows getXm, the
 * getKh value, and a sex label that CommonUtils.getSexLabel derives from getXb.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.WailaiBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;

import java.util.List;

public class WailaiChufangAdapter extends BaseQuickAdapter {
    /**
     * Every element must be a WailaiBean.HzlbBean, or the cast in convert throws.
     */
    public WailaiChufangAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindWailaiChufang(baseViewHolder, (WailaiBean.HzlbBean) o);
    }

    protected void bindWailaiChufang(BaseViewHolder baseViewHolder, WailaiBean.HzlbBean item) {

        baseViewHolder.setText(R.id.tv_name, item.getXm());
        baseViewHolder.setText(R.id.tv_gender, CommonUtils.getSexLabel(item.getXb()));
        baseViewHolder.setText(R.id.tv_IdCard, item.getKh());
    }
}
