/*
 * Shows a follow-up visit's assessment result: the efficacy target list comes from the "json"
 * extra, and the score, disease-level and risk history and the patient details are fetched with
 * HTTP posts. Each request names a bean class (AssessmentResultBean, PatientDetailBean,
 * SuccessBean), and the @Subscribe onSuccess overload taking that class handles it on the main
 * thread. efficacyList is the shared state: the list rows display it, onActivityResult edits it by
 * position, and submitEfficacy copies it into the update request. initData must run first, because
 * it registers the bus, parses the list and builds the date picker that the click handler uses. A
 * successful submit opens the compliance screen, saves visit values to preferences and broadcasts
 * "action_followup".
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MuBiaoAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AssessmentResultBean;
import com.garrador.lkspecialty_android.bean.CurativeEffectBean;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.IntentBean;
import com.garrador.lkspecialty_android.bean.MuBiaoBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.task.ComplianceIndexActivity;
import com.garrador.lkspecialty_android.ui.view.MyListView;
import com.garrador.lkspecialty_android.ui.view.MyScrollView;
import com.garrador.lkspecialty_android.utils.DateUtils2;
import com.garrador.lkspecialty_android.utils.JsonUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.widget.FollowupPurposeDialog;
import com.garrador.lkspecialty_android.widget.PationInfoDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//随访-评估结果

public class AssessmentResultActivity extends LKBaseActivity {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.controll_start)
    TextView controllStart;
    @BindView(R.id.level_start)
    TextView levelStart;
    @BindView(R.id.dangeroes_start)
    TextView dangeroesStart;
    @BindView(R.id.controll_end)
    TextView controllEnd;
    @BindView(R.id.level_end)
    TextView levelEnd;
    @BindView(R.id.dangeroes_end)
    TextView dangeroesEnd;
    @BindView(R.id.tv_mudi)
    TextView tvMudi;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rel_mudi)
    RelativeLayout relMudi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rel_time)
    RelativeLayout relTime;
    @BindView(R.id.lin_weixianfenceng)
    LinearLayout linWeixianfenceng;
    @BindView(R.id.lin_jibingfenji)
    LinearLayout linJibingfenji;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Raw efficacy-target JSON from the "json" extra; initData parses it into efficacyList.
     */
    private String json = "";
    /**
     * Value of the "kh" extra; it is sent as "kh" in every request and passed on to the next
     * screen.
     */
    private String patientId = "";
    /**
     * Value of the "jzlsh" extra; it is sent with the efficacy update and stored in preferences
     * after success.
     */
    private String visitSerial = "";
    /**
     * Value of the "cdid" extra; it is used only in the IntentBean handed to
     * ComplianceIndexActivity.
     */
    private String cdId = "";
    /**
     * Value of the "fzid" extra; it is sent as fzid in the efficacy update.
     */
    private String fzId = "";
    /**
     * Created once by the first showEfficacyList call and bound to that list instance; later calls
     * only refresh it.
     */
    private MuBiaoAdapter efficacyAdapter = null;
    /**
     * Shared by the adapter, the item-click handler, onActivityResult and submitEfficacy, so they
     * all see the same edits. initData must fill it before any of them run.
     */
    List<MuBiaoBean.EfficacyListBean> efficacyList = null;
    /**
     * Built in bindToolbar from initData; the rel_time click calls show() on it, so it must exist
     * before that click.
     */
    private TimePickerView timePicker;
    /**
     * Created on the first initSearch call and reused afterwards, so its item list is fixed from
     * then on.
     */
    private FollowupPurposeDialog followupDialog = null;

    /**
     * 私有的显示日期
     * @param date date
     * @return to string time
     */
    private String formatDate(Date date) {
        // The pattern zero-pads month and day, so the picked day renders as four-digit year,
        // two-digit month and two-digit day joined by dashes. This is the text later sent as the
        // follow-up date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds the next-follow-up date picker. Its selectable range runs from the current moment to
     * a fixed upper bound.
     */
    private void bindToolbar() {
        // The initial selection is the current time both when tvTime still shows the "选择" prompt
        // and when it does not, because getInstance already returns now.
        Calendar selectedDate = Calendar.getInstance();
        new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (tvTime.getText().toString().trim().contains("选择")) {
            selectedDate.setTime(new Date());
        }

        //startDate
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DATE);
        // Re-setting year, month and day leaves the time fields at now, so the lower bound is this
        // moment and past days cannot be picked.
        startDate.set(year, month, day);

        //endDate
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 01 means the second month of that
        // year.
        endDate.set(2030, 01, 01);

        TimePickerView.Builder timeBuilder = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked day goes into tvTime, and btn_next later reads it back as the
                        // follow-up time.
                        tvTime.setText(formatDate(date));
                    }
                })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentSize(25);
        timePicker = timeBuilder.setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.treatment_record_item))
                .setSubmitColor(getResources().getColor(R.color.page_title_color)).build();
    }

    @Override
    public boolean shouldShowRightIcon1() {
        return true;
    }

    /**
     * Requests the assessment history for this patient, with staff id and dept code from
     * preferences. The AssessmentResultBean reply goes to onSuccess(AssessmentResultBean), which
     * calls showAssessmentResult. A network failure only shows a toast.
     */
    public void updateToolbarIcons() {
        HashMap<String, String> params = new HashMap<>();
        params.put("gh", SpUtils.getString(this,"gh"));
        params.put("yljgdm",SpUtils.getString(this,"deptcode"));
        params.put("kh", patientId);
        final String json = HttpUtils.getInstance().toJson(params);
        new HttpUtils().postWithToken(this, "https://api.service.example/ihealth/v1/slowDiseaseManagements/patientInfoReq", json, AssessmentResultBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * Fills the earlier ("start") column from index 1 and the later ("end") column from index 0.
     * Entries beyond the second are ignored, and an empty list changes nothing. lxpgsj must have
     * at least 11 characters for substring(0, 11). pgjg must render as a whole number, because a
     * null becomes the text "null" and parseInt throws NumberFormatException.
     */
    public void showAssessmentResult(AssessmentResultBean resultBody) {
        List<AssessmentResultBean.HistoryEfficacyBean> historyList = resultBody.getHistoryEfficacy();
        if (historyList.size() > 1) {
            //设置时间
            tvStart.setText(historyList.get(1).getLxpgsj().substring(0, 11));
            tvEnd.setText(historyList.get(0).getLxpgsj().substring(0, 11));
            String disleveLTwo = historyList.get(0).getDiseaselevel();
            // A blank or "null" disease level on the newest entry hides both the risk section and
            // the disease-level section.
            if (TextUtils.isEmpty(disleveLTwo) || "null".equals(disleveLTwo) || "".equals(disleveLTwo)) {
                linWeixianfenceng.setVisibility(View.GONE);
                linJibingfenji.setVisibility(View.GONE);
            }
            int gs = Integer.parseInt("" + historyList.get(1).getPgjg());
            // Scores below 60 are red, 60 to 79 are yellow and 80 or more are green. For example,
            // 75 fails the first test, passes the second and gets yellow.
            if (gs < 60) {
                controllStart.setBackgroundResource(R.drawable.red);
            } else if (gs >= 60 && gs < 80) {
                controllStart.setBackgroundResource(R.drawable.yellow);
            } else {
                controllStart.setBackgroundResource(R.drawable.green);
            }

            int gsEnd = Integer.parseInt("" + historyList.get(0).getPgjg());
            if (gsEnd < 60) {
                controllEnd.setBackgroundResource(R.drawable.red);
            } else if (gsEnd >= 60 && gsEnd < 80) {
                controllEnd.setBackgroundResource(R.drawable.yellow);
            } else {
                controllEnd.setBackgroundResource(R.drawable.green);
            }

            controllStart.setText("" + gs);
            controllEnd.setText("" + gsEnd);

            //疾病评估等级
            String startDrawable = "" + historyList.get(1).getDiseaselevel();
            String endDrawable = "" + historyList.get(0).getDiseaselevel();
            // The order of the tests decides the result. "正常" keeps the full server text, while
            // any text containing 一, 二 or 三 is shortened to that level's label. "单纯" is reached
            // only when no numeral matched, so "二级" becomes yellow "二级".
            if (startDrawable.contains("正常")) {
                levelStart.setBackgroundResource(R.drawable.green);
                levelStart.setText(startDrawable);
            } else if (startDrawable.contains("一")) {
                levelStart.setBackgroundResource(R.drawable.chense);
                levelStart.setText("一级");
            } else if (startDrawable.contains("二")) {
                levelStart.setBackgroundResource(R.drawable.yellow);
                levelStart.setText("二级");
            } else if (startDrawable.contains("三")) {
                levelStart.setBackgroundResource(R.drawable.red);
                levelStart.setText("三级");
            } else if (startDrawable.contains("单纯")) {
                levelStart.setBackgroundResource(R.drawable.huise);
                levelStart.setText("单纯");
            }

            if (endDrawable.contains("正常")) {
                levelEnd.setBackgroundResource(R.drawable.green);
                levelEnd.setText(endDrawable);
            } else if (endDrawable.contains("一")) {
                levelEnd.setBackgroundResource(R.drawable.chense);
                levelEnd.setText("一级");
            } else if (endDrawable.contains("二")) {
                levelEnd.setBackgroundResource(R.drawable.yellow);
                levelEnd.setText("二级");
            } else if (endDrawable.contains("三")) {
                levelEnd.setBackgroundResource(R.drawable.red);
                levelEnd.setText("三级");
            } else if (endDrawable.contains("单纯")) {
                levelEnd.setBackgroundResource(R.drawable.huise);
                levelEnd.setText("单纯");
            }

            //危险分层
            String startDangerlevel = "" + historyList.get(1).getDangerlevel();
            String endDangerlevel = "" + historyList.get(0).getDangerlevel();

            // Codes "1", "2" and "3" map to low, medium and high with chense, yellow and red
            // backgrounds. Any other value hides the whole risk section, so one bad value on
            // either side hides both columns.
            if ("1".equals(startDangerlevel)) {
                dangeroesStart.setBackgroundResource(R.drawable.chense);
                dangeroesStart.setText("低");
            } else if ("2".equals(startDangerlevel)) {
                dangeroesStart.setBackgroundResource(R.drawable.yellow);
                dangeroesStart.setText("中");
            } else if ("3".equals(startDangerlevel)) {
                dangeroesStart.setBackgroundResource(R.drawable.red);
                dangeroesStart.setText("高");
            }else{
                linWeixianfenceng.setVisibility(View.GONE);
            }

            if ("1".equals(endDangerlevel)) {
                dangeroesEnd.setBackgroundResource(R.drawable.chense);
                dangeroesEnd.setText("低");
            } else if ("2".equals(endDangerlevel)) {
                dangeroesEnd.setBackgroundResource(R.drawable.yellow);
                dangeroesEnd.setText("中");
            } else if ("3".equals(endDangerlevel)) {
                dangeroesEnd.setBackgroundResource(R.drawable.red);
                dangeroesEnd.setText("高");
            } else {
                linWeixianfenceng.setVisibility(View.GONE);
            }

        } else if (historyList.size() == 1) {
            // With a single entry, only the end column is filled and the start views keep their
            // layout text.
            String disleveLTwo = historyList.get(0).getDiseaselevel();
            if (TextUtils.isEmpty(disleveLTwo) || "null".equals(disleveLTwo) || "".equals(disleveLTwo)) {
                linWeixianfenceng.setVisibility(View.GONE);
                linJibingfenji.setVisibility(View.GONE);
            }
            tvEnd.setText(historyList.get(0).getLxpgsj().substring(0, 11));
            int gs = Integer.parseInt("" + historyList.get(0).getPgjg());
            if (gs < 60) {
                controllEnd.setBackgroundResource(R.drawable.red);
            } else if (gs >= 60 && gs < 80) {
                controllEnd.setBackgroundResource(R.drawable.yellow);
            } else {
                controllEnd.setBackgroundResource(R.drawable.green);
            }
            controllEnd.setText("" + gs);
            //疾病评估等级
            String diseaseLevel = "" + historyList.get(0).getDiseaselevel();
            // Unlike the two-entry branch, the background is set only for 正常, 一, 二 and 三, and the
            // raw level text is always shown.
            if (diseaseLevel.contains("正常")) {
                levelEnd.setBackgroundResource(R.drawable.green);
            } else if (diseaseLevel.contains("一")) {
                levelEnd.setBackgroundResource(R.drawable.chense);
            } else if (diseaseLevel.contains("二")) {
                levelEnd.setBackgroundResource(R.drawable.yellow);
            } else if (diseaseLevel.contains("三")) {
                levelEnd.setBackgroundResource(R.drawable.red);
            }
            levelEnd.setText(diseaseLevel);
            String endDangerlevel = "" + historyList.get(0).getDangerlevel();
            if ("1".equals(endDangerlevel)) {
                dangeroesEnd.setBackgroundResource(R.drawable.chense);
                dangeroesEnd.setText("低");
            } else if ("2".equals(endDangerlevel)) {
                dangeroesEnd.setBackgroundResource(R.drawable.yellow);
                dangeroesEnd.setText("中");
            } else if ("3".equals(endDangerlevel)) {
                dangeroesEnd.setBackgroundResource(R.drawable.red);
                dangeroesEnd.setText("高");
            } else {
                linWeixianfenceng.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Created once with the patient detail first passed to showPatientInfoDialog; later calls
     * reuse that dialog without passing newer data.
     */
    private PationInfoDialog patientInfoDialog;
    @Override
    protected void onRightIcon1Click(ImageView view) {
        super.onRightIcon1Click(view);
        // Before the details response has arrived, a tap only starts another load, and the dialog
        // appears on a later tap once onSuccess(PatientDetailBean) has stored the result.
        if (patientDetail == null) {
            loadPatientDetail(patientId);
        }else{
            showPatientInfoDialog(patientDetail);
        }
    }

    public void showPatientInfoDialog(PatientDetailBean.HzlbBean hzlb) {
        if (patientInfoDialog == null) {
            patientInfoDialog = new PationInfoDialog(this, hzlb);
        }
        patientInfoDialog.show();
    }

    /**
     * Copies every efficacy item field by field into the request list, adds the patient and visit
     * ids plus the chosen purpose and date, and posts the efficacy update. The SuccessBean reply
     * goes to onSuccess(SuccessBean).
     */
    public void submitEfficacy(String time, String plan) {
        List<CurativeEffectBean.PatientNormListBean> patientNormList = new ArrayList<>();
        for (int i = 0; i < efficacyList.size(); i++) {
            CurativeEffectBean.PatientNormListBean normListBean = new CurativeEffectBean.PatientNormListBean();
            normListBean.setTargetvalue(efficacyList.get(i).getTargetvalue());
            normListBean.setFlowupplanintervention(efficacyList.get(i).getFlowupplanintervention());
            normListBean.setGrading(efficacyList.get(i).getGrading());
            normListBean.setLifestyleintervention(efficacyList.get(i).getLifestyleintervention());
            normListBean.setMedicationintervention(efficacyList.get(i).getMedicationintervention());
            normListBean.setNormenname(efficacyList.get(i).getNormenname());
            normListBean.setNormname(efficacyList.get(i).getNormname());
            normListBean.setNormvaluetype(efficacyList.get(i).getNormvaluetype());
            normListBean.setReferralintervention(efficacyList.get(i).getReferralintervention());
            normListBean.setReturnvisitintervention(efficacyList.get(i).getReturnvisitintervention());
            patientNormList.add(normListBean);
        }
        CurativeEffectBean effectBean = new CurativeEffectBean();
        effectBean.setYljgdm(SpUtils.getString(this,"deptcode"));
        effectBean.setKh(patientId);
        effectBean.setGh(SpUtils.getString(this,"gh"));
        effectBean.setJzlsh(visitSerial);
        effectBean.setFzid(fzId);
        effectBean.setPatientNormList(patientNormList);
        CurativeEffectBean.EfficacyevaluationBean efficacyevaluationBean = new CurativeEffectBean.EfficacyevaluationBean();
        efficacyevaluationBean.setFlowupplan(plan);
        efficacyevaluationBean.setFlowupplandate(time);
        effectBean.setEfficacyevaluation(efficacyevaluationBean);
        String json = HttpUtils.getInstance().toJson(effectBean);
        new HttpUtils().postWithToken(this, "https://api.service.example/ihealth/v1/diseaseevalutes/efficacyupdate", json, SuccessBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * The adapter holds the list given on the first call, so a later call with a different list
     * still shows the first one.
     */
    public void showEfficacyList(List<MuBiaoBean.EfficacyListBean> list) {
        if (efficacyAdapter == null) {
            efficacyAdapter = new MuBiaoAdapter(this, list);
        }
        efficacyAdapter.notifyDataSetChanged();
        listView.setAdapter(efficacyAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(AssessmentResultActivity.this, MuBiaoDetailsActivity.class);
                // The position is sent as a string, and onActivityResult parses it back to index
                // efficacyList. Request code 200 is the one onActivityResult handles.
                intent.putExtra("position", position + "");
                // The bean is taken from the efficacyList field rather than the list parameter; in
                // initData both are the same object.
                intent.putExtra("bean", efficacyList.get(position));
                intent.putExtra("kh", patientId);
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_result;
    }

    private BroadcastReceiver closeReceiver;
    private IntentFilter closeFilter;

    @Override
    public void initData() {

        // Registered before the requests below are started, so the onSuccess subscribers are in
        // place when the replies are posted.
        EventBus.getDefault().register(this);
        setLeftTitle("随访-评估结果");
        setRightIcon1Resource(R.drawable.follow_up_visit_info_icon);
        Intent intent = getIntent();
        json = intent.getStringExtra("json");
        patientId = intent.getStringExtra("kh");
        cdId = intent.getStringExtra("cdid");
        visitSerial = intent.getStringExtra("jzlsh");
        fzId = intent.getStringExtra("fzid");
        scrollview.smoothScrollTo(0, 0);
        // Clearing the detail makes the right toolbar icon trigger a load until
        // onSuccess(PatientDetailBean) fills it.
        patientDetail = null;
        efficacyList = new ArrayList<>();
        efficacyList = JsonUtils.fromJson(json, MuBiaoBean.class).getEfficacyList();
        showEfficacyList(efficacyList);
        updateToolbarIcons();
        loadPatientDetail(patientId);
        // The date picker has to exist before the rel_time click can call show().
        bindToolbar();

        // Any broadcast with action "activity_close_activity" finishes this screen; onDestroy
        // unregisters the receiver.
        closeFilter = new IntentFilter("activity_close_activity");
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                finish();
            }
        };
        registerReceiver(closeReceiver, closeFilter);
    }

    /**
     * First patient of the latest PatientDetailBean reply; it stays null until a non-empty reply
     * arrives.
     */
    PatientDetailBean.HzlbBean patientDetail;
    /**
     * Posts the same gh, yljgdm and kh parameters as updateToolbarIcons, but also adds the stored
     * login token to the URL query. The reply is handled by onSuccess(PatientDetailBean).
     */
    public void loadPatientDetail(String kh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gh", SpUtils.getString(this,"gh"));
        params.put("yljgdm",SpUtils.getString(this,"deptcode"));
        params.put("kh", kh);
        final String json = HttpUtils.getInstance().toJson(params);
        String url = "https://api.service.example/ihealth/v1/slowDiseaseManagements/patientInfos?token="+SpUtils.getString(this, "login_token");
        new HttpUtils().postWithToken(this, url, json, PatientDetailBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }


    /**
     * Offers five fixed follow-up purposes. The chosen text goes into tvMudi, which btn_next
     * checks and sends as the follow-up plan.
     */
    public void initSearch() {
        List<String> items = new ArrayList<>();
        items.add("常规检查");
        items.add("跟踪短期疗效");
        items.add("评估治疗效果");
        items.add("服药指导");
        items.add("慢病管理指导");
        if (followupDialog == null) {
            followupDialog = new FollowupPurposeDialog(this, "请选择随访目的", items, new FollowupPurposeDialog.GetReturn() {
                @Override
                public void getstr(String s) {
                    tvMudi.setText(s);
                }


            });
        }

        followupDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // resultCode is not checked, so any returned data with request code 200 is applied. The
        // "position" extra must parse as an int that indexes efficacyList.
        if (requestCode == 200) {
            String targtr = data.getStringExtra("value");
            int position = Integer.parseInt(data.getStringExtra("position"));
            // Norm value type "4" is a yes/no item stored as "1" for "是" and "0" for anything
            // else; other types store the returned text as-is. For example, "是" is stored as "1"
            // and then shown as "是" again below.
            if ("4".equals(efficacyList.get(position).getNormvaluetype())) {
                if ("是".equals(targtr)) {
                    efficacyList.get(position).setTargetvalue("1");
                } else {
                    efficacyList.get(position).setTargetvalue("0");
                }
            } else {
                efficacyList.get(position).setTargetvalue(targtr);
            }
            // getChildAt counts the list's attached child views, so position matches the row only
            // while every row from the first is laid out as a child.
            View view = listView.getChildAt(position);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
            MuBiaoBean.EfficacyListBean dataBean = efficacyList.get(position);
            // An empty target on a required item (isnottargetvalue "1") gets an input hint for
            // types 1, 2, 6 and 7 and a choose hint for type 4. Other types keep their current
            // hint.
            if (TextUtils.isEmpty(dataBean.getTargetvalue())) {
                if ("1".equals(dataBean.getIsnottargetvalue())) {
                    if ("1".equals(dataBean.getNormvaluetype())
                            || "2".equals(dataBean.getNormvaluetype())
                            || "6".equals(dataBean.getNormvaluetype())
                            || "7".equals(dataBean.getNormvaluetype())) {
                        tvValue.setHint("请输入");
                    } else if ("4".equals(dataBean.getNormvaluetype())) {
                        tvValue.setHint("请选择");
                    }
                }
            } else {
                if ("4".equals(dataBean.getNormvaluetype())) {
                    if ("1".equals(dataBean.getTargetvalue())) {
                        tvValue.setText("是");
                    } else {
                        tvValue.setText("否");
                    }
                } else {
                    tvValue.setText(dataBean.getTargetvalue());
                }
            }
        }
    }

    @Override
    @OnClick({R.id.rel_time, R.id.rel_mudi, R.id.btn_next})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.rel_time:
                timePicker.show();
                break;
            case R.id.rel_mudi:
                initSearch();
                break;
            case R.id.btn_next:
                String msg;
                // Only required items of value type "1" block submission when their target is
                // empty or "null". The first such item stops the loop with a toast naming it.
                for (int i = 0; i < efficacyList.size(); i++) {
                    if ("1".equals(efficacyList.get(i).getIsnottargetvalue())
                            && "1".equals(efficacyList.get(i).getNormvaluetype())
                            && (TextUtils.isEmpty(efficacyList.get(i).getTargetvalue())
                            || "".equals(efficacyList.get(i).getTargetvalue())
                            || "null".equals(efficacyList.get(i).getTargetvalue()))) {
                        msg = efficacyList.get(i).getNormname() + "目标值不能为空";
                        showToast(msg);
                        return;
                    }
                }
                String time = tvTime.getText().toString().trim();
                // tvTime still contains "选择" until a date is picked, so this catches both the
                // untouched prompt and an empty field.
                if (time.contains("选择") || TextUtils.isEmpty(time)) {
                    msg = "请选择下次随访时间";
                    showToast(msg);
                    return;
                }
                String mudi = tvMudi.getText().toString().trim();
                // The purpose is checked the same way, against the "选择" prompt text.
                if (TextUtils.isEmpty(mudi) || mudi.contains("选择")) {
                    msg = "请选择随访目的";
                    showToast(msg);
                    return;
                }
                submitEfficacy(time, mudi);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData. The null check on closeReceiver covers a destroy
        // before initData created the receiver.
        EventBus.getDefault().unregister(this);
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
    }



    /**
     * Any FinishBean posted on the default bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBean event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(AssessmentResultBean resultBody) {
        showAssessmentResult(resultBody);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(PatientDetailBean data) {
        List<PatientDetailBean.HzlbBean> patientDetailBeanList = data.getHzlb();
        // A missing or empty patient list shows a toast and leaves any earlier patientDetail in
        // place.
        if (patientDetailBeanList == null || patientDetailBeanList.size() == 0) {
            showToast("未查询到患者信息");
            return;
        }
        patientDetail = patientDetailBeanList.get(0);
    }

    /**
     * After a successful update, this opens the compliance screen with the staff, dept, cdid, kh
     * and jzlsh values. It then stores the current time, visit serial and patient kh in
     * preferences and broadcasts "action_followup" with kh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean success) {
        IntentBean intentBean = new IntentBean();
        intentBean.setGh(SpUtils.getString(this,"gh"));
        intentBean.setYljgdm(SpUtils.getString(this,"deptcode"));
        intentBean.setCdid(cdId);
        intentBean.setKh(patientId);
        intentBean.setJzlsh(visitSerial);
        Intent intent = new Intent();
        intent.setClass(this, ComplianceIndexActivity.class);
        intent.putExtra("bean", intentBean);
        startActivity(intent);

        SpUtils.putString(AssessmentResultActivity.this,"first_followup_time", DateUtils2.getCurrentDateTime());
        SpUtils.putString(AssessmentResultActivity.this,"jzlsh", visitSerial);
        SpUtils.putString(AssessmentResultActivity.this,"follow_kh", patientId);

        Intent i = new Intent("action_followup");
        i.putExtra("kh",patientId);
        sendBroadcast(i);
    }
}
