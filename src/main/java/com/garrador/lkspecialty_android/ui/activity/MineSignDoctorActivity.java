/*
 * Lists the doctors linked to the signed-in user. initData binds the list, registers with EventBus
 * and posts a request whose JSON body carries the stored gh and deptcode and whose query carries
 * the login token. The MineSignDoctorBean subscriber onSuccess then shows its YsList. The adapter
 * is created on the first response and only refreshed after that, and each load-more request is
 * answered with an end marker, so the list shows a single page.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.SignDoctorAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MineSignDoctorBean;
import com.garrador.lkspecialty_android.bean.MineSignDoctorReqBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签约医生
 */
public class MineSignDoctorActivity extends LKBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private Unbinder unbinder4;

    @BindView(R.id.query_listView)
    RecyclerView queryListView;
    /**
     * Holds the list from the most recent response. The adapter is created with it, and later
     * lists reach the adapter through setNewData.
     */
    private List<MineSignDoctorBean.YsListBean> doctorList;
    private SignDoctorAdapter adapter;

    public void updateToolbarIcons() {
        MineSignDoctorReqBean reqBean = new MineSignDoctorReqBean();
        reqBean.setQgh(SpUtils.getString(this, "gh"));
        reqBean.setQyljgdm(SpUtils.getString(this, "deptcode"));
        // The request object is turned into JSON here, and the token travels separately in the
        // query string.
        String json = HttpUtils.getInstance().toJson(reqBean);
        String token = SpUtils.getString(this, "login_token");
        String url = "https://api.ds.medservice.example/ihealth/v1/contract/contpractitioners?token=" + token;
        HttpUtils.getInstance().postWithToken(this, url, json, MineSignDoctorBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_doctor;
    }

    @Override
    public void initData() {
        setLeftTitle("签约医生");
        // Views are bound before registering, so onSuccess can always reach queryListView.
        unbinder4 = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        updateToolbarIcons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder4.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reports at once that there are no further pages, since nothing here requests another
        // page.
        adapter.loadMoreEnd();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MineSignDoctorBean msg) {
        doctorList = msg.getYsList();
        // A null adapter marks the first response: the layout manager, adapter and load-more
        // listener are attached once. Later responses reuse them and only swap the data.
        if (adapter == null) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            adapter = new SignDoctorAdapter(R.layout.activity_sign_doctor_list, doctorList);
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(this, queryListView);
            queryListView.setLayoutManager(linearLayoutManager);
            queryListView.setAdapter(adapter);
        } else {
            adapter.setNewData(doctorList);

        }

    }
}
