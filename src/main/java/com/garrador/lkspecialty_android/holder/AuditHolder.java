/*
 * Row holder that shows a name, a fixed refill-time label and the date part of getJzrq(). When
 * getXybz() is "0" and that date falls before today, the right-hand text turns the topbar_bg
 * colour and shows the delay in days. In every other case it shows the plain date in the disabled
 * colour.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.AuditBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

public class AuditHolder extends BaseListViewHolder<AuditBean.JzlistBean> {

    @BindView(R.id.item_fg_visit_tv_name)
    TextView mName;
    @BindView(R.id.item_fg_visit_tv_style)
    TextView mStyle;
    @BindView(R.id.item_fg_visit_tv_time)
    TextView mTime;
    @BindView(R.id.item_fg_visit_tv_style_left)
    TextView mStyleLeft;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.item_fg_visit, null);
    }

    @Override
    public void bindData(AuditBean.JzlistBean bean) {
        mName.setText(bean.getXm());
        mStyleLeft.setText("续药时间:");
        // Keeps only the text before the first space, so "D T" becomes "D"; getJzrq() must be
        // non-null.
        mStyle.setText(bean.getJzrq().split(" ")[0]);
        String fzrq = bean.getJzrq().split(" ")[0];
        if (bean.getXybz().equals("0")) {
            long fzrqLong = DateUtils2.parseDate(fzrq, DateUtils2.dayFormat).getTime();
            // Formatting now and parsing it back with dayFormat compares today at the same
            // precision as the record date.
            long nowLong = DateUtils2.parseDate(DateUtils2.formatNow(DateUtils2.dayFormat), DateUtils2.dayFormat).getTime();
            if (fzrqLong < nowLong) {
                // Rounding instead of truncating keeps the count whole when a daylight-saving day
                // is 23 or 25 hours long: 3 days plus 1 hour gives 3.04, which rounds to 3.
                String dayCount = String.valueOf(Math.round((nowLong - fzrqLong) / 86400000.0));
                mTime.setTextColor(context.getResources().getColor(R.color.topbar_bg));
                mTime.setText("延迟" + dayCount + "天");
                // Returning here skips the plain-date display below.
                return;
            }
        }
        mTime.setText(fzrq);
        mTime.setTextColor(context.getResources().getColor(R.color.list_main_text_disabled));
    }

    protected AuditHolder() {
        super(null);
    }
}
