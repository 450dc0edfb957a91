/*
 * Binds JllbBean records. convert casts the item, and bindTransfer fills the institution, date,
 * department, person and time range, then maps the getZzbz code to a status label.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.JllbBean;

import java.util.List;

public class ZhuanzhenAdapter extends BaseQuickAdapter {
    public ZhuanzhenAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTransfer(baseViewHolder, (JllbBean) o);
    }

    /**
     * 转诊预约
     */
    protected void bindTransfer(BaseViewHolder baseViewHolder, JllbBean item) {

        baseViewHolder.setText(R.id.test_order_name, item.getZcyljgmc());
        baseViewHolder.setText(R.id.item_date, item.getZzrq());
        // Start and end are joined with a hyphen, e.g. "08:00" and "09:00" give "08:00-09:00".
        // getKssj must not be null, since concat is called on it.
        baseViewHolder.setText(R.id.item_time, item.getKssj().concat("-").concat(item.getJssj()));
        baseViewHolder.setText(R.id.item_department, item.getZryyksmc());
        baseViewHolder.setText(R.id.item_doc, item.getZcxm());

        String statusInfo;
        // A switch on a String throws NullPointerException when getZzbz is null. Codes "0" to "3"
        // map to booked, arrived, cancelled and no-show, and any other code shows 无 ("none").
        switch (item.getZzbz()) {
            case "0":
                statusInfo = "预约成功";
                break;
            case "1":
                statusInfo = "到诊";
                break;
            case "2":
                statusInfo = "取消";
                break;
            case "3":
                statusInfo = "爽约";
                break;
            default:
                statusInfo = "无";
        }
        baseViewHolder.setText(R.id.item_state, statusInfo);

    }
}
