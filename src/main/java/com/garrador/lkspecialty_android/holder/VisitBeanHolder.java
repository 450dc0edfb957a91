/*
 * Shows one patient entry of a follow-up list: the patient name, the mbmc of the first follow-up
 * item, and a date cell. The date is sqbgrq when present and fzrq otherwise. When that item has
 * fzzt "0" and its date is before today, the cell shows the days of delay in the topbar colour; in
 * every other case it shows the date in the disabled text colour.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.VisitBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.List;

public class VisitBeanHolder extends BaseListViewHolder<VisitBean.HzlbBean> {
    @BindView(R.id.item_fg_visit_tv_name)
    TextView mName;
    @BindView(R.id.item_fg_visit_tv_style)
    TextView mStyle;
    @BindView(R.id.item_fg_visit_tv_time)
    TextView mTime;
    @Override
    public View createView() {
        View view = View.inflate(context, R.layout.item_fg_visit, null);
        return view;
    }

    @Override
    public void bindData(VisitBean.HzlbBean data) {
        mName.setText(data.getXm());
        // Only the first entry of fzlb is read for the style, the dates and the status.
        List<VisitBean.HzlbBean.FzlbBean> fzlb = data.getFzlb();
        mStyle.setText(fzlb.get(0).getMbmc());
        String fzrq = fzlb.get(0).getFzrq();
        String sqbgrq = fzlb.get(0).getSqbgrq();
        // sqbgrq, when present, replaces fzrq; if both are null, fzrq becomes an empty string.
        if (sqbgrq != null){
            fzrq = sqbgrq;
        } else if (fzrq == null) {
            fzrq = "";
        }
        if (fzlb.get(0).getFzzt().equals("0")) {
            // now goes through the same dayFormat format-and-parse round trip as fzrq, so both
            // values pass through one pattern before they are compared.
            long date = DateUtils2.parseDate(fzrq, DateUtils2.dayFormat).getTime();
            long now = DateUtils2.parseDate(DateUtils2.formatNow(DateUtils2.dayFormat),DateUtils2.dayFormat).getTime();
            if (date < now) {
                // 已过期，显示延迟天数
                String dateStr = String.valueOf(Math.round((now - date) / 86400000d));
                // Example: a date three days before today gives now - date = 259,200,000 ms, which
                // divides by 86,400,000 to 3 and shows 延迟3天. Rounding turns a span an hour short
                // of whole days, such as 2.96 days, into 3.
                mTime.setTextColor(context.getResources().getColor(R.color.topbar_bg));
                mTime.setText("延迟"+ dateStr +"天");
            } else {
                // A date of today or later is shown as is.
                mTime.setText(fzrq);
                mTime.setTextColor(context.getResources().getColor(R.color.list_main_text_disabled));
            }
        } else {
            // Any fzzt other than "0" skips the delay check completely.
            mTime.setText(fzrq);
            mTime.setTextColor(context.getResources().getColor(R.color.list_main_text_disabled));
        }
    }

    protected VisitBeanHolder() {
        super(null);
    }
}
