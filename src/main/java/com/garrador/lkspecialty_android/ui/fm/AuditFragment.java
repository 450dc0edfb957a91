/*
 * Shows a paged list from the selectddztfordoc endpoint and keeps the count on the parent
 * AssignmentFragment's third tab in step with it. loadData fills the shared NotAuditPostBean
 * filter and sends the first page. Pull-to-refresh, the footer's load-more button, ChooseTimeBean
 * events and RemoveBean events then reuse that bean through requestList. Results come back to
 * getSuccessData as AuditBean events on the EventBus. It replaces the list while the refresh
 * spinner shows, otherwise appends, and then advances page. Failed requests reach the cancel
 * callback, which shows the empty view only on the first page.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.AuditAdapter;
import com.garrador.lkspecialty_android.base.BaseFragment;
import com.garrador.lkspecialty_android.bean.AuditBean;
import com.garrador.lkspecialty_android.bean.ChooseTimeBean;
import com.garrador.lkspecialty_android.bean.NotAuditBean;
import com.garrador.lkspecialty_android.bean.NotAuditPostBean;
import com.garrador.lkspecialty_android.bean.RemoveBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.ReviewDetailsActivity;
import com.garrador.lkspecialty_android.utils.DateUtils2;
import com.garrador.lkspecialty_android.utils.JsonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditFragment extends BaseFragment {

    @BindView(R.id.fg_lv)
    RecyclerView mLv;
    @BindView(R.id.fg_srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.lin_emp)
    LinearLayout mLinEmp;
    /**
     * Next page to request, starting at 1. getSuccessData increments it after each non-empty
     * result, so after the first page loads it is 2. Every refresh, filter change or removal
     * resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Page count reported by the last successful response. The footer compares page against it to
     * decide whether more pages exist.
     */
    private int totalPages;
    private AuditAdapter adapter;
    /**
     * Filter body shared by every request. It is created and filled in loadData, so getChooseDate
     * and the refresh paths depend on loadData having run first.
     */
    private NotAuditPostBean requestBean;
    /**
     * Today's date, formatted with DateUtils2.dayFormat. It is the default value for the date
     * filters.
     */
    private String date;
    /**
     * Count label in the parent AssignmentFragment's tab at index 2, looked up once in createView.
     */
    private TextView countText;

    /**
     * Set to false by the type 111 filter and back to true by types 222 and 3. While it is false,
     * tapping a row opens nothing.
     */
    private boolean clickable = true;
    /**
     * Posts the JSON body with the auth token. Successful results are handled in getSuccessData
     * rather than here, so only the cancel path is wired in this method.
     */
    private void requestList(String url, String jsonRequest) {

        HttpUtils.getInstance().postWithToken(getContext(), url, jsonRequest, AuditBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                // The cancel callback may run off the main thread, so view changes are posted
                // through the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mSrl.setRefreshing(false);
                        // A failed load-more request (page above 1) keeps the rows already shown.
                        // Only a failed first page swaps the list for the empty view and shows a
                        // count of 0.
                        if (page > 1) {
                            return;
                        }
                        mLv.setVisibility(View.GONE);
                        mLinEmp.setVisibility(View.VISIBLE);
                        countText.setText("(0)");
                    }
                });
            }
        });
    }

    private void setupRefresh() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1. Because the spinner is showing when the
                // result arrives, getSuccessData replaces the list instead of appending to it.
                page = 1;
                String url =
                        "https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddztfordoc?page=" + page + "&pageSize=" + pageSize;
                String jsonRequest = HttpUtils.getInstance().toJson(requestBean);
                requestList(url, jsonRequest);
            }
        });
    }

    /**
     * Adds a load-more button as the list footer. It is called once, when the adapter is first
     * created.
     */
    private void addFooter() {
        View footer = View.inflate(getContext(), R.layout.item_lv_footview, null);
        footer.findViewById(R.id.item_lv_footview_btn_check_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // page has already been advanced past the last loaded page. For example, with
                // totalPages 3, three successful loads leave page at 4, and 4 > 3 gives the
                // no-more-data toast. Otherwise the next page is requested without the spinner, so
                // its rows are appended.
                if (page > totalPages) {
                    showToast("没有更多数据了");
                } else {
                    if (requestBean != null) {
                        String url =
                                "https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddztfordoc?page=" + page + "&pageSize=" + pageSize;
                        String json = HttpUtils.getInstance().toJson(requestBean);
                        requestList(url, json);
                    }
                }
            }
        });

        adapter.addFooterView(footer);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fg_listview, parent, false);
        // Requires the parent fragment to be an AssignmentFragment whose tab at index 2 has a
        // custom view containing tab_tv_count. Otherwise this cast or lookup fails.
        countText = (TextView) ((AssignmentFragment) getParentFragment()).tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_tv_count);
        return view;
    }

    @Override
    protected void initData() {
        // Captures today's date once. Later date-based filters reuse this value rather than
        // reading the clock again.
        date = DateUtils2.formatNow(DateUtils2.dayFormat);
    }


    @Override
    protected void loadData() {
        String url = "https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddztfordoc?page=" + page + "&pageSize=" + pageSize;
        // The bean is created once and kept, so later filter changes modify the same object.
        if (requestBean == null) {
            requestBean = new NotAuditPostBean();
        }
        String gh = SpUtils.getString(getContext(), "gh");
        String deptcode = SpUtils.getString(getContext(), "deptcode");
        requestBean.setGh(gh);
        requestBean.setYljgdm(deptcode);
        // The default filter asks for status "0" with both ddcjsj bounds set to today, which
        // limits the list to a single day.
        List<String> statusList = new ArrayList<>();
        statusList.add("0");
        requestBean.setDdztList(statusList);

        requestBean.setDdcjsj(date);
        requestBean.setDdcjsjjs(date);
        String jsonRequest = HttpUtils.getInstance().toJson(requestBean);
        requestList(url, jsonRequest);
        // The refresh listener is set only after the initial request, and it resends whatever
        // requestBean holds at the moment of the swipe.
        setupRefresh();
    }

    @Override
    protected void onVisible() {

    }

    /**
     * Applies a filter choice from a ChooseTimeBean and reloads page 1. It uses requestBean, so
     * loadData must already have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseDate(ChooseTimeBean timeBean) {

        // Turning the spinner on makes getSuccessData treat the result as a replacement rather
        // than an appended page.
        if(!mSrl.isRefreshing()){
            mSrl.setRefreshing(true);
        }
        page =1;
        String url = "https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddztfordoc?page=" + page + "&pageSize=" + pageSize;
        LogUtils.logWithArgs( "0000000000000000  " + url);
        int type = timeBean.getType();
        String chooseDate = timeBean.getTime();
        // Type 111 asks for the listed statuses, filters sqsj and jzsj by today's stored date
        // rather than the chosen one, clears the ddcjsj range and disables row taps.
        if (type == 111) {
            List<String> list = new ArrayList<>();
            list.add("1");
            list.add("3");
            list.add("4");
            list.add("5");
            list.add("6");
            list.add("7");
            list.add("8");
            list.add("9");
            list.add("10");
            list.add("11");
            list.add("12");
            list.add("13");
            list.add("14");
            list.add("15");
            requestBean.setDdztList(list);
            requestBean.setSqsj(date);
            requestBean.setJzsj(date);

            requestBean.setDdcjsj(null);
            requestBean.setDdcjsjjs(null);
            clickable = false;
        } else if (type == 222) {
            clickable = true;
            List<String> list = new ArrayList<>();
            list.add("0");

            requestBean.setDdztList(list);
            requestBean.setSqsj(null);
            requestBean.setJzsj(null);

            requestBean.setDdcjsj(chooseDate);
            requestBean.setDdcjsjjs(chooseDate); // 时间范围
        } else if (type == 3) {

            clickable = true;
            List<String> list = new ArrayList<>();
            list.add("0");

            requestBean.setDdztList(list);
            requestBean.setJzsj(null);
            requestBean.setSqsj(null);

            requestBean.setDdcjsj(null);
            requestBean.setDdcjsjjs(null);
        } else {
            showToast(getString(R.string.not_have_you_need_operation));
        }
        String jsonRequest = HttpUtils.getInstance().toJson(requestBean);
        requestList(url, jsonRequest);

    }

    /**
     * Handles every AuditBean delivered on the main thread. A null, missing or empty list shows
     * the empty view with a count of 0, whichever page was requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuccessData(AuditBean auditBean) {

        LogUtils.logWithArgs(getClass().getName());
        if (auditBean != null && auditBean.getJzlist() != null && !auditBean.getJzlist().isEmpty()) {
            mLv.setVisibility(View.VISIBLE);
            mLinEmp.setVisibility(View.GONE);
            countText.setText("(" + auditBean.getTotal() + ")");
            List<AuditBean.JzlistBean> jzlist = auditBean.getJzlist();
            // The first non-empty result builds the adapter, the layout manager, the click handler
            // and the footer. Later results only swap or extend the adapter's data.
            if (adapter == null) {
                adapter = new AuditAdapter(R.layout.item_fg_visit, jzlist);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                mLv.setLayoutManager(layoutManager);
                mLv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        if(clickable){
                            AuditBean.JzlistBean bean = (AuditBean.JzlistBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), ReviewDetailsActivity.class);
                            // Converts the row to NotAuditBean.JzlistBean by serializing it to
                            // JSON and parsing it back, so the detail screen receives that type.
                            intent.putExtra("bean", JsonUtils.fromJson(JsonUtils.toJson(bean), NotAuditBean.JzlistBean.class));
                            startActivity(intent);
                        }

                    }
                });

                addFooter();
            } else {
                // The spinner tells a refresh apart from a load-more. A refresh replaces the rows
                // and scrolls to the top, while a footer load appends the new rows after the
                // existing ones.
                if(mSrl.isRefreshing()){
                    adapter.setNewData(jzlist);
                    adapter.notifyDataSetChanged();
                    mLv.scrollToPosition(0);
                }else {
                    adapter.addData(jzlist);
                    adapter.notifyDataSetChanged();
                }

            }
            // Both updates run only after rows were received, so an empty reply never advances
            // page.
            totalPages = auditBean.getTotalPages();
            page++;
            mSrl.setRefreshing(false);
        } else {
            mSrl.setRefreshing(false);
            mLv.setVisibility(View.GONE);
            mLinEmp.setVisibility(View.VISIBLE);
            countText.setText("(0)");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers stay active for the
        // fragment's whole lifetime. Unregistering keeps the bus from holding a reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same class name, so each visible period is
        // reported as one page view.
        MobclickAgent.onPageEnd(getClass().getName());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemove(RemoveBean bean){
        int type = bean.getType();
        if(type == 1||type ==2){
            page =1;
            mSrl.setRefreshing(true);
            String url = "https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddztfordoc?page=" + page + "&pageSize=" + pageSize;
            String jsonRequest = HttpUtils.getInstance().toJson(requestBean);
            requestList(url, jsonRequest);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
