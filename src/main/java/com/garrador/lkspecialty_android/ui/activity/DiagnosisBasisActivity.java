/*
 * Shows one patient's details, passed in as intent extras, above a list of tasks for a task source
 * and executor. onCreate registers with EventBus and binds views, then initData reads the extras,
 * fills the header, registers a broadcast receiver and sends the first task request. onSuccess
 * handles ZhenduanYiJuBean events on the main thread: it adds their tasks to taskList and installs
 * a fresh adapter. The receiver repeats the same request, and tapping a row opens
 * ManbingTypeActivity for that row's task. onDestroy undoes the EventBus, receiver and view
 * registrations.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.DiagnosisTypeAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ZhenduanYiJuBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiagnosisBasisActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_IdCard)
    TextView mTvIdCard;
    @BindView(R.id.tv_AddDate)
    TextView mTvAddDate;

    private Unbinder unbinder;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private String taskSourceDetail = "";
    private String executedGh = "";
    private String patientName = "";
    private String patientGender = "";
    private String patientIdCard = "";
    private String createTime = "";
    private String patientAge = "";
    /**
     * Gets one entry per event received and is never cleared; only element 0 is ever read, and
     * only for a log line.
     */
    private List<ZhenduanYiJuBean> beanList = null;
    private ListView listView;
    /**
     * Backs the adapter and is indexed by row position in onItemClick, so its order must match
     * what the list shows.
     */
    List<ZhenduanYiJuBean.TasksBean> taskList = new ArrayList<>();
    private DiagnosisTypeAdapter adapter;

    protected void initData() {
        filter = new IntentFilter("action_publishsuccess");
        // Any broadcast with action "action_publishsuccess" reloads the task list using the
        // current taskSourceDetail and executedGh fields.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadTaskDetail(taskSourceDetail, executedGh);
            }
        };
        registerReceiver(receiver, filter);
        beanList = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        // getStringExtra returns null for an absent extra, which replaces the "" defaults, so
        // these fields and the header texts may be null.
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        executedGh = getIntent().getStringExtra("executedgh");
        patientName = getIntent().getStringExtra("xm");
        patientGender = getIntent().getStringExtra("xb");
        patientIdCard = getIntent().getStringExtra("kh");
        patientAge = getIntent().getStringExtra("nl");
        createTime = getIntent().getStringExtra("createtime");
        mTvName.setText(patientName);
        // The raw gender extra is shown as the label CommonUtils.getSexLabel returns, not as the
        // code itself.
        mTvGender.setText(CommonUtils.getSexLabel(patientGender));
        mTvAge.setText(patientAge);
        mTvIdCard.setText(patientIdCard);
        mTvAddDate.setText(createTime);
        loadTaskDetail(taskSourceDetail, executedGh);
    }

    /**
     * Clears taskList and refreshes any existing adapter first, so old rows disappear while the
     * request is in flight. New rows come only through onSuccess. The callback passed here covers
     * only the failure path, where it logs and shows a network-error toast. The parameters shadow
     * the fields of the same names.
     */
    public void loadTaskDetail(String taskSourceDetail, String executedGh) {
        taskList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The request body is a JSON object with exactly the two keys the server filters on,
        // tasksourcedetail and executedgh.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tasksourcedetail", taskSourceDetail);
        map.put("executedgh", executedGh);
        String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("DiagnosisBasisActivity", "json---" + json, new Object[0]);
        String url = "https://api.ds-health.example/ihealth/v1/taskInfo/selectTaskdetail";
        HttpUtils.getInstance().postWithToken(this, url, json, ZhenduanYiJuBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.logWithTagAndArgs("DiagnosisBasisActivity", "获取数据失败", new Object[0]);
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            // The message area only shows a toast; it opens nothing.
            case R.id.rl_xiaoxi:
                ToastUtils2.show(this, "消息");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhenduanyiju);
        // Registration comes before initData sends the first request, so an event posted for that
        // response has a subscriber.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // receiver is set in initData; the null check covers a destroy that happens before that
        // point.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes taskList, the same list the current adapter was built from.
        // Concatenating with "" turns the second-level detail into a String whatever its type, and
        // a null becomes "null".
        Intent intent = new Intent();
        intent.setClass(this, ManbingTypeActivity.class);
        intent.putExtra("tasksourcedetail", taskSourceDetail);
        intent.putExtra("tasksourcetwodetail", "" + taskList.get(i).getTasksourcetwodetail());
        intent.putExtra("name", taskList.get(i).getTaskname());
        intent.putExtra("taskid", taskList.get(i).getTaskid());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ZhenduanYiJuBean zhenduanYiJuBean) {
        beanList.add(zhenduanYiJuBean);
        // beanList.get(0) is always the first bean this activity received, so later responses
        // never change what this line logs.
        if (!beanList.get(0).getTasks().isEmpty()) {
            LogUtils.logWithTagAndArgs("DiagnosisBasisActivity", "数据" + beanList.get(0).getTasks().get(0).getTaskname(), new Object[0]);
        }
        List<ZhenduanYiJuBean.TasksBean> tasks = zhenduanYiJuBean.getTasks();
        taskList.addAll(tasks);
        adapter = new DiagnosisTypeAdapter(this, taskList);
        listView.setAdapter(adapter);
    }

}
