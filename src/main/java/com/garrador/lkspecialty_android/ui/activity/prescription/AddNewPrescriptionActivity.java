/*
 * Collects a patient and at least one diagnosis before moving on to the medicine screen. The
 * patient picker and AddDiagnosisActivity are both started with request code 301, and
 * onActivityResult tells their answers apart by result code: 302 carries the patient and 303 the
 * diagnosis list. Each answer replaces the stored patient or diagnoses and rebuilds the matching
 * views. The next button passes both on only when both are present.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.AffirmDiagnosisAdapter;
import com.garrador.lkspecialty_android.adapter.PrescriptionInfoChronicDiseaseAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;
import com.garrador.lkspecialty_android.bean.PatientInfoBean;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class AddNewPrescriptionActivity extends LKBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_patient_name)
    TextView mTvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView mTvPatientSex;
    @BindView(R.id.tv_patient_id_card)
    TextView mTvPatientIdCard;
    @BindView(R.id.tv_patient_address)
    TextView mTvPatientAddress;
    @BindView(R.id.tv_add_top)
    TextView mTvAddTop;
    @BindView(R.id.rl_patient_info)
    RelativeLayout mRlPatientInfo;
    @BindView(R.id.rv_chronic_disease)
    RecyclerView mRvChronicDisease;
    @BindView(R.id.rv_patient_diagnosis)
    RecyclerView mRvPatientDiagnosis;
    @BindView(R.id.tv_add_bottom)
    TextView mTvAddBottom;
    @BindView(R.id.civ_head_icon)
    ImageView mCivHeadIcon;

    /**
     * Set only by a 302 result; null until a patient is chosen.
     */
    private PatientInfoBean.HzlbBean patient;
    /**
     * Null until the diagnosis screen first returns; after that it may be empty if every diagnosis
     * was removed there.
     */
    private ArrayList<DiagnosisListBean.RowsBean> diagnoses;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_prescription;
    }

    @Override
    public void initData() {
        setLeftTitle(R.string.toolbar_title_prescription_info);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both child screens share 301, so the inner switch on resultCode decides which answer
            // arrived; other codes are ignored.
            case 301:
                switch (resultCode) {
                    case 302:
                        if (data != null) {
                            //得到新Activity传递过来的数据
                            Bundle bundle = data.getExtras();
                            patient = (PatientInfoBean.HzlbBean) bundle.getSerializable("patientInfo");
                            mRlPatientInfo.setVisibility(View.VISIBLE);
                            mTvPatientName.setText(patient.getXm());
                            mTvPatientSex.setText(CommonUtils2.getSexText(patient.getXb()));
                            mTvPatientIdCard.setText(patient.getKh());
                            mTvPatientAddress.setText(patient.getJzdz());

                            // The photo arrives as Base64 text; an empty value falls back to the
                            // default patient image.
                            String profilephotoString = patient.getProfilephoto();
                            if (!TextUtils.isEmpty(profilephotoString)) {
                                Bitmap profilephoto = BitmapBase64Utils.decodeBase64ToBitmap(profilephotoString);
                                mCivHeadIcon.setImageBitmap(profilephoto);
                            } else {
                                mCivHeadIcon.setImageResource(R.drawable.patient);
                            }

                            // Once a patient is chosen, the top link reads as change instead of
                            // add.
                            mTvAddTop.setText("更改");

                            // Only the name of each chronic disease is kept for display.
                            List<String> chronicDiseases = new ArrayList<>();
                            for (PatientInfoBean.HzlbBean.MblbBean mblb : patient.getMblb()) {
                                chronicDiseases.add(mblb.getCdname());
                            }

                            PrescriptionInfoChronicDiseaseAdapter chronicDiseaseAdapter
                                    = new PrescriptionInfoChronicDiseaseAdapter(R.layout.item_prescription_info_chronic_disease, chronicDiseases);

                            // Four names per row; nested scrolling is turned off below so the grid
                            // moves with the outer page instead of scrolling on its own.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRvChronicDisease.setLayoutManager(gridLayoutManager);
                            mRvChronicDisease.setAdapter(chronicDiseaseAdapter);
                            mRvChronicDisease.setNestedScrollingEnabled(false);
                        }
                        break;
                    case 303:
                        if (data != null) {
                            //得到新Activity传递过来的数据
                            Bundle bundle = data.getExtras();
                            // The returned list replaces the previous one entirely, and a new
                            // adapter is built each time.
                            diagnoses = bundle.getParcelableArrayList("bundle_data");
                            AffirmDiagnosisAdapter affirmDiagnosisAdapter = new AffirmDiagnosisAdapter(R.layout.item_affirm_diagnosis, diagnoses);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRvPatientDiagnosis.setLayoutManager(linearLayoutManager);
                            mRvPatientDiagnosis.setAdapter(affirmDiagnosisAdapter);
                            affirmDiagnosisAdapter.setOnItemChildClickListener(this);
                            // The bottom link reads add for an empty list and edit otherwise;
                            // onItemChildClick switches it back to add when deletions empty the
                            // list.
                            mTvAddBottom.setText(diagnoses.isEmpty() ? "添加" : "编辑");
                        }
                        break;
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.btn_next, R.id.rl_patient_info, R.id.tv_add_top, R.id.tv_add_bottom})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_add_top:
                // Passing the current patient, when there is one, lets the picker start from it;
                // no bundle is sent before the first choice.
                Bundle bundle = null;
                if (patient != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("patientInfo", patient);
                }
                openActivityForResult(AddPatientActivity.class, bundle, 301);
                break;
            case R.id.tv_add_bottom:
                Bundle bundle1 = null;
                // The current diagnoses go under "bundle_data", the key AddDiagnosisActivity reads
                // to seed its selection, so earlier choices come back checked.
                if (diagnoses != null) {
                    bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("bundle_data", diagnoses);
                }
                openActivityForResult(AddDiagnosisActivity.class, bundle1, 301);
                break;
            case R.id.btn_next:
                // The checks run in order: a patient first, then at least one diagnosis. The
                // medicine screen receives both under "patient_info" and "diagnosis_info", keys
                // that differ from those used with the pickers.
                if (patient == null) {
                    showToast("请添加一个患者");
                } else if (diagnoses == null || diagnoses.isEmpty()) {
                    showToast("请添至少添加一个诊断");
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("patient_info", patient);
                    bundle2.putParcelableArrayList("diagnosis_info", diagnoses);
                    openActivity(MedicineInfoActivity.class, bundle2);
                }
                break;
            // Tapping the patient card does the same as the top link.
            case R.id.rl_patient_info:
                Bundle bundle2 = null;
                if (patient != null) {
                    bundle2 = new Bundle();
                    bundle2.putSerializable("patientInfo", patient);
                }
                openActivityForResult(AddPatientActivity.class, bundle2, 301);
                break;
            default:
                break;
        }
    }

    /**
     * Only the diagnosis adapter registers this listener; deleting the last row resets the bottom
     * label to add.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                adapter.remove(position);
                if (adapter.getData().isEmpty()) {
                    mTvAddBottom.setText("添加");
                }
                break;
            default:
                break;
        }
    }
}
