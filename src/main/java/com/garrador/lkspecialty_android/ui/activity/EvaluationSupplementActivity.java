/*
 * Shows a patient header taken from intent extras and a list of tasks fetched for the task source
 * and executed id; tapping a task opens PingguTypeActivity with that task's ids. loadTaskDetail
 * clears the task list and posts the request through HttpUtils. onSuccess, an EventBus subscriber
 * for ZhenduanYiJuBean on the main thread, appends each delivered bean's tasks and rebuilds the
 * adapter. The "action_publishsuccess_pinggu" broadcast triggers a reload with the same ids.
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
import com.garrador.lkspecialty_android.adapter.DiagnosisTypeAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ZhenduanYiJuBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评估补充
 */
public class EvaluationSupplementActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.tv_date)
    TextView mTvDate;
    private ListView listView;
    private DiagnosisTypeAdapter adapter;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private Unbinder unbinder;
    /**
     * Every bean received is kept, but only the first is read, and only for logging.
     */
    private List<ZhenduanYiJuBean> beans = null;
    private String taskSourceDetail = "";
    private String executedGh = "";
    private String patientName = "";
    private String gender = "";
    private String idCard = "";
    private String createTime = "";
    private String age = "";
    /**
     * Backing list of the adapter; onItemClick indexes it by list position, so its order must
     * match the rows.
     */
    List<ZhenduanYiJuBean.TasksBean> tasks = new ArrayList<>();

    /**
     * The receiver reads taskSourceDetail and executedGh only when a broadcast arrives, so it sees
     * the values read below.
     */
    protected void initViews() {
        filter = new IntentFilter("action_publishsuccess_pinggu");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadTaskDetail(taskSourceDetail, executedGh);
            }
        };
        registerReceiver(receiver, filter);

        beans = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        executedGh = getIntent().getStringExtra("executedgh");
        patientName = getIntent().getStringExtra("xm");
        gender = getIntent().getStringExtra("xb");
        idCard = getIntent().getStringExtra("kh");
        age = getIntent().getStringExtra("nl");
        createTime = getIntent().getStringExtra("createtime");

        mTvName.setText(patientName);
        // Gender goes through CommonUtils.getSexLabel before display; the other extras are shown
        // as received.
        mTvGender.setText(CommonUtils.getSexLabel(gender));
        mTvAge.setText(age);
        mTvIdCard.setText(idCard);
        mTvDate.setText(createTime);
        loadTaskDetail(taskSourceDetail, executedGh);
        listView.setOnItemClickListener(this);
    }

    /**
     * Clears tasks first, so a reload replaces the rows instead of appending to them. The last
     * adapter, if any, is set again so the list redraws before the reply arrives.
     */
    public void loadTaskDetail(String taskSourceDetail, String executedGh) {
        tasks.clear();
        if (adapter != null)
            listView.setAdapter(adapter);
        // Sends the two ids as a JSON object keyed "tasksourcedetail" and "executedgh".
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("tasksourcedetail", taskSourceDetail);
        bodyParams.put("executedgh", executedGh);
        String json = HttpUtils.getInstance().toJson(bodyParams);
        LogUtils.logWithTagAndArgs("EvaluationSupplementActivity", "json---" + json);
        HttpUtils.getInstance().postWithToken(this, "https://backend.example/ihealth/v1/taskInfo/selectTaskdetail", json,
                ZhenduanYiJuBean.class, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        LogUtils.logWithTagAndArgs("EvaluationSupplementActivity", "获取数据失败");
                        ToastUtils.showToast((CharSequence) "网络连接异常,请检查您的网络设置!");
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.show(this, "消息");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinggubuchong);
        // Registration comes before initViews, so the activity is already subscribed when the
        // first request is sent.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null)
            unregisterReceiver(receiver);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(this, PingguTypeActivity.class);
        intent.putExtra("tasksourcedetail", taskSourceDetail);
        intent.putExtra("tasksourcetwodetail", "" + tasks.get(position).getTasksourcetwodetail());
        intent.putExtra("name", tasks.get(position).getTaskname());
        intent.putExtra("taskid", tasks.get(position).getTaskid());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ZhenduanYiJuBean message) {
        beans.add(message);
        if (!beans.get(0).getTasks().isEmpty())
            LogUtils.logWithTagAndArgs("EvaluationSupplementActivity", "数据" + beans.get(0).getTasks().get(0).getTaskname());
        List<ZhenduanYiJuBean.TasksBean> tasks2 = message.getTasks();
        tasks.addAll(tasks2);
        adapter = new DiagnosisTypeAdapter(this, tasks);
        listView.setAdapter(adapter);
    }
}
