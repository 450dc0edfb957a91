/*
 * Lists a user's past visit records grouped under year headers, with pull-to-refresh and paged
 * loading of more records. initData registers with the EventBus, builds the request from stored
 * staff and department codes, and sends the first page. Each reply arrives in onSuccess, which
 * regroups the records list and hands it to showRecords for display. The page counter, the
 * hasMorePages flag and the records list are shared by the refresh, load-more and reply paths, so
 * a reply is always read against the page that was last requested.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.ExamineRecordAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.bean.MedicalRecordsReqBean;
import com.garrador.lkspecialty_android.bean.TestBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalRecordsActivity extends LKBaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.query_listView)
    RecyclerView queryListView;

    /**
     * page is 1-based and is changed only by a refresh (back to 1) or a load-more (plus 1);
     * pageSize stays 20 for every request.
     */
    private int page = 1;
    private int pageSize = 20;

    private MedicalRecordsReqBean reqBean;
    private List<TestBean> records;
    private ExamineRecordAdapter examineAdapter;

    private ArrayList<String> yearList = new ArrayList<>();
    /**
     * hasMorePages is recomputed from every reply; a load-more requests a new page only when both
     * flags are true.
     */
    private boolean canLoadMore = true;
    private boolean hasMorePages = false;


    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout activityMsgAddSwiperefreshlayout;

    //设置下拉刷新
    private void setupRefresh(String url, String reqJson) {
        // Pull-to-refresh rebuilds the URL from page 1 and the current stored token and sends the
        // request without a loading dialog, since the spinner is already showing.
        activityMsgAddSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                String url = "https://api.healthservice.example/ihealth/v1/casesRead/visitHistory?page=" + page + "&pageSize=" + pageSize + "&token=" + SpUtils.getString(MedicalRecordsActivity.this, "login_token");
                String reqJson = HttpUtils.getInstance().toJson(reqBean);
                HttpUtils.getInstance().requestWithLoading(false, MedicalRecordsActivity.this, url, reqJson, MedicalRecordsBean.class, MedicalRecordsActivity.this, activityMsgAddSwiperefreshlayout);
            }
        });
    }


    /**
     * Does nothing for an empty list, so an empty first reply leaves the list with no adapter.
     */
    private void showRecords(List<TestBean> records) {
        if (records.size() > 0) {
            // The first non-empty reply creates the adapter and the load-more listener; later
            // replies only notify it, because records has already been changed in place by
            // onSuccess.
            if (examineAdapter == null) {
                //测试分组
                examineAdapter = new ExamineRecordAdapter(R.layout.query_medical_record_fragment_child_item, R.layout.query_medical_record_fragment_group_item, records);
                //添加线性布局
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MedicalRecordsActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                queryListView.setLayoutManager(linearLayoutManager);
                queryListView.setAdapter(examineAdapter);
                examineAdapter.setEnableLoadMore(true);

                examineAdapter.setOnItemClickListener(this);
                // The page number is raised before the request is built, so the reply is compared
                // against the page just asked for; with no more pages the adapter shows its
                // end-of-list state.
                examineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        if (canLoadMore && hasMorePages) {
                            page++;
                            String url = "https://api.healthservice.example/ihealth/v1/casesRead/visitHistory?page=" + page + "&pageSize=" + pageSize + "&token=" + SpUtils.getString(MedicalRecordsActivity.this, "login_token");
                            String reqJson = HttpUtils.getInstance().toJson(reqBean);
                            HttpUtils.getInstance().requestWithLoading(false, MedicalRecordsActivity.this, url, reqJson, MedicalRecordsBean.class, MedicalRecordsActivity.this, activityMsgAddSwiperefreshlayout);
                        } else {
                            examineAdapter.loadMoreEnd();
                        }
                    }
                }, queryListView);


            } else {
                // Exactly one of the two progress states is closed: the refresh spinner if it is
                // showing, otherwise the adapter's load-more indicator.
                if (activityMsgAddSwiperefreshlayout.isRefreshing()) {
                    activityMsgAddSwiperefreshlayout.setRefreshing(false);
                } else {
                    examineAdapter.loadMoreComplete();
                }
                examineAdapter.notifyDataSetChanged();
            }
        }
    }


    private void bindToolbar() {
    }

    /**
     * Sets the title and builds the request body from the "gh" and "deptcode" values in shared
     * preferences, then sends the first query; records must exist before any reply reaches
     * onSuccess.
     */
    public void updateToolbarIcons() {
        setLeftTitle("诊疗记录");
        reqBean = new MedicalRecordsReqBean();
        reqBean.setQqgh(SpUtils.getString(this, "gh"));
        reqBean.setQqyljgdm(SpUtils.getString(this, "deptcode"));
        records = new ArrayList<>();
        initSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_medical_record_fragment;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        updateToolbarIcons();
    }

    /**
     * The first page request shows a loading dialog, unlike refresh and load-more; onSuccess
     * dismisses it.
     */
    public void initSearch() {
        String url = "https://api.healthservice.example/ihealth/v1/casesRead/visitHistory?page=" + page + "&pageSize=" + pageSize + "&token=" + SpUtils.getString(MedicalRecordsActivity.this, "login_token");
        String reqJson = HttpUtils.getInstance().toJson(reqBean);
        HttpUtils.getInstance().requestWithLoading(true, this, url, reqJson, MedicalRecordsBean.class, this, activityMsgAddSwiperefreshlayout);

        activityMsgAddSwiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_green_light);

        //先加载 下拉刷新
        setupRefresh(url, reqJson);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Header rows are ignored; a record row passes its HisListBean to the detail screen as the
     * "bean" extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TestBean bean = (TestBean) adapter.getItem(position);
        if (!bean.isHeader) {
            MedicalRecordsBean.HisListBean model = bean.t;
            Intent intent = new Intent(MedicalRecordsActivity.this, MedicalRecordsDetailActivity.class);
            intent.putExtra("bean", model);
            startActivity(intent);
        }
    }


    /**
     * Runs on the main thread for every page reply, whether it came from the first load, a refresh
     * or a load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MedicalRecordsBean medicalRecordsBean) {

        // A null list shows a toast and ends the loading dialog and spinner.
        if (medicalRecordsBean.getHisList() == null) {
            showShortToast("当前没有数据!");
            LoadingDialogUtils.dismissLoading();
            activityMsgAddSwiperefreshlayout.setRefreshing(false);
            return;
        }
        List<MedicalRecordsBean.HisListBean> models = medicalRecordsBean.getHisList();

        yearList.clear();

        // Example: with 3 total pages, a reply to page 1 or 2 allows another load, and a reply to
        // page 3 stops further loads.
        if (medicalRecordsBean.getTotalPages() > page) {
            hasMorePages = true;
        } else {
            hasMorePages = false;
        }

        // A refresh empties records and drops the adapter, so showRecords builds a fresh adapter
        // for page 1 instead of appending to the old list.
        if (activityMsgAddSwiperefreshlayout.isRefreshing()) {
            records.clear();
            if (examineAdapter != null) {
                examineAdapter.notifyDataSetChanged();
            }
            examineAdapter = null;
        }

        for (MedicalRecordsBean.HisListBean model : models) {
            LogUtils.logWithTagAndArgs("devuser", "model1=" + model);

            Boolean is_find = false;
            //日期为空或过短时跳过
            if (model.getJzksrq() == null || model.getJzksrq().length() <= 4) {
                continue;
            }

            // The year is the first four characters of the visit start date, and the scan covers
            // every header in records, including those from earlier pages.
            for (TestBean tb : records) {
                if (tb.isHeader) {
                    if (tb.header.equals(model.getJzksrq().substring(0, 4))) {
                        is_find = true;
                    }
                }
            }

            LogUtils.logWithTagAndArgs("devuser", "is_find=" + is_find);

            // Example: dates "2021-03-05", "2021-01-02", "2020-12-01" give header 2021, two
            // records, header 2020, one record; a record whose year already has a header is added
            // at the end of the list, not next to that header.
            if (is_find) {
                TestBean testBean1 = new TestBean(model);
                records.add(testBean1);
            } else {
                TestBean testBean2 = new TestBean(true, model.getJzksrq().substring(0, 4));
                TestBean testBean1 = new TestBean(model);
                records.add(testBean2);
                records.add(testBean1);
            }
        }
        // yearList is rebuilt from every header now in records, with 全部 put first.
        for (TestBean tb : records) {
            if (tb.isHeader) {
                yearList.add(tb.header);
            }
        }
        yearList.add(0, "全部");
        LogUtils.logWithArgs(yearList.toString());
        bindToolbar();

        // The loading dialog and spinner are closed only after showRecords has displayed the list.
        showRecords(records);
        LoadingDialogUtils.dismissLoading();
        activityMsgAddSwiperefreshlayout.setRefreshing(false);
    }

}
