/*
 * Shows one patient's visit history as a paged list grouped under year headers, with
 * pull-to-refresh, load-more and a date filter popup. initData reads the patient card number and
 * skipType, starts the spinner and calls initSearch, which posts the page number, a page size of
 * 20 and the date range. Results go through onRecordsLoaded, which turns each visit into TestBean
 * rows and adds a header the first time a year appears; renderRecords then creates, replaces or
 * extends the adapter's data. pageNum is shared by all paths: refresh and filter reset it to 1,
 * load-more increments it, and load-more failures step it back.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.adapter.ExamineRecordAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.bean.TestBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.enums.SexType;
import com.garrador.lkspecialty_android.ui.activity.MedicalRecordsDetailActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.widget.BottomShowDiagnosisAndTreatPopupWindows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人病历
 */
public class PersonalMedicalRecordActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BottomShowDiagnosisAndTreatPopupWindows.OnResultListener {

    /**
     * 10002 hides the filter icon and is also the default when the extra is absent.
     */
    private int skipType;
    private ExamineRecordAdapter adapter;
    private String patientKh;
    /**
     * Filter bounds with "/" replaced by "-"; both stay null, and are sent as null, until a filter
     * is applied.
     */
    private String startDate;
    private String endDate;

    @BindView(R.id.query_listView)
    RecyclerView queryListView;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout srl;
    /**
     * 1-based page number that initSearch requests next.
     */
    private int pageNum = 1;
    private BottomShowDiagnosisAndTreatPopupWindows popup;


