/*
 * Lists a patient's referral records with flag "2" in a RecyclerView with pull-to-refresh.
 * loadData turns on the spinner and calls requestList, which posts the staff number, institution
 * code and the activity's patientKh, and receives the reply through a ViewCallback. showList
 * builds the adapter on the first reply and swaps in data on later ones. Tapping a record starts
 * ReferralServiceDetailActivity and posts that record as a sticky event.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Intent;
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
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.activity.ReferralServiceDetailActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 未就诊的转诊记录 (zzbz=2), 结果用回调接收, 不经 EventBus, 以免与已就诊页面的 DocBean 混在一起
 */
public class UnDoctorFragement extends BaseReferralRecordFragment {

    @BindView(R.id.fg_the_approved_lv)
    RecyclerView mLv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    private ZhuanzhenAdapter adapter;
    /**
     * The list shown last; the item click listener reads from this field, so a tapped position
     * refers to the current data.
     */
    private List<JllbBean> items;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fg_the_approved, container, false);
    }

    @Override
    protected void loadData() {
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList();
            }
        });
        // The spinner is switched on by hand for the first load, because setRefreshing does not
        // call onRefresh.
        mSl.setRefreshing(true);
        requestList();
    }

    private void requestList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gh", SpUtils.getString(getActivity(), "gh"));
        map.put("yljgdm", SpUtils.getString(getActivity(), "deptcode"));
        map.put("kh", activity.patientKh);
        map.put("zzbz", "2");
        ApiRequester.getInstance().postJson("TwoWayReferralRest/selecttransfertreat", map, DocBean.class, new ViewCallback<DocBean>() {
            @Override
            public void showLoading() {
                // mSl becomes null once the view binding is unbound, so a callback arriving after
                // the view is gone skips the spinner.
                if (mSl != null) {
                    mSl.setRefreshing(false);
                }
            }

            @Override
            public void showData(DocBean bean) {
                // Once the view is gone, the reply is dropped without touching the list.
                if (mSl == null) {
                    return;
                }
                mSl.setRefreshing(false);
                showList(bean.getJllb());
            }

            @Override
            public void showError(String msg) {
                if (mSl != null) {
                    mSl.setRefreshing(false);
                }
                // The error message is shown even if the views are already unbound.
                showToast(msg);
            }
        });
    }

    private void showList(List<JllbBean> list) {
        items = list;
        // The first reply creates the layout manager, adapter and click listener once; later
        // replies only replace the adapter's data, so listeners do not pile up.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            adapter = new ZhuanzhenAdapter(R.layout.mine_transer_fragment_item, items);
            mLv.setLayoutManager(layoutManager);
            mLv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    JllbBean jllbBean = items.get(position);
                    startActivity(new Intent(getActivity(), ReferralServiceDetailActivity.class));
                    // The record is posted sticky after startActivity, so it stays on the bus for
                    // a sticky subscriber that registers when the detail activity starts.
                    EventBus.getDefault().postSticky(jllbBean);
                }
            });
        } else {
            adapter.setNewData(items);
        }
    }
}
