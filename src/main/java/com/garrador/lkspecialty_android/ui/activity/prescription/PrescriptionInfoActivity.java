/*
 * Shows one prescription passed in through the launching Intent, then fetches more of its detail
 * from the server. initData reads the serialized bean, and showPrescription fills the header,
 * patient, chronic-disease and medicine sections from it at once. loadDetail then posts a request,
 * and a successful reply reaches showDiagnosis, which fills the diagnosis list, the sex text and
 * the avatar. The two stages share only the bound views, so the first stage stays on screen when
 * the request fails or is skipped.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.adapter.PrescriptionInfoChronicDiseaseAdapter;
import com.garrador.lkspecialty_android.adapter.PrescriptionInfoPatientDiagnosisAdapter;
import com.garrador.lkspecialty_android.adapter.PrescriptionInfoPatientMedicineAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DiagnosisNameListBean;
import com.garrador.lkspecialty_android.bean.UnCheckPrescriptionBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionInfoActivity extends LKBaseActivity {
    @BindView(R.id.rv_chronic_disease)
    RecyclerView mRvChronicDisease;
    @BindView(R.id.rv_patient_diagnosis)
    RecyclerView mRvPatientDiagnosis;
    @BindView(R.id.rv_patient_medicine)
    RecyclerView mRvPatientMedicine;
    @BindView(R.id.tv_prescription_code)
    TextView mTvPrescriptionCode;
    @BindView(R.id.tv_prescription_time)
    TextView mTvPrescriptionTime;
    @BindView(R.id.tv_prescription_source)
    TextView mTvPrescriptionSource;
    @BindView(R.id.tv_prescription_status)
    TextView mTvPrescriptionStatus;
    @BindView(R.id.tv_prescription_reason)
    TextView mTvPrescriptionReason;
    @BindView(R.id.tv_patient_name)
    TextView mTvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView mTvPatientSex;
    @BindView(R.id.tv_patient_id_card)
    TextView mTvPatientIdCard;
    @BindView(R.id.tv_patient_address)
    TextView mTvPatientAddress;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.civ_head_icon)
    ImageView mCivHeadIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prescription_info;
    }

    @Override
    public void initData() {
        setLeftTitle("我的处方");
        // The extras must hold a JzlistBean under "prescriptionInfo". With no extras, getExtras()
        // returns null and this line throws, and a value of another type fails the cast.
        UnCheckPrescriptionBean.JzlistBean bean = (UnCheckPrescriptionBean.JzlistBean) getIntent().getExtras().getSerializable("prescriptionInfo");
        // The bean is drawn first, so its sections appear before any network reply; loadDetail
        // later fills only views this call leaves untouched.
        showPrescription(bean);
        loadDetail(bean);
    }

    private void showPrescription(UnCheckPrescriptionBean.JzlistBean bean) {
        // 处方信息
        mTvPrescriptionCode.setText(bean.getCfh());
        mTvPrescriptionReason.setText(bean.getXyjjyy());
        mTvPrescriptionSource.setText(CommonUtils2.getOrderTypeText(bean.getDdlx()));
        mTvPrescriptionStatus.setText(CommonUtils2.getOrderStatusText(bean.getDdzt()));
        mTvPrescriptionTime.setText(bean.getCfkfsj());
        // An empty amount leaves the price view at its layout text. Otherwise the amount is
        // formatted to two decimals.
        if (!TextUtils.isEmpty(bean.getDdzje())) {
            mTvTotalPrice.setText(CommonUtils2.formatTwoDecimals(bean.getDdzje()));
        }

        // 患者信息
        mTvPatientName.setText(bean.getXm());
        mTvPatientIdCard.setText(bean.getKh());
        // The four address parts are joined in this order with no separator.
        mTvPatientAddress.setText(String.format("%s%s%s%s", bean.getShengmc(), bean.getShimc(), bean.getXianmc(), bean.getXxdz()));

        // 慢病诊断
        String jzzdmc = bean.getJzzdmc();
        List<String> chronicDiseases = new ArrayList<>();
        // An empty or null jzzdmc leaves an empty list, so the grid shows nothing. Otherwise the
        // text is split on commas: "A,B" gives two cells, and because split drops trailing empty
        // parts, "A,B," also gives two.
        if (!TextUtils.isEmpty(jzzdmc)) {
            chronicDiseases = Arrays.asList(jzzdmc.split(","));
        }
        PrescriptionInfoChronicDiseaseAdapter chronicDiseaseAdapter = new PrescriptionInfoChronicDiseaseAdapter(R.layout.item_prescription_info_chronic_disease, chronicDiseases);
        // Four cells per row, filled row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvChronicDisease.setLayoutManager(gridLayoutManager);
        mRvChronicDisease.setAdapter(chronicDiseaseAdapter);
        // Nested scrolling is turned off so this list moves with the enclosing page instead of
        // scrolling on its own.
        mRvChronicDisease.setNestedScrollingEnabled(false);

        // 医生开具的处方
        List<UnCheckPrescriptionBean.JzlistBean.CflbBean> cflb = bean.getCflb();
        // cflb is handed to the adapter as it is, so the medicine rows come from the Intent bean,
        // not from the server reply.
        PrescriptionInfoPatientMedicineAdapter patientMedicineAdapter = new PrescriptionInfoPatientMedicineAdapter(R.layout.item_prescription_info_patient_medicine, cflb);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRvPatientMedicine.setLayoutManager(linearLayoutManager2);
        mRvPatientMedicine.setAdapter(patientMedicineAdapter);
        mRvPatientMedicine.setNestedScrollingEnabled(false);
    }

    private void loadDetail(UnCheckPrescriptionBean.JzlistBean bean) {
        String jzlsh = bean.getJzlsh();
        // Without jzlsh no request is made, so the diagnosis list, the sex text and the avatar
        // keep their layout state.
        if (TextUtils.isEmpty(jzlsh))
            return;
        // Three keys are sent; the initial capacity of 4 only sizes the map.
        Map<String, Object> map = new HashMap<>(4);
        map.put("jzlsh", jzlsh);
        map.put("kh", bean.getKh());
        // yljgdm is whatever was last stored under the "deptcode" preference.
        map.put("yljgdm", SpUtils.getString(PrescriptionInfoActivity.this, "deptcode"));
        hideKeyboard();
        // The reply is parsed into DiagnosisNameListBean. Every callback hides the soft keyboard,
        // but only showData changes the screen; an error is just shown as a toast.
        ApiRequester.getInstance().postJson("slowDiseaseManagements/prescriptionDetailInfo", map, DiagnosisNameListBean.class, new ViewCallback<DiagnosisNameListBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(DiagnosisNameListBean data) {
                hideSoftKeyboard();
                showDiagnosis(data);
            }

            @Override
            public void showError(String message) {
                hideSoftKeyboard();
                showToast(message);
            }
        });
    }

    /**
     * Runs only on a successful reply, and it installs a new diagnosis adapter each time it is
     * called.
     */
    private void showDiagnosis(DiagnosisNameListBean bean) {
        // 医生对患者做出的诊断
        List<DiagnosisNameListBean.DiagnosisListBean> diagnosisList = bean.getDiagnosisList();
        PrescriptionInfoPatientDiagnosisAdapter patientDiagnosisAdapter = new PrescriptionInfoPatientDiagnosisAdapter(R.layout.item_prescription_info_patient_diagnosis, diagnosisList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvPatientDiagnosis.setLayoutManager(linearLayoutManager1);
        mRvPatientDiagnosis.setAdapter(patientDiagnosisAdapter);
        mRvPatientDiagnosis.setNestedScrollingEnabled(false);

        mTvPatientSex.setText(CommonUtils2.getSexText(bean.getXb()));
        // 头像图片
        String profilephoto = bean.getProfilephoto();
        if (!TextUtils.isEmpty(profilephoto)) {
            // profilephoto is treated as Base64 image data and decoded to a Bitmap.
            Bitmap bitmap = BitmapBase64Utils.decodeBase64ToBitmap(profilephoto);
            mCivHeadIcon.setImageBitmap(bitmap);
        } else {
            // An empty photo string falls back to the bundled patient drawable.
            mCivHeadIcon.setImageResource(R.drawable.patient);
        }
    }
}
