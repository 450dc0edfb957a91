/*
 * Shows one patient's profile, taken from the launching intent, loads that patient's indicator
 * list, and routes taps on feature icons and labels to other screens, passing the patient's kh and
 * name as extras. The follow-up entry first fetches the follow-up list and then opens either the
 * list screen or a new-record screen. Buying medicine is a chain: checkBuyMedicine requests a
 * MedicationVerifyBean, getSuccessData receives that event type on the main thread and may call
 * checkVerifyTime, and getVerifyTimeData receives the VerifyTimeBean and opens the details screen.
 * EventBus registration in getLayoutId and unregistration in onDestroy bound when those events
 * arrive.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.DiseaseIndexAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AbnormalBean;
import com.garrador.lkspecialty_android.bean.CheckInfoBean;
import com.garrador.lkspecialty_android.bean.FollowUpListBean;
import com.garrador.lkspecialty_android.bean.MedicationVerifyBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.bean.VerifyTimeBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.FollowUpListActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.IndividualBottleActivity;
import com.garrador.lkspecialty_android.ui.activity.InspectionReportActivity;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralRecordActivity;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.LKNormalDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签约患者详情
 */

public class SignPatientDetailActivity extends LKBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    //病情指标
    @BindView(R.id.rv_abnormal_target)
    RecyclerView mRvDiseaseIndex;
    @BindView(R.id.tv_name)
    TextView mTvPatientName;
    @BindView(R.id.tv_sex)
    TextView mTvPatientSex;
    @BindView(R.id.tv_age)
    TextView mTvPatientAge;
    @BindView(R.id.tv_sick_type)
    TextView mTvChronicDiseaseType;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Set only in fillPatientInfo from the "patientInfo" extra. patientKh and patientName are
     * copied from it there, and every later request and launch reads these three fields.
     */
    private PatientDetailBean.HzlbBean patientDetail;
    private String patientKh;
    private String patientName;

    /**
     * Built on the first tap of the call icon and reused afterwards, so its button callbacks are
     * the ones created that first time.
     */
    private NormalDialog confirmDialog;

    /**
     * 完善病情指标
     */
    private void setupDiseaseIndex(List<AbnormalBean.ListBean> xm) {
        // Each call installs a new adapter over the given list. It is called only when the
        // indicator response has a non-empty list.
        DiseaseIndexAdapter adapter = new DiseaseIndexAdapter(R.layout.item_disease_index, xm);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDiseaseIndex.setLayoutManager(manager);
        mRvDiseaseIndex.setAdapter(adapter);
    }
    @Override
    public int getLayoutId() {
        // Registration happens when the base class asks for the layout. It is paired with
        // unregister in onDestroy, and the two @Subscribe methods receive events only between
        // those points.
        EventBus.getDefault().register(this);
        return R.layout.activity_sgin_patient_detail;
    }

    /**
     * All displayed patient data and the indicator request start from fillPatientInfo.
     */
    @Override
    public void initData() {
        /**
         * 从传递过来的参数中获取相应病人的详细信息
         */
        //获取病人数据
        fillPatientInfo();
    }


    /**
     * Most image and label pairs open the same screen through jumpTo. The exceptions are:
     * evaluate, which fetches follow-ups first; buy medicine, which runs the server check; the
     * call icon, which opens the confirm dialog; and see doctor, whose two ids launch differently.
     */
    @Override
    @OnClick({R.id.iv_evaluate, R.id.tv_evaluate,
            R.id.iv_see_doctor, R.id.tv_see_doctor,
            R.id.iv_medicine_box, R.id.tv_medicine_box,
            R.id.iv_digest, R.id.tv_digest,
            R.id.iv_examine_report, R.id.tv_examine_report,
            R.id.iv_transfer_treatment, R.id.tv_transfer_treatment,
            R.id.iv_assess, R.id.tv_assess,
            R.id.iv_buy_medicine, R.id.tv_buy_medicine,
            R.id.iv_buy_medicine_record, R.id.tv_buy_medicine_record,
            R.id.iv_medicine_bottle, R.id.tv_medicine_bottle,
            R.id.iv_call_phone})
    public void onViewClicked(View view) {
        // The base handler sees every click before the switch. Ids without a case get nothing
        // beyond that call.
        super.onViewClicked(view);

        switch (view.getId()) {
            case R.id.iv_evaluate:
            case R.id.tv_evaluate:
                loadFollowUpList(patientKh);
                return;

            // Only the image variant adds skipType 10002. The tv_see_doctor case opens the same
            // screen through jumpTo without that extra.
            case R.id.iv_see_doctor:
                Intent intent = new Intent(this, PersonalMedicalRecordActivity.class);
                intent.putExtra("patient_kh", patientKh);
                intent.putExtra("xm", patientName);
                intent.putExtra("skipType", 10002);
                startActivity(intent);
                return;

            case R.id.tv_see_doctor:
                Class<PersonalMedicalRecordActivity> personalMedicalRecordActivityClass = PersonalMedicalRecordActivity.class;
                jumpTo(personalMedicalRecordActivityClass);
                return;

            case R.id.iv_buy_medicine_record:
            case R.id.tv_buy_medicine_record:
                Class<AddMedicineRecordActivity> cls = AddMedicineRecordActivity.class;
                jumpTo(cls);
                return;

            case R.id.iv_transfer_treatment:
            case R.id.tv_transfer_treatment:
                Class<ReferralRecordActivity> referralRecordActivityClass = ReferralRecordActivity.class;
                jumpTo(referralRecordActivityClass);
                return;

            case R.id.iv_medicine_box:
            case R.id.tv_medicine_box:
                Class<MedicinePlateMangerActivity> medicinePlateMangerActivityClass = MedicinePlateMangerActivity.class;
                jumpTo(medicinePlateMangerActivityClass);
                return;

            case R.id.iv_medicine_bottle:
            case R.id.tv_medicine_bottle:
                Class<IndividualBottleActivity> individualBottleActivityClass = IndividualBottleActivity.class;
                jumpTo(individualBottleActivityClass);
                return;

            case R.id.iv_examine_report:
            case R.id.tv_examine_report:
                Class<InspectionReportActivity> examineReportActivityClass = InspectionReportActivity.class;
                jumpTo(examineReportActivityClass);
                return;

            case R.id.iv_digest:
            case R.id.tv_digest:
                Class<ChronicDiseaseAbstractActivity> chronicDiseaseAbstractActivityClass = ChronicDiseaseAbstractActivity.class;
                jumpTo(chronicDiseaseAbstractActivityClass);
                return;

            case R.id.iv_buy_medicine:
            case R.id.tv_buy_medicine:
                checkBuyMedicine();
                return;

            case R.id.iv_assess:
            case R.id.tv_assess:
                Class<ResponseEvaluationActivity> cls1 = ResponseEvaluationActivity.class;
                jumpTo(cls1);
                return;
            case R.id.iv_call_phone:
                showCallDialog();
                return;
        }
    }

    /**
     * Every screen opened this way gets the same two extras, "patient_kh" and "xm", taken from the
     * fields filled in fillPatientInfo.
     */
    private void jumpTo(Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra("patient_kh", patientKh);
        intent.putExtra("xm", patientName);
        intent.setClass(SignPatientDetailActivity.this, cls);
        startActivity(intent);
    }

    private void fillPatientInfo() {
        // The launching intent must carry a serializable PatientDetailBean.HzlbBean under
        // "patientInfo". Its name becomes the left title and the shown name.
        patientDetail = (PatientDetailBean.HzlbBean) getIntent().getExtras().getSerializable("patientInfo");
        setLeftTitle(patientDetail.getXm());
        //获取病人信息
        patientName = patientDetail.getXm();
        patientKh = patientDetail.getKh();
        String profilephoto = patientDetail.getProfilephoto();
        // A non-empty photo string is decoded from Base64 into the avatar. A null or empty string
        // falls back to the patient drawable.
        if (!TextUtils.isEmpty(profilephoto)) {
            Bitmap headIcon = BitmapBase64Utils.decodeBase64ToBitmap(profilephoto);
            ivHead.setImageBitmap(headIcon);
        }else {
            ivHead.setImageResource(R.drawable.patient);
        }
        mTvPatientName.setText(patientName);
        mTvPatientSex.setText(CommonUtils2.getSexText(patientDetail.getXb()));
        mTvPatientAge.setText(patientDetail.getNl());
        String mbmc = patientDetail.getMbmc();
        //这里类型用"|"号链接
        mbmc = mbmc.replace(",", " | ");
        mTvChronicDiseaseType.setText(mbmc);
        mTvPhone.setText(patientDetail.getSjhm());
        String jzdz = patientDetail.getJzdz();
        jzdz = String.format("住址：%s", jzdz);
        mTvAddress.setText(jzdz);

        // Sent only after patientKh is set, because kh is the request's sole parameter.
        loadAbnormalData();
    }

    //加载病情管理详情数据
    private void loadAbnormalData() {
        Map<String, String> params = new HashMap<>(2);
        params.put("kh", patientKh);
        ApiRequester.getInstance().postJson("normdetail/queryNormdetail", params,
                AbnormalBean.class, new ViewCallback<AbnormalBean>() {
                    @Override
                    public void showLoading() {
                        LoadingDialogUtils.dismissLoading();
                    }

                    @Override
                    public void showData(AbnormalBean datas) {
                        // On a null or empty list the RecyclerView keeps whatever adapter it had.
                        if (datas.getList() != null && !datas.getList().isEmpty()) {
                            setupDiseaseIndex(datas.getList());
                        }
                    }

                    @Override
                    public void showError(String msg) {
                        showToast(msg);
                        LoadingDialogUtils.dismissLoading();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter delivering the click must hold CheckInfoBean items, or this cast throws
        // ClassCastException. Each item's getActivityClass picks the screen, which gets the usual
        // two extras.
        CheckInfoBean checkInfoBean = (CheckInfoBean) adapter.getItem(position);
        Intent intent = new Intent(this, checkInfoBean.getActivityClass());
        intent.putExtra("patient_kh", patientKh).putExtra("xm", patientName);
        startActivity(intent);
    }

    /**
     * 加载随访日志列表
     *
     * @param kh 患者卡号
     */
    public void loadFollowUpList(String kh) {
        // Four fields go to followup/followuplist: yljgdm from the stored "deptcode", gh from the
        // stored "gh", the given kh, and fzlx fixed at "1".
        Map<String, String> params = new HashMap<>();
        params.put("yljgdm", SpUtils.getString(this, "deptcode"));
        params.put("gh", SpUtils.getString(this, "gh"));
        params.put("kh", kh);
        params.put("fzlx", "1");

        // Shown before the request. Both showData and showError dismiss it again.
        LoadingDialogUtils.showLoading(this);
        ApiRequester.getInstance().postJson("followup/followuplist", params, FollowUpListBean.class, new ViewCallback<FollowUpListBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(FollowUpListBean datas) {
                LoadingDialogUtils.dismissLoading();
                Intent intent = new Intent();
                intent.putExtra("patient_kh", patientKh);
                intent.putExtra("bean", patientDetail);
                List<FollowUpListBean.HzlbBean> hzlb = datas.getHzlb();
                //判断数据的情况，有数据再跳到列表，否则直接跳到新增
                if (hzlb != null && hzlb.size() != 0) {
                    List<FollowUpListBean.HzlbBean.FzlbBean> fzlb = datas.getHzlb().get(0).getFzlb();
                    // "xm" is added only when hzlb has an entry; the branch at the final else
                    // leaves it out.
                    intent.putExtra("xm", patientDetail.getXm());
                    if (fzlb.size() != 0) {
                        intent.putExtra("cdid", patientDetail.getMblx());
                        intent.putExtra("cdname", patientDetail.getMbmc());
                        intent.setClass(SignPatientDetailActivity.this, FollowUpListActivity.class);
                        // The TypeToken keeps the generic ArrayList element type, so Gson writes
                        // each element as a FzlbBean. The list screen receives a JSON string under
                        // "list".
                        Type type = new TypeToken<ArrayList<FollowUpListBean.HzlbBean.FzlbBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        String listdata = gson.toJson(fzlb, type);
                        intent.putExtra("list", listdata);
                    } else {
                        intent.putExtra("cdid", patientDetail.getMblx());
                        intent.putExtra("cdname", patientDetail.getMbmc());
                        intent.setClass(SignPatientDetailActivity.this, FollowUpRecordActivity.class);
                        intent.putExtra("fzid", "");
                    }
                } else {
                    intent.setClass(SignPatientDetailActivity.this, FollowUpRecordActivity.class);
                    intent.putExtra("fzid", "");
                    intent.putExtra("cdid", patientDetail.getMblx());
                    intent.putExtra("cdname", patientDetail.getMbmc());
                }
                startActivity(intent);
            }

            @Override
            public void showError(String msg) {
                LoadingDialogUtils.dismissLoading();
                showToast(msg);
            }
        });
    }

    /**
     * 查询是否符合买药条件
     */
    private void checkBuyMedicine() {
        // The query carries kh and the stored "login_token". Nothing is returned here; a
        // MedicationVerifyBean event is what getSuccessData reacts to.
        String url = "https://server.example/ihealth/v1/continuation/ispassed?kh=" + patientKh + "&token="
                + SpUtils.getString(this, "login_token");

        HttpUtils.getInstance().fetchJson(this, url, MedicationVerifyBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                // On cancel, every activity tracked by AppActivityStack is finished before
                // LoginActivity starts.
                AppActivityStack.getInstance().finishAllActivities();
                startActivity(new Intent(SignPatientDetailActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * 查询是否进入查询购买界面
     */
    private void checkVerifyTime() {
        // Same shape as checkBuyMedicine but with a different endpoint and VerifyTimeBean. It is
        // called only from getSuccessData when ischeck is "1".
        String url = "https://server.example/ihealth/v1/continuation/while?kh=" + patientKh + "&token="
                + SpUtils.getString(this, "login_token");

        HttpUtils.getInstance().fetchJson(this, url, VerifyTimeBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                AppActivityStack.getInstance().finishAllActivities();
                startActivity(new Intent(SignPatientDetailActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * 符合买药条件时查询续药时间，否则提示原因
     *
     * @param signListBean 数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuccessData(MedicationVerifyBean signListBean) {
        // "0" toasts the server's errMsg, and "1" moves on to checkVerifyTime without a toast. Any
        // other value toasts the unknown_error string.
        String errMsg;
        String isCheck = signListBean.getIscheck();
        if (isCheck.equals("0")) {
            errMsg = signListBean.getErrMsg();
        } else if (isCheck.equals("1")) {
            checkVerifyTime();
            return;
        } else {
            errMsg = getString(R.string.unknown_error);
        }

        showToast(errMsg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyTimeData(VerifyTimeBean verifyTimeBean) {
        // state and yjxysj are passed through unchanged as "status_medicine" and "status_time".
        // "status_reson" is always empty here.
        String state = verifyTimeBean.getState();
        String yjxysj = verifyTimeBean.getYjxysj();

        Intent intent = new Intent();
        intent.putExtra("status_medicine", state);
        intent.putExtra("status_reson", "");
        intent.putExtra("status_time", yjxysj);
        intent.putExtra("patient_name", patientName);
        intent.putExtra("patient_kh", patientKh);
        intent.setClass(this, ContinueMedicineDetailsActivity.class);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call, MedicationVerifyBean and VerifyTimeBean events no longer reach the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void showCallDialog() {
        // Built once. Later taps only show the existing dialog again.
        if (confirmDialog == null) {
            confirmDialog = new LKNormalDialog(this).isTitleShow(false)
                    .content("是否确认拨打电话")
                    .btnTextColor(Color.parseColor("#9b9b9b"), getResources().getColor(R.color.white))
                    .btnText("取消", "确认");
            //设置点击时候的回调
            confirmDialog.setOnBtnClickL(
                    () -> confirmDialog.dismiss(),
                    () -> {
                        // The number is read from the displayed TextView at confirm time, so
                        // whatever fillPatientInfo showed is what gets dialled.
                        String phone = mTvPhone.getText().toString().trim();
                        int state = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                        // Without CALL_PHONE permission the user only sees a toast and the dialog
                        // stays open. No permission request is made here.
                        if (state != PackageManager.PERMISSION_GRANTED) {
                            showToast("请在设置中打开拨打电话权限");
                            return;
                        }
                        // The dialog is dismissed only after the call is started.
                        com.blankj.utilcode.util.PhoneUtils.call(phone);
                        confirmDialog.dismiss();
                    });
        }
        confirmDialog.show();
    }
}
