/*
 * Lists referral records for the patient taken from the hosting ReferralRecordActivity. loadData
 * sends the gh, yljgdm, kh and zzbz body to selecttransfertreat and arms pull-to-refresh to resend
 * the same body. Responses arrive in getDataSuccess as DocBean events, which build or refill the
 * list. Tapping a row opens ReferralServiceDetailActivity and hands over the row as a sticky
 * EventBus event. A public static needLoad flag lets the next onResume reload once.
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
import com.garrador.lkspecialty_android.adapter.ZhuanzhenAdapter;
import com.garrador.lkspecialty_android.base.BaseReferralRecordFragment;
import com.garrador.lkspecialty_android.bean.DocBean;
import com.garrador.lkspecialty_android.bean.JllbBean;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.ReferralRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralServiceDetailActivity;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorFragement extends BaseReferralRecordFragment {

    /**
     * Passed as the loading flag to each requestWithLoading call made here.
     */
    public boolean isFirstLoad = true;
    @BindView(R.id.fg_the_approved_lv)
    RecyclerView mLv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    private int pageIndex = 0;
    private int pageSize = 20;
    private ZhuanzhenAdapter adapter;
    private HttpUtils httpClient;
    private String patientId = "";
    /**
     * The rows currently shown. The click handler reads from it by position, so it is replaced
     * together with the adapter's data.
     */
    private List<JllbBean> items;
    /**
     * Static, so one flag serves every instance. onResume reloads once when it is set and then
     * clears it.
     */
    public static boolean needLoad = false;

    /**
     * Only installs a refresh listener that resends the captured url and body through the shared
     * HttpUtils instance. It does not send anything at once.
     */
    private void requestList(final String url, final String jsonRequest) {

        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpUtils.getInstance().requestWithLoading(isFirstLoad, getContext(), url, jsonRequest, DocBean.class, activity, mSl);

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
        // 请求网络
        HashMap<String, Object> map = new HashMap<>();
        map.put("gh", SpUtils.getString(getActivity(), "gh"));
        map.put("yljgdm", SpUtils.getString(getActivity(), "deptcode"));
        map.put("kh", patientId);
        // zzbz is sent as the fixed value "1" in every request from this screen.
        map.put("zzbz", "1");


        String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("DoctorFragement", "请求参数" + json);
        // The client is created once and reused by later calls to loadData.
        if (httpClient == null) {
            httpClient = new HttpUtils();
        }
        httpClient.requestWithLoading(isFirstLoad, getContext(), "https://api.health.example/ihealth/v1/TwoWayReferralRest/selecttransfertreat", json, DocBean.class, activity, mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        requestList("https://api.health.example/ihealth/v1/TwoWayReferralRest/selecttransfertreat", json);

    }


    @Override
    protected void onVisible() {

    }




    private void setupItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JllbBean jllbBean = items.get(position);
                Intent intent = new Intent(getActivity(), ReferralServiceDetailActivity.class);
                // The row is posted as sticky after the activity is started, so the detail screen
                // can still receive it when it registers later.
                startActivity(intent);
                EventBus.getDefault().postSticky(jllbBean);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDataSuccess(DocBean bean) {
        items = bean.getJllb();
        mSl.setRefreshing(false);
        // A null or empty list clears the rows only if an adapter already exists. Otherwise the
        // list stays unset until a non-empty response arrives.
        if (items != null && items.size() > 0) {
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                adapter = new ZhuanzhenAdapter(R.layout.mine_transer_fragment_item, items);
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
        // The cast requires the host to be ReferralRecordActivity. The patient's kh is read once,
        // when the fragment is created.
        ReferralRecordActivity activity = (ReferralRecordActivity) getActivity();
        patientId = activity.patientKh;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current patient, then clears the flag so one request causes only one
        // reload.
        if (needLoad){
            loadData();
           needLoad = false;
        }
    }


}
