/*
 * Shows one visit. initData fills six fields straight from the record passed in the Intent;
 * loadVisitDetail then posts the record's keys to casesRead/visitDetail and fills three more text
 * fields from the reply. The reply's diagnosis and date replace the record's values only when they
 * are non-empty, so the record's values remain as a fallback.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.bean.VisitDetailBean;
import com.garrador.lkspecialty_android.bean.VisitDetailReqBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;

/**
 * 就诊记录详情, 就诊记录由上一页面以 "bean" 传入
 */
public class MedicalRecordsDetailActivity extends LKBaseActivity {

    @BindView(R.id.item_medical_institutions)
    TextView itemMedicalInstitutions;
    @BindView(R.id.item_doc_name)
    TextView itemDocName;
    @BindView(R.id.item_department)
    TextView itemDepartment;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_register_code)
    TextView itemRegisterCode;
    @BindView(R.id.item_diagnose)
    TextView itemDiagnose;
    @BindView(R.id.item_sub)
    TextView itemSub;
    @BindView(R.id.item_history)
    TextView itemHistory;
    @BindView(R.id.item_past_medical_history)
    TextView itemPastMedicalHistory;

    /**
     * Set once in initData and read again by loadVisitDetail for the request keys.
     */
    private MedicalRecordsBean.HisListBean hisRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_records_detail;
    }

    @Override
    public void initData() {
        setLeftTitle("就诊记录详情");
        // The extra is required: without it the cast gives null and the first setText call throws.
        hisRecord = (MedicalRecordsBean.HisListBean) getIntent().getSerializableExtra("bean");
        itemMedicalInstitutions.setText(hisRecord.getYljgmc());
        itemDocName.setText(hisRecord.getYsxm());
        itemDepartment.setText(hisRecord.getJzksmc());
        // Starts with the record's jzksrq; a non-empty jzrq from the reply replaces it.
        itemDate.setText(hisRecord.getJzksrq());
        itemRegisterCode.setText(hisRecord.getJzlsh());
        itemDiagnose.setText(hisRecord.getJzzdmc());
        loadVisitDetail();
    }

    /**
     * 请求本次就诊的主诉、现病史、既往史
     */
    private void loadVisitDetail() {
        VisitDetailReqBean visitDetailReqBean = new VisitDetailReqBean();
        visitDetailReqBean.setJzlsh(hisRecord.getJzlsh());
        visitDetailReqBean.setKh(hisRecord.getKh());
        // The request's jzyljgdm takes the record's yljgdm value.
        visitDetailReqBean.setJzyljgdm(hisRecord.getYljgdm());
        hideKeyboard();
        ApiRequester.getInstance().postJson("casesRead/visitDetail", visitDetailReqBean, VisitDetailBean.class, new ViewCallback<VisitDetailBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(VisitDetailBean visitDetailBean) {
                hideSoftKeyboard();
                // The reply can arrive after the user has left the screen, and its views are then
                // not updated.
                if (isDestroyed()) {
                    return;
                }
                itemSub.setText(visitDetailBean.getMainsymptom());
                itemHistory.setText(visitDetailBean.getXbs());
                itemPastMedicalHistory.setText(visitDetailBean.getJws());
                // For example, an empty jzzdmc keeps the diagnosis already shown from the record.
                if (!TextUtils.isEmpty(visitDetailBean.getJzzdmc())) {
                    itemDiagnose.setText(visitDetailBean.getJzzdmc());
                }
                if (!TextUtils.isEmpty(visitDetailBean.getJzrq())) {
                    itemDate.setText(visitDetailBean.getJzrq());
                }
            }

            @Override
            public void showError(String msg) {
                hideSoftKeyboard();
                // On error only a toast shows; the six fields from the record stay, and the three
                // reply fields keep whatever the layout gave them.
                showToast(msg);
            }
        });
    }
}
