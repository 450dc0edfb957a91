/*
 * Shows follow-up entries with the patient name, the template name and a time column. The time
 * prefers the change-request date over the planned date. For status "0" (planned), that date is
 * compared with today by day, and an overdue entry is rewritten as a delay count in the highlight
 * color. All other cases use the disabled text color.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FollowUpBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.List;

/**
 * description： 随访的列表适配器
 */

public class FollowUpAdapter extends BaseQuickAdapter<FollowUpBean.HzlbBean.FzlbBean,BaseViewHolder> {

    public FollowUpAdapter(int layoutResId, List<FollowUpBean.HzlbBean.FzlbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpBean.HzlbBean.FzlbBean item) {
        bindFollowUp(helper,item);
    }

    protected void bindFollowUp(BaseViewHolder holder, FollowUpBean.HzlbBean.FzlbBean item)
    {
        holder.setText(R.id.item_fg_visit_tv_name,item.getXm());
        String timeStr;

        if (item==null){
            return;
        }
        holder.setText(R.id.item_fg_visit_tv_style,item.getMbmc());

        String planTime = item.getFzrq();
        String updateTime = item.getSqbgrq();
        // The change-request date wins whenever it is non-null, even when a planned date also
        // exists. If both are null, the time text is an empty string.
        if(updateTime != null) {
            timeStr = updateTime;
        } else if(planTime != null) {
            timeStr = planTime;
        } else {
            timeStr = "";
        }

        int textColor;
        //fzzt    0计划中  1申请变更  2拒绝变更   3同意变更   4到诊 5爽约
        if(!TextUtils.isEmpty(item.getFzzt()) && item.getFzzt().equals("0")) {
            // Both dates are parsed with the same day format, so time of day drops out. Today is
            // formatted and then parsed again to get its start-of-day time.
            long parseLong = DateUtils2.parseDate(timeStr, DateUtils2.dayFormat).getTime();
            long currentLong = DateUtils2.parseDate(DateUtils2.formatNow(DateUtils2.dayFormat), DateUtils2.dayFormat).getTime();

            if(parseLong < currentLong) {
                // Integer division truncates to whole days. A plan three days before today gives
                // 259,200,000 ms / 86,400,000 = 3, shown as 延迟3天.
                timeStr = "延迟" + (int)((currentLong - parseLong)/(1000*60*60*24)) + "天";
                textColor = mContext.getResources().getColor(R.color.topbar_bg);
            } else {
                textColor = mContext.getResources().getColor(R.color.list_main_text_disabled);
            }
        } else {
            textColor = mContext.getResources().getColor(R.color.list_main_text_disabled);
        }

        holder.setText(R.id.item_fg_visit_tv_time,timeStr)
                .setTextColor(R.id.item_fg_visit_tv_time, textColor);
    }
}
