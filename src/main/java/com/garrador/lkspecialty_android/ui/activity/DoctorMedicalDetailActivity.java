/*
 * Shows one past visit in two steps. A sticky HisListBean event fills the institution, doctor,
 * department and visit code, then loadVisitDetail stores that record and posts a detail request
 * built from it. getMedicalRecordsData fills the symptom, history, diagnosis, contact and date
 * fields from the VisitDetailBean response. It derives the review status and rejection reason from
 * the stored record, so that record must be set before the response is handled.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.bean.VisitDetailBean;
import com.garrador.lkspecialty_android.bean.VisitDetailReqBean;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorMedicalDetailActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView      titleBack;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.item_medical_institutions)
    TextView       itemMedicalInstitutions;
    @BindView(R.id.item_doc_name)
    TextView       itemDocName;
    @BindView(R.id.item_department)
    TextView       itemDepartment;
    @BindView(R.id.item_date)
    TextView       itemDate;
    @BindView(R.id.item_sub)
    TextView       itemSub;

    @BindView(R.id.item_history)
    TextView       itemHistory;
    @BindView(R.id.item_register_code)
    TextView       itemRegisterCode;
    @BindView(R.id.query_listView)
    ListView       queryListView;
    @BindView(R.id.item_doc_sub)
    TextView       itemDocSub;
    @BindView(R.id.item_past_medical_history)
    TextView       itemPastMedicalHistory;
    @BindView(R.id.item_diagnose)
    TextView       itemDiagnose;
    @BindView(R.id.item_phone)
    TextView       itemPhone;
    @BindView(R.id.item_reason)
    TextView       itemReason;
    @BindView(R.id.layout_reason)
    RelativeLayout layoutReason;
    @BindView(R.id.item_medical_institutions_left)
    TextView       itemMedicalInstitutionsLeft;
    @BindView(R.id.item_doc_name_left)
    TextView       itemDocNameLeft;
    @BindView(R.id.item_department_left)
    TextView       itemDepartmentLeft;
    @BindView(R.id.item_date_left)
    TextView       itemDateLeft;
    @BindView(R.id.item_sub_left)
    TextView       itemSubLeft;
    @BindView(R.id.item_register_code_left)
    TextView       itemRegisterCodeLeft;
    @BindView(R.id.rl_register_code)
    RelativeLayout rlRegisterCode;
    @BindView(R.id.item_history_left)
    TextView       itemHistoryLeft;
    @BindView(R.id.item_past_medical_history_left)
    TextView       itemPastMedicalHistoryLeft;
    @BindView(R.id.item_diagnose_left)
    TextView       itemDiagnoseLeft;
    @BindView(R.id.item_phone_left)
    TextView       itemPhoneLeft;

    /**
     * Released in onDestroy, after which the bound fields are null.
     */
    private Unbinder unbinder;

    /**
     * Written by loadVisitDetail and read by getMedicalRecordsData for the status and reason.
     */
    private MedicalRecordsBean.HisListBean hisRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_medical_detail);
        unbinder = ButterKnife.bind(this);
        // Registering after setContentView and bind matters: a sticky record already posted is
        // delivered during registration, and its handler writes to the bound views.
        EventBus.getDefault().register(this);
        titleBack.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the settings area's space in the title bar while hiding it.
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("诊疗记录详情");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching views that unbind is about to clear.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Sticky, so the last HisListBean posted is received even if it was posted before this screen
     * started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPatientDetailData(MedicalRecordsBean.HisListBean hisRecord) {
        itemMedicalInstitutions.setText(hisRecord.getYljgmc());
        itemDocName.setText(hisRecord.getYsxm());
        itemDepartment.setText(hisRecord.getJzksmc());
        itemRegisterCode.setText(hisRecord.getJzlsh());
        // The detail request starts only after the header fields are filled from the same record.
        loadVisitDetail(hisRecord);
    }

    /******************************begin 历史就诊记录访问**********************************/
    public void loadVisitDetail(MedicalRecordsBean.HisListBean hisRecord) {
        //保存接口数据消息
        this.hisRecord = hisRecord;
        // The login token is read from shared preferences under "login_token" and appended as a
        // query parameter.
        String url = "https://api.service.example/ihealth/v1/casesRead/visitDetail" + "?token=" + SpUtils.getString(this, "login_token");

        // The visit is identified by three values copied from the record.
        VisitDetailReqBean visitDetailReqBean = new VisitDetailReqBean();
        visitDetailReqBean.setJzlsh(hisRecord.getJzlsh());
        visitDetailReqBean.setKh(hisRecord.getKh());
        visitDetailReqBean.setJzyljgdm(hisRecord.getYljgdm());

        String json = HttpUtils.getInstance().toJson(visitDetailReqBean);
        // The response is handled by getMedicalRecordsData.
        HttpUtils.getInstance().requestWithLoading(true, this, url, json, VisitDetailBean.class, this, queryListView);
    }

    /**
     * Not sticky, so only a VisitDetailBean posted while this screen is registered is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMedicalRecordsData(VisitDetailBean visitRecordBean) {
        itemSub.setText(visitRecordBean.getMainsymptom());
        itemHistory.setText(visitRecordBean.getXbs());
        itemPastMedicalHistory.setText(visitRecordBean.getJws());
        itemDiagnose.setText(visitRecordBean.getJzzdmc());
        itemPhone.setText(visitRecordBean.getLxfs());
        itemDate.setText(visitRecordBean.getJzrq());
        //状态
        if ("1".equals(hisRecord.getDdbgzt())) {
            itemDocSub.setText("(全科)医生审核通过");
        } else if ("3".equals(hisRecord.getDdbgzt())) {
            itemDocSub.setText("(全科)医生未审核通过");
            itemReason.setText(hisRecord.getXyjjyy());
            // The reason view is made visible only in the two rejection cases; otherwise it keeps
            // its layout visibility.
            itemReason.setVisibility(View.VISIBLE);
        } else if ("gui_12".equals(hisRecord.getDdbgzt())) {
            itemDocSub.setText("(专科)医生审核通过");
        } else if ("gui_13".equals(hisRecord.getDdbgzt())) {
            itemDocSub.setText("(专科)医生未审核通过");
            itemReason.setText(hisRecord.getXyjjyy());
            itemReason.setVisibility(View.VISIBLE);
        } else {
            itemDocSub.setText("未知");
        }
    }
}
