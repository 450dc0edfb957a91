/*
 * Shows the current user's assessment tasks in a pull-to-refresh list and opens
 * EvaluationSupplementActivity with the details of a tapped task. onCreate registers with
 * EventBus, binds views and calls initView, which wires the refresh and click listeners and starts
 * the first load. loadTasks posts the user's gh and deptcode, read from SpUtils, as JSON. Failures
 * stop the spinner through the cancel listener, while results arrive as BeanRes events in
 * onSuccess, which stores the task list that onItemClick indexes. onDestroy unregisters from
 * EventBus and releases the bindings.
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
import com.garrador.lkspecialty_android.adapter.AssessmentTaskAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.BeanRes;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChronicDiseaseAssessmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private AssessmentTaskAdapter adapter;
    private Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.lin_emp)
    LinearLayout lin_emp;


    /**
     * Called both by the swipe gesture and directly from initView, so the first load takes the
     * same path as a manual refresh.
     */
    @Override
    public void onRefresh() {
        loadTasks();
    }

    /**
     * 初始化控件
     */
    protected void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);

        listView.setOnItemClickListener(this);

        onRefresh();
    }

    private List<BeanRes.TasksBean> tasks = null;

    /**
     * 获取网络数据
     */
    public void loadTasks() {
        String gh = SpUtils.getString(this, "gh");
        String deptCode = SpUtils.getString(this, "deptcode");

        String url = "https://api.example/ihealth/v1/taskInfo/selectTask";
        HashMap<String, String> map = new HashMap<>();
        map.put("plangh", gh);
        map.put("planorgid", deptCode);
        // type is sent as the fixed value "2" on every request.
        map.put("type", "2");

        String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("ChronicDiseaseAssessmentActivity", "json---" + json);
        // Only a cancel callback is passed, so the spinner is stopped here on failure and in
        // onSuccess otherwise.
        HttpUtils.getInstance().postWithToken(this, url, json, BeanRes.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                refreshLayout.setRefreshing(false);
                LogUtils.logWithTagAndArgs("ChronicDiseaseAssessmentActivity", "获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                // The returned intent carries no extras; the caller only sees RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showToast(this, "消息");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manbingpinggu);
        // Registered before initView starts the first request, so the BeanRes reply cannot arrive
        // before this subscriber is in place.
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

    /**
     * position indexes tasks, the same list given to the adapter in onSuccess, so row n on screen
     * maps to tasks.get(n). Rows exist only after onSuccess has filled the list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(this, EvaluationSupplementActivity.class);
        intent.putExtra("tasksourcedetail", tasks.get(position).getTasksourcedetail());
        intent.putExtra("executedgh", tasks.get(position).getExecutedgh());
        intent.putExtra("xm", tasks.get(position).getFulfilPatinet().getXm());
        intent.putExtra("xb", tasks.get(position).getFulfilPatinet().getXb());
        intent.putExtra("kh", tasks.get(position).getFulfilPatinet().getKh());
        intent.putExtra("nl", tasks.get(position).getFulfilPatinet().getNl());
        intent.putExtra("createtime", tasks.get(position).getCreatetime());
        startActivity(intent);


    }

    /**
     * Runs on the main thread because it touches views. Each successful reply replaces tasks and
     * builds a new adapter; an empty list hides the ListView and shows the lin_emp placeholder
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(BeanRes res) {
        refreshLayout.setRefreshing(false);
        tasks = res.getTasks();
        if (tasks.size() != 0) {

            listView.setVisibility(View.VISIBLE);
            lin_emp.setVisibility(View.GONE);
            adapter = new AssessmentTaskAdapter(this, tasks);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            lin_emp.setVisibility(View.VISIBLE);
        }
    }
}
