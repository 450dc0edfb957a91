/*
 * Shows one referral record in two stages. First come the patient and referral fields from a
 * sticky EventBus JllbBean, then a detail request whose ReferralServiceDetailBean result picks a
 * page section. onCreate binds the views with ButterKnife before it registers with EventBus,
 * because registering delivers the sticky JllbBean straight into getPatientDetailData; that method
 * fills the views, stores the patient and calls loadReferralDetail with its id. onSuccess handles
 * ReferralServiceDetailBean events: it shows domesticPage with picture thumbnails that open
 * preview activities, or foreignPage with a horizontal list that also reads the stored patient.
 * onDestroy unregisters before unbinding, so no event reaches nulled views.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.ChronicDiseaseAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.JllbBean;
import com.garrador.lkspecialty_android.bean.ReferralDetailReqBean;
import com.garrador.lkspecialty_android.bean.ReferralServiceDetailBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ReferralServiceDetailActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item_patient_name)
    TextView itemPatientName;
    @BindView(R.id.item_patient_sex)
    TextView itemPatientSex;
    @BindView(R.id.item_patient_age)
    TextView itemPatientAge;
    @BindView(R.id.item_patient_sickness_type)
    TextView itemPatientSicknessType;
    @BindView(R.id.item_patient_pay_type)
    TextView itemPatientPayType;
    @BindView(R.id.item_patient_resume)
    TextView itemPatientResume;
    @BindView(R.id.item_objective)
    TextView itemObjective;
    @BindView(R.id.item_reason)
    TextView itemReason;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_turn_out_mechanism)
    TextView itemTurnOutMechanism;
    @BindView(R.id.all_doctor_name)
    TextView allDoctorName;
    @BindView(R.id.all_doctor_phone)
    TextView allDoctorPhone;
    @BindView(R.id.item_hospital_name)
    TextView itemHospitalName;
    @BindView(R.id.item_hospital_department)
    TextView itemHospitalDepartment;
    @BindView(R.id.expert_doctor_name)
    TextView expertDoctorName;
    @BindView(R.id.expert_visit_time)
    TextView expertVisitTime;
    @BindView(R.id.expert_doctor_diagnosis)
    TextView expertDoctorDiagnosis;
    @BindView(R.id.prescription_photo)
    ImageView prescriptionPhoto;
    @BindView(R.id.check_photo)
    ImageView checkPhoto;

    @BindView(R.id.expert_doctor_phone)
    TextView expertDoctorPhone;
    @BindView(R.id.item_doc_check)
    RecyclerView itemDocCheck;
    @BindView(R.id.item_doc_sub)
    TextView itemDocSub;
    @BindView(R.id.rl_doc_sub)
    RelativeLayout rlDocSub;
    @BindView(R.id.query_listView)
    ListView queryListView;
    @BindView(R.id.domestic_page)
    LinearLayout domesticPage;
    @BindView(R.id.foreign_page)
    LinearLayout foreignPage;
    private Unbinder unbinder;
    /**
     * Saved by getPatientDetailData and read again by onSuccess in the "1" branch for getJzyz.
     */
    private JllbBean patientInfo;
    /**
     * Taken from the patient's getZzid and sent as the request's Zzid; it stays null until a
     * sticky JllbBean is received.
     */
    private String referralId;
    /**
     * Replaced on each "0" response. The preview click listeners read this field at click time, so
     * they serialize the latest list, not the one present when the listener was set.
     */
    List<ReferralServiceDetailBean.PicturelbBean> pictures;
    /**
     * Left unchanged when getMblx is empty; it is forwarded to the prescription preview.
     */
    String chronicDiseaseType;
    /**
     * Builds a request body holding only the referral id and appends the login token saved in
     * SpUtils under "login_token" as a query parameter. It serializes the body through HttpUtils'
     * toJson and posts it with ReferralServiceDetailBean as the expected class. The cancel
     * listener is empty, so a cancel leaves the page as it is.
     */
    private void loadReferralDetail(){
        ReferralDetailReqBean referralDetailReqBean = new ReferralDetailReqBean();
        referralDetailReqBean.setZzid(referralId);
        OnCancelListener listener = new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        };
        String url = "https://api.service.example/ihealth/v1/TwoWayReferralRest/referDetailQuery?token=" + SpUtils.getString(this,"login_token");
        String json = HttpUtils.getInstance().toJson(referralDetailReqBean);
        HttpUtils.getInstance().postWithToken(this, url, json, ReferralServiceDetailBean.class, listener);
    }

    /**
     * Sticky, so a JllbBean posted before this activity registered is still delivered when it
     * registers in onCreate. MAIN runs the setText calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPatientDetailData(JllbBean patient) {
        patientInfo = patient;
        // TextUtils.isEmpty is true for both null and "", so each view keeps its layout text when
        // the bean has no value for it.
        if (!TextUtils.isEmpty(patient.getXm())) {
            itemPatientName.setText(patient.getXm());
        }
        if (!TextUtils.isEmpty(patient.getXb())) {
            // The raw value is passed through CommonUtils.getSexLabel before display rather than
            // shown as received.
            itemPatientSex.setText(CommonUtils.getSexLabel(patient.getXb()));
        }
        if (!TextUtils.isEmpty(patient.getAge())) {
            // The age is shown with a unit suffix; for example "45" is displayed as "45岁".
            itemPatientAge.setText(patient.getAge()+"岁");
        }
        if (!TextUtils.isEmpty(patient.getMblx())) {
            // Stored as well as shown because the prescription preview launched from onSuccess
            // needs it.
            chronicDiseaseType = patient.getMblx();
            itemPatientSicknessType.setText(chronicDiseaseType);
        }
        if (!TextUtils.isEmpty(patient.getSblx())) {
            itemPatientPayType.setText(patient.getSblx());
        }
        if (!TextUtils.isEmpty(patient.getBqjj())) {
            itemPatientResume.setText(patient.getBqjj());
        }
        if (!TextUtils.isEmpty(patient.getZzmd())) {
            itemObjective.setText(patient.getZzmd());
        }
        if (!TextUtils.isEmpty(patient.getZzyy())) {
            itemReason.setText(patient.getZzyy());
        }
        if (!TextUtils.isEmpty(patient.getZzrq())) {
            itemDate.setText(patient.getZzrq());
        }
        if (!TextUtils.isEmpty(patient.getZcyljgmc())) {
            itemTurnOutMechanism.setText(patient.getZcyljgmc());
        }
        if (!TextUtils.isEmpty(patient.getZcxm())) {
            allDoctorName.setText(patient.getZcxm());
        }
        if (!TextUtils.isEmpty(patient.getMobile())
                ) {
            allDoctorPhone.setText(patient.getMobile());
        }
        if (!TextUtils.isEmpty(patient.getZryljgmc())) {
            itemHospitalName.setText(patient.getZryljgmc());
        }
        if (!TextUtils.isEmpty(patient.getZryyksmc())) {
            itemHospitalDepartment.setText(patient.getZryyksmc());
        }
        if (!TextUtils.isEmpty(patient.getZrysmc())) {
            expertDoctorName.setText(patient.getZrysmc());
        }
        if (!TextUtils.isEmpty(patient.getHyrq())) {
            expertVisitTime.setText(patient.getHyrq());
        }
        if (!TextUtils.isEmpty(patient.getDqzd())) {
            expertDoctorDiagnosis.setText(patient.getDqzd());
        }
        // Set without an emptiness check, unlike the fields above, so the detail request is sent
        // even when getZzid is empty.
        referralId = patient.getZzid();
        loadReferralDetail();
    }


    /**
     * The order matters: setContentView, then ButterKnife.bind, then register. Registering earlier
     * would deliver the sticky patient while the view fields are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_service_detail);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBack.setVisibility(View.VISIBLE);
        // INVISIBLE hides the settings area but keeps its space in the title bar.
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("转诊详情");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Unregisters before unbind, so no main-thread subscriber runs after the bound fields have
     * been set to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Receives every ReferralServiceDetailBean event on the main thread. getYylx picks the
     * section: "0" shows domesticPage, "1" shows foreignPage, and any other value or a null
     * response hides both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ReferralServiceDetailBean response){
        if(response != null){
            String yylx = response.getYylx();
            if(yylx != null && "0".equals(yylx)){
                domesticPage.setVisibility(View.VISIBLE);
                foreignPage.setVisibility(View.GONE);

                pictures = response.getPicturelb();
                // With no pictures, both thumbnails show img_unselect and get no click listener.
                if(pictures != null && pictures.size() > 0){
                    boolean isSetPrescription = false;
                    // Any picture whose type is "0" enables the prescription thumbnail; for
                    // example, types ["1","0"] stop the loop at index 1 and set the flag.
                    for(int i = 0;i<pictures.size();i++){
                        if("0".equals(pictures.get(i).getType())){
                            isSetPrescription = true;
                            break;
                        }
                    }

                    if(isSetPrescription){
                        prescriptionPhoto.setBackgroundResource(R.drawable.img_select);
                        prescriptionPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The TypeToken keeps the generic element type for Gson. The whole
                                // list goes as a JSON string in the "list" extra, so the preview
                                // receives every picture, not only the type "0" ones.
                                Type type = new TypeToken<ArrayList<ReferralServiceDetailBean.PicturelbBean>>() {}.getType();
                                String s = new Gson().toJson( pictures, type);
                                Intent intent = new Intent(ReferralServiceDetailActivity.this, PrescriptionPicturePreviewActivity.class);
                                intent.putExtra("list", s);
                                intent.putExtra("chronicDiseaseType", chronicDiseaseType);
                                startActivity(intent);
                            }
                        });
                    }else{
                        prescriptionPhoto.setBackgroundResource(R.drawable.img_unselect);
                    }

                    boolean isSetCheck = false;
                    // A type of "1" or "2" enables the check thumbnail, so a list with types
                    // ["0","2"] turns on both thumbnails.
                    for(int i = 0;i<pictures.size();i++){
                        if("2".equals(pictures.get(i).getType())||"1".equals(pictures.get(i).getType())){
                            isSetCheck = true;
                            break;
                        }
                    }
                    if(isSetCheck){
                        checkPhoto.setBackgroundResource(R.drawable.img_select);
                        checkPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same serialization as the prescription preview, but this preview
                                // gets no chronicDiseaseType extra.
                                Type type = new TypeToken<ArrayList<ReferralServiceDetailBean.PicturelbBean>>() {}.getType();
                                String s = new Gson().toJson( pictures, type);
                                Intent intent = new Intent(ReferralServiceDetailActivity.this, TestAndCheckPicturePreviewActivity.class);
                                intent.putExtra("list", s);
                                startActivity(intent);
                            }
                        });
                    }else{
                        checkPhoto.setBackgroundResource(R.drawable.img_unselect);
                    }
                }else{
                    prescriptionPhoto.setBackgroundResource(R.drawable.img_unselect);
                    checkPhoto.setBackgroundResource(R.drawable.img_unselect);
                }
            }else if(yylx != null && "1".equals(yylx)){
                domesticPage.setVisibility(View.GONE);
                foreignPage.setVisibility(View.VISIBLE);

                setListViewHeight(queryListView);
                // Reads the patientInfo saved by getPatientDetailData, so this branch depends on
                // the sticky patient having arrived first. itemDocSub is overwritten only when
                // getJzyz is non-empty.
                if(patientInfo.getJzyz() != null && !"".equals(patientInfo.getJzyz())){
                    itemDocSub.setText(patientInfo.getJzyz());
                }
                // Each item uses the act_chronic_disease layout, and the adapter is given
                // response.getJclb() as received.
                ChronicDiseaseAdapter adapter = new ChronicDiseaseAdapter(R.layout.act_chronic_disease,response.getJclb());

                // One span with HORIZONTAL orientation gives a single scrolling row. The final
                // true reverses the layout, so items start from the end side.
                GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, true);
                itemDocCheck.setLayoutManager(manager);

                itemDocCheck.setAdapter(adapter);
            }else{
                // Reached when yylx is null or is any value other than "0" or "1".
                domesticPage.setVisibility(View.GONE);
                foreignPage.setVisibility(View.GONE);
            }
        }else{
            domesticPage.setVisibility(View.GONE);
            foreignPage.setVisibility(View.GONE);
        }
    }
}
