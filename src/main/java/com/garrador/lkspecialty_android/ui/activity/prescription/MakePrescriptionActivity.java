/*
 * Shows a paged, pull-to-refresh list of prescription cards from the
 * slowDiseaseManagements/selectddzt endpoint, 20 per page. Every load goes through initSearch,
 * which sends the current page. onRefresh and onNewIntent reset page to 1, onLoadMoreRequested
 * increments it, and bindToolbar steps it back when a load-more fails. Responses reach showData,
 * which rebuilds or extends the list and tells the adapter whether more pages exist. Tapping a
 * card opens PrescriptionInfoActivity with that card's item.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.PrescriptionCardAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.UnCheckPrescriptionBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MakePrescriptionActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_unreviewed_prescription)
    RecyclerView mRvUnReviewedPrescription;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private PrescriptionCardAdapter prescriptionAdapter;
    /**
     * A 1-based page index that initSearch sends. It is the only record of how far the list has
     * been paged, so every path that loads data sets it before calling initSearch.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_prescription;
    }

    @Override
    public void initData() {
        setLeftTitle(R.string.toolbar_title_my_prescription);
        setRightTitle(R.string.toolbar_title_more_prescription);
        initSearch();
        // Turning the indicator on makes showData take the showPrescriptions branch for the first
        // response, and that branch is the only place the adapter and the list's listeners are
        // created.
        mSrl.setRefreshing(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the adapter's item type does not implement
        // Serializable.
        bundle.putSerializable("prescriptionInfo", (Serializable) adapter.getItem(i));
        openActivity(PrescriptionInfoActivity.class, bundle);
    }

    /**
     * 显示处方列表，首次调用时初始化列表
     *
     * @param bean prescriptionList
     */
    public void showPrescriptions(UnCheckPrescriptionBean bean) {
        List<UnCheckPrescriptionBean.JzlistBean> jzlist = bean.getJzlist();
        if (prescriptionAdapter == null) {
            prescriptionAdapter = new PrescriptionCardAdapter(R.layout.item_prescription_card, jzlist);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvUnReviewedPrescription.setLayoutManager(layoutManager);
            mRvUnReviewedPrescription.setAdapter(prescriptionAdapter);
            prescriptionAdapter.setOnLoadMoreListener(this, mRvUnReviewedPrescription);
            prescriptionAdapter.setOnItemClickListener(this);
            // The refresh listener is attached only here, so pull-to-refresh does nothing until a
            // first response has arrived.
            mSrl.setOnRefreshListener(this);
        } else {
            // Later full loads replace the adapter's data instead of building a new adapter.
            prescriptionAdapter.setNewData(jzlist);
        }
    }

    /**
     * 处方列表添加数据
     *
     * @param bean prescriptionList
     */
    private void appendPrescriptions(UnCheckPrescriptionBean bean) {
        List<UnCheckPrescriptionBean.JzlistBean> jzlist = bean.getJzlist();
        // Requires an adapter that was already created by a first pass through showPrescriptions.
        prescriptionAdapter.addData(jzlist);
    }

    private void initSearch() {
        // Reads page at call time, so callers set page first. The query params carry the paging,
        // and the body carries the values stored under gh and deptcode plus a fixed xybz of "1".
        HashMap<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("pageSize", String.valueOf(20));

        HashMap<String, String> bodyMap = new HashMap<>(4);
        bodyMap.put("gh", SpUtils.getString(this, "gh"));
        bodyMap.put("yljgdm", SpUtils.getString(this, "deptcode"));
        bodyMap.put("xybz", "1");

        ApiRequester.getInstance().postWithParamsAndBody("slowDiseaseManagements/selectddzt", paramsMap, bodyMap
                , UnCheckPrescriptionBean.class, new ViewCallback<UnCheckPrescriptionBean>() {
                    @Override
                    public void showLoading() {
                        if (isDestroyed()) {
                            return;
                        }
                        mSrl.setRefreshing(false);
                        bindToolbar();
                    }

                    @Override
                    public void showData(UnCheckPrescriptionBean bean) {
                        if (isDestroyed()) {
                            return;
                        }
                        // When mSrl.isRefreshing() is true the response replaces the list, otherwise it is
                        // appended as the next page.
                        if (mSrl.isRefreshing()) {
                            showPrescriptions(bean);
                        } else {
                            appendPrescriptions(bean);
                        }
                        mSrl.setRefreshing(false);
                        int totalPages = bean.getTotalPages();
                        if (prescriptionAdapter != null) {
                            // Example: with totalPages 3, page 2 calls loadMoreComplete so the
                            // adapter may ask for page 3, while page 3 calls loadMoreEnd and stops
                            // further requests. An empty result with totalPages 0 also ends at
                            // page 1.
                            if (page < totalPages) {
                                prescriptionAdapter.loadMoreComplete();
                            } else {
                                prescriptionAdapter.loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    public void showError(String errorMsg) {
                        if (isDestroyed()) {
                            return;
                        }
                        mSrl.setRefreshing(false);
                        bindToolbar();
                    }
                });
    }


    private void bindToolbar() {
        // isLoading is only true while the adapter's own load-more is running, so a failed first
        // load or refresh leaves page untouched.
        if (prescriptionAdapter != null && prescriptionAdapter.isLoading()) {
            // A failed load-more steps back so a retry asks for the same page again.
            page--;
            prescriptionAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 2 is shown, scrolling to the end asks for page 3. If that fails,
        // bindToolbar puts page back to 2, so the next trigger requests 3 again.
        page++;
        initSearch();
    }

    @Override
    protected void onRightTitleClick(TextView tvRightTitle) {
        super.onRightTitleClick(tvRightTitle);
        openActivity(MorePrescriptionActivity.class);
    }


    @Override
    public void onRefresh() {
        // A pull gesture has already switched the indicator on, so the response replaces the list
        // starting from page 1.
        page = 1;
        initSearch();
    }

    @OnClick(R.id.iv_make_prescription)
    public void onViewClicked() {
        openActivity(AddNewPrescriptionActivity.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent reloads from page 1 with the indicator on, so the list is replaced
        // rather than appended.
        mSrl.setRefreshing(true);
        page = 1;
        initSearch();
    }
}
