/*
 * Fills a medicine row from one CflbBean belonging to a NotAuditBean visit. BaseQuickAdapter calls
 * convert for each item, and convert delegates to bindMedicineItem, which copies the fields
 * straight into the row's text views.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.NotAuditBean;

import java.util.List;

/**
 * 描述：
 *  药品信息
 */
public class MedicineInfoListAdapter extends BaseQuickAdapter<NotAuditBean.JzlistBean.CflbBean, BaseViewHolder> {


    public MedicineInfoListAdapter(int layoutResId, List<NotAuditBean.JzlistBean.CflbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotAuditBean.JzlistBean.CflbBean cflbBean) {
        bindMedicineItem(helper, cflbBean);
    }

    /**
     * 绑定单个药品
     */
    protected void bindMedicineItem(BaseViewHolder helper, NotAuditBean.JzlistBean.CflbBean item) {
        helper.setText(R.id.tv_medicine_name, item.getMxfymc());
        // Dosage and amount share the unit from getQydw, which is appended directly with no space;
        // for example, "2" and "mg" give "2mg".
        helper.setText(R.id.tv_sign_dosage, item.getYyjl() + item.getQydw());
        helper.setText(R.id.tv_frequency, item.getYypd());
        helper.setText(R.id.tv_entrust, item.getZtmc());
        // Days get the 天 suffix with no space, whereas MedicineInfoAdapter puts a space before it.
        helper.setText(R.id.tv_days, item.getQysl() + "天");
        helper.setText(R.id.tv_medicine_amount, item.getYpzl() + item.getQydw());
    }
}
