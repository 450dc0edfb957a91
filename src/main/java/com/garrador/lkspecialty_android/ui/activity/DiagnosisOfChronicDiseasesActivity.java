/*
 * Lists tasks for the signed-in user's id and department in a pull-to-refresh list, and shows an
 * empty-state layout when there are none. onCreate registers with EventBus and binds views, then
 * initView sets up the refresh control and calls onRefresh for the first load. loadTasks posts the
 * query, and onSuccess handles BeanRes events on the main thread by storing the tasks and showing
 * either the list or the empty view. Tapping a row opens DiagnosisBasisActivity, passing that
 * task's ids and patient fields as extras under the keys that activity reads.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.PatientTaskAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.BeanRes;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiagnosisOfChronicDiseasesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.lin_emp)
    LinearLayout lin_emp;
    /**
     * Holds at most one response, because onSuccess clears it before adding, so the size it logs
     * is 1.
     */
    private List<BeanRes> beanResList;
    private Unbinder unbinder;
    /**
     * Stays null until the first onSuccess. onItemClick indexes it by row, and rows exist only
     * once an adapter has been built from this list.
     */
    List<BeanRes.TasksBean> tasks = null;
    private SwipeRefreshLayout refreshLayout;
    private PatientTaskAdapter adapter;
    private ListView listView;

    /**
     * 初始化控件
     */
    protected void initView() {
        refreshLayout = findViewById(R.id.swipe_refresh);
        listView = findViewById(R.id.listView);
        //设置进度条颜色
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        beanResList = new ArrayList<>();
        // The first load takes the same path as a user swipe.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        beanResList.clear();
        loadTasks();
    }

    public void loadTasks() {
        // The user id and department code are saved values read under the keys "gh" and
        // "deptcode", and they are sent as plangh and planorgid.
        String gh = SpUtils.getString(this, "gh");
        String deptCode = SpUtils.getString(this, "deptcode");
        HashMap<String, Object> map = new HashMap<>();
        map.put("plangh", gh);
        map.put("planorgid", deptCode);
        map.put("type", "4");
        String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("DiagnosisOfChronicDiseasesActivity", "json---" + json, new Object[0]);
        String url = "https://api.ds-health.example/ihealth/v1/taskInfo/selectTask";
        HttpUtils.getInstance().postWithToken(this, url, json, BeanRes.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                // Both outcomes stop the spinner: this failure path and onSuccess. Without this, a
                // failed refresh would keep spinning.
                refreshLayout.setRefreshing(false);
                LogUtils.logWithTagAndArgs("DiagnosisOfChronicDiseasesActivity", "获取数据失败", new Object[0]);
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        // Only the back button has a case. The message area is routed here by the binding, but
        // tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                // An OK result with an empty intent is set before finishing, so a caller that
                // started this screen for a result sees success.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manbingzhenduan);
        // EventBus registration comes before initView triggers the first request, so the response
        // event has a subscriber.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes tasks, the list the current adapter was built from. The extras hold
        // the patient's name, gender, card number, age and the task's creation time, which the
        // next screen uses for its header.
        Intent intent = new Intent();
        intent.setClass(this, DiagnosisBasisActivity.class);
        intent.putExtra("tasksourcedetail", tasks.get(i).getTasksourcedetail());
        intent.putExtra("executedgh", tasks.get(i).getExecutedgh());
        intent.putExtra("xm", tasks.get(i).getFulfilPatinet().getXm());
        intent.putExtra("xb", tasks.get(i).getFulfilPatinet().getXb());
        intent.putExtra("kh", tasks.get(i).getFulfilPatinet().getKh());
        intent.putExtra("nl", tasks.get(i).getFulfilPatinet().getNl());
        intent.putExtra("createtime", tasks.get(i).getCreatetime());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(BeanRes beanRes) {
        beanResList.clear();
        refreshLayout.setRefreshing(false);
        LogUtils.logWithTagAndArgs("DiagnosisOfChronicDiseasesActivity", "成功获取到数据", new Object[0]);
        LogUtils.logWithTagAndArgs("DiagnosisOfChronicDiseasesActivity", beanRes.toString(), new Object[0]);
        beanResList.add(beanRes);
        LogUtils.logWithTagAndArgs("DiagnosisOfChronicDiseasesActivity", beanResList.size() + "", new Object[0]);
        tasks = beanRes.getTasks();

        if (tasks.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            lin_emp.setVisibility(View.GONE);
            adapter = new PatientTaskAdapter(this, tasks);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            lin_emp.setVisibility(View.VISIBLE);
        }

    }

}