    /**
     * The first call builds the adapter with records as its initial data and attaches the
     * listeners. Later calls replace the data while a refresh is running and otherwise append the
     * page. The load-more footer ends once pageNum reaches getTotalPages; for example, 3 total
     * pages with pageNum 3 gives loadMoreEnd.
     */
    private void renderRecords(List<TestBean> records, MedicalRecordsBean bean) {
        if (adapter == null) {
            adapter = new ExamineRecordAdapter(R.layout.query_medical_record_fragment_child_item, R.layout.query_medical_record_fragment_group_item, records);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            adapter.setOnLoadMoreListener(this, queryListView);
            adapter.setOnItemClickListener(this);
            queryListView.setLayoutManager(linearLayoutManager);
            queryListView.setAdapter(adapter);
        } else if (srl.isRefreshing()) {
            srl.setRefreshing(false);
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
        if (bean.getTotalPages() <= pageNum) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging at page 1.
        pageNum = 1;
        initSearch();
    }

    public void onRecordsLoaded(MedicalRecordsBean bean) {
        // A null list clears any shown rows, stops the spinner and ends load-more before the
        // empty-data toast.
        if (bean.getHisList() == null) {
            if (adapter != null) {
                adapter.setNewData(null);
                srl.setRefreshing(false);
                adapter.loadMoreEnd();
            }
            showToast("当前没有数据!");
            return;
        }
        List<TestBean> records = new ArrayList<>();
        TestBean testBean;
        for (final MedicalRecordsBean.HisListBean model : bean.getHisList()) {
            LogUtils.logWithTagAndArgs("record_list", "model1=" + model);
            // Visits whose jzksrq is null or at most 4 characters long are skipped. The first 4
            // characters serve as the year key; for example, "2019-05-01" gives the header "2019".
            if (model.getJzksrq() != null && model.getJzksrq().length() > 4) {
                // 按年份分组：已有该年份的分组头时不再添加
                boolean is_find = false;
                // On the first load or a refresh, the existing rows are about to be replaced, so
                // only headers in this batch count. When appending, headers already shown also
                // count, so a year spanning two pages gets a single header.
                if (adapter == null || srl.isRefreshing()) {

                } else {
                    List<TestBean> listss = adapter.getData();
                    for (TestBean mm : listss) {
                        if (mm.isHeader && mm.header.equals(model.getJzksrq().substring(0, 4))) {
                            is_find = true;
                        }
                    }
                }
                for (TestBean mm : records) {
                    if (mm.isHeader && mm.header.equals(model.getJzksrq().substring(0, 4))) {
                        is_find = true;
                    }
                }
                LogUtils.logWithTagAndArgs("record_list", "is_find=" + is_find);
                if (is_find) {
                    testBean = new TestBean(model);
                    records.add(testBean);
                } else {
                    TestBean testBeanHeader = new TestBean(true, model.getJzksrq().substring(0, 4));
                    testBean = new TestBean(model);
                    records.add(testBeanHeader);
                    records.add(testBean);
                }
            }
        }
        // renderRecords runs before the spinner is switched off because it checks isRefreshing to
        // choose between replacing and appending.
        renderRecords(records, bean);
        srl.setRefreshing(false);
    }


    @Override
    protected void onRightIcon1Click(ImageView v) {
        super.onRightIcon1Click(v);
        if (popup == null) {
            popup = new BottomShowDiagnosisAndTreatPopupWindows(this);
            popup.setOnResultListener(this);
        }
        popup.show();
    }

    @Override
    public boolean shouldShowRightIcon1() {
        // The filter icon shows for every skipType except 10002.
        return (skipType != 10002);
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_medical_record_fragment;
    }

    @Override
    public void initData() {
        setRightIcon1Resource(R.drawable.screen_icon);
        setLeftTitle("就诊记录");
        patientKh = getIntent().getStringExtra("patient_kh");
        skipType = getIntent().getIntExtra("skipType",10002);
        srl.setOnRefreshListener(this);
        srl.setRefreshing(true);
        initSearch();
    }

    public void initSearch() {
        // The stored gh and deptcode values are each sent under two keys, alongside the card
        // number and the date range.
        HashMap params = new HashMap<>(8);
        params.put("qqgh", SpUtils.getString(this, "gh"));
        params.put("qqyljgdm", SpUtils.getString(this, "deptcode"));
        params.put("gh", SpUtils.getString(this, "gh"));
        params.put("yljgdm", SpUtils.getString(this, "deptcode"));
        params.put("kh", patientKh);
        params.put("kssj", startDate);
        params.put("jssj", endDate);
        HashMap<String, String> qry = new HashMap<>(2);
        // page and pageSize travel as query parameters, separate from the body map.
        qry.put("page", String.valueOf(pageNum));
        qry.put("pageSize", String.valueOf(20));
        ApiRequester.getInstance().postWithParamsAndBody("casesRead/visitHistory", qry, params, MedicalRecordsBean.class, new ViewCallback<MedicalRecordsBean>() {
            @Override
            public void showLoading() {
                // Handled the same way as showError, but without a toast.
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
                if (adapter != null && adapter.isLoading()) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void showData(MedicalRecordsBean do_medical_record) {
                // Drops responses that arrive after the activity has been destroyed.
                if (!isDestroyed())
                    onRecordsLoaded(do_medical_record);
            }

            @Override
            public void showError(String desc) {
                showToast(desc);
                if (srl.isRefreshing()) {
                    srl.setRefreshing(false);
                }
                if (adapter != null && adapter.isLoading()) {
                    // Undoes the increment from onLoadMoreRequested, never going below 1, so a
                    // retry asks for the same page.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    adapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows carry only the year, so clicks on them are ignored; item rows pass their
        // HisListBean to the detail screen as the "bean" extra.
        if (!((TestBean) adapter.getData().get(position)).isHeader){
            MedicalRecordsBean.HisListBean model = this.adapter.getData().get(position).t;

            Intent intent_go = new Intent(this, MedicalRecordsDetailActivity.class);
            intent_go.putExtra("bean",model);
            startActivity(intent_go);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting; the failure handlers undo this on error.
        pageNum++;
        initSearch();
    }

    @Override
    public void onResult(int age_filter, SexType sex_filter, String startTime, String endTime) {
        // Applying a filter restarts at page 1 with the new range, and the age and sex choices are
        // not used. For example, "2020/01/31" becomes "2020-01-31".
        pageNum = 1;
        startDate = startTime.replace("/", "-");
        endDate = endTime.replace("/", "-");
        srl.setRefreshing(true);
        initSearch();
    }
}
