/*
 * Shows one referral appointment as a list row. The row holds the institution, the date, a
 * start-end time span, the department, the zcxm name and a status text taken from the zzbz code.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.JllbBean;

public class ZhuanzhenHolder  extends BaseListViewHolder<JllbBean> {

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
        // The row is inflated with no parent; ZhuanzhenHolder_ViewBinding then assigns the six
        // fields.
        View view = View.inflate(context, R.layout.mine_transer_fragment_item, null);
        return view;
    }

    @Override
    public void bindData(JllbBean data) {
        test_order_name.setText(data.getZcyljgmc());
        item_date.setText(data.getZzrq());
        // For example, kssj "08:00" and jssj "09:00" show as "08:00-09:00".
        item_time.setText(data.getKssj() + "-" + data.getJssj());
        item_department.setText(data.getZryyksmc());
        item_doc.setText(data.getZcxm());
        // Codes 0 to 3 map to 预约成功, 到诊, 取消 and 爽约. Any other code, including null, sets no text,
        // so this call leaves item_state unchanged.
        String state = data.getZzbz();
        if ("0".equals(state)) {
            item_state.setText("预约成功");
        }
        else if ("1".equals(state)) {
            item_state.setText("到诊");
        }
        else if ("2".equals(state)) {
            item_state.setText("取消");
        }
        else if ("3".equals(state)) {
            item_state.setText("爽约");
        }

    }

    /**
     * Protected, and passes null to BaseListViewHolder.
     */
    protected ZhuanzhenHolder() {
        super(null);
    }

}
