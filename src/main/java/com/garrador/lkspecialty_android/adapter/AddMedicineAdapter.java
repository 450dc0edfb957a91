/*
 * Shows each drug as a card with its name, price, specification, producer and organisation. A card
 * is styled as checked when it appears in the selected list the caller supplies.
 * setSelectedMedicines replaces that list and refreshes every row. bindMedicine compares each item
 * against the list and switches the background, the checkbox and all five text colours together.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MedicineInfoBean;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.List;

/**
 * 开方页面 -> 添加处方 -> 药品项
 */
public class AddMedicineAdapter extends BaseQuickAdapter {
    /**
     * Supplied by setSelectedMedicines. While it is null, every row is drawn unselected.
     */
    private List<MedicineInfoBean.DruginfoBean> selectedMedicines;

    public AddMedicineAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMedicine(helper, (MedicineInfoBean.DruginfoBean) item);
    }

    /**
     * 绑定数据，并根据属性值来更新条目样式
     *
     * @param helper 帮助类
     * @param item   条目数据
     */
    protected void bindMedicine(BaseViewHolder helper, MedicineInfoBean.DruginfoBean item) {
        helper.setText(R.id.tv_medicine_name, item.getCas_name());
        String price = item.getChpr_nowprice();
        // TextUtils.isEmpty covers both null and "", and either case shows "￥ —". Otherwise the
        // price string goes through CommonUtils2.formatTwoDecimals and gets the "￥ " prefix.
        helper.setText(R.id.tv_medicine_price, !TextUtils.isEmpty(price) ? String.format("￥ %s", CommonUtils2.formatTwoDecimals(price)) : "￥ —");
        helper.setText(R.id.tv_specification, item.getChar_spec());
        helper.setText(R.id.tv_manufacturer, item.getChar_producer());
        // Every digit is removed from the hospital name, so "Clinic 2" is shown as "Clinic ".
        helper.setText(R.id.tv_organization, item.getHosname().replaceAll("\\d", ""));

        // Both branches set the background, the checkbox and all five text colours, because a
        // recycled row keeps the styling of its previous item.
        if (selectedMedicines != null && selectedMedicines.contains(item)) {
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.shape_prescription_card_bg_checked));
            helper.setChecked(R.id.cb_item_add_medicine, true);
            helper.setTextColor(R.id.tv_medicine_name, mContext.getColor(R.color.add_drug));
            helper.setTextColor(R.id.tv_medicine_price, mContext.getColor(R.color.add_drug));
            helper.setTextColor(R.id.tv_specification, mContext.getColor(R.color.add_drug));
            helper.setTextColor(R.id.tv_manufacturer, mContext.getColor(R.color.add_drug));
            helper.setTextColor(R.id.tv_organization, mContext.getColor(R.color.add_drug));

        } else {
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.shape_prescription_card_bg));
            helper.setChecked(R.id.cb_item_add_medicine, false);
            helper.setTextColor(R.id.tv_medicine_name, mContext.getColor(R.color.lk_normal_title_left_text_color));
            helper.setTextColor(R.id.tv_medicine_price, mContext.getColor(R.color.lk_normal_title_left_text_color));
            helper.setTextColor(R.id.tv_specification, mContext.getColor(R.color.lk_normal_title_left_text_color));
            helper.setTextColor(R.id.tv_manufacturer, mContext.getColor(R.color.lk_normal_title_left_text_color));
            helper.setTextColor(R.id.tv_organization, mContext.getColor(R.color.lk_normal_title_left_text_color));
        }
    }

    /**
     * 设置已选药物项
     *
     * @param list 已选项列表
     */
    public void setSelectedMedicines(List<MedicineInfoBean.DruginfoBean> list) {
        this.selectedMedicines = list;
        // Rebinds every row so the replaced selection list takes effect immediately.
        notifyDataSetChanged();
    }
}
