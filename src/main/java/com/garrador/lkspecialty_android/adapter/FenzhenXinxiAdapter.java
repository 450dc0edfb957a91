/*
 * Shows triage information rows with the patient's name, hospital and department, plus an
 * upload-status label derived from a status code.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FenzhenXinxiBean;

import java.util.List;

/**
 * Description: 分诊信息列表适配器
 */

public class FenzhenXinxiAdapter extends BaseQuickAdapter<FenzhenXinxiBean.ZzlrlbBean,BaseViewHolder> {
    public FenzhenXinxiAdapter(int layoutResId, List<FenzhenXinxiBean.ZzlrlbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenzhenXinxiBean.ZzlrlbBean item) {
        bindVisitInfo(helper,item);
    }

    protected void bindVisitInfo(BaseViewHolder holder, FenzhenXinxiBean.ZzlrlbBean item)
    {
        holder.setText(R.id.tv_name, item.getXm());
        holder.setText(R.id.tv_hospital, item.getZryljgmc());
        holder.setText(R.id.tv_keshi, item.getZryyksmc());
        // Only the exact string "1" yields 未上传 (not uploaded). Every other value, including null
        // or empty, shows 已上传 (uploaded), and putting the constant first avoids a
        // NullPointerException.
        holder.setText(R.id.tv_isUpload, "1".equals(item.getLrzt())? "未上传":"已上传");
    }
}
