/*
 * Shows a searchable, paged list of patients and hands the tapped patient back to the screen that
 * opened it. initData reads any previously chosen patient, turns on the refresh indicator and
 * requests page 1. A swipe refresh or a new search resets currentPage to 1, and each load-more
 * request raises it by one before calling initSearch again. The response callback chooses between
 * replacing and appending rows by checking whether the SwipeRefreshLayout is refreshing. Tapping a
 * row returns the patient under "patientInfo" with result code 302 and closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.AddPatientAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.PatientInfoBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * des:处方开立添加就诊人
 */
public class AddPatientActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_patient)
    RecyclerView mRvPatient;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.et_keyword)
    EditText mEtKeyword;
    //清除搜索框内容
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;

    /**
     * The adapter is created on the first call to showPatients. Until then it is null, which is
     * why the callbacks check it.
     */
    private AddPatientAdapter adapter;

    /**
     * The page number is 1-based and is sent as "page". For example, after two load-more requests
     * it holds 3.
     */
    private int currentPage = 1;
    /**
     * This value is sent as search_keyword. The first load uses the empty string.
     */
    private String keyword = "";//搜索关键字
    // for check mark
    private PatientInfoBean.HzlbBean selectedPatient;

    /**
     * On the first call this builds the adapter, sets a vertical layout and registers the click
     * and load-more listeners. Later calls replace the rows and scroll back to the top.
     */
    private void showPatients(PatientInfoBean bean) {
        List<PatientInfoBean.HzlbBean> hzlb = bean.getHzlb();
        if (adapter == null) { // if adapter is null, create it
            adapter = new AddPatientAdapter(R.layout.item_add_patient, hzlb);
            adapter.setSelectedPatient(selectedPatient);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvPatient.setLayoutManager(manager);
            // set adapter
            mRvPatient.setAdapter(adapter);
            // set listener
            adapter.setOnItemClickListener(this);
            // bind
            adapter.bindToRecyclerView(mRvPatient);
            // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
            adapter.setOnLoadMoreListener(this, mRvPatient);
        } else { // update data;
            adapter.setNewData(hzlb);
            mRvPatient.scrollToPosition(0);
        }
    }

    private void appendPatients(PatientInfoBean bean) {
        // Adds the new page's rows after the ones already shown.
        adapter.addData(bean.getHzlb());
    }

    /**
     * 获取患者信息
     */
    private void initSearch() {
        String parameter = "contract/patients";

        // Paging values go in paginateMap and the filters go in valueMap. For example, page 2
        // sends page=2 and pageSize=20.
        HashMap<String, String> paginateMap = new HashMap<>(2);
        paginateMap.put("page", String.valueOf(currentPage));
        paginateMap.put("pageSize", String.valueOf(20));//默认一页有20条数据
        HashMap<String, String> valueMap = new HashMap<>(8);
        valueMap.put("yljgdm", SpUtils.getString(this, "deptcode"));//医疗机构代码
        valueMap.put("gh", SpUtils.getString(this, "gh"));//工号
        valueMap.put("search_keyword", keyword);//搜索的关键字

        ApiRequester.getInstance().postWithParamsAndBody(parameter, paginateMap, valueMap, PatientInfoBean.class, new ViewCallback<PatientInfoBean>() {

            @Override
            public void showLoading() {
                // A response can arrive after the activity is destroyed. Each callback returns
                // early in that case instead of touching its views.
                if (isDestroyed()) return;
                mSrl.setRefreshing(false);
                bindToolbar();
            }

            @Override
            public void showData(PatientInfoBean bean) {
                if (isDestroyed()) return;
                // The refresh flag is set for the initial load, a swipe or a search, so page 1
                // replaces the list. A load-more request leaves the flag off, so its rows are
                // appended.
                if (mSrl.isRefreshing()) {//刷新时替换数据，否则追加
                    showPatients(bean);
                } else {
                    appendPatients(bean);
                }

                mSrl.setRefreshing(false);
                // With currentPage 2 and totalPage 5, loadMoreComplete lets the footer request
                // page 3. With currentPage 5, loadMoreEnd stops any further requests.
                int totalPage = bean.getTotalPage();
                if (adapter != null) {
                    if (currentPage < totalPage) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void showError(String errorMsg) {
                if (isDestroyed()) return;
                // An error on the first page empties the list. A failed load-more keeps it.
                if (adapter != null && currentPage == 1) adapter.setNewData(null);
                showToast(errorMsg);
                mSrl.setRefreshing(false);
                bindToolbar();
            }
        });
    }

    private void bindToolbar() {
        // Reports a pending load-more to the adapter as failed. It does nothing if there is no
        // adapter or no load in progress.
        if (adapter != null && adapter.isLoading()) adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;//下拉刷新，数据从第1页开始
        initSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient2;
    }

    /**
     * 搜索
     */
    @Override
    public void onResult2(String query) {
        super.onResult2(query);
        // The clear icon is shown only while the query is non-empty.
        mIvClearSearch.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
        // Turning on refreshing before the request makes showData replace the old results instead
        // of appending to them.
        mSrl.setRefreshing(true);
        // 执行搜索
        this.keyword = query;
        // init currentPage
        currentPage = 1;
        initSearch();
    }

    @Override
    public void initData() {
        // The extras may be absent, and then selectedPatient stays null.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            selectedPatient = (PatientInfoBean.HzlbBean) bundle.getSerializable("patientInfo");
        }
        setLeftTitle(R.string.toolbar_title_patient_list);

        mSrl.setOnRefreshListener(this);
        // Refreshing is set before the first request so that showData treats the response as a
        // replacement.
        mSrl.setRefreshing(true);
        // get patient info
        initSearch();

        //搜索框输入search功能
        bindSearchEditText(mEtKeyword);
    }

    @Override
    public boolean hasSearchBar() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The previously selected patient's mark is cleared before the tapped row is checked.
        adapter.uncheckMark(selectedPatient);
        CheckBox cb = (CheckBox) adapter1.getViewByPosition(position, R.id.cb_mark);
        cb.setChecked(true);
        // update
        Intent i = new Intent();
        Bundle extras = new Bundle();
        // The result uses the same "patientInfo" key that initData reads, so the caller can pass
        // the returned patient back in later.
        extras.putSerializable("patientInfo", (Serializable) adapter1.getItem(position));
        i.putExtras(extras);
        // The caller has to check for result code 302 to read the chosen patient.
        setResult(302, i);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested, and showData compares it with totalPage to decide whether
        // more pages remain.
        ++currentPage;
        initSearch();
    }
}
