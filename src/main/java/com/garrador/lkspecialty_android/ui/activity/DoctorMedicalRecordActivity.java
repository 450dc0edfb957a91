/*
 * Shows treatment visit records grouped by year in an expandable list, with a spinner for picking
 * a year. onCreate binds views, registers with EventBus and calls loadRecords, which sets up the
 * title bar and sends a request built from the stored "gh" and "deptcode" values. When a
 * MedicalRecordsBean event arrives, onSuccess groups the records by the first four characters of
 * their date. It sorts the years ascending and the entries within each year, fills the spinner and
 * calls initList to attach the adapter and listeners. Tapping an entry opens
 * DoctorMedicalDetailActivity and hands it the record as a sticky EventBus event.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.MedicalRecordAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ListModeBean;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.bean.MedicalRecordsReqBean;
import com.garrador.lkspecialty_android.ui.view.NiceSpinner;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *诊疗记录查询
 */

public class DoctorMedicalRecordActivity extends BaseActivity {


    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout activityMsgAddSwiperefreshlayout;

    /**
     * One entry per distinct year prefix, each holding that year's records; rebuilt from scratch
     * on every onSuccess call.
     */
    private List<ListModeBean> yearGroups;
    private  MedicalRecordAdapter adapter;
    private  Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.query_listView)
    ExpandableListView queryListView;
    @BindView(R.id.spinner_date)
    NiceSpinner spinnerDate;

    /**
     * Also prepares the title bar and back button. Results are handled in onSuccess when a
     * MedicalRecordsBean event is posted.
     */
    private  void loadRecords() {

        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("诊疗记录");

        MedicalRecordsReqBean medicalRecordsReqBean = new MedicalRecordsReqBean();
        // Both request fields are read from SpUtils string preferences, under the keys "gh" and
        // "deptcode".
        medicalRecordsReqBean.setQqgh(SpUtils.getString(this, "gh"));
        medicalRecordsReqBean.setQqyljgdm(SpUtils.getString(this, "deptcode"));
        String reqJson = HttpUtils.getInstance().toJson(medicalRecordsReqBean);

        // The swipe-refresh layout is passed along with the request; onSuccess later stops its
        // indicator with setRefreshing(false).
        HttpUtils.getInstance().requestWithLoading(true, this, "https://api.clinic.example/ihealth/v1/casesRead/visitHistory", reqJson, MedicalRecordsBean.class, this,
                activityMsgAddSwiperefreshlayout);
        activityMsgAddSwiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);

        //返回按钮点击事件
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initList() {
        spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner index goes to the adapter unchanged. Index 0 is the prepended "全部"
                // entry and index k is the k-th year in ascending order; with years 2018 and 2019,
                // index 2 means 2019.
                adapter.setSingleGroupMode(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // With no usable records, no adapter is created and the list stays empty.
        if(yearGroups.size() > 0) {
            adapter = new MedicalRecordAdapter(this, yearGroups);
            queryListView.setAdapter(adapter);
            // Every group is expanded up front, and the group click listener below keeps them that
            // way.
            for (int i=0; i<yearGroups.size(); ++i) {
                queryListView.expandGroup(i);
            }
        }

        queryListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes group taps, so the list itself never collapses or expands a
            // group.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                //不允许点击一级菜单，收起与展开
                return true;
            }
        });


        queryListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                Log.e("zhangsan","onChildClick");
                // Group and child positions map to a record through the adapter, which was built
                // from the same yearGroups list.
                MedicalRecordsBean.HisListBean itemObj = adapter.getHisListItem(groupPosition, childPosition);
                //进入诊断记录
                Intent intent = new Intent(DoctorMedicalRecordActivity.this,DoctorMedicalDetailActivity.class);
                startActivity(intent);
                // Posted as sticky, so the detail activity started just above still receives the
                // record when it subscribes after this call. The sticky event stays until it is
                // replaced or removed.
                EventBus.getDefault().postSticky(itemObj );
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_medical_record);
        unbinder = ButterKnife.bind(this);
        //订阅
        EventBus.getDefault().register(this);
        // Registration comes before loadRecords, so this activity is already subscribed when a
        // response is posted.
        loadRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private ArrayList<String> yearOptions;
    /**
     * Runs on the main thread because it touches views. A null record list shows a toast and
     * returns, leaving the list, spinner and loading state as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onSuccess(MedicalRecordsBean medicalRecordsBean){
        if (medicalRecordsBean.getHisList() == null) {
            showToast("当前没有数据!");
            return;
        }
        Boolean is_find;
        yearOptions = new ArrayList<>();
        yearGroups = new ArrayList<>();
        List<MedicalRecordsBean.HisListBean> list = medicalRecordsBean.getHisList();
        //转化成适配器类型的list

        if(list.size() > 0) {
            yearOptions.clear();
        }
        // Example: dates "2019-03-01", "2018-12-02" and "2019-05-10" give group "2019" with two
        // records and group "2018" with one, in order of first appearance.
        for (MedicalRecordsBean.HisListBean model : list) {
            Log.e("zhangsan","model1="+model);
            is_find=false;
            //日期不符合格式跳过
            if (model.getJzksrq() == null || model.getJzksrq().length()<=4){
                // Dates of four characters or fewer are skipped, so every kept date has at least
                // five characters and substring(0, 4) cannot go out of range.
                continue;
            }

            // Linear search over the existing groups. A match appends the record and stops; with
            // no match, a new group is created below.
            for (ListModeBean mode : yearGroups) {
                Log.e("zhangsan","mode.getYear()="+mode.getYear());
                Log.e("zhangsan","mode.getYear()="+model.getJzksrq().substring(0, 4));
                if (mode.getYear().equals( model.getJzksrq().substring(0, 4))){
                    mode.addChild(model);
                    is_find=true;
                    break;
                }
            }
            Log.e("zhangsan","is_find="+is_find);
            if (!is_find){
                //生成父亲
                ListModeBean groupModel = new ListModeBean(model.getJzksrq().substring(0, 4));
                groupModel.addChild(model);
                yearGroups.add(groupModel );
            }
        }
        //年份排序
        Collections.sort(yearGroups, new Comparator() {
            public int compare(Object o1, Object o2) {
                ListModeBean s1 = (ListModeBean) o1;
                ListModeBean s2 = (ListModeBean) o2;
                return compareByYear(s1, s2);
            }

            private int compareByYear(ListModeBean p1, ListModeBean p2) {
                // Years are compared as integers, so each four-character prefix must be digits, or
                // Integer.parseInt throws NumberFormatException. The order is ascending, so the
                // example becomes 2018 then 2019.
                if (Integer.parseInt( p1.getYear())  > Integer.parseInt(p2.getYear())) {
                    return 1;
                } else if (Integer.parseInt(p1.getYear()) < Integer.parseInt(p2.getYear())) {
                    return -1;
                }
                return 0;
            }
        });

        for (ListModeBean mode : yearGroups) {
            //年份内排序
            mode.sortChild();
            yearOptions.add(mode.getYear()+"年");
        }
        // "全部" is inserted at index 0 after the years, giving ["全部", "2018年", "2019年"] for the
        // example. This shifts each year one place to the right of its group index.
        yearOptions.add(0,"全部");
        LogUtils.logWithArgs(yearOptions.toString(), new Object[0]);
        spinnerDate.setItems(yearOptions);
        // initList runs after every successful load, so a repeated response replaces the adapter
        // and sets the listeners again.
        initList();
        // The loading dialog and the refresh indicator are closed only on this path, after the
        // list is built.
        LoadingDialogUtils.dismissLoading();
        activityMsgAddSwiperefreshlayout.setRefreshing(false);
    }
}
