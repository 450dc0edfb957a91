/*
 * Binds each MedicineBean to one row of a prescription-detail medicine list. BaseQuickAdapter
 * calls convert for every item it shows, and convert hands the work to bindMedicine. Each row
 * registers clicks on its delete icon and on its cl container so that the hosting screen can react
 * to them. The optional dosage, days and total fields get a unit suffix when a value is present
 * and are cleared when it is not.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MedicineBean;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.List;

/**
 * 处方详情药品列表适配器
 */
public class MedicineInfoAdapter extends BaseQuickAdapter<MedicineBean, BaseViewHolder> {


    public MedicineInfoAdapter(int layoutResId, List<MedicineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineBean medicine) {
        bindMedicine(helper, medicine);
    }

    /**
     * 绑定单个药品
     */
    protected void bindMedicine(BaseViewHolder helper, MedicineBean medicine) {
        // Registering these as child clicks lets the owner's item-child click listener tell a
        // delete tap from a tap on the row body by the view id it receives.
        helper.addOnClickListener(R.id.iv_delete);//移除
        helper.addOnClickListener(R.id.cl);

        helper.setText(R.id.tv_medicine_name, medicine.getMedicineName());//药品名称

        String signDosage = medicine.getSignDosage();
        if (!TextUtils.isEmpty(signDosage)) {
            String value = String.format("%s 片", CommonUtils2.formatOneDecimal(signDosage));
            helper.setText(R.id.tv_sign_dosage, value);//签名剂量
        }else{
            // Clearing the field when there is no value stops a recycled row from still showing
            // the previous medicine's dosage.
            helper.setText(R.id.tv_sign_dosage, null);//签名剂量
        }
       helper.setText(R.id.tv_frequency, medicine.getFrequency());//频率
        helper.setText(R.id.tv_entrust, medicine.getEntrust());
        if (!TextUtils.isEmpty(medicine.getDays())) {
            // For example, days "7" is shown as "7 天". An empty or null value falls to the else
            // branch and clears the view.
            helper.setText(R.id.tv_days, String.format("%s 天", medicine.getDays()));//天数
        }else{
            helper.setText(R.id.tv_days, null);//天数
        }

        if (!TextUtils.isEmpty(medicine.getTotalDose())) {
            String value = String.format("%s 片", CommonUtils2.formatOneDecimal(medicine.getTotalDose()) );
            helper.setText(R.id.tv_dose, value);//剂量
        }else{
            helper.setText(R.id.tv_dose, null);//剂量
        }


    }
}
