/*
 * Shows a patient's follow-up history in a list. initData registers with EventBus, reads the
 * "patient_kh" extra and posts a request with yljgdm, gh and kh. The FollowUpHistoryListBean
 * subscriber onSuccess takes the first patient entry, then fills the RecyclerView with its fzlb
 * list. onDestroy unregisters from EventBus.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FollowUpHistoryListAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.FollowUpHistoryListBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpHistoryListActivity extends LKBaseActivity {

    /**
     * Replaced by the "patient_kh" extra in initData, so it is null if that extra is absent.
     */
    private String patientKh = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_up_list;
    }

    @Override
    public void initData() {
        // Registration comes before requestHistoryList, so this activity already subscribes when
        // the reply event is posted.
        EventBus.getDefault().register(this);
        setLeftTitle("历史记录");
        patientKh = getIntent().getStringExtra("patient_kh");
        requestHistoryList();
    }

    /**
     * Returns nothing; onSuccess is the subscriber for FollowUpHistoryListBean events, and a
     * network failure shows only a toast.
     */
    public void requestHistoryList() {
        Map<String, String> tokenParam = new HashMap<>();
        tokenParam.put("yljgdm", SpUtils.getString(this, "deptcode"));
        tokenParam.put("gh", SpUtils.getString(this, "gh"));
        tokenParam.put("kh", patientKh);
        String json = HttpUtils.getInstance().toJson(tokenParam);
        String url = "https://api.health.example/ihealth/v1/followup/planexelist"
                + "?token=" + SpUtils.getString(this, "login_token");
        new HttpUtils().postWithToken(this, url, json, FollowUpHistoryListBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Assigned by the binding class, so it is usable only after the base activity binds the
     * layout.
     */
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * A null or empty hzlb leaves the list unchanged. Otherwise only the first entry's fzlb is
     * shown, and each event builds a new adapter and layout manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(FollowUpHistoryListBean event) {
        List<FollowUpHistoryListBean.HzlbBean> hzlb = event.getHzlb();
        if (hzlb == null || hzlb.isEmpty()) {
            return;
        }

        List<FollowUpHistoryListBean.HzlbBean.FzlbBean> fzlb = hzlb.get(0).getFzlb();
        FollowUpHistoryListAdapter followUpHistoryListAdapter = new FollowUpHistoryListAdapter(R.layout.followup_list_item, fzlb);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(followUpHistoryListAdapter);


    }
}
