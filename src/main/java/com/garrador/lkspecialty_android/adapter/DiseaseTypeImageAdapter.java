/*
 * Shows an icon for each disease type. An exact string switch maps the bean's English name to one
 * of four drawables. Any other name clears the image view, so a recycled holder does not keep the
 * previous row's icon.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiseaseTypeBean;

import java.util.List;

/**
 * description： 疾病类型的图标显示列表适配器
 */

public class DiseaseTypeImageAdapter extends BaseQuickAdapter<DiseaseTypeBean.ChronicDiseaseVoListBean,BaseViewHolder> {

    public DiseaseTypeImageAdapter(int layoutResId, List<DiseaseTypeBean.ChronicDiseaseVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseTypeBean.ChronicDiseaseVoListBean item) {
        bindDiseaseIcon(helper,item);
    }

    protected void bindDiseaseIcon(BaseViewHolder holder, DiseaseTypeBean.ChronicDiseaseVoListBean item) {
        // -1 marks "no match". Android resource ids are never -1, so it cannot collide with a real
        // drawable.
        int res = -1;
        // A switch on a String calls hashCode on the value, so getCdenname() must not be null.
        // Matching is exact and case-sensitive, so "Hypertension" falls to the default branch.
        switch (item.getCdenname()) {
            case "cerebral stroke": // 脑卒中
                res = R.drawable.cerebral_apoplexy;
                break;
            case "coronary disease": //冠心病
                res = R.drawable.coronary_heart;
                break;
            case "hypertension": //高血压
                res = R.drawable.hypertension;
                break;
            case "diabetes mellitus": //糖尿病
                res = R.drawable.diabetes;
                break;
            default:
                break;
        }

        // For an unmatched name, the image view is cleared.
        if (res != -1) {
            holder.setImageResource(R.id.iv_item_disease_type, res);
        } else {
            holder.setImageDrawable(R.id.iv_item_disease_type, null);
        }
    }
}
