/*
 * Row holder that shows a name plus details from the first entry of getFzlb(): that entry's
 * getMbmc() text and a date. If the entry's getFzzt() is "0" and its date is before today, the
 * date is replaced by the delay in days, shown in the topbar_bg colour. Otherwise the date appears
 * in the disabled colour.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.FollowUpBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.List;

public class FollowUpHolder extends BaseListViewHolder<FollowUpBean.HzlbBean> {

    @BindView(R.id.item_fg_visit_tv_name)
    TextView mName;
    @BindView(R.id.item_fg_visit_tv_style)
    TextView mStyle;
    @BindView(R.id.item_fg_visit_tv_time)
    TextView mTime;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_fg_visit, null);
    }


    @Override
    public void bindData(FollowUpBean.HzlbBean bean) {
        mName.setText(bean.getXm());
        List<FollowUpBean.HzlbBean.FzlbBean> fzlb = bean.getFzlb();
        // Only index 0 is read, so the list must be non-null and hold at least one entry.
        mStyle.setText(fzlb.get(0).getMbmc());
        String fzrq=fzlb.get(0).getFzrq();
        String sqbgrq = fzlb.get(0).getSqbgrq();
        // getSqbgrq() overrides getFzrq() when it is present; if both are null, the date becomes
        // an empty string.
        if(sqbgrq!=null){
            fzrq=sqbgrq;
        }else if(fzrq==null){
            fzrq="";
        }
        if (fzlb.get(0).getFzzt().equals("0")) {
            long fzrqLong = DateUtils2.parseDate(fzrq, DateUtils2.dayFormat).getTime();
            long nowLong = DateUtils2.parseDate(DateUtils2.formatNow(DateUtils2.dayFormat), DateUtils2.dayFormat).getTime();
            if (fzrqLong < nowLong) {
                // 24.0*60*60*1000 is 86,400,000 ms as a double, so a 2-day gap gives 172,800,000 /
                // 86,400,000.0 = 2.0, which rounds to 2.
                String dayCount = String.valueOf(Math.round((nowLong - fzrqLong) / (24.0 * 60 * 60 * 1000)));
                mTime.setTextColor(context.getResources().getColor(R.color.topbar_bg));
                mTime.setText("延迟" + dayCount + "天");
                // Returning here skips the plain-date display below.
                return;
            }
        }
        mTime.setText(fzrq);
        mTime.setTextColor(context.getResources().getColor(R.color.list_main_text_disabled));
    }

    protected FollowUpHolder() {
        super(null);
    }
}
