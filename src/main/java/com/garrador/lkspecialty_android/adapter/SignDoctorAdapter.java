/*
 * Binds each MineSignDoctorBean.YsListBean to a BaseQuickAdapter row. convert casts the untyped
 * item and passes it to bindSignDoctor, which fills the name, a title label looked up from a
 * numeric code, and four optional text views. Every view is written on each bind, including empty
 * values, so a recycled row never keeps text from the item it showed before.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MineSignDoctorBean;

import java.util.List;

public class SignDoctorAdapter extends BaseQuickAdapter {
    /**
     * Passes the layout and the raw, untyped list to BaseQuickAdapter. Every element must be a
     * YsListBean, or the cast in convert throws ClassCastException.
     */
    public SignDoctorAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindSignDoctor(baseViewHolder, (MineSignDoctorBean.YsListBean) o);
    }

    protected void bindSignDoctor(BaseViewHolder baseViewHolder, MineSignDoctorBean.YsListBean item) {
        // The name is set as given, with no empty check, unlike the fields below.
        baseViewHolder.setText(R.id.mine_sign_name, item.getZysxm());

        // A null or empty title code clears the position view.
        String zcfqx = item.getZcfqx();

        if (!TextUtils.isEmpty(zcfqx)) {
            String zhicheng = "";

            // Codes "1" to "5" each pick a fixed physician title. "9" and any other non-empty
            // code, such as "7", fall through to the label 其他 ("other").
            switch (zcfqx) {
                case "1":
                    zhicheng = "主任医师";
                    break;
                case "2":
                    zhicheng = "副主任医师";
                    break;
                case "3":
                    zhicheng = "主治医师";
                    break;
                case "4":
                    zhicheng = "助理医师";
                    break;
                case "5":
                    zhicheng = "住院医师";
                    break;
                case "9":
                default:
                    zhicheng = "其他";
                    break;
            }

            baseViewHolder.setText(R.id.mine_sign_position, zhicheng);
        } else {
            baseViewHolder.setText(R.id.mine_sign_position, "");
        }

        // Phone, hospital, department and time are each written only when non-empty. Otherwise the
        // view is cleared.
        if (!TextUtils.isEmpty(item.getZyssjhm())) {
            baseViewHolder.setText(R.id.mine_sign_phone, item.getZyssjhm());
        } else {
            baseViewHolder.setText(R.id.mine_sign_phone, "");
        }

        if (!TextUtils.isEmpty(item.getZyljgmc())) {
            baseViewHolder.setText(R.id.mine_sign_hospital, item.getZyljgmc());
        } else {
            baseViewHolder.setText(R.id.mine_sign_hospital, "");
        }

        if (!TextUtils.isEmpty(item.getZksmc())) {
            baseViewHolder.setText(R.id.mine_sign_department, item.getZksmc());
        } else {
            baseViewHolder.setText(R.id.mine_sign_department, "");
        }

        if (!TextUtils.isEmpty(item.getWcsj())) {
            baseViewHolder.setText(R.id.mine_sign_time, item.getWcsj());
        } else {
            baseViewHolder.setText(R.id.mine_sign_time, "");
        }
    }
}
