/*
 * Builds one tab per chart category for a patient's health indicators and rebuilds the tabs when
 * the time range changes. setupPages keeps the adapter and host activity, then loadChartData posts
 * the query. The chart reply reaches getAssessData through EventBus and is handed to updateChart.
 * updateChart splits the entries into a combined systolic/diastolic tab and one tab per other
 * indicator. A ChangeTimeBean event sets startDate and endDate, clears both lists and runs
 * setupPages again, so the next reply takes the timeChanged path. The lists, pagesCreated and
 * timeChanged are shared across these steps.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrador.lkspecialty_android.base.BaseVpFragment;
import com.garrador.lkspecialty_android.base.BaseVpFragmentAdapter;
import com.garrador.lkspecialty_android.bean.ChangeTimeBean;
import com.garrador.lkspecialty_android.bean.EvaluateTrendDiagramBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ChronicDiseaseAbstractActivity;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueryMedicalHistoryFragment extends BaseVpFragment {
    /**
     * 页面adapter
     */
    private BaseVpFragmentAdapter pagerAdapter;
    /**
     * 收缩压和舒张压ds
     */
    public ArrayList<EvaluateTrendDiagramBean.ChartListBean> systolicDiastolicList;
    /**
     * 其他Ds
     */
    public ArrayList<EvaluateTrendDiagramBean.ChartListBean> otherList;
    /**
     * 宿主Activity
     */
    private ChronicDiseaseAbstractActivity chronicActivity;
    /**
     * 血压指标名称，以/分隔
     */
    private StringBuffer normNameBuilder;
    /**
     * 开始时间
     */
    private String startDate = "";
    /**
     * 结束时间
     */
    private String endDate = "";
    /**
     * 时间是否更改了
     */
    private boolean timeChanged = false;

    @Override
    protected void setupPages(BaseVpFragmentAdapter adapter) {
        // pagerAdapter is replaced every time setupPages runs, including the call from
        // onEventMainThread. Pages are therefore added to whichever adapter was passed last,
        // unless updateChart swaps in a new one.
        super.setupPages(adapter);
        pagerAdapter = adapter;
        //宿主activity
        chronicActivity = (ChronicDiseaseAbstractActivity) getActivity();
        //tablayout的模式
        tabLayout.setTabMode(0);
        //加载图表数据
        loadChartData();
    }

    /**
     * 加载图表数据
     */
    private void loadChartData() {
        Map<String, String> chartMap = new HashMap<>();
        // The body names the doctor by the preference values gh and deptcode and the patient by
        // the host's patient_kh extra; the remaining flags are sent as fixed strings.
        chartMap.put("gh", SpUtils.getString(QueryMedicalHistoryFragment.this.getContext(), "gh"));
        chartMap.put("yljgdm", SpUtils.getString(QueryMedicalHistoryFragment.this.getContext(), "deptcode"));
        chartMap.put("isNorm", "1");
        chartMap.put("isEvalute", "0");
        chartMap.put("isCompliance", "0");
        chartMap.put("normType", "0");
        // the host sets patientCode only after its layout (and so this fragment) is made
        chartMap.put("kh", chronicActivity.getIntent().getStringExtra("patient_kh"));
        // A range is sent only once a time change has set startDate. The empty default and the
        // switch's default case both leave it out, so no startDate or endDate is sent.
        if (!TextUtils.isEmpty(startDate) && !"".equals(startDate) && !"null".equals(startDate)) {
            chartMap.put("startDate", startDate);
            chartMap.put("endDate", endDate);
        }
        String jsonchat = HttpUtils.getInstance().toJson(chartMap);
        LogUtils.log("入参" + jsonchat);
        // The only callback passed here handles cancellation by closing every activity on the
        // stack and opening LoginActivity; chart data is received in getAssessData.
        HttpUtils.getInstance().postWithToken(getContext(), "https://api.ds.server.example/ihealth/v1/slowDiseaseManagements/normchart", jsonchat, EvaluateTrendDiagramBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                AppActivityStack.getInstance().finishAllActivities();
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
    }

    /**
     * 更新图表
     */
    private void updateChart(EvaluateTrendDiagramBean actBean) {
        // The lists are created lazily and only ever appended to here, so callers must clear them
        // first; onEventMainThread does that before reloading.
        if (systolicDiastolicList == null) systolicDiastolicList = new ArrayList<>();
        if (otherList == null) otherList = new ArrayList<>();
        // Example: entries 收缩压, 舒张压 and one other indicator give a two-item systolicDiastolicList
        // and a one-item otherList. The builder then holds 收缩压/舒张压/, and the trailing slash is
        // removed when the combined tab is titled.
        normNameBuilder = new StringBuffer();
        List<EvaluateTrendDiagramBean.ChartListBean> chartList = actBean.getChartList();
        for (EvaluateTrendDiagramBean.ChartListBean chartListBean : chartList) {
            // Matching is by exact normName, which must not be null. Any other name goes to
            // otherList, including other blood-pressure wording.
            if (chartListBean.getNormName().equals("收缩压") || chartListBean.getNormName().equals("舒张压")) {
                systolicDiastolicList.add(chartListBean);
                normNameBuilder.append(chartListBean.getNormName()).append("/");
            } else {
                otherList.add(chartListBean);
            }
        }

        // timeChanged is never reset, so every reply after the first range change takes this
        // branch; earlier replies take the else branch.
        if (timeChanged) {
            // A range with only one category no longer fits the pages already made, so they are
            // removed and made again below from that category alone.
            if (systolicDiastolicList.size() == 0 || otherList.size() == 0) {
                LogUtils.log("进入else");
                //清除当前所有的fragment
                tabLayout.removeAllTabs();
                pageContainer.removeAllViews();
                //重新设置adapter
                pagerAdapter = new BaseVpFragmentAdapter(getChildFragmentManager(), tabLayout, pageContainer);
                // Resetting the flag lets the block below fill the fresh adapter.
                pagesCreated = false;
            }
            // With no data in the range, no pages are built and an action_time_change broadcast
            // carries noDate set to true.
            if (systolicDiastolicList.size() == 0 && otherList.size() == 0) {
                normNameBuilder = new StringBuffer();
                getActivity().sendBroadcast(new Intent("action_time_change").putExtra("noDate",true));
                return;
            }
            // From here at least one category has data. If exactly one has data, the pages were
            // just reset; if both have data and pages exist, only a plain action_time_change
            // broadcast follows.
            LogUtils.log("请求以后");
            LogUtils.log("--" + pagesCreated);
            // Pages are built only when none exist, either on first data or after the reset above;
            // each build returns without broadcasting.
            if (!pagesCreated) {
                LogUtils.log("msb" + normNameBuilder.toString());
                LogUtils.log("mListAD" + systolicDiastolicList.size());
                LogUtils.log("mOther" + otherList.size());
                //两类都有数据
                if (systolicDiastolicList.size() != 0 && otherList.size() != 0) {
                    //标记已经创建了页面
                    pagesCreated = true;
                    // The combined tab is titled with the joined names minus the last slash and
                    // gets no arguments. Each other indicator gets its own tab, whose type
                    // argument is its index in otherList.
                    pagerAdapter.addPage(normNameBuilder.deleteCharAt(normNameBuilder.length() - 1).toString(), SystolicDiastolicFragment.class, null);
                    for (int i = 0; i < otherList.size(); i++) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", i);
                        pagerAdapter.addPage(otherList.get(i).getNormName(), OtherFragment.class, bundle);
                    }
                } else if (systolicDiastolicList.size() != 0) {//只有收缩压和舒张压
                    pagesCreated = true;
                    pagerAdapter.addPage(normNameBuilder.deleteCharAt(normNameBuilder.length() - 1).toString(), SystolicDiastolicFragment.class, null);
                } else if (otherList.size() != 0) {//只有其他
                    pagesCreated = true;
                    for (int i = 0; i < otherList.size(); i++) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", i);
                        pagerAdapter.addPage(otherList.get(i).getNormName(), OtherFragment.class, bundle);
                    }
                }
                return;
            }
            // 页面已创建，通知时间已更改
            getActivity().sendBroadcast(new Intent("action_time_change"));
        } else {
            // This is the same three-way build as above, without a reset. With both lists empty
            // nothing is added and pagesCreated stays false.
            LogUtils.log("都有数据");
            //两类都有数据
            if (systolicDiastolicList.size() != 0 && otherList.size() != 0) {
                //标记已经创建了页面
                pagesCreated = true;
                pagerAdapter.addPage(normNameBuilder.deleteCharAt(normNameBuilder.length() - 1).toString(), SystolicDiastolicFragment.class, null);
                for (int i = 0; i < otherList.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", i);
                    pagerAdapter.addPage(otherList.get(i).getNormName(), OtherFragment.class, bundle);

                }
            } else if (systolicDiastolicList.size() != 0) {//只有收缩压和舒张压
                pagesCreated = true;
                pagerAdapter.addPage(normNameBuilder.deleteCharAt(normNameBuilder.length() - 1).toString(), SystolicDiastolicFragment.class, null);
            } else if (otherList.size() != 0) {//只有其他
                pagesCreated = true;
                for (int i = 0; i < otherList.size(); i++) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", i);
                        pagerAdapter.addPage(otherList.get(i).getNormName(), OtherFragment.class, bundle);
                    }
            }
        }
    }

    /**
     * Receives the chart reply on the main thread, which updateChart needs because it changes the
     * tabs and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAssessData(EvaluateTrendDiagramBean actBean) {
        updateChart(actBean);
    }

    /**
     * 页面是否已经创建
     */
    private boolean pagesCreated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so replies and time changes reach
        // this fragment for its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeTimeBean changeTimeBean) {
        LogUtils.log("debug取到数据" + changeTimeBean.getType());
        // endDate is today for each listed type, and startDate counts back that many months; for
        // example, type 1 gives a start six months before today.
        timeChanged = true;
        endDate = getDateMonthsAgo(0);
        switch (changeTimeBean.getType()) {
            case 0:
                startDate = getDateMonthsAgo(3);
                break;
            case 1:
                startDate = getDateMonthsAgo(6);
                break;
            case 2:
                startDate = getDateMonthsAgo(12);
                break;
            case 3:
                startDate = getDateMonthsAgo(36);
                break;
            default:
                // Any other type clears both dates, so the reload asks for no range, yet
                // timeChanged stays true.
                startDate = "";
                endDate = "";

        }
        // Both lists are emptied before reloading because updateChart only appends; otherwise the
        // new range's entries would be added to the old ones.
        if (systolicDiastolicList != null) systolicDiastolicList.clear();
        if (otherList != null) otherList.clear();
        // Reruns setupPages with the current adapter, which sends a new request using the dates
        // set above.
        setupPages(pagerAdapter);
    }

    /**
     * Returns the date that many months before now as yyyy-MM-dd in the device's time zone; 0
     * gives today. Calendar clamps the day, so going three months back from the 31st lands on the
     * last day of the shorter month.
     */
    public static String getDateMonthsAgo(int month) {
        Date date = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 往前推 month 个月
        cal.add(Calendar.MONTH, -month);
        Date monthsAgo = cal.getTime();
        String time = sdf2.format(monthsAgo);
        String timeNow = sdf2.format(date);
        // Both lines are printed to standard output on every call; only the earlier date is
        // returned.
        System.out.println("前3个月的时间是：" + time);
        System.out.println("生成的时间是：" + timeNow);
        return time;
    }

}
