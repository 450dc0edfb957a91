/*
 * Lists patients awaiting renewal with their name, a fixed label and the date part of the visit
 * time. When xybz is "0" and that date is before today, the time field shows how many days it is
 * late, in the topbar colour. In every other case the field shows the date in the disabled colour.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.AuditBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.List;

public class AuditAdapter extends BaseQuickAdapter {
    public AuditAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindAudit(holder, (AuditBean.JzlistBean) item);
    }

    protected void bindAudit(BaseViewHolder holder, AuditBean.JzlistBean item) {
        holder.setText(R.id.item_fg_visit_tv_name, item.getXm());
        holder.setText(R.id.item_fg_visit_tv_style_left, "续药时间:");
        // Keeps only the text before the first space, so a date-time value shows just its date.
        holder.setText(R.id.item_fg_visit_tv_style, item.getJzrq().split(" ")[0]);
        BaseViewHolder baseViewHolder;
        int color;
        String s = item.getJzrq().split(" ")[0];
        if(item.getXybz().equals("0")) {
            // Both dates are parsed with the same day format, so today is cut to the start of the
            // day and their difference is a whole number of days.
            long needRenewalDate = DateUtils2.parseDate(s, DateUtils2.dayFormat).getTime();
            long currentDate = DateUtils2.parseDate(DateUtils2.formatNow(DateUtils2.dayFormat), DateUtils2.dayFormat).getTime();
            if (needRenewalDate < currentDate) {
                // The millisecond gap divided by 86,400,000 gives days; for example, 3 ×
                // 86,400,000 ms shows "延迟3天". The int cast drops any part of a day.
                baseViewHolder = holder.setText(R.id.item_fg_visit_tv_time, "延迟".concat(String.valueOf((int) ((currentDate - needRenewalDate) / (1000 * 24 * 60 * 60)))).concat("天"));//"延迟9天"
                color = mContext.getResources().getColor(R.color.topbar_bg);
            } else {
                baseViewHolder = holder.setText(R.id.item_fg_visit_tv_time, s);
                color = mContext.getResources().getColor(R.color.list_main_text_disabled);
            }
        }else{
            baseViewHolder = holder.setText(R.id.item_fg_visit_tv_time, s);
            color = mContext.getResources().getColor(R.color.list_main_text_disabled);
        }
        // Each setText returns the same holder, so the colour lands on the time field set by
        // whichever branch ran.
        baseViewHolder.setTextColor(R.id.item_fg_visit_tv_time,color);
    }
}
