/*
 * Shows a searchable, paged list of prescription cards from
 * slowDiseaseManagements/selectddztaddcfh, 20 per page, sending the current keyword in the request
 * body. Keyword changes arrive through onResult2, which resets to page 1 and reloads.
 * Pull-to-refresh reloads page 1 with the same keyword, and load-more increments page, with
 * bindToolbar stepping it back on failure. showData replaces or appends results, marks whether
 * more pages remain, and tapping a card opens PrescriptionInfoActivity.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.PrescriptionCardAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.UnCheckPrescriptionBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.view.shadow.ShadowConstraintLayout;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MorePrescriptionActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_prescription)
    RecyclerView mRvPrescription;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.et_keyword)
    EditText mEtKeyword;
    @BindView(R.id.shadowLinearLayout)
    ShadowConstraintLayout mShadowLinearLayout;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;

    private PrescriptionCardAdapter prescriptionAdapter;
    private int page = 1;
    /**
     * Empty until a search is entered, so the first request sends an empty searchkeyword. It
     * survives refresh and load-more, so every page belongs to the same search.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_prescription;
    }

    @Override
    public void onResult2(String text) {
        super.onResult2(text);
        // The clear icon is shown only while there is text to clear; an empty or null text hides
        // it.
        mIvClearSearch.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // The indicator goes on before the request, so the result replaces the list instead of
        // being appended to the previous search's pages.
        mSrl.setRefreshing(true);
        keyword = text;
        page = 1;
        initSearch();
    }

    @Override
    public void initData() {
        setLeftTitle("处方列表");
        // Set before initSearch so that the first response builds the adapter in
        // showPrescriptions.
        mSrl.setRefreshing(true);
        initSearch();
        bindSearchEditText(mEtKeyword);
    }

    @Override
    public boolean hasSearchBar() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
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
            mRvPrescription.setLayoutManager(layoutManager);
            mRvPrescription.setAdapter(prescriptionAdapter);
            prescriptionAdapter.setOnLoadMoreListener(this, mRvPrescription);
            prescriptionAdapter.setOnItemClickListener(this);
            mSrl.setOnRefreshListener(this);
            mRvPrescription.setFocusableInTouchMode(false);
        } else {
            prescriptionAdapter.setNewData(jzlist);
            // A replaced list, for example after a new keyword, starts back at the top instead of
            // the old scroll position.
            mRvPrescription.scrollToPosition(0);
        }
    }

    /**
     * 处方列表添加数据
     *
     * @param bean prescriptionList
     */
    private void appendPrescriptions(UnCheckPrescriptionBean bean) {
        List<UnCheckPrescriptionBean.JzlistBean> jzlist = bean.getJzlist();
        // Requires the adapter created by the first showPrescriptions call.
        prescriptionAdapter.addData(jzlist);
    }

    private void initSearch() {
        // Reads page and keyword at call time, so callers update both first.
        HashMap<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("pageSize", String.valueOf(20));

        HashMap<String, String> bodyMap = new HashMap<>(2);
        bodyMap.put("gh", SpUtils.getString(this, "gh"));
        bodyMap.put("yljgdm", SpUtils.getString(this, "deptcode"));
        bodyMap.put("searchkeyword", keyword);

        ApiRequester.getInstance().postWithParamsAndBody("slowDiseaseManagements/selectddztaddcfh", paramsMap, bodyMap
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
                        int totalPages = bean.getTotalPage();
                        // Example: totalPages 4 with page 4 gives loadMoreEnd, while page 2 gives
                        // loadMoreComplete so page 3 can be requested next.
                        if (prescriptionAdapter != null) {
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
                        // Unlike a successful load, a failure also shows errorMsg to the user as a
                        // toast.
                        showToast(errorMsg);
                        mSrl.setRefreshing(false);
                        bindToolbar();
                    }
                });
    }

    private void bindToolbar() {
        // Only an adapter-driven load-more counts as loading, so a failure of the first load, a
        // refresh or a new search keeps page as it is.
        if (prescriptionAdapter != null && prescriptionAdapter.isLoading()) {
            // The failed page was never shown, so retry asks for the same page again.
            page--;
            prescriptionAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with page 1 shown, scrolling to the end requests page 2 with the same keyword.
        page++;
        initSearch();
    }


    @Override
    public void onRefresh() {
        // keyword is left unchanged, so refresh re-runs the current search from page 1.
        page = 1;
        initSearch();
    }

    @OnClick(R.id.iv_clear_search)
    public void onViewClicked() {
        // 清空搜索关键字
        mEtKeyword.setText(null);
    }
}
