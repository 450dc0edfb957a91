/*
 * Shows a patient's treatment evaluation: indicator charts for a chosen period, and evaluation
 * details for one chosen visit. initData binds views, registers with EventBus, reads the patient
 * card number from the intent and checks the one-year button, so onCheckedChanged sets the date
 * range and posts the chart request; it then starts the visit-list request through initWindow.
 * Chart results go through showNormChart, which merges the two blood pressure series into one
 * item, and then initSearch, which builds one pager page and tab per item. The visit list and the
 * evaluation details come in through the EventBus subscribers. visitDates and serialNumberList
 * share indexes, so a position picked in the time dialog selects both a date and its visit serial
 * number.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.AbnormalAdapter;
import com.garrador.lkspecialty_android.adapter.ChartPagerAdapter;
import com.garrador.lkspecialty_android.adapter.EmphasisAdapter;
import com.garrador.lkspecialty_android.adapter.TargetAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.ChartBean;
import com.garrador.lkspecialty_android.bean.ChronicDiseaseBean;
import com.garrador.lkspecialty_android.bean.SeeSerialNumberBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.view.TimeSelectDialog;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.DateUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResponseEvaluationActivity extends LKBaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    String[] titleArray = new String[6];
    @BindView(R.id.iv_left_arrows)
    ImageView mIvLeftArrows;
    @BindView(R.id.iv_right_arrows)
    ImageView mIvRightArrows;
    private List<AxisValue> primaryChartData = new ArrayList<>();
    private List<AxisValue> secondaryChartData = new ArrayList<>();
    @BindView(R.id.lin_choose_time)
    LinearLayout lin_choose_time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_response_evaluation;
    }

    @Override
    public void initData() {
        // The returned Unbinder is kept so onDestroy can release the view fields bound here.
        unbinder8 = ButterKnife.bind(this);
        // Registration enables the two @Subscribe methods; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setLeftTitle("疗效评估");
        // The card number is read before any request is built, because updateToolbarIcons,
        // initWindow and loadEvaluationDetail all put it into their queries.
        patientKh = getIntent().getStringExtra("patient_kh");
        patientName = getIntent().getStringExtra("xm");
        // The listener is set before check() so the selection change reaches onCheckedChanged,
        // which fills startDate and endDate and posts the first chart request.
        mRg.setOnCheckedChangeListener(this);
        mRg.check(R.id.rb_one_year);
        initWindow();
    }

    /**
     * 获取指标图表数据
     */
    private void updateToolbarIcons() {
        // The request carries the user values "gh" and "deptcode" from SpUtils, the patient card,
        // fixed flag values, and the startDate and endDate most recently set by onCheckedChanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("gh", SpUtils.getString(this, "gh"));
        map.put("yljgdm", SpUtils.getString(this, "deptcode"));
        map.put("kh", patientKh);
        map.put("isNorm", "1");
        map.put("isEvalute", "1");
        map.put("isCompliance", "0");
        map.put("normType", "0");
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        hideKeyboard();
        ApiRequester.getInstance().postJson("slowDiseaseManagements/normchart", map, ChartBean.class, new ViewCallback<ChartBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(ChartBean data) {
                hideSoftKeyboard();
                // An empty chart list hides the tabs and pager with INVISIBLE, so they keep their
                // layout space.
                if (data.getChartList().size() > 0) {
                    mStl.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.VISIBLE);
                    showNormChart(data);
                } else {
                    mStl.setVisibility(View.INVISIBLE);
                    mViewPager.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void showError(String error) {
                hideSoftKeyboard();
                showToast(error);
                if (error.contains("此人没有")) {

                }
            }
        });
        // bindToolbar runs right after the request is posted, before any chart data has come back.
        bindToolbar();
    }

    /**
     * Rebuilds chartItems from the response. Every entry except systolic and diastolic pressure is
     * copied in its original order. Those two become FinalChartBean children of one "血压" item at
     * index 0, with systolic always first. Example: input [A, diastolic, systolic, B] gives
     * finalCharts [systolic, diastolic] and chartItems [血压, A, B].
     */
    private void showNormChart(ChartBean List) {
        List<ChartBean.ChartListBean> data = List.getChartList();
        chartItems = new ArrayList<>();
        ChartBean.ChartListBean chartListBean = new ChartBean.ChartListBean();
        List<ChartBean.ChartListBean.FinalChartBean> finalCharts = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            //合并血压
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getNormName().equals("收缩压")) {
                    ChartBean.ChartListBean.FinalChartBean finalChart = new ChartBean.ChartListBean.FinalChartBean();
                    finalChart.setNormName(data.get(i).getNormName());
                    finalChart.setNormunit(data.get(i).getNormunit());
                    finalChart.setNormalValue(data.get(i).getNormalValue());
                    finalChart.setNormtList(data.get(i).getNormtList());
                    // Inserting at index 0 keeps systolic before diastolic whichever order the
                    // server sends them in.
                    finalCharts.add(0, finalChart);
                } else if (data.get(i).getNormName().equals("舒张压")) {
                    ChartBean.ChartListBean.FinalChartBean finalChart = new ChartBean.ChartListBean.FinalChartBean();
                    finalChart.setNormName(data.get(i).getNormName());
                    finalChart.setNormunit(data.get(i).getNormunit());
                    finalChart.setNormalValue(data.get(i).getNormalValue());
                    finalChart.setNormtList(data.get(i).getNormtList());
                    finalCharts.add(finalChart);
                } else {
                    chartItems.add(data.get(i));
                }
            }
            // The merged item is added only when at least one pressure series was found. Otherwise
            // the tabs show only the other indicators.
            if (!finalCharts.isEmpty()) {
                chartListBean.setNormName("血压");
                chartListBean.setFinalChartBean(finalCharts);
                chartItems.add(0, chartListBean);
            }
        }
        // chartItems is always a new list at this point, even for empty input, so initSearch can
        // iterate it without a null check.
        initSearch();
    }

    TargetAdapter targetAdapter;
    AbnormalAdapter abnormalAdapter;
    EmphasisAdapter emphasisAdapter;
    @BindView(R.id.activity_response_evaluation_tv_style)
    TextView mStyle;
    @BindView(R.id.activity_response_evaluation_illness_grading)
    TextView mGrading;
    @BindView(R.id.activity_response_evaluation_dabger_layer)
    TextView mLayer;
    @BindView(R.id.activity_response_evaluation_compliance_level)
    TextView mLevel;
    @BindView(R.id.activity_response_evaluation_ll_leval)
    LinearLayout mEvaluationLl;
    @BindView(R.id.activity_response_evaluation_lv_emphasis)
    RecyclerView mLvEmphasis;
    @BindView(R.id.activity_response_evaluation_ll_emphasis)
    LinearLayout mLlEmphasis;
    @BindView(R.id.activity_response_evaluation_lv_abnormal)
    RecyclerView mLvAbnormal;
    @BindView(R.id.activity_response_evaluation_ll_abnormal)
    LinearLayout mLlAbnormal;
    @BindView(R.id.activity_response_evaluation_lv_target)
    RecyclerView mLvTarget;
    @BindView(R.id.activity_response_evaluation_ll_target)
    LinearLayout mLlTarget;
    @BindView(R.id.stl_compliance_list)
    SlidingTabLayout mStl;
    @BindView(R.id.rg_time)
    RadioGroup mRg;
    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    // 图表数据
    private List<ChartBean.ChartListBean> chartItems;
    // 就诊日期
    private List<String> visitDates = new ArrayList<>();
    // 所有的就诊流水号
    private List<SeeSerialNumberBean.LxpglbBean> serialNumberList;
    // 查询开始日期
    private String startDate;
    // 查询结束日期
    private String endDate = DateUtils.formatNow("yyyy-MM-dd");
    private String patientKh;
    private String patientName;
    private Unbinder unbinder8;
    /**
     * Created on the first tap of the time row and reused after that.
     */
    private TimeSelectDialog timeSelectDialog;

    /**
     * 显示疗效评估
     */
    private void showEvaluation(ChronicDiseaseBean event) {
        List<ChronicDiseaseBean.EfficalevaListBean> evaluation = event.getEfficalevaList();
        if (evaluation == null || evaluation.size() == 0) {
            return;
        }
        mEvaluationLl.setVisibility(View.VISIBLE);
        mStyle.setText(evaluation.get(0).getMbmc());
        mGrading.setText(evaluation.get(0).getDiseaselevel());
        // Danger level codes "1", "2" and "3" map to the low, medium and high strings. Any other
        // code shows the unknown string.
        switch (evaluation.get(0).getDangerlevel()) {
            case "1":

                mLayer.setText(R.string.danger_layer_low);
                break;
            case "2":
                mLayer.setText(R.string.danger_layer_in);
                break;
            case "3":
                mLayer.setText(R.string.danger_layer_high);
                break;
            default:
                mLayer.setText(R.string.danger_layer_unkonw);

                break;
        }
        // The compliance grading comes from the top-level bean, not from the evaluation entry.
        mLevel.setText(event.getResultgrading());
    }

    /**
     * 显示核心指标
     */
    private void showEmphasis(List<ChronicDiseaseBean.CoreIndicatorsBean> emphasis) {
        if (emphasis == null || emphasis.size() == 0) {
            return;
        }
        mLlEmphasis.setVisibility(View.VISIBLE);
        ChronicDiseaseBean.CoreIndicatorsBean indicatorsBean = new ChronicDiseaseBean.CoreIndicatorsBean();
        List<ChronicDiseaseBean.CoreIndicatorsBean> indicatorsBeans = new ArrayList<>();
        // endIndex records the smallest index of a pressure entry. It stays -1 when there are
        // none, and only that -1 check is used later.
        int endIndex = -1;
        //合并血压
        for (int i = 0; i < emphasis.size(); i++) {
            ChronicDiseaseBean.CoreIndicatorsBean bean = emphasis.get(i);
            if (bean.getNormenname().equals("systolic_pressure_v2") || bean.getNormenname().equals("diastolic_pressure_v2")) {
                if (endIndex == -1 || endIndex > i) {
                    endIndex = i;
                }
                // The merged bean starts with an empty name, so the first pressure entry fills it
                // and any later one is appended after "/".
                if (TextUtils.isEmpty(indicatorsBean.getNormname())) {
                    indicatorsBean.setNormname(bean.getNormname());
                    indicatorsBean.setNormvalue(bean.getNormvalue() + bean.getNormunit());
                    indicatorsBean.setNormenname(bean.getNormenname());
                } else {
                    indicatorsBean.setNormenname(indicatorsBean.getNormenname() + "/" + bean.getNormenname());
                    indicatorsBean.setNormvalue(indicatorsBean.getNormvalue() + "/" + bean.getNormvalue() + bean.getNormunit());
                    indicatorsBean.setNormname(indicatorsBean.getNormname() + "/" + bean.getNormname());
                    // The merged bean never receives a unit in this method. When it has none, the
                    // value built on the line above is kept unchanged.
                    String unit = TextUtils.isEmpty(indicatorsBean.getNormunit()) ? indicatorsBean.getNormvalue() : indicatorsBean.getNormvalue() + "/" + bean.getNormvalue() + bean.getNormunit();
                    indicatorsBean.setNormvalue(unit);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getNormvalue())) {
                    indicatorsBeans.add(bean);
                }
            }
        }
        if (indicatorsBean.getNormvalue() != null && !indicatorsBean.getNormvalue().equals("")) {
            if (endIndex != -1) {
                indicatorsBeans.add(indicatorsBean);
            }
        }
        // The adapter and layout manager are created on the first call only. Later calls swap in
        // the new list through setNewData, so the RecyclerView setup is not repeated.
        if (emphasisAdapter == null) {
            emphasisAdapter = new EmphasisAdapter(R.layout.item_normal_list, indicatorsBeans);
            LinearLayoutManager ll = new LinearLayoutManager(this);
            ll.setOrientation(LinearLayoutManager.VERTICAL);
            mLvEmphasis.setLayoutManager(ll);
            mLvEmphasis.setAdapter(emphasisAdapter);
            // Nested scrolling is turned off so the list scrolls with the outer page instead of on
            // its own.
            mLvEmphasis.setNestedScrollingEnabled(false);
        } else {
            emphasisAdapter.setNewData(indicatorsBeans);
        }
    }

    /**
     * 显示异常指标
     */
    private void showAbnormal(List<ChronicDiseaseBean.PatientnormListBean> indicators) {
        if (indicators == null || indicators.size() == 0) {
            return;
        }
        mLlAbnormal.setVisibility(View.VISIBLE);
        if (abnormalAdapter == null) {
            abnormalAdapter = new AbnormalAdapter(R.layout.item_normal_list, indicators);
            LinearLayoutManager ll = new LinearLayoutManager(this);
            ll.setOrientation(LinearLayoutManager.VERTICAL);
            mLvAbnormal.setLayoutManager(ll);
            mLvAbnormal.setAdapter(abnormalAdapter);
            mLvAbnormal.setNestedScrollingEnabled(false);
        } else {
            abnormalAdapter.setNewData(indicators);
        }
    }

    /**
     * 显示控制目标
     */
    private void showTarget(List<ChronicDiseaseBean.TargetindexBean> target) {
        // As with the other sections, an empty target list leaves the section untouched.
        if (target == null || target.size() == 0) {
            return;
        }
        mLlTarget.setVisibility(View.VISIBLE);
        LogUtils.logWithArgs("共同adaptrt" + visitDates.size());
        if (targetAdapter == null) {
            targetAdapter = new TargetAdapter(R.layout.item_common_manage_target, target);
            LinearLayoutManager ll = new LinearLayoutManager(this);
            mLvTarget.setLayoutManager(ll);
            mLvTarget.setAdapter(targetAdapter);
            mLvTarget.setNestedScrollingEnabled(false);
        } else {
            targetAdapter.setNewData(target);
        }
    }

    /**
     * 获取疗效评估详情
     */
    private void loadEvaluationDetail(String jzlsh) {
        // The GET query carries the patient card, the chosen visit serial number, the "deptcode"
        // value and the stored login token. Its result is received by getChronicDiseaseData.
        String tempUrl = "https://api.service.example/ihealth/v1/contractdetails/efficacyevalDetail?kh="
                + patientKh + "&jzlsh=" + jzlsh + "&yljgdm=" + SpUtils.getString(ResponseEvaluationActivity.this, "deptcode") + "&token=" + SpUtils.getString(ResponseEvaluationActivity.this, "login_token");
        HttpUtils.getInstance().fetchJson(ResponseEvaluationActivity.this, tempUrl, ChronicDiseaseBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                // When the request reports cancellation, every activity on the stack is finished
                // and the login screen is opened.
                AppActivityStack.getInstance().finishAllActivities();
                startActivity(new Intent(ResponseEvaluationActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Tab 分类
     */
    private void initSearch() {
        List<String> fragments = new ArrayList<>();
        // A new adapter is built on each call. Pages and tab titles are added in the same loop, so
        // tab i always labels chart i.
        ChartPagerAdapter pagerAdapter = new ChartPagerAdapter(this);
        for (int i = 0; i < chartItems.size(); i++) {
            pagerAdapter.addChart(chartItems.get(i));
            fragments.add(chartItems.get(i).getNormName());
        }
        mViewPager.setAdapter(pagerAdapter);
        // Tab titles are the indicator names, including "血压" for the merged pressure item.
        mStl.setViewPager(mViewPager, fragments.toArray(new String[fragments.size()]));
        mStl.setCurrentTab(0);
    }

    /**
     * 监听页面切换
     */
    private void bindToolbar() {
        // Adds a page-change listener to the pager. Each chart request adds another one.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                int size = chartItems.size();
            }
        });
    }

    /**
     * 获取就诊流水号列表
     */
    private void initWindow() {
        // The token is appended only after the log call, so the logged URL does not include it.
        // The response is received by getSerialNumber.
        String url = "https://api.service.example/ihealth/v1/contractdetails/efficacyevalQuery?kh=" + patientKh + "&kssj=&jssj=";
        LogUtils.logWithArgs("url" + url);
        url += "&token=" + SpUtils.getString(this, "login_token");
        HttpUtils.getInstance().fetchJson(this, url, SeeSerialNumberBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                AppActivityStack.getInstance().finishAllActivities();
                startActivity(new Intent(ResponseEvaluationActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Receives evaluation details on the main thread and fills the four sections. Each section
     * method returns early on empty data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChronicDiseaseData(ChronicDiseaseBean event) {
        showEvaluation(event);
        showEmphasis(event.getCoreIndicators());
        showAbnormal(event.getPatientnormList());
        showTarget(event.getTargetindex());
    }

    /**
     * Receives the visit list on the main thread. A null or empty list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSerialNumber(SeeSerialNumberBean event) {
        if (event.getLxpglb() == null || event.getLxpglb().isEmpty()) {
            return;
        }
        // The first record's serial number is loaded by default, and its date is shown in tv_time
        // below.
        String jzlsh = event.getLxpglb().get(0).getJzlsh();
        serialNumberList = event.getLxpglb();
        List<String> time = new ArrayList<>();
        //遍历所有就诊日期，把 日期时间 中的时间去掉
        if (serialNumberList != null && event.getLxpglb().size() != 0) {
            for (int i = 0; i < event.getLxpglb().size(); i++) {
                String visitDate = event.getLxpglb().get(i).getLxpgsj();
                // Keeps the part before the first space. For example, "yyyy-MM-dd HH:mm:ss"
                // becomes "yyyy-MM-dd".
                visitDates.add(visitDate.split(" ")[0]);
            }
        }
        // visitDates.get(0) is the first date in visitDates, so it matches record 0 only when the
        // list was empty before this event.
        tv_time.setText(visitDates.get(0));
        loadEvaluationDetail(jzlsh);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each period button sets startDate to that many months before today and endDate to today.
        // Any other id leaves both unchanged but still posts the chart request.
        switch (checkedId) {
            case R.id.rb_one_year:
                //一年
                startDate = DateUtils.formatMonthsAgo("yyyy-MM-dd", 12);
                endDate = DateUtils.formatNow("yyyy-MM-dd");
                break;
            case R.id.rb_half_a_year:
                //半年
                startDate = DateUtils.formatMonthsAgo("yyyy-MM-dd", 6);
                endDate = DateUtils.formatNow("yyyy-MM-dd");
                break;
            case R.id.rb_quarter:
                //季度
                startDate = DateUtils.formatMonthsAgo("yyyy-MM-dd", 3);
                endDate = DateUtils.formatNow("yyyy-MM-dd");
                break;
            default:
                break;
        }
        updateToolbarIcons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister call pairs with the register call in initData. unbind then nulls the
        // bound view fields.
        EventBus.getDefault().unregister(this);
        unbinder8.unbind();
    }

    @Override
    @OnClick(R.id.lin_choose_time)
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.lin_choose_time:
                // The dialog is built once with the date in tv_time at that moment and a reference
                // to visitDates. On later taps the same instance is shown again.
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(ResponseEvaluationActivity.this, tv_time.getText().toString().trim(), visitDates, new TimeSelectDialog.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelected(int position) {
                            // The chosen position indexes both visitDates and serialNumberList, so
                            // the shown date and the loaded serial number refer to the same visit.
                            tv_time.setText(visitDates.get(position));
                            loadEvaluationDetail(serialNumberList.get(position).getJzlsh());
                        }
                    });
                }
                timeSelectDialog.show();
                break;
        }
    }
}
