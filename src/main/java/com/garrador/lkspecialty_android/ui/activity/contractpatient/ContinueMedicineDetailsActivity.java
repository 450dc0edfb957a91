/*
 * Shows one patient's medicine continuation request and submits it. initData reads the patient
 * card number, name, timing status and reason from the intent. initWindow then fetches the
 * patient's medication record, and its success handler fills the price request and asks for costs,
 * fills the views, and builds the apply request, in that order. Choosing a week count rewrites the
 * quantities in both requests and asks for prices again. Confirming the dialog posts the apply
 * request and opens the success screen. medicineDetail, priceRequest and applyBean are set by
 * these callbacks and read by later clicks.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.dialog.widget.NormalDialog;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.ContinueMedicineDetailsAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.ApplyForBean;
import com.garrador.lkspecialty_android.bean.CountPricePostBean;
import com.garrador.lkspecialty_android.bean.MedicationApplyBean;
import com.garrador.lkspecialty_android.bean.MedicineDetailBean;
import com.garrador.lkspecialty_android.bean.MinDayBean;
import com.garrador.lkspecialty_android.bean.PriceBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.activity.ApplySuccessActivity;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.LKNormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContinueMedicineDetailsActivity extends LKBaseActivity {

    /**
     * Patient, disease type, status and reason views that updateToolbarIcons fills once the record
     * arrives.
     */
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_sick_type)
    TextView mStyle;
    @BindView(R.id.tv_buy_medicine_state)
    TextView mState;
    @BindView(R.id.tv_reason)
    TextView mReson;
    @BindView(R.id.rv_medicine_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_remark)
    TextView mRemarks;
    /**
     * Shows the chosen supply length as a number followed by 周. The picker compares option labels
     * against this text, so its format must match them exactly.
     */
    @BindView(R.id.tv_week)
    TextView mWeek;
    /**
     * Tapping it reaches onViewClicked, which calls loadMinDays to open the week picker.
     */
    @BindView(R.id.tv_choose_week)
    TextView mBtnChange;

    /**
     * The four cost amounts that showPrice writes after each price calculation.
     */
    @BindView(R.id.tv_whole_pay)
    TextView mPayWhole;
    @BindView(R.id.tv_individual_account_pay)
    TextView mPayAccount;
    @BindView(R.id.tv_individual_pay)
    TextView mPayMine;
    @BindView(R.id.tv_total_prices)
    TextView mPayAll;

    /**
     * Created once in preInit and reused afterwards; selectWeek edits its quantities in place.
     */
    private CountPricePostBean priceRequest; //价格信息请求bean
    private MedicineDetailBean.HzlbBean medicineDetail; //用药情况bean
    /**
     * Null until the record load succeeds; selectWeek and submitApply both read it.
     */
    private MedicationApplyBean applyBean; //续药申请请求bean

    private String patientKh; //患者卡号
    private String patientName; //患者姓名
    private String medicineStatus; //续药时间状态，0:提前,1:正常,2:延后
    private String statusReason; //状态原因
    /**
     * Default supply length in days. 28 gives the initial 4周 label and the initial apply quantity
     * of each drug.
     */
    private int cycleDays = 28;
    /**
     * Minimum days cached from the server. While it is 0, loadMinDays sends the request again.
     */
    private int minDays = 0;

    /**
     * Both are created lazily on first use and then reused.
     */
    private OptionsPickerView weekPicker;
    private NormalDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_continue_medicine_details;
    }

    @Override
    public void initData() {
        // The extras are read before initWindow because it needs the card number and name.
        Intent intent = getIntent();
        patientKh = intent.getStringExtra("patient_kh");
        patientName = intent.getStringExtra("patient_name");
        medicineStatus = intent.getStringExtra("status_medicine");
        statusReason = intent.getStringExtra("status_reson");

        setLeftTitle("续药详情");
        initWindow();
    }

    /**
     * 展开周数选择器
     */
    private void showWeekPicker(int minDays) {

        // dd comes from the minimum whole weeks. minDays 0 gives 4/1*2 = 8, 14 gives 4/2*2 = 4,
        // and 28 gives 4/4*2 = 2. Because of integer division, 21 also gives 4/3*2 = 2.
        int dd = 4 / Math.max(1, minDays / 7) * 2;

        // step is the gap in weeks between options: dd 8 gives 1, 4 gives 2, 2 gives 4. Any other
        // dd leaves it at -1.
        int step = -1;
        switch (dd) {
            case 2:
                step = 4;
                break;
            case 4:
                step = 2;
                break;
            case 8:
                step = 1;
                break;
        }

        // Builds dd/2 options as multiples of step, each ending in 周. dd 8 gives 1周 to 4周, dd 4
        // gives 2周 and 4周, and dd 2 gives only 4周, so in these three cases 4 weeks is the longest
        // option.
        List<String> weeks = new ArrayList<>();
        for (int i = 1; i <= (dd / 2); i++) {
            weeks.add((i * step) + "周");
        }
        int snum = dd / 7;
        int ns = -1;
        for (int i = 0; i < weeks.size(); i++) {
            int cN = Integer.parseInt(weeks.get(i).replace("周", ""));
            if (cN == snum) {
                ns = i;
                break;
            }
        }
        // Built only once. Its listener keeps the weeks list from this first call, while setPicker
        // below supplies the list built on each call.
        if (weekPicker == null) {
            weekPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only a choice that differs from the current label calls selectWeek. The week
                    // number is parsed back out of the option label.
                    if (!mWeek.getText().toString().equals(weeks.get(options1))) {
                        selectWeek(Integer.parseInt(weeks.get(options1).replace("周", "")));
                    }
                }
            }).setCancelColor(Color.parseColor("#707175"))
                    .setSubmitColor(getResources().getColor(R.color.page_title_color))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setContentTextSize(18)
                    .build();
        }
        // Preselects the option that matches the current label; indexOf gives -1 when none
        // matches.
        int defaultIndex = weeks.indexOf(mWeek.getText().toString().trim());
        weekPicker.setSelectOptions(defaultIndex);
        weekPicker.setPicker(weeks);
        weekPicker.show();
    }

    /**
     * selectWeek is the week count of the picked option.
     */
    private void selectWeek(int selectWeek) {
        // Number state is measured against the default of four weeks: more gives 0, fewer gives 2,
        // exactly four gives 1. The value 1 is also the default set in buildApplyRequest.
        if (selectWeek>4){
            applyBean.setNumberState("0");
        }else if(selectWeek<4){
            applyBean.setNumberState("2");
        }else{
            applyBean.setNumberState("1");
        }
        mWeek.setText(selectWeek + "周");
        // Apply quantities are stored in days, so choosing 2 weeks sets each drug to 14.
        for (MedicationApplyBean.YplbBean bean : applyBean.getYplb()) {
            bean.setQysl(selectWeek*7);
        }

        // Price quantities take the week count itself (2 weeks sets 2). The cost is then requested
        // again with the edited request.
        if (priceRequest != null) {
            List<CountPricePostBean.YplbBean> yplb = priceRequest.getYplb();
            for (int i = 0; i < yplb.size(); i++) {
                yplb.get(i).setQysl(selectWeek);
            }
            initImmersionBar();
        }
    }

    /**
     * 初始化页面，获取用药情况数据
     */
    private void initWindow() {
        HashMap<String, Object> map = new HashMap<>();

        // Without a card number or name the record request cannot be built, so the screen shows a
        // message and closes.
        if (patientKh == null || patientName == null) {
            showToast(getString(R.string.continue_medicine_detail_nopatient_info));
            finish();
            return;
        }

        hideKeyboard();
        // gh and yljgdm come from the values stored under gh and deptcode; kh and xm come from the
        // intent.
        map.put("gh", SpUtils.getString(this, "gh"));
        map.put("yljgdm", SpUtils.getString(this, "deptcode"));
        map.put("kh", patientKh);
        map.put("xm", patientName);
        ApiRequester.getInstance().postJson("slowDiseaseManagements/patMedManaRequest", map, MedicineDetailBean.class,
                new ViewCallback<MedicineDetailBean>() {
                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(MedicineDetailBean data) {
                        // Only the first hzlb entry is used, so the response must hold at least
                        // one. The three calls keep this order because each needs medicineDetail,
                        // and applyBean exists only after the last one runs.
                        medicineDetail = data.getHzlb().get(0);
                        preInit();
                        updateToolbarIcons();
                        buildApplyRequest();
                    }

                    @Override
                    public void showError(String errorMsg) {
                        showToast(errorMsg);
                        hideSoftKeyboard();
                    }
                });

    }

    /**
     * 初始化价格请求bean，并获取支付信息
     */
    private void preInit() {
        // The request object is kept across loads, but its drug list is rebuilt from the current
        // drugbox each time.
        if (priceRequest == null) {
            priceRequest = new CountPricePostBean();
        }
        priceRequest.setKh(patientKh);
        List<MedicineDetailBean.HzlbBean.DrugboxBean> drugbox = medicineDetail.getDrugbox();
        List<CountPricePostBean.YplbBean> yplb = new ArrayList<>();
        for (int i = 0; i < drugbox.size(); i++) {
            CountPricePostBean.YplbBean itemBean = new CountPricePostBean.YplbBean();
            itemBean.setMxfylb(drugbox.get(i).getSdrugid());
            itemBean.setYypc(drugbox.get(i).getYypd());
            itemBean.setYyjl(drugbox.get(i).getYyjl());
            itemBean.setPrice(drugbox.get(i).getPrice());
            // Every drug starts at quantity 4, the week count of the default 28-day cycle, which
            // matches the initial 4周 label.
            itemBean.setQysl(4);
            yplb.add(itemBean);
        }
        priceRequest.setYplb(yplb);

        // Costs are requested as soon as the price request is filled.
        initImmersionBar();
    }

    /**
     * 请求计算续药费用
     */
    private void initImmersionBar() {
        // Posts priceRequest to the cost calculation endpoint. On success showPrice fills the four
        // amounts; on failure the message is shown and the old amounts stay.
        hideKeyboard();
        ApiRequester.getInstance().postJsonThreeSegments("continuation/cost/calculate", priceRequest,
                PriceBean.class, new ViewCallback<PriceBean>() {
                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(PriceBean data) {
                        hideSoftKeyboard();
                        showPrice(data);
                    }

                    @Override
                    public void showError(String errorMsg) {
                        showToast(errorMsg);
                        hideSoftKeyboard();
                    }
                });
    }

    /**
     * 构造续药申请的请求bean
     */
    private void buildApplyRequest() {
        // A new apply request is built on each record load, so quantities start again at the
        // default cycle.
        applyBean = new MedicationApplyBean();
        applyBean.setKh(patientKh);
        applyBean.setGh(SpUtils.getString(this, "gh"));
        applyBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        // Timing status and reason are passed on unchanged from the intent extras.
        applyBean.setDateState(medicineStatus);
        applyBean.setChangeDateReason(statusReason);
        // Number state 1 and an empty change reason match the default four-week cycle.
        applyBean.setNumberState("1");
        applyBean.setChangeNumberReason("");
        applyBean.setDzlx("2");
        applyBean.setXxdzbm("");
        // Address, region names and codes, and the contact name all come from stored values read
        // through SpUtils.
        applyBean.setXxdz(SpUtils.getString(this, "xxdz"));
        applyBean.setShengmc(SpUtils.getString(this, "sheng_mc"));
        applyBean.setShimc(SpUtils.getString(this, "shi_mc"));
        applyBean.setXianmc(SpUtils.getString(this, "xian_mc"));
        applyBean.setShengdm(SpUtils.getString(this, "sheng_dm"));
        applyBean.setShidm(SpUtils.getString(this, "shi_dm"));
        applyBean.setXiandm(SpUtils.getString(this, "xian_dm"));
        applyBean.setLxr(SpUtils.getString(this, "doctor_name"));

        // The contact phone falls back from the stored phone to the stored yljg_phone value, and
        // then to a fixed zero-filled string, so it is never left empty.
        if (!TextUtils.isEmpty(SpUtils.getString(this, "phone"))) {
            applyBean.setLxrTelephone(SpUtils.getString(this, "phone"));
        } else {
            if (TextUtils.isEmpty(SpUtils.getString(this, "yljg_phone"))) {
                applyBean.setLxrTelephone("00000000000");
            } else {
                applyBean.setLxrTelephone(SpUtils.getString(this, "yljg_phone"));
            }
        }
        applyBean.setIllustrate("");
        applyBean.setYb("");

        List<MedicationApplyBean.YplbBean> yplb = new ArrayList<>();
        for (int i = 0; i < medicineDetail.getDrugbox().size(); i++) {
            MedicineDetailBean.HzlbBean.DrugboxBean itemData = medicineDetail.getDrugbox().get(i);
            MedicationApplyBean.YplbBean itemBean = new MedicationApplyBean.YplbBean();
            itemBean.setMxfylb(itemData.getSdrugid());
            itemBean.setMxfymc(itemData.getSdrugcommonname());
            itemBean.setDrug_form(itemData.getDrug_form());
            itemBean.setYpgg(itemData.getYpgg());
            itemBean.setYpyy(itemData.getYpyy());
            itemBean.setYyjl(itemData.getYyjl());
            itemBean.setYypd(itemData.getYypd());
            itemBean.setPdbm(itemData.getPdbm());
            itemBean.setInstructions(itemData.getInstructions());
            itemBean.setZtid(itemData.getZtid());
            itemBean.setQydw(itemData.getQydw());
            // Each drug starts at cycleDays (28) days; selectWeek later overwrites this with weeks
            // times 7.
            itemBean.setQysl(cycleDays);
            itemBean.setYpdj(itemData.getPrice());
            itemBean.setBzdw(itemData.getDrugPacking());
            yplb.add(itemBean);
        }
        applyBean.setYplb(yplb);
    }

    /**
     * Posts applyBean as it stands. On success it opens the success screen with the patient name
     * and closes this one; on failure it only shows the message, so the user can submit again.
     */
    private void submitApply() {
        hideKeyboard();
        ApiRequester.getInstance().postJson("slowDiseaseManagements/qkysaddMedicine", applyBean, ApplyForBean.class,
                new ViewCallback<ApplyForBean>() {
                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(ApplyForBean data) {
                        hideSoftKeyboard();
                        Intent intent = new Intent(ContinueMedicineDetailsActivity.this, ApplySuccessActivity.class);
                        intent.putExtra("patient_name", patientName);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void showError(String errorMsg) {
                        hideSoftKeyboard();
                        showToast(errorMsg);
                    }
                });
    }

    private void loadMinDays() {
        // Does nothing until the record has loaded. A cached positive minDays opens the picker
        // without a new request.
        if (medicineDetail == null) return;
        if (minDays > 0) {
            showWeekPicker(minDays);
            return;
        }
        // Sends each drug's instructions text, in drugbox order, so the server can work out the
        // minimum days.
        List<String> entrusts = new ArrayList<>();
        for (int i = 0; i < medicineDetail.getDrugbox().size(); i++) {
            entrusts.add(medicineDetail.getDrugbox().get(i).getInstructions());
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("entrusts", entrusts);

        hideKeyboard();
        ApiRequester.getInstance().postJson("entrust/prescriptdays", map, MinDayBean.class, new ViewCallback<MinDayBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(MinDayBean data) {
                hideSoftKeyboard();
                // A result of 0 leaves minDays at its unfetched value, so the next tap asks again.
                minDays = data.getMinDays();
                showWeekPicker(minDays);
            }

            // A failure shows no message and opens no picker.
            @Override
            public void showError(String errorMsg) {
                hideSoftKeyboard();
            }
        });
    }

    public void updateToolbarIcons() {
        // Fills the patient views from medicineDetail, so this runs only after the record arrives.
        // A status other than 0, 1 or 2 leaves the state text as it was.
        if ("0".equals(medicineStatus)) {
            mState.setText(R.string.activity_continue_medicine_detail_state_before);
        } else if ("1".equals(medicineStatus)) {
            mState.setText(R.string.activity_continue_medicine_detail_state_normal);
        } else if ("2".equals(medicineStatus)) {
            mState.setText(R.string.activity_continue_medicine_detail_state_after);
        }
        if (!TextUtils.isEmpty(statusReason)) {
            mReson.setText(statusReason);
        } else {
            mReson.setText("无");
        }
        mName.setText(medicineDetail.getXm());
        mStyle.setText(medicineDetail.getMblx());
        // The label is cycleDays/7; for example 28/7 gives 4周, which the picker matches against
        // its options.
        mWeek.setText((cycleDays/7)+"周");
        List<MedicineDetailBean.HzlbBean.DrugboxBean> cicleList = medicineDetail.getDrugbox();
        ContinueMedicineDetailsAdapter adapter = new ContinueMedicineDetailsAdapter(R.layout.item_activity_continue_medicine_detail, cicleList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not take part in its parent's scroll
        // handling.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public void showPrice(PriceBean data) {
        // CommonUtils2 formats each amount to two decimals, and the yuan unit string is appended.
        mPayWhole.setText(CommonUtils2.formatTwoDecimals(data.getTc()) + getString(R.string.price_unit_yuan));
        mPayAccount.setText(CommonUtils2.formatTwoDecimals(data.getGrzh()) + getString(R.string.price_unit_yuan));
        mPayMine.setText(CommonUtils2.formatTwoDecimals(data.getGr()) + getString(R.string.price_unit_yuan));
        mPayAll.setText(CommonUtils2.formatTwoDecimals(data.getTotalPrice()) + getString(R.string.price_unit_yuan));
    }

    @Override
    @OnClick({R.id.btn_commit, R.id.tv_choose_week})
    public void onViewClicked(View view) {
        // The base class handles the click first; this switch then dispatches by view id.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_choose_week:
                loadMinDays();
                break;
            case R.id.btn_commit:
                // The confirm dialog is built once. Cancel just dismisses it; confirm starts the
                // submit and dismisses without waiting for the reply.
                if (confirmDialog == null) {
                    confirmDialog = new LKNormalDialog(this)
                            .isTitleShow(false)
                            .content("是否提交续药审核")
                            .btnTextColor(Color.parseColor("#9b9b9b"), getResources().getColor(R.color.white))
                            .btnText("取消", "确认");
                    confirmDialog.setOnBtnClickL(() -> confirmDialog.dismiss(), () -> {
                        //提交续药数据
                        submitApply();
                        confirmDialog.dismiss();
                    });
                }
                confirmDialog.show();
                break;
        }
    }
}
