/*
 * Shows a compliance question for the patient carried in the incoming IntentBean and forwards the
 * yes/no answer to ComplianceAssessActivity. initData reads the "bean" extra, builds the yes/no
 * picker, sets the title and posts the bean to the norm endpoint. The first norm returned becomes
 * selectedNormlist and its name is shown. The next button then either sends the answer keyed by
 * that norm's id or, when no norm came back, posts FinishBean and finishes. The activity is
 * registered on EventBus from initData until onDestroy, so any FinishBean posted meanwhile closes
 * it.
 */
package com.garrador.lkspecialty_android.ui.activity.task;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.IntentBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.bean.TakeMedicineWayBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.widget.PationInfoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplianceIndexActivity extends LKBaseActivity {

    @BindView(R.id.tv_choose_take_medicine_way)
    TextView mTakeMedicineWay;
    /**
     * Created once, with the patient passed on first use, and then reused for every later show.
     */
    private PationInfoDialog patientInfoDialog;
    /**
     * Stays null until loadPatientInfo gets a non-empty patient list; onRightIcon1Click uses it to
     * decide between fetching and showing.
     */
    private PatientDetailBean.HzlbBean patientItem;
    @BindView(R.id.tv_choose_take_medicine_way_name)
    TextView mTakeMedicineWayName;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    private OptionsPickerView optionsPicker;

    private IntentBean intentBean;
    /**
     * A null or empty list means there is no norm to answer, so the next button finishes instead
     * of forwarding.
     */
    private List<TakeMedicineWayBean.NormlistBean> normlistBeans;
    /**
     * Always the first entry of normlistBeans; its id becomes the single key of the answer map
     * built in initWindow.
     */
    private TakeMedicineWayBean.NormlistBean selectedNormlist;

    private void initSearch() {
        setLeftTitle(R.string.compliance_index_title);
        setRightIcon1Resource(R.drawable.follow_up_visit_info_icon);
    }

    /**
     * Posts intentBean to the norm endpoint. On success it stores the list and shows the first
     * norm's name. A null or empty response leaves the label and selectedNormlist unchanged.
     */
    private void bindToolbar() {
        LoadingDialogUtils.showLoading(ComplianceIndexActivity.this);
        ApiRequester.getInstance().postJson("therapeuticEffectEvaluation/pushBaseNormCompliance",intentBean, TakeMedicineWayBean.class, new ViewCallback<TakeMedicineWayBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(TakeMedicineWayBean data) {
                LoadingDialogUtils.dismissLoading();
                normlistBeans = data == null ? null : data.getNormlist();
                if(data==null||normlistBeans==null||normlistBeans.isEmpty()){
                    return;
                }
                selectedNormlist = data.getNormlist().get(0);
                mTakeMedicineWayName.setText(selectedNormlist.getNormname());
            }
            @Override
            public void showError(String errorMessage) {
                showToast(errorMessage);
                LoadingDialogUtils.dismissLoading();
            }
        });

    }

    /**
     * Refuses to continue while the picker label still shows the hint text, toasting a prompt with
     * the norm name. Otherwise it builds a one-entry map, sets it on intentBean and starts the
     * assessment screen with that bean under "bean".
     */
    private void initWindow() {

        if (getString(R.string.hint_please_choose).equals(mTakeMedicineWay.getText().toString().trim())) {
            ToastUtils.showLongToast("请选择" + mTakeMedicineWayName.getText().toString().trim());
            return;
        }
        HashMap<String,String> hashMap =new HashMap<>();
        // The label text decides the value: if it equals the type_yes string the norm id maps to
        // "1", and any other choice, such as type_no, maps to "0".
        hashMap.put(selectedNormlist.getNormid(),getString(R.string.type_yes).equals(mTakeMedicineWay.getText().toString().trim())?"1":"0");
        intentBean.setMap(hashMap);
        Intent intent = new Intent(this, ComplianceAssessActivity.class);
        intent.putExtra("bean", intentBean);
        startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_compliance_index;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        // This bean is the payload for the norm request and the source of kh for the patient
        // lookup; it must be read before bindToolbar posts it.
        intentBean = (IntentBean) getIntent().getSerializableExtra("bean");
        updateToolbarIcons();
        initSearch();
        bindToolbar();
    }


    /**
     * Builds the yes/no picker. The chosen option's text is written into mTakeMedicineWay, the
     * same text initWindow compares against the hint and type_yes.
     */
    public void updateToolbarIcons() {

        final List<String> options = new ArrayList<>();
        options.add(getString(R.string.type_yes));
        options.add(getString(R.string.type_no));

        /**
         * 构建器
         */
        optionsPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTakeMedicineWay.setText(options.get(options1));
            }
        }).setCancelColor(Color.parseColor("#707175"))
                .setSubmitColor(getResources().getColor(R.color.page_title_color))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(20)
                .setSelectOptions(0, 1)
                .setOutSideCancelable(true)
                .build();
        optionsPicker.setPicker(options);
    }




    /**
     * Sends the stored gh and deptcode (as yljgdm) with kh to the patient endpoint. It caches the
     * first patient returned and opens the info dialog for it.
     */
    public void loadPatientInfo(String kh) {
        LoadingDialogUtils.showLoading(ComplianceIndexActivity.this);
        HashMap<String,Object> hashMap =new HashMap<>();
        hashMap.put("gh", SpUtils.getString(this,"gh"));
        hashMap.put("yljgdm", SpUtils.getString(this,"deptcode"));
        hashMap.put("kh", kh);
        ApiRequester.getInstance().postJson("slowDiseaseManagements/patientInfos", hashMap, PatientDetailBean.class, new ViewCallback<PatientDetailBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(PatientDetailBean data) {
                LoadingDialogUtils.dismissLoading();
                List<PatientDetailBean.HzlbBean> hzlbArray = data.getHzlb();
                if(hzlbArray==null){
                    return;
                }
                // An empty patient list leaves patientItem null, so the next icon tap requests it
                // again.
                if(hzlbArray.isEmpty()){
                    return;
                }
                patientItem = hzlbArray.get(0);
                showPatientInfo(patientItem);
            }
            @Override
            public void showError(String errorMessage) {
                showToast(errorMessage);
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    public void showPatientInfo(PatientDetailBean.HzlbBean patient) {
        if (patientInfoDialog == null) {
            patientInfoDialog = new PationInfoDialog(ComplianceIndexActivity.this, patient);
        }
        patientInfoDialog.show();
    }
    @Override
    protected void onRightIcon1Click(ImageView v) {
        super.onRightIcon1Click(v);
        if (patientItem == null) {
            loadPatientInfo(intentBean.getKh());
            return;
        }
        showPatientInfo(patientItem);
    }
    @Override
    public boolean shouldShowRightIcon1() {
        return true;
    }

    @Override
    @OnClick({R.id.rl_choose_take_medicine_way,  R.id.btn_next, R.id.btn_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_take_medicine_way:
                optionsPicker.show();
                break;
            // Broadcasts "activity_close_activity" before finishing, so receivers of that action
            // close as well.
            case R.id.btn_pass: //跳过
                sendBroadcast(new Intent("activity_close_activity"));
                finish();
                break;
            case R.id.btn_next:
                // FinishBean goes to every subscriber, including this activity's own onFinish, as
                // well as the direct finish call here.
                if(normlistBeans==null||normlistBeans.isEmpty()){
                    EventBus.getDefault().post(new FinishBean());
                    finish();
                }else {
                    initWindow();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBean finishBean) {
        //关闭
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.log("按下了back键   onKeyDown()");
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
