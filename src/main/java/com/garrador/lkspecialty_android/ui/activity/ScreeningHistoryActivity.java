/*
 * Lists the screening tasks for the doctor stored in preferences and opens a detail screen for a
 * tapped task. loadHistory posts the query with the "gh" and "deptcode" preference values and type
 * "5". A BeanRes received through EventBus reaches onSuccess on the main thread, which fills the
 * list or shows the empty layout. The cancel callback instead stops the refresh spinner and shows
 * a network toast. The activity registers with EventBus in onCreate before the first request and
 * unregisters in onDestroy.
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
import com.garrador.lkspecialty_android.adapter.TaskListAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.BeanRes;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筛查历史
 */

public class ScreeningHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private SwipeRefreshLayout swipeRefresh;
    private ListView listView;
    private TaskListAdapter adapter;
    /**
     * Holds only the latest response, because onSuccess clears it before adding.
     */
    private List<BeanRes> results;
    private Unbinder unbinder;
    /**
     * Null until the first onSuccess. onItemClick indexes into it by position, and the list only
     * gets rows once onSuccess has set an adapter built from this same list.
     */
    private List<BeanRes.TasksBean> tasks = null;
    @BindView(R.id.lin_emp)
    LinearLayout lin_emp;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole list; the spinner is stopped by onSuccess or by the
        // cancel callback.
        loadHistory();
    }

    /**
     * Called from onCreate after EventBus registration, so the response to the first load finds a
     * subscriber.
     */
    protected void initView() {
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        listView = (ListView) findViewById(R.id.listView);

        swipeRefresh.setColorSchemeResources(R.color.primary, R.color.primary_dark, R.color.primary_light, R.color.accent);
        swipeRefresh.setOnRefreshListener(this);

        results = new ArrayList<>();

        listView.setOnItemClickListener(this);

        onRefresh();

        loadHistory();

    }

    /**
     * Sends the request and returns at once; BeanRes.class is passed as the type to parse into,
     * and the list itself is updated only in onSuccess.
     */
    public void loadHistory() {
        String gh = SpUtils.getString(this, "gh");
        String deptcode = SpUtils.getString(this, "deptcode");
        HashMap params = new HashMap<>();
        params.put("plangh", gh);
        params.put("planorgid", deptcode);
        params.put("type", "5");
        String json = HttpUtils.getInstance().toJson(params);
        LogUtils.logWithTagAndArgs(ScreeningHistoryActivity.class.getSimpleName(), "json---" + json);
        HttpUtils.getInstance().postWithToken(ScreeningHistoryActivity.this, "https://api.clinic.example/ihealth/v1/taskInfo/selectTask", json, BeanRes.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                swipeRefresh.setRefreshing(false);
                LogUtils.logWithTagAndArgs(ScreeningHistoryActivity.class.getSimpleName(), "获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * The back icon returns RESULT_OK to the caller before finishing, and the message area only
     * shows a toast.
     */
    @OnClick({R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回键
                setResult(RESULT_OK, new Intent(ScreeningHistoryActivity.this, PhotoUpLoadActivity.class));
                finish();
                break;
            case R.id.rl_xiaoxi:
                // 消息按钮
                ToastUtils2.showToast(this, "消息");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shaichabingshi);
        // Registration comes before initView, which fires the first request, so a response to it
        // can reach onSuccess.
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
     * Passes the tapped task's tasksourcedetail, executedgh and createtime, and the patient's xm,
     * xb, kh and nl values, to ShaichaBuchongMsgActivity.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        intent.setClass(ScreeningHistoryActivity.this, ShaichaBuchongMsgActivity.class);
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
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(BeanRes message) {
        swipeRefresh.setRefreshing(false);
        LogUtils.logWithTagAndArgs(ScreeningHistoryActivity.class.getSimpleName(), "成功获取到数据");
        LogUtils.logWithTagAndArgs(ScreeningHistoryActivity.class.getSimpleName(), message.toString());
        results.clear();
        results.add(message);
        tasks = results.get(0).getTasks();
        if (tasks.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            lin_emp.setVisibility(View.GONE);
            adapter = new TaskListAdapter(ScreeningHistoryActivity.this,tasks);
            listView.setAdapter(adapter);
        } else{
            listView.setVisibility(View.GONE);
            lin_emp.setVisibility(View.VISIBLE);
        }
        
    }
}
