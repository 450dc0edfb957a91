/*
 * Shows the patients from the server whose phone numbers appear in the device call log, one row
 * per matched call, grouped under the call date, with tabs that filter the rows by call type.
 * onCreate registers on EventBus, creates the shared lists and starts loadCallLogs, which reads
 * the log on a background thread. loadData sends the patient request, and the subscriber
 * getDataSuccess matches patients to calls, appends rows to listData and hands them to showGroups
 * for the expandable list. getDataSuccess only appends, so every path that re-runs it (refresh,
 * resume reload, late call-log arrival) first clears matchedPatients, matchedCallLogs and
 * listData.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.PatientExpandableAdapter;
import com.garrador.lkspecialty_android.base.BaseContactPatientFragment;
import com.garrador.lkspecialty_android.bean.BodaJiluBean;
import com.garrador.lkspecialty_android.bean.CallLogInfoBean;
import com.garrador.lkspecialty_android.bean.ExpanableListviewBean;
import com.garrador.lkspecialty_android.bean.ListDataBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.CallLogReader;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :诊后记录
 */

public class PointRecodeFreagment extends BaseContactPatientFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.fg_not_audit_lv)
    ExpandableListView mLv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    @BindView(R.id.tab_group)
    RadioGroup tab_group;
    @BindView(R.id.tab_one)
    RadioButton tab_one;
    @BindView(R.id.tab_two)
    RadioButton tab_two;
    @BindView(R.id.tab_three)
    RadioButton tab_three;
    @BindView(R.id.tab_fore)
    RadioButton tab_fore;
    /**
     * Static, so one flag is shared by every instance; onResume reloads once when it is true and
     * then resets it.
     */
    public static boolean needReload = false;
    private HttpUtils requestHelper;
    public boolean showLoading = true;
    private List<BodaJiluBean.HzlbBean> patients;
    List<CallLogInfoBean> callLogs;
    /**
     * Parallel to matchedPatients: index i in both lists describes the same patient-and-call pair,
     * and getDataSuccess relies on that pairing.
     */
    List<CallLogInfoBean> matchedCallLogs;
    private PatientExpandableAdapter adapter;
    List<ExpanableListviewBean> groups;
    /**
     * Rows for all call types; list2 is a reused buffer that the tab filters clear and refill from
     * it.
     */
    List<ListDataBean> listData;
    List<ListDataBean> list2;
    private List<BodaJiluBean.HzlbBean> matchedPatients;
    /**
     * Last response kept so the matching can be replayed when the call log finishes loading after
     * the patients arrived.
     */
    private BodaJiluBean lastPatientBean;

    //刷新
    private void setupRefresh(final String url_get_data, final String json) {
        // Refresh resends the url and body captured by the last loadData through the HttpUtils
        // singleton; the lists are cleared because the new response is appended to them.
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                matchedPatients.clear();
                matchedCallLogs.clear();
                // Checking the first tab fires the tab listener only when another tab was checked
                // before.
                tab_one.setChecked(true);
                tab_two.setChecked(false);
                tab_three.setChecked(false);
                tab_fore.setChecked(false);
                listData.clear();
                HttpUtils.getInstance().requestWithLoading(showLoading, getContext(), url_get_data, json, BodaJiluBean.class, activity, mSl);
            }
        });
    }

    /**
     * Parses a millisecond epoch string and formats it in the device time zone, e.g. "86400000"
     * gives "1970-01-02" under UTC; a non-numeric string throws NumberFormatException.
     */
    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long longTimestamp = Long.parseLong(timestamp);
        Date date = new Date(longTimestamp);
        return simpleDateFormat.format(date);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fg_point_recode, container, false);
    }

    // 按日期分组后显示
    void showGroups(List<ListDataBean> listData) {
        // Groups rows by their date string in order of first appearance, searching the existing
        // groups linearly for each row; rows whose date is null are left out.
        groups = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            ListDataBean model = listData.get(i);
            LogUtils.logWithTagAndArgs("lvming", "model1=" + model.getData().length());
            Boolean is_find = false;
            if (model.getData() != null) {
                for (ExpanableListviewBean group : groups) {
                    if (group.getDate().equals(model.getData())) {
                        group.addChild(model);
                        is_find = true;
                        break;
                    }
                }
                LogUtils.logWithTagAndArgs("lvming", "is_find=" + is_find);
                if (is_find == false) {
                    ExpanableListviewBean group = new ExpanableListviewBean(model.getData());
                    group.addChild(model);
                    groups.add(group);
                }
            }
        }
        // Reversal puts the last date first seen at the top, e.g. dates A, B, A build [A(2), B(1)]
        // and show as [B, A].
        Collections.reverse(groups);

        LogUtils.logWithTagAndArgs("PointRecodeFreagment", "这个是传给adapter的" + groups.size());
        // A new adapter replaces the old one on every call, so the list always reflects exactly
        // the rows passed in.
        adapter = new PatientExpandableAdapter(getContext(), groups);
        mLv.setAdapter(adapter);

        // Every group is expanded so the calls are visible without tapping the date headers.
        for (int i = 0, count = adapter.getGroupCount(); i < count; i++) {
            mLv.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when every listed permission is already granted; an empty list gives
     * false. When any is missing it requests all of them with requestCode and returns false at
     * once without waiting for the user's answer.
     */
    public boolean hasPermissions(final Activity context, final int requestCode, final String... values) {
        boolean hasAllPermissions = false;
        if (values.length == 0) return hasAllPermissions;

        hasAllPermissions = true;
        for (int i = 0; i < values.length; i++) {
            if (ContextCompat.checkSelfPermission(context, values[i]) != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false;
                break;
            }
        }
        if (!hasAllPermissions) {
            ActivityCompat.requestPermissions(context, values, requestCode);
        }
        return hasAllPermissions;
    }

    @Override
    protected void loadData() {
        // The doctor's gh and deptcode come from SharedPreferences; pageSize 9999 asks for the
        // whole patient list in one page, and getDataSuccess is the subscriber for the
        // BodaJiluBean result.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("gh", SpUtils.getString(getActivity(), "gh"));
        params.put("yljgdm", SpUtils.getString(getActivity(), "deptcode"));
        String json = HttpUtils.getInstance().toJson(params);
        String url_get_data = "https://api.example/ihealth/v1/slowDiseaseManagements/patientInfos?page=1&pageSize=9999";
        LogUtils.logWithTagAndArgs("PointRecodeFreagment", "请求参数" + json);
        // Created once and reused by later loadData calls.
        if (requestHelper == null) {
            requestHelper = new HttpUtils();
        }

        requestHelper.requestWithLoading(showLoading, getContext(), url_get_data, json, BodaJiluBean.class, activity, mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_green_light);
        // Re-registering the refresh listener replaces the previous one, so refresh always repeats
        // the latest request.
        setupRefresh(url_get_data, json);
    }

    @Override
    protected void onVisible() {
        // Called each time the fragment becomes visible; setting the listeners again replaces the
        // earlier ones.
        mLv.setOnItemClickListener(this);
        tab_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.tab_one:
                        showGroups(listData);
                        break;
                    case R.id.tab_two:
                        // Tabs two to four keep only rows whose type string is "1", "2" or "3",
                        // the call type stored by getDataSuccess; with an empty listData nothing
                        // is redrawn.
                        list2.clear();
                        for (int j = 0; j < listData.size(); j++) {
                            if ("1".equals(listData.get(j).getType())) {
                                list2.add(listData.get(j));
                            }
                            showGroups(list2);
                        }
                        break;
                    case R.id.tab_three:
                        list2.clear();
                        for (int j = 0; j < listData.size(); j++) {
                            if ("2".equals(listData.get(j).getType())) {
                                list2.add(listData.get(j));
                            }
                            showGroups(list2);
                        }
                        break;
                    case R.id.tab_fore:
                        list2.clear();
                        for (int j = 0; j < listData.size(); j++) {
                            if ("3".equals(listData.get(j).getType())) {
                                list2.add(listData.get(j));
                            }
                            showGroups(list2);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void loadCallLogs() {
        // Request code 0; when the permission is missing the user is prompted and the toast below
        // is shown on this run.
        boolean needReadCallLogs = hasPermissions(getActivity(), 0, Manifest.permission.READ_CALL_LOG);
        if (needReadCallLogs) {

            callLogs = new ArrayList<CallLogInfoBean>();
            // The log query runs off the main thread. When it finishes, the field is replaced with
            // the new list on the main thread and any patients already received are matched again;
            // until then it holds the empty list set above.
            final Activity act = getActivity();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    CallLogReader callLogReader = new CallLogReader();
                    // The activity is captured on the main thread before the thread starts, so the
                    // background read does not call getActivity itself.
                    final List<CallLogInfoBean> result = callLogReader.readCallLogs(act);
                    for (int i = 0; i < result.size(); i++) {
                        LogUtils.logWithTagAndArgs("PointRecodeFreagment", result.get(i).toString());
                    }
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callLogs = result;
                            // Replays the stored response only when one has arrived and the view
                            // still exists; the lists are cleared because getDataSuccess appends.
                            if (lastPatientBean != null && getView() != null) {
                                matchedPatients.clear();
                                matchedCallLogs.clear();
                                listData.clear();
                                getDataSuccess(lastPatientBean);
                            }
                        }
                    });
                }
            });
            thread.start();
            LogUtils.logWithTagAndArgs("PointRecodeFreagment", "这是通话记录");
        } else {
            Toast.makeText(getActivity(), "请到设置里边打开关于读取通话记录的权限", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs on the main thread, the same thread as the call-log callback, so both touch the shared
     * lists from one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDataSuccess(BodaJiluBean patient) {
        lastPatientBean = patient;
        patients = patient.getHzlb();
        String json = HttpUtils.getInstance().toJson(patient);
        LogUtils.logWithTagAndArgs("0000000000000   ", json);
        // The refresh spinner stops even when the response is empty, in which case the previous
        // list stays on screen.
        mSl.setRefreshing(false);
        if (patients.size() > 0) {
            // 按手机号匹配患者与通话记录
            for (int i = 0; callLogs != null && i < callLogs.size(); i++) {
                for (int j = 0; j < patients.size(); j++) {
                    if (patients.get(j).getSjhm().equals(callLogs.get(i).getNumber())) {
                        matchedPatients.add(patients.get(j));
                        matchedCallLogs.add(callLogs.get(i));
                    }
                }
            }
            for (int i = 0; i < matchedPatients.size(); i++) {
                ListDataBean groupData = new ListDataBean();
                BodaJiluBean.HzlbBean patientBean = matchedPatients.get(i);
                groupData.setName(patientBean.getXm());
                groupData.setPhone(patientBean.getSjhm());
                groupData.setManbing(patientBean.getMbmc());
                groupData.setSex(patientBean.getXb());

                // Takes the call at the same index as the patient, which is why both matched lists
                // are always filled and cleared together.
                CallLogInfoBean logInfoBean = matchedCallLogs.get(i);
                // The numeric call type becomes a string such as "1", the form the tab filters
                // compare against.
                groupData.setType("" + logInfoBean.getType());
                String s = formatTimestamp("" + logInfoBean.getDate());
                groupData.setData(s);
                listData.add(groupData);
            }
            showGroups(listData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The lists must exist before loadCallLogs starts, because its main-thread callback and
        // getDataSuccess clear and fill them.
        patients = new ArrayList<>();
        matchedPatients = new ArrayList<>();
        listData = new ArrayList<>();
        list2 = new ArrayList<>();
        matchedCallLogs = new ArrayList<>();
        //读取通话记录
        loadCallLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to pair with the register in onCreate, so no events reach a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReload == true) {
            // Cleared before reloading because the next response is appended to these lists.
            matchedPatients.clear();
            matchedCallLogs.clear();
            listData.clear();
            loadData();
            needReload = false;
        }
    }
}
