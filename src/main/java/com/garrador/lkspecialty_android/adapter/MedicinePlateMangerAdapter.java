/*
 * Shows one row per plate record: its bar code, plus a status label whose text colour, bar-code
 * background and caption are chosen by the status code. BaseQuickAdapter calls convert for each
 * item, and convert delegates to bindPlateStatus. mContext supplies the colour resources for each
 * branch.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.BianMaBean;

import java.util.List;

/**
 * 药板管理
 */
public class MedicinePlateMangerAdapter extends BaseQuickAdapter<BianMaBean.InfosBean, BaseViewHolder> {

    public MedicinePlateMangerAdapter(int layoutResId, List<BianMaBean.InfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BianMaBean.InfosBean item) {
        bindPlateStatus(helper,item);
    }

    /**
     * 绑定单个状态
     */
    protected void bindPlateStatus(BaseViewHolder helper, BianMaBean.InfosBean item) {

        helper.setText(R.id.tv_cod,item.getBarCode());

        String s = item.getStatus();
        // Only the codes "1" to "5" change the status views. An empty, null or unknown code leaves
        // the colour, background and caption as they were, so a recycled row keeps whatever the
        // previous item set.
        if (!TextUtils.isEmpty(s)) {
            // Each branch sets three things together: the status text colour, the bar-code
            // background drawable and the status caption. A new code needs all three, or recycled
            // rows will mix styles from different statuses.
            if ("2".equals(s)) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.lk_pre_list_name_bg));//正在使用
                helper.setBackgroundRes(R.id.tv_cod,R.drawable.medcine_plate_item_textview_useing_bg);
                helper.setText(R.id.tv_status, "正在使用");
            }
            else if ("1".equals(s)) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.a5cc00));//未使用
                helper.setBackgroundRes(R.id.tv_cod,R.drawable.medcine_plate_item_textview_no_use_bg);
                helper.setText(R.id.tv_status, "未使用");
            }
            else if ("3".equals(s)) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.e62a00));//已使用
                helper.setBackgroundRes(R.id.tv_cod,R.drawable.medcine_plate_item_textview_used_bg);
                helper.setText(R.id.tv_status, "已使用");
            }
            else if ("4".equals(s)) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ff9400));//中途停止
                helper.setBackgroundRes(R.id.tv_cod,R.drawable.medcine_plate_item_textview_stop_use_bg);
                helper.setText(R.id.tv_status, "中途停止");
            }
            else if ("5".equals(s)) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.b7848a));//作废
                helper.setBackgroundRes(R.id.tv_cod,R.drawable.medcine_plate_item_textview_cash_use_bg);
                helper.setText(R.id.tv_status, "作废");
            }
        }
    }
}
