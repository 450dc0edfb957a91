/*
 * Binds VisitBean.HzlbBean.FzlbBean rows. convert casts the item, and bindVisit sets the name and
 * type, picks a date, and colours the time view. When getFzzt is "0", it compares that date with
 * today at day precision; once the date has passed, the view shows a delay count instead of the
 * date.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.VisitBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.List;

public class VisitBeanAdapter extends BaseQuickAdapter {
    public VisitBeanAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindVisit(baseViewHolder, (VisitBean.HzlbBean.FzlbBean) o);

    }

    protected void bindVisit(BaseViewHolder baseViewHolder, VisitBean.HzlbBean.FzlbBean item) {
        baseViewHolder.setText(R.id.item_fg_visit_tv_name, item.getXm());

        if (item == null) {
            return;
        }

        baseViewHolder.setText(R.id.item_fg_visit_tv_style, item.getMbmc());

        String time = "";
        String fzrq = item.getFzrq();
        String sqbgrq = item.getSqbgrq();

        // getSqbgrq wins over getFzrq when both are set. If both are null, time stays empty.
        if (sqbgrq != null) {
            time = sqbgrq;
        } else if (fzrq != null) {
            time = fzrq;
        }

        int color = R.color.list_main_text_disabled;
        if (!TextUtils.isEmpty(item.getFzzt()) && item.getFzzt().equals("0")) {
            // Both dates pass through dayFormat, so the time of day drops out and the two are
            // compared as calendar days.
            long fzrqTs = DateUtils2.parseDate(time, DateUtils2.dayFormat).getTime();
            long nowTs = DateUtils2.parseDate(DateUtils2.formatNow(DateUtils2.dayFormat), DateUtils2.dayFormat).getTime();

            if (fzrqTs < nowTs) {
                //过期了
                int diff = (int) ((nowTs - fzrqTs) / (24 * 60 * 60 * 1000));
                String tip = "延迟" + diff + "天";
                baseViewHolder.setText(R.id.item_fg_visit_tv_time, tip);
                color = R.color.topbar_bg;
            } else {
                //没过期
                baseViewHolder.setText(R.id.item_fg_visit_tv_time, time);
                color = R.color.list_main_text_disabled;
            }
        } else {
            baseViewHolder.setText(R.id.item_fg_visit_tv_time, time);
            color = R.color.list_main_text_disabled;
        }
        // color holds a resource id, so it is resolved through mContext's resources before being
        // applied.
        baseViewHolder.setTextColor(R.id.item_fg_visit_tv_time,  mContext.getResources().getColor(color));


    }
}
