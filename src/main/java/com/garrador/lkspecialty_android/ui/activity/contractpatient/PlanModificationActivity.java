/*
 * Lets the user move one planned visit date for a patient to a new day, then sends the change in
 * two requests. The launching intent carries the current date under one of two keys, plus patient
 * extras. initViews picks the mode from whichever key is set and fills in the labels. A date
 * picker stores the chosen day in changedDate, and the confirm button calls submitPlan, which
 * builds revisePlan and requests the plan list. The list arrives as an EventBus event in
 * onSuccess(ForFollowUpBean), which completes the shared revisePlan and posts the update; the
 * LoginBean reply then opens the success screen.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseFragmentActivity;
import com.garrador.lkspecialty_android.bean.ForFollowUpBean;
import com.garrador.lkspecialty_android.bean.LoginBean;
import com.garrador.lkspecialty_android.bean.RevisePlanBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanModificationActivity extends BaseFragmentActivity {

    private Unbinder unbinder;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item_date_message)
    TextView itemDateMessage;
    @BindView(R.id.item_date_value)
    TextView itemDateValue;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_count_value)
    TextView itemCountValue;
    @BindView(R.id.item_count)
    TextView itemCount;
    @BindView(R.id.ok)
    Button ok;

    /**
     * Holds the planned date of whichever mode was chosen; it stays empty when neither extra is
     * set.
     */
    private String visitDateText = "";
    private String revisitDate = "";
    private String followUpDate = "";
    private String patientCode = "";
    private String patientName = "";
    /**
     * Built in submitPlan and completed in onSuccess(ForFollowUpBean), so that handler relies on
     * submitPlan having run first in this activity.
     */
    RevisePlanBean revisePlan;
    /**
     * Stays empty until the picker returns a date, and the confirm button refuses to submit while
     * it is empty.
     */
    private String changedDate = "";
    /**
     * Parses the incoming planned date and also formats the picked one, so both must follow the
     * same four-digit-year, month, day pattern with hyphens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Defaults to the current moment and is replaced by the parsed planned date only when parsing
     * succeeds; it seeds the picker.
     */
    Date selectedDate = new Date();

    private SlideDateTimeListener dateSetListener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {
            // Formatting keeps only the day, so any time of day the picker returns is dropped from
            // what gets sent.
            changedDate = dateFormat.format(date);
            itemCount.setText(changedDate);
        }

        // Cancelling leaves changedDate and the shown text as they were.
        @Override
        public void onDateTimeCancel() {

        }
    };

    public void initViews() {
        Intent intent = getIntent();
        revisitDate = intent.getStringExtra("0001");
        followUpDate = intent.getStringExtra("0002");
        patientCode = intent.getStringExtra("kh");
        patientName = intent.getStringExtra("xm");
        // The first key wins: if both extras are set, only the first mode's labels and date are
        // used.
        if (revisitDate!=null&&!"".equals(revisitDate)){
            visitDateText = revisitDate;
            title.setText("复诊计划修改");
            itemDateMessage.setText("复诊信息");
            itemDateValue.setText("复诊计划时间");
            itemDate.setText(revisitDate);
            itemCountValue.setText("复诊时间变更为");
        }else if (followUpDate!=null&&!"".equals(followUpDate)) {
            visitDateText = followUpDate;
            title.setText("随访计划修改");
            itemDateMessage.setText("随访信息");
            itemDateValue.setText("随访计划时间");
            itemDate.setText(followUpDate);
            itemCountValue.setText("随访时间变更为");
        }
        // When neither extra was set, visitDateText is empty, parsing throws, and selectedDate
        // keeps the current time.
        try {
            selectedDate = dateFormat.parse(visitDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        itemCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The minimum is the moment of the tap, so days before today cannot be chosen; the
                // picker opens on selectedDate.
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(dateSetListener)
                        .setInitialDate(selectedDate)
                        .setMinDate(new Date())
                        .build()
                        .show();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // changedDate is only ever assigned a formatted date, so in practice only the
                // empty check can trigger the toast.
                if (changedDate == null || "".equals(changedDate)) {
                    showToast("请选择变更日期！");
                } else {
                    submitPlan();
                }
            }
        });
    }

    /**
     * Requests the follow-up list for the patient; the update itself is sent
     * once the list arrives in {@link #onSuccess(ForFollowUpBean)}.
     */
    public void submitPlan() {
        // A do-nothing cancel callback; the reply is handled by the EventBus subscriber below.
        OnCancelListener callback = new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        };
        String url = "https://api.healthservice.example/ihealth/v1/followup/followuplist?token=" + SpUtils.getString(this, "login_token");
        // A new bean is made on each submit, so a second tap replaces the one that the pending
        // list reply will complete.
        revisePlan = new RevisePlanBean();
        revisePlan.setYljgdm(SpUtils.getString(this, "deptcode"));
        revisePlan.setGh(SpUtils.getString(this, "gh"));
        revisePlan.setKh(patientCode);
        revisePlan.setFzzt("0");
        // Uses the same precedence as initViews, and if neither extra is set the type field is
        // left unset.
        if (revisitDate!=null&&!"".equals(revisitDate)) {
            revisePlan.setFzlx("0");
        }else if (followUpDate != null && !"".equals(followUpDate)) {
            revisePlan.setFzlx("1");
        }
        String json = HttpUtils.getInstance().toJson(revisePlan);
        HttpUtils.getInstance().postWithToken(this, url, json, ForFollowUpBean.class, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_visit_detail_fragment);
        // Binding must come before initViews, which reads and writes the bound views.
        unbinder = ButterKnife.bind(this);
        // Registering before any request is sent lets both onSuccess subscribers receive their
        // replies; onDestroy unregisters so nothing is delivered after the screen is gone.
        EventBus.getDefault().register(this);
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        initViews();
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound view fields are null and must not be used.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ForFollowUpBean bean) {
        LogUtils.logWithArgs(bean.toString());
        OnCancelListener callback = new OnCancelListener() {
            @Override
            public void onCancel() {}
        };
        String url = "https://api.healthservice.example/ihealth/v1/followup/updatefollowup?token=" + SpUtils.getString(this, "login_token");
        // Uses the first patient's first plan entry. If either list is empty, a toast is shown and
        // no update is sent.
        if (bean.getHzlb() == null || bean.getHzlb().isEmpty()
                || bean.getHzlb().get(0).getFzlb() == null || bean.getHzlb().get(0).getFzlb().isEmpty()) {
            showToast("未找到计划信息！");
            return;
        }
        // Only the first entry is used even when the list holds more.
        ForFollowUpBean.HzlbBean.FzlbBean fzlbBean =   bean.getHzlb().get(0).getFzlb().get(0);
        String fzid = fzlbBean.getFzid();
        // Adds the found id, a fixed value and the picked day to the same bean sent with the list
        // request, so its earlier fields are reused.
        revisePlan.setFzid(fzid);
        revisePlan.setFzbz("6");
        revisePlan.setSqbgsj(changedDate);
        String json = HttpUtils.getInstance().toJson(revisePlan);
        // The reply is parsed as LoginBean and reaches the other onSuccess overload.
        HttpUtils.getInstance().postWithToken(this, url, json, LoginBean.class, callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(LoginBean bean) {
        LogUtils.logWithArgs(bean.toString());
        // Any status other than "1" is ignored: no toast is shown and the screen stays open.
        if ("1".equals(bean.getStatusCode())) {
            Intent intent = new Intent(this, ChangePlanDateSuccess.class);
            // Forwards followUpDate and the patient name to the success screen.
            intent.putExtra("0002",followUpDate);
            intent.putExtra("xm",patientName);
            startActivity(intent);
        }
    }
}
