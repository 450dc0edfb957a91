/*
 * Lists patients with name, sex text, card number and avatar, and ticks the checkbox of the single
 * patient passed to setSelectedPatient. Setting that patient does not refresh any rows, so the
 * tick appears on the next bind. bindPatient also keeps the checkbox view of the selected row,
 * which lets uncheckMark clear it directly without a rebind.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.PatientInfoBean;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.List;

public class AddPatientAdapter extends BaseQuickAdapter {
    /**
     * Captured in bindPatient whenever the bound item equals selectedPatient. It stays set until
     * another such bind replaces it.
     */
    private CheckBox markCheckBox;
    private PatientInfoBean.HzlbBean selectedPatient;

    public AddPatientAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPatient(helper, (PatientInfoBean.HzlbBean) item);
    }

    /**
     * 绑定条目数据，并更新条目样式
     *
     * @param helper 帮助类
     * @param item   条目数据
     */
    protected void bindPatient(BaseViewHolder helper, PatientInfoBean.HzlbBean item) {
        helper.setText(R.id.tv_patient_name, item.getXm());
        helper.setText(R.id.tv_patient_sex, CommonUtils2.getSexText(item.getXb()));
        helper.setText(R.id.tv_patient_id_card, item.getKh());
        String profilephoto = item.getProfilephoto();
        // The avatar comes as a Base64 string and is decoded to a bitmap. A null or empty value
        // falls back to the patient drawable.
        if (!TextUtils.isEmpty(profilephoto)) {
            helper.setImageBitmap(R.id.iv_patient_head, BitmapBase64Utils.decodeBase64ToBitmap(profilephoto));
        } else {
            helper.setImageResource(R.id.iv_patient_head, R.drawable.patient);
        }

        // The checkbox is set on every bind, false by default, so a recycled row never keeps an
        // earlier tick.
        boolean isSelected = false;
        if (selectedPatient != null && selectedPatient.equals(item)) {
            markCheckBox = helper.getView(R.id.cb_mark);
            isSelected = true;
        }
        helper.setChecked(R.id.cb_mark, isSelected);
    }

    /**
     * 保存已选患者项，用于更新条目UI样式
     *
     * @param selectedPatient 已选患者项
     */
    public void setSelectedPatient(PatientInfoBean.HzlbBean selectedPatient) {
        // Only stores the patient. Rows restyle when they are next bound.
        this.selectedPatient = selectedPatient;
    }

    /**
     * 取消默认选中项
     */
    public void uncheckMark(PatientInfoBean.HzlbBean bean) {
        // Unticks the remembered checkbox but leaves selectedPatient unchanged, so a later bind of
        // that patient ticks it again.
        if (markCheckBox != null) markCheckBox.setChecked(false);
    }
}
