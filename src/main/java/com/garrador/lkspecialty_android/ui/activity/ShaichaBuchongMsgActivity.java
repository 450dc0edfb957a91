/*
 * Shows one patient's header details and a list of tasks for that patient. The header text comes
 * from intent extras. The task list is requested from the server using the tasksourcedetail and
 * executedgh extras. loadTasks clears the shared tasks list and posts the request. The reply is
 * expected as a ZhenduanYiJuBean event, which onSuccess handles on the main thread by appending
 * the tasks and installing a fresh adapter. The "action_publishsuccess_shaicha" broadcast makes
 * this screen reload. Tapping a row opens ShaichaTypeActivity for that task. onCreate must
 * register with EventBus and bind views before initData, because initData writes to the bound
 * views and sends the request.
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
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ShaichaBuchongMsgActivity extends BaseActivity implements AdapterView.OnItemClickListener {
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

    private List<ZhenduanYiJuBean> beans = null;

    /**
     * This list is shared by three methods. loadTasks empties it, onSuccess fills it, and
     * onItemClick reads it by position. Row positions match its indices because the adapter is
     * built over this same list.
     */
    List<ZhenduanYiJuBean.TasksBean> tasks = new ArrayList<>();
    private String taskSourceDetail = "";
    private String executedGh = "";
    private String patientName = "";
    private String gender = "";
    private String idCard = "";
    private String createTime = "";
    private String age = "";


    protected void initData() {
        filter = new IntentFilter("action_publishsuccess_shaicha");
        // On the publish-success broadcast, the list is reloaded with the same identifiers read
        // from the intent.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadTasks(taskSourceDetail, executedGh);
            }
        };
        // Unregistered in onDestroy. The null check there covers the case where initData never
        // reached this point.
        registerReceiver(receiver, filter);
        beans = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);

        // getStringExtra returns null when an extra is absent, so these fields can be null rather
        // than the empty-string defaults.
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        executedGh = getIntent().getStringExtra("executedgh");

        patientName = getIntent().getStringExtra("xm");
        gender = getIntent().getStringExtra("xb");
        idCard = getIntent().getStringExtra("kh");
        age = getIntent().getStringExtra("nl");

        createTime = getIntent().getStringExtra("createtime");


        mTvName.setText(patientName);
        mTvGender.setText(CommonUtils.getSexLabel(gender));
        mTvAge.setText(age);
        mTvIdCard.setText(idCard);
        mTvDate.setText(createTime);
        // The first load runs only after the identifiers above are read, since the request body is
        // built from them.
        loadTasks(taskSourceDetail, executedGh);
        listView.setOnItemClickListener(this);
    }

    /**
     * 请求任务详情,结果通过 EventBus 回调 onSuccess
     */
    public void loadTasks(String taskSourceDetail, String executedGh) {
        // Clearing before the request means a reload replaces the rows instead of adding to them,
        // because onSuccess appends.
        tasks.clear();
        String url = "https://api.service.example/ihealth/v1/taskInfo/selectTaskdetail";
        //参数集合
        HashMap map = new HashMap<>();
        map.put("tasksourcedetail", taskSourceDetail);
        map.put("executedgh", executedGh);
        final String json = HttpUtils.getInstance().toJson(map);
        // On failure only a toast is shown, so the list keeps whatever it held. After a reload
        // that means it stays empty, because it was cleared above.
        HttpUtils.getInstance().postWithToken(this, url, json, ZhenduanYiJuBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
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
        setContentView(R.layout.activity_shaichabuchongmsg);
        // Registering before initData ensures the subscriber exists before the request is sent.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initData();
    }


    @Override
    protected void onDestroy() {
        // EventBus, the broadcast receiver and the view bindings are all released here, mirroring
        // their setup in onCreate and initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    //点击跳转页面
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(ShaichaBuchongMsgActivity.this, ShaichaTypeActivity.class);
        intent.putExtra("tasksourcedetail", taskSourceDetail);
        // Appending "" turns the value into a String whatever the getter returns, so a null value
        // arrives as the text "null".
        intent.putExtra("tasksourcetwodetail", tasks.get(position).getTasksourcetwodetail()+"");
        intent.putExtra("name", tasks.get(position).getTaskname());
        intent.putExtra("taskid", tasks.get(position).getTaskid());
        startActivity(intent);
    }

    /**
     * 刷新任务列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ZhenduanYiJuBean response) {
        beans.add(response);
        List<ZhenduanYiJuBean.TasksBean> body = response.getTasks();
        tasks.addAll(body);

        // A new adapter is built for every response rather than notifying the old one. The list
        // view therefore always shows the current contents of tasks.
        adapter = new DiagnosisTypeAdapter(this, tasks);
        listView.setAdapter(adapter);


    }

}
