/*
 * Collects a new patient's sign-up details for the logged-in doctor and submits them as a contract
 * application. On creation it nests the form inside the toolbar layout, fills doctor fields from
 * SpUtils and identity fields from the intent bundle, then fires three independent requests whose
 * results are cached in fields. Only when all three have arrived does the page leave the empty
 * state and fill default meal, sleep and sign-time values. Pickers and the disease dialog are
 * built lazily on first use and write back into the form views, signTimeValue and the disease
 * list. submitSign reads the views back, validates them in a fixed order and posts one
 * SignInfoPostBean, then on success rebuilds the activity stack around SignPatientActivity.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.DiseaseTypeImageAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.DiseaseTypeBean;
import com.garrador.lkspecialty_android.bean.SignDateBean;
import com.garrador.lkspecialty_android.bean.SignInfoPostBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.bean.TimetableBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.load.EmptyCallBack;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.DateUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.DiseaseTypeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own listener for focus, touch, time selection, disease-image clicks and the disease
 * dialog's confirm button, so all those callbacks share this activity's fields such as
 * selectedTimeView and diseaseType.
 */
public class UploadingIDCardActivity extends BaseActivity implements View.OnFocusChangeListener,
        View.OnTouchListener, TimePickerView.OnTimeSelectListener,
        BaseQuickAdapter.OnItemClickListener, DiseaseTypeDialog.OnSureClickListener {

    @BindView(R.id.iv_lk_toolbar_back_icon)
    ImageView iv_lk_toolbar_back_icon;
    @BindView(R.id.tv_uploading_id_card_list_address)
    EditText mEtAddress;
    @BindView(R.id.et_uploading_id_card_list_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_uploading_id_card_list_breakfast_time)
    TextView mTvBreakfastTime;
    @BindView(R.id.tv_uploading_id_card_list_lunch_time)
    TextView mTvLunchTime;
    @BindView(R.id.tv_uploading_id_card_list_supper_time)
    TextView mTvSupperTime;
    @BindView(R.id.tv_uploading_id_card_list_sleep_time)
    TextView mTvSleepTime;
    @BindView(R.id.rv_uploading_id_card_disease_type)
    RecyclerView mRvDiseaseTypeImageList;
    @BindView(R.id.tv_uploading_id_card_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_uploading_id_card_doctor_number)
    TextView mTvDoctorNumber;
    @BindView(R.id.tv_uploading_id_card_doctor_organization)
    TextView mTvDoctorOrganization;
    @BindView(R.id.iv_uploading_id_card_add_normal_icon)
    ImageView mIvDiseaseTypeNormalBg;
    @BindView(R.id.tv_uploading_id_card_list_name)
    TextView mTvName;
    @BindView(R.id.tv_uploading_id_card_list_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_uploading_id_card_list_sex)
    TextView mTvSex;
    @BindView(R.id.tv_uploading_id_card_list_sign_time)
    TextView mTvSignTime;
    /**
     * onDestroy unbinds whichever binding was stored last, which is the one made in onCreate.
     */
    private Unbinder unbinder;
    /**
     * Created on first use and reused for every later opening; the options picker keeps the
     * sign-time list it was given at its first build.
     */
    private TimePickerView timePickerView;
    private OptionsPickerView optionsPickerView;
    /**
     * Target of the next onTimeSelect: showTimePicker sets it so the one shared time picker writes
     * into whichever of the four time fields was tapped.
     */
    private TextView selectedTimeView;
    //加载
    protected LoadService loadService;
    /**
     * Root view given to setContentView; the form layout is nested inside its fl_content frame.
     */
    private View toolbarLayout;
    @BindView(R.id.tv_lk_toolbar_left_title)
    TextView tv_lk_toolbar_left_title;
    ImageView rightIcon1;
    ImageView rightIcon2;
    /**
     * Results of the three requests, read later by fillFormFromData, the pickers, the disease
     * dialog and submitSign, all of which assume the data has loaded.
     */
    private SignDateBean signDate;
    private DiseaseTypeBean diseaseType;
    private TimetableBean timetable;

    /**
     * Each flag turns true when its request's showData runs and is never reset; tryFillForm waits
     * until all three are true.
     */
    private boolean signDateLoaded = false;
    private boolean diseaseTypeLoaded = false;
    private boolean timetableLoaded = false;
    /**
     * Display names kept in the same order as signDate's constants, so one picker index maps to
     * both a label and its constantvalue.
     */
    private List<String> signTimeOptions;
    /**
     * Code sent as signTime; it stays null if the constants list is empty, and submitSign then
     * stops at the sign-time check.
     */
    private String signTimeValue;
    private DiseaseTypeDialog diseaseTypeDialog;
    /**
     * Taken from the intent and passed unchanged into the submitted post; neither is shown on
     * screen.
     */
    private String birthday;
    private String isInMyDb;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        toolbarLayout = View.inflate(this, R.layout.toolbar_load, null);
        tv_lk_toolbar_left_title = (TextView) toolbarLayout.findViewById(R.id.tv_lk_toolbar_left_title);
        rightIcon1 = toolbarLayout.findViewById(R.id.iv_lk_toolbar_right_icon1);
        rightIcon2 = toolbarLayout.findViewById(R.id.iv_lk_toolbar_right_icon2);
        tv_lk_toolbar_left_title.setText("身份信息填写");
        rightIcon1.setVisibility(View.GONE);
        rightIcon2.setVisibility(View.GONE);
        // Must run before setContentView and before loadData: it inserts the form into the shell
        // and creates loadService, which every request callback uses.
        initLoadService(); // 页面加载逻辑
        setContentView(toolbarLayout);
        // Binds after setContentView so the form views nested in fl_content resolve;
        // fillDoctorInfo and loadIdCardInfo below depend on them.
        unbinder = ButterKnife.bind(this);

        fillDoctorInfo();
        loadIdCardInfo(); // 加载身份证部分的各项文本信息
        loadData(); // 下拉数据
    }

    private void fillDoctorInfo() {
        mTvDoctorName.setText(SpUtils.getString(this, "doctor_name"));//医生名字
        // The shown work number is deptcode followed by gh, so "D01" and "123" display as
        // "D01123".
        mTvDoctorNumber.setText(SpUtils.getString(this, "deptcode").concat(SpUtils.getString(this, "gh")));//医生工号
        mTvDoctorOrganization.setText(SpUtils.getString(this, "medicalOrganizationName"));//团队组织
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //解绑
        unbinder.unbind();
    }

    /**
     * 把页面内容布局放入工具栏布局，并注册LoadService
     */
    private void initLoadService() {
        FrameLayout content = toolbarLayout.findViewById(R.id.fl_content);
        View contentView = View.inflate(this, R.layout.activity_uploading_id_card, null);
        if (contentView != null) {
            // Registering LoadSir on the inner contentView means only the form area swaps between
            // empty and success states while the toolbar stays visible.
            content.addView(contentView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            unbinder = ButterKnife.bind(this,toolbarLayout);
            //加载LoadService
            loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View view) {
                    UploadingIDCardActivity.this.onReload(view);
                }
            });
        }
    }

    private void onReload(View v) {

    }

    /**
     * 加载服务器数据
     */
    private void loadData() {
        // The three requests run independently; whichever answers last triggers the form fill
        // through tryFillForm.
        requestSignDate();
        requestDiseaseTypes();
        requestTimetable();
    }

    private void requestSignDate() {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("groupid", "signingtime");
        ApiRequester.getInstance().postJson("constants/constant", params, SignDateBean.class, new ViewCallback<SignDateBean>() {
            @Override
            public void showLoading() {
                // Loading and failure both show EmptyCallBack; a failed request leaves its flag
                // false, so the form is not filled and the empty view remains.
                showEmptyView();
            }

            @Override
            public void showData(SignDateBean data) {
                signDate = data;
                signDateLoaded = true;
                tryFillForm();
            }

            @Override
            public void showError(String message) {
                showEmptyView();
            }
        });
    }


    private void showEmptyView() {
        loadService.showCallback(EmptyCallBack.class);
    }

    private void requestDiseaseTypes() {
        // Sent with no parameters; the endpoint alone selects the chronic disease list.
        HashMap<String, String> params = new HashMap<>(1);
        ApiRequester.getInstance().postJson("constants/chronicDiseases", params, DiseaseTypeBean.class, new ViewCallback<DiseaseTypeBean>() {
            @Override
            public void showLoading() {
                showEmptyView();
            }

            @Override
            public void showData(DiseaseTypeBean data) {
                diseaseType = data;
                diseaseTypeLoaded = true;
                tryFillForm();
            }

            @Override
            public void showError(String message) {
                showEmptyView();
            }
        });
    }

    private void requestTimetable() {
        ApiRequester.getInstance().postJson("sign/getDefaultTakeMedTime", new HashMap<>(), TimetableBean.class, new ViewCallback<TimetableBean>() {
            @Override
            public void showLoading() {
                showEmptyView();
            }

            @Override
            public void showData(TimetableBean data) {
                timetable = data;
                timetableLoaded = true;
                tryFillForm();
            }

            @Override
            public void showError(String message) {
                showEmptyView();
            }
        });
    }

    private void tryFillForm() {
        // Example: if timetable and sign date have arrived but diseases has not, nothing happens;
        // when the disease response comes, this check passes, the success view is shown and the
        // form is filled.
        if (signDateLoaded && diseaseTypeLoaded && timetableLoaded) {
            loadService.showSuccess();
            fillFormFromData();
        }
    }

    //填充默认值
    private void fillFormFromData() {
        TimetableBean.DefaultTimeVoBean defaultTimeVo = timetable.getDefaultTimeVo();
        // Without server default times the four time views keep their layout text, and submitSign
        // rejects any that are empty.
        if (defaultTimeVo != null) {
            //对应日期列表设默认值
            mTvBreakfastTime.setText(defaultTimeVo.getZcsj());
            mTvLunchTime.setText(defaultTimeVo.getWcsj());
            mTvSupperTime.setText(defaultTimeVo.getWancsj());
            mTvSleepTime.setText(defaultTimeVo.getSjsj());
        }

        // 这个用于签约时间选择框
        List<SignDateBean.ConstantsBean> constants = signDate.getConstants();
        // Rebuilt from the constants on each call so its indices line up with
        // signDate.getConstants().
        signTimeOptions = new ArrayList<>();
        for (SignDateBean.ConstantsBean constant : constants) {
            signTimeOptions.add(constant.getCnname());
        }
        // Preselects the first constant, so the form has a sign time even if the user never opens
        // the picker.
        if (!constants.isEmpty()) {
            SignDateBean.ConstantsBean first = constants.get(0);
            mTvSignTime.setText(first.getCnname());
            signTimeValue = first.getConstantvalue();
        }
    }

    private void loadIdCardInfo() {
        // Identity values arrive in the bundle under keys prefixed with "next"; only the address
        // is editable afterwards.
        Bundle extra = getIntentBundle("name");
        String idNumber = extra.getString("nextIdNumber");
        String name = extra.getString("nextName");
        String sex = extra.getString("nextSex");
        String address = extra.getString("nextAddress");
        birthday = extra.getString("nextBirthday");
        isInMyDb = extra.getString("nextIsInMyDb");

        mTvIdCard.setText(idNumber);
        mTvName.setText(name);
        mTvSex.setText(sex);

        mEtAddress.setText(address);
        // Lets onFocusChange move the caret when the address gains or loses focus.
        mEtAddress.setOnFocusChangeListener(this);
    }

    private void showSignTimePicker() {
        // Built once from signTimeOptions as they are at that moment, so it relies on
        // fillFormFromData having already run.
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerView.Builder(this,new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes both lists because they were built in the same order,
                    // keeping label and submitted code in step.
                    mTvSignTime.setText(signTimeOptions.get(options1));
                    signTimeValue = signDate.getConstants().get(options1).getConstantvalue();
                }
            }).setContentTextSize(20)
                    .setDividerColor(0)
                    .setOutSideCancelable(true)
                    .build();
            optionsPickerView.setPicker(signTimeOptions);
        }
        String presentSignTime = mTvSignTime.getText().toString();
        // Reopens at the label currently shown; if that text is not in the list the picker keeps
        // its earlier position.
        int indexOfValue = signTimeOptions.indexOf(presentSignTime);
        if (indexOfValue != -1) {
            optionsPickerView.setSelectOptions(indexOfValue);
        }
        optionsPickerView.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showTimePicker(TextView forView) {
        selectedTimeView = forView;
        String originalTimeStr = forView.getText().toString();
        // The field's current text, e.g. "07:30", is parsed as HH:mm so the picker opens at that
        // time.
        Date originalTime = DateUtils.parseDate(originalTimeStr, "HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(originalTime);
        if (timePickerView == null) {
            // Uses this activity as the listener, so a chosen time arrives in onTimeSelect and
            // goes to selectedTimeView.
            timePickerView = new TimePickerView.Builder(this,this).setType(TimePickerView.Type.HOURS_MINS).build();
        }
        timePickerView.setDate(calendar);
        timePickerView.show();
    }


    @OnClick({R.id.iv_lk_toolbar_back_icon, R.id.rv_uploading_id_card_list_breakfast_time, R.id.rv_uploading_id_card_list_lunch_time, R.id.rv_uploading_id_card_list_supper_time, R.id.rv_uploading_id_card_list_sleep_time, R.id.iv_uploading_id_card_add_normal_icon, R.id.rv_uploading_id_card_disease_type, R.id.rl_uploading_id_card_list_phone, R.id.rv_uploading_id_card_list_address, R.id.rl_uploading_id_card_list_sign_time, R.id.btn_scan_id_card_next})
    public void onViewClicked(View view) {
        // Address and phone rows open the keyboard on their edit text, each time row passes its
        // own field to the shared picker, and the next button submits.
        switch (view.getId()) {
            case R.id.iv_lk_toolbar_back_icon:
                finish();
                break;
            case R.id.rv_uploading_id_card_list_address:
                CommonUtils2.showKeyboard(mEtAddress);
                break;
            case R.id.rl_uploading_id_card_list_sign_time:
                showSignTimePicker();
                break;
            case R.id.rl_uploading_id_card_list_phone:
                CommonUtils2.showKeyboard(mEtPhone);
                break;
            case R.id.rv_uploading_id_card_list_breakfast_time:
                showTimePicker(mTvBreakfastTime);
                break;
            case R.id.rv_uploading_id_card_list_lunch_time:
                showTimePicker(mTvLunchTime);
                break;
            case R.id.rv_uploading_id_card_list_supper_time:
                showTimePicker(mTvSupperTime);
                break;
            case R.id.rv_uploading_id_card_list_sleep_time:
                showTimePicker(mTvSleepTime);
                break;
            case R.id.iv_uploading_id_card_add_normal_icon:
                showDiseaseTypeDialog();
                break;
            case R.id.btn_scan_id_card_next:
                submitSign();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.tv_uploading_id_card_list_address:
                if (!hasFocus) {
                    // On losing focus the caret goes to the start so a long address shows its
                    // beginning; on gaining focus it goes to the end, e.g. length 10 for "12 Main
                    // Rd".
                    mEtAddress.setSelection(0);
                } else {
                    mEtAddress.setSelection(mEtAddress.getText().toString().length());
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping any selected disease image reopens the full dialog rather than acting on that
        // single item.
        showDiseaseTypeDialog();
    }

    /** 显示疾病类型选取对话框 */
    private void showDiseaseTypeDialog() {
        if (diseaseTypeDialog == null) {
            // Created once from diseaseType's list, so it needs the disease request to have
            // succeeded; submitSign later reads isChecked from this same list.
            List<DiseaseTypeBean.ChronicDiseaseVoListBean> chronicdiseaseVoList = diseaseType.getChronicdiseaseVoList();
            diseaseTypeDialog = new DiseaseTypeDialog(this, chronicdiseaseVoList);
            diseaseTypeDialog.setOnSureClickListener(this);
        }
        // Refreshes the dialog's list before every showing, not only the first.
        diseaseTypeDialog.notifyAdapter();
        diseaseTypeDialog.show();
    }

    @Override
    public void onSureClick(List<DiseaseTypeBean.ChronicDiseaseVoListBean> diseaseTypeList) {
        // An empty selection restores the add icon and hides the image grid; a non-empty one swaps
        // them the other way.
        if (diseaseTypeList.isEmpty()) {
            // 没有选中项
            if (mIvDiseaseTypeNormalBg.getVisibility() != View.VISIBLE) {
                mIvDiseaseTypeNormalBg.setVisibility(View.VISIBLE);
                mRvDiseaseTypeImageList.setVisibility(View.GONE);
            }
        } else {
            // 已选中项
            if (mIvDiseaseTypeNormalBg.getVisibility() == View.VISIBLE) {
                mIvDiseaseTypeNormalBg.setVisibility(View.GONE);
                mRvDiseaseTypeImageList.setVisibility(View.VISIBLE);
            }
            // Disease type list
            DiseaseTypeImageAdapter diseaseTypeImageAdapter = new DiseaseTypeImageAdapter(R.layout.item_disease_type_image, diseaseTypeList);
            GridLayoutManager diseaseTypeImageLayoutManager = new GridLayoutManager(this, 4);
            mRvDiseaseTypeImageList.setLayoutManager(diseaseTypeImageLayoutManager);
            mRvDiseaseTypeImageList.setAdapter(diseaseTypeImageAdapter);
            diseaseTypeImageAdapter.setOnItemClickListener(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.rv_uploading_id_card_disease_type:
                // Handles only the disease image list: a down event records where the touch began,
                // a move reports whether the gesture leans horizontal, and lifting opens the
                // dialog.
                float curX = 0;
                float curY = 0;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        touchDownTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        curX = event.getX();
                        curY = event.getY();
                        // Compares signed offsets from the down point: moving from (10,10) to
                        // (40,20) gives 30 > 10 and returns true.
                        return curX - touchDownX > curY - touchDownY;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger anywhere on the list opens the dialog and consumes
                        // the event.
                        showDiseaseTypeDialog();
                        return true;
                }
                break;
        }
        // Every other view and event is reported as consumed.
        return true;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Guards against a time arriving before any field has been chosen as the target.
        if (selectedTimeView != null) {
            String formatDate = DateUtils.formatDate(date, "HH:mm");
            selectedTimeView.setText(formatDate);
        }
    }

    /**
     * Written on ACTION_DOWN and compared against on ACTION_MOVE in onTouch.
     */
    float touchDownX;
    float touchDownY;
    long touchDownTime;

    private void submitSign() {
        // Loading is shown before validation, so every early return below must hide it, which
        // verifyNotEmpty and the sex check both do.
        showDefaultLoading();

        String name = mTvName.getText().toString();

        String idCard = mTvIdCard.getText().toString();
        String sex = mTvSex.getText().toString();
        String address = mEtAddress.getText().toString();
        String phone = mEtPhone.getText().toString();

        String breakfastTime = mTvBreakfastTime.getText().toString();
        String lunchTime = mTvLunchTime.getText().toString();
        String supperTime = mTvSupperTime.getText().toString();
        String sleepTime = mTvSleepTime.getText().toString();

        // Checks run top to bottom and stop at the first failure, so the user sees one message at
        // a time in this order.
        if (verifyNotEmpty(name, getString(R.string.verify_name))) {
            return;
        }

        if (verifyNotEmpty(idCard, getString(R.string.verify_id_card))) {
            return;
        }

        // The displayed sex text is converted to a code; an empty result means the text was not
        // recognised and submission stops.
        String sexCode = CommonUtils2.sexToCode(sex);
        if (TextUtils.isEmpty(sexCode)) {
            showToast(getString(R.string.sex_recognition_error));
            hideLoading();
            return;
        }

        if (verifyNotEmpty(address, getString(R.string.verify_address))) {
            return;
        }

        if (verifyNotEmpty(phone, getString(R.string.verify_phone))) {
            return;
        }

        if (verifyNotEmpty(breakfastTime, getString(R.string.verify_breakfast_time))) {
            return;
        }

        if (verifyNotEmpty(lunchTime, getString(R.string.verify_lunch_time))) {
            return;
        }

        if (verifyNotEmpty(supperTime, getString(R.string.verify_supper_time))) {
            return;
        }

        if (verifyNotEmpty(sleepTime, getString(R.string.verify_sleep_time))) {
            return;
        }

        if (verifyNotEmpty(signTimeValue, getString(R.string.verify_sign_time))) {
            return;
        }

        // Fixed reason and mark values accompany every application from this screen.
        String signReason = "Android 医端APP签约";
        String signMark = "0";

        // The photo and ID card images are read from SpUtils under the next* keys, not from the
        // intent.
        String nextHeadImgBase64 = SpUtils.getString(this, "nextHeadImgBase64");
        String nextFrontImgBase64 = SpUtils.getString(this, "nextFrontImgBase64");
        String nextBackImgBase64 = SpUtils.getString(this, "nextBackImgBase64");

        String medicalOrganizationName = SpUtils.getString(this, "medicalOrganizationName");

        SignInfoPostBean post = new SignInfoPostBean();
        post.setName(name);
        post.setSex(sexCode);
        post.setAddress(address);
        post.setIdcard(idCard);
        post.setTel(phone);
        post.setBreakfastTime(breakfastTime);
        post.setLunchTime(lunchTime);
        post.setSupperTime(supperTime);
        post.setSleepTime(sleepTime);
        post.setSignReason(signReason);
        post.setSignMark(signMark);
        post.setSignTime(signTimeValue);
        post.setIsInMyDb(isInMyDb);
        post.setBirthday(birthday);
        post.setProfilephoto(nextHeadImgBase64);
        post.setIdcardfrontside(nextFrontImgBase64);
        post.setIdcardbackside(nextBackImgBase64);
        post.setMedicalOrganization(medicalOrganizationName);

        List<SignInfoPostBean.RowsBean> rows = new ArrayList<>();
        // Only checked entries become rows; with nothing selected the rows list is empty and
        // submission still proceeds.
        for (DiseaseTypeBean.ChronicDiseaseVoListBean listBean : diseaseType.getChronicdiseaseVoList()) {
            if (listBean.isChecked()) {
                SignInfoPostBean.RowsBean row = new SignInfoPostBean.RowsBean();
                row.setCdid(listBean.getCdid());
                row.setCdname(listBean.getCdname());
                row.setCdenname(listBean.getCdenname());
                rows.add(row);
            }
        }
        post.setRows(rows);
        // Doctor and user identity are taken from SpUtils at submit time.
        post.setDoctorId(SpUtils.getString(this, "gh"));
        post.setMedicalOrganization(SpUtils.getString(this, "deptcode"));
        post.setUserid(SpUtils.getString(this, "user_id"));
        post.setUsername(SpUtils.getString(this, "doctor_name"));

        ApiRequester.getInstance().postJson("contract/appsignapply", post, SuccessBean.class, new ViewCallback<SuccessBean>() {
            @Override
            public void showLoading() {
                // The callback's loading hook is used here to hide the indicator shown at the
                // start of submitSign.
                hideLoading();
            }

            @Override
            public void showData(SuccessBean data) {
                showToast("已成功提交");
                hideLoading();
                // 跳转到签约病人界面
                AppActivityStack.getInstance().finishActivitiesOfClass(SignPatientActivity.class);
                AppActivityStack.getInstance().finishActivitiesOfClass(UploadingIDCardActivity.class);
                AppActivityStack.getInstance().finishActivitiesOfClass(ScanIDCardActivity.class);
                jumpTo(SignPatientActivity.class);
            }

            @Override
            public void showError(String message) {
                // Shows the server's message and keeps the form filled so the user can correct it
                // and resubmit.
                showToast(message);
                hideLoading();
            }
        });
    }

    /**
     * Returns true when the value is empty, meaning the caller should stop: an empty phone shows
     * the phone hint followed by "不能为空！", hides loading and returns true.
     */
    private boolean verifyNotEmpty(String value, String hint) {
        if (TextUtils.isEmpty(value)) {
            showToast(hint + "不能为空！");
            hideLoading();
            return true;
        }
        return false;
    }
}
