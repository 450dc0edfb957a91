/*
 * Row holder for one JllbBean that overwrites six TextViews in the mine_transer_fragment_item
 * layout on every bind. It copies the bean's getters directly, joins the start and end times into
 * one range, and turns the getZzbz() code into a status word.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.JllbBean;

public class DocHolder extends BaseListViewHolder<JllbBean> {

    @BindView(R.id.test_order_name)
    TextView test_order_name;
    @BindView(R.id.item_date)
    TextView item_date;
    @BindView(R.id.item_time)
    TextView item_time;
    @BindView(R.id.item_department)
    TextView item_department;
    @BindView(R.id.item_doc)
    TextView item_doc;
    @BindView(R.id.item_state)
    TextView item_state;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.mine_transer_fragment_item, null);
    }

    @Override
    public void bindData(JllbBean jllbBean) {
        test_order_name.setText(jllbBean.getZcyljgmc());
        item_date.setText(jllbBean.getZzrq());
        // Joins start and end with a hyphen, so kssj "A" and jssj "B" give "A-B"; a null part
        // shows as the text null.
        item_time.setText(jllbBean.getKssj()+"-"+jllbBean.getJssj());
        item_department.setText(jllbBean.getZryyksmc());
        item_doc.setText(jllbBean.getZcxm());
        String zzbz = jllbBean.getZzbz();

        // Codes "0" to "3" map to booked, arrived, cancelled and no-show. Any other value, null
        // included, clears item_state.
        if ("0".equals(zzbz)){
            item_state.setText("预约成功");

        }else if ("1".equals(zzbz)){
            item_state.setText("到诊");
        }else if ("2".equals(zzbz)){

            item_state.setText("取消");
        }else if ("3".equals(zzbz)){

            item_state.setText("爽约");
        }else {
            item_state.setText("");
        }
    }

    /**
     * Protected constructor that passes null to the base class.
     */
    protected DocHolder() {
        super(null);
    }
}
