/*
 * Shows the checklist records for the patient taken from the hosting InspectionReportActivity.
 * loadData sends the gh, yljgdm and kh body once and arms pull-to-refresh to resend the same body.
 * Responses arrive in getDataSuccess as JianchaBean events, which build or refill the list.
 * Tapping a row opens CheckDetailsActivity with that row's fields. A public static needLoad flag
 * lets the next onResume trigger one reload.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.JianchaAdapter;
import com.garrador.lkspecialty_android.base.BaseInspectionAndInspectionFragment;
import com.garrador.lkspecialty_android.bean.JianchaBean;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.CheckDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.InspectionReportActivity;
import com.garrador.lkspecialty_android.utils.ListUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckFreagment extends BaseInspectionAndInspectionFragment {


    /**
     * Passed to every requestWithLoading call. getDataSuccess sets it to false, so only requests
     * made before the first response pass true.
     */
    public boolean isFirstLoad = true;
    @BindView(R.id.fg_not_audit_lv)
    RecyclerView mLv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    private JianchaAdapter adapter;
    private HttpUtils httpClient;
    /**
     * The patient's kh from the host activity, sent as the kh field and passed to the detail
     * screen.
     */
    private String patientId = "";
    private String patientName = "";
    /**
     * The row list currently in the adapter. The click handler indexes into it by position, so it
     * must be replaced together with the adapter's data.
     */
    private List<JianchaBean.JclbBean> items;
    /**
     * Static, so a single flag serves every instance. onResume reloads once when it is set and
     * then clears it.
     */
    public static boolean needLoad = false;

    /**
     * Sends nothing itself. It only installs a refresh listener that repeats the same request
     * through the shared HttpUtils instance.
     */
    private void requestList(final String url, final String jsonRequest) {

        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpUtils.getInstance().requestWithLoading(isFirstLoad, getContext(), url, jsonRequest, JianchaBean.class, activity, mSl);

            }
        });

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fg_not_audit, container, false);
        return view;
    }

    @Override
    protected void loadData() {
        // 请求网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("gh", SpUtils.getString(getActivity(), "gh"));
        map.put("yljgdm", SpUtils.getString(getActivity(), "deptcode"));
        map.put("kh", patientId);


        String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("CheckFreagment", "请求参数" + json);
        // The client is created once and reused on later calls to loadData.
        if (httpClient == null) {
            httpClient = new HttpUtils();
        }
        httpClient.requestWithLoading(isFirstLoad, getContext(), "https://api.health.example/ihealth/v1/check/checklist", json, JianchaBean.class, activity, mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        // The refresh body is captured now, so a swipe resends this kh and these stored values
        // even if they change later.
        requestList("https://api.health.example/ihealth/v1/check/checklist", json);
    }


    @Override
    protected void onVisible() {

    }




    private void setupItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CheckDetailsActivity.class);
                intent.putExtra("kh", patientId);
                intent.putExtra("HuanzheName", patientName);
                // Every extra comes from the tapped row, together with the patient's kh and name,
                // under the keys shown.
                intent.putExtra("jybgdh", items.get(position).getJcbgdh());
                intent.putExtra("qqyljgdm", items.get(position).getYljgdm());
                intent.putExtra("jzlsh", items.get(position).getJzlsh());
                intent.putExtra("time", items.get(position).getJcsj());
                intent.putExtra("name", items.get(position).getYljgmc());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDataSuccess(JianchaBean bean) {
        // After the first response, later requests pass false for the loading flag.
        isFirstLoad = false;
        items = bean.getJclb();
        mSl.setRefreshing(false);
        // A non-empty list creates the adapter on first use or replaces its data. An empty or null
        // list clears the rows only when an adapter already exists, so before the first non-empty
        // result nothing is shown.
        if( !ListUtils.isListEmpty(items)) {
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                adapter = new JianchaAdapter(R.layout.jianyan_item, items);
                mLv.setLayoutManager(layoutManager);
                mLv.setAdapter(adapter);
                setupItemClick();

            } else {
                adapter.setNewData(items);
            }
        } else if (adapter != null) {
            adapter.setNewData(items);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The cast requires the host to be InspectionReportActivity. patientKh and patientName are
        // read once, when the fragment is created.
        InspectionReportActivity activity = (InspectionReportActivity) getActivity();
        patientId = activity.patientKh;
        patientName = activity.patientName;
        items = new ArrayList<>();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current patient and leaves isFirstLoad as it stands, then clears the
        // flag so the reload happens only once per request.
        if (needLoad){
            loadData();
           needLoad = false;
        }
    }


}
