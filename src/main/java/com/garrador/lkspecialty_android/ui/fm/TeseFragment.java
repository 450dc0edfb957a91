/*
 * Fetches a list of JianyanBean items for the patient chosen in the hosting
 * InspectionReportActivity, shows them in a RecyclerView, and opens InspectionDetailsActivity for
 * a tapped item. loadData builds the request from the stored gh and deptcode values plus the
 * patient id, sends it through HttpUtils, and makes swipe-to-refresh resend the same request. The
 * reply arrives on EventBus and is handled on the main thread by getDataSuccess. When the static
 * needRefresh flag is true, the next onResume reloads once and clears it.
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
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.JianyanAdapter;
import com.garrador.lkspecialty_android.base.BaseInspectionAndInspectionFragment;
import com.garrador.lkspecialty_android.bean.JianyanBean;
import com.garrador.lkspecialty_android.ui.activity.InspectionDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.InspectionReportActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeseFragment extends BaseInspectionAndInspectionFragment {

    /**
     * Passed as the first argument of every request and set to false by the first reply.
     */
    public boolean isFirstLoad = true;
    private int page = 0;
    private int pageSize = 20;
    private List<JianyanBean.JylbBean> jianyanList;
    private JianyanAdapter adapter;

    @BindView(R.id.fg_the_approved_lv)
    RecyclerView mLv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    /**
     * Static, so a single flag serves every instance of this fragment.
     */
    public static boolean needRefresh;//是否需要刷新

    private String patientId = "";
    private String patientName = "";

    /**
     * The URL and JSON body are fixed when loadData runs, so a refresh resends the same patient
     * and parameters. Each loadData call replaces the listener.
     */
    private void setupRefresh(final String url, final String json) {
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpUtils.getInstance().requestWithLoading(isFirstLoad, getContext(), url, json, JianyanBean.class, activity, mSl);
            }
        });
    }

    /**
     * Positions index jianyanList, which is the list the adapter was given, so a tap maps to the
     * same item. The patient id goes out as "kh" and the name as "HuanzheName".
     */
    private void setupItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), InspectionDetailsActivity.class);
                intent.putExtra("bean",(Serializable) jianyanList.get(position));
                intent.putExtra("kh", patientId);
                intent.putExtra("HuanzheName", patientName);
                startActivity(intent);
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fg_the_approved, container, false);
        return view;
    }

    @Override
    protected void loadData() {

        // The patient id comes from the host activity in onCreate and is empty until then.
        HashMap<String, Object> params = new HashMap<>();
        params.put("gh", SpUtils.getString(getActivity(), "gh"));
        params.put("yljgdm",SpUtils.getString(getActivity(),"deptcode"));
        params.put("kh", patientId);

        String json = HttpUtils.getInstance().toJson(params);
        LogUtils.logWithTagAndArgs("TeseFragment", "请求参数" + json);
        // Created on the first load and reused for every later load.
        if (httpUtils == null) {
            httpUtils = new HttpUtils();
        }
        httpUtils.
                requestWithLoading(
                        isFirstLoad,
                        getContext(),
                        "https://api.example/ihealth/v1/assay/assaylist",
                        json,
                        JianyanBean.class,
                        activity,
                        mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_green_light);

        setupRefresh("https://api.example/ihealth/v1/assay/assaylist", json);
    }

    @Override
    protected void onVisible() {

    }

    private HttpUtils httpUtils;

    /**
     * Runs on the main thread so it may touch views. Any JianyanBean posted on the default bus
     * reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDataSuccess(JianyanBean jianyanBean) {
        isFirstLoad = false;
        List<JianyanBean.JylbBean> newList = jianyanBean.getJylb();
        // The refresh spinner stops whether or not the reply holds a list.
        mSl.setRefreshing(false);
        // A null list keeps the items already shown.
        if (newList != null) {
            jianyanList = newList;
            // The first non-null reply creates the layout manager, adapter and click listener
            // once; later replies only swap the data.
            if (adapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                adapter = new JianyanAdapter(R.layout.jianyan_item, jianyanList);
                mLv.setLayoutManager(manager);
                mLv.setAdapter(adapter);
                setupItemClick();
            } else {
                adapter.setNewData(jianyanList);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Casting the host makes this fragment usable only inside InspectionReportActivity.
        InspectionReportActivity activity = (InspectionReportActivity) getActivity();
        patientId = activity.patientKh;
        patientName = activity.patientName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            loadData();
            // Cleared after loading, so a set flag triggers exactly one reload.
            needRefresh = false;
        }
    }
}
