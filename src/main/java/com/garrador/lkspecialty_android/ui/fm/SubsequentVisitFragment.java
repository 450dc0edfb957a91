/*
 * Shows a paged follow-up list whose filters live in one reused VisitPostBean, serialized to JSON
 * and posted to listUrl on each request. requestList itself handles only the cancel path. List
 * data is applied in getVisitData, which takes VisitBean events from EventBus and replaces the
 * rows while the spinner shows, or else appends them. page holds the next page to ask for: it
 * resets to 1 on a pull or filter change and rises after each non-empty response, and a footer
 * button fetches further pages. The total record count is written into the first tab of the parent
 * AssignmentFragment.
 */
package com.garrador.lkspecialty_android.ui.fm;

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

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.VisitBeanAdapter;
import com.garrador.lkspecialty_android.base.BaseFragment;
import com.garrador.lkspecialty_android.bean.ChooseTimeBean;
import com.garrador.lkspecialty_android.bean.VisitBean;
import com.garrador.lkspecialty_android.bean.VisitPostBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.DateUtils2;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubsequentVisitFragment extends BaseFragment {

    @BindView(R.id.fg_srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.fg_lv)
    RecyclerView mLv;
    @BindView(R.id.lin_emp)
    LinearLayout mLinEmp;
    private VisitBeanAdapter adapter;
    private TextView countView;
    /**
     * Next page to request, not the last one received; getVisitData increments it after each
     * non-empty response.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Page count from the latest response; the footer button stops once page exceeds it.
     */
    private int totalPages;
    /**
     * Holds every filter between requests; created in loadData and changed by getChooseDate, so it
     * must exist before a filter event arrives.
     */
    private VisitPostBean postBean;
    private String startDate;
    /**
     * Endpoint used by requestList; getChooseDate switches it between two list endpoints.
     */
    private String listUrl = "https://api.service.example/ihealth/v1/followup/followuplist";

    /**
     * A pull resets to page 1 and keeps the current filters; the spinner the pull turns on makes
     * getVisitData replace the rows.
     */
    private void setupRefresh() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                postBean.setPage(page);
                String json = HttpUtils.getInstance().toJson(postBean);
                requestList(json);
            }
        });
    }

    private void addFooter() {
        View footview = View.inflate(getContext(), R.layout.item_lv_footview, null);
        View btnCheckMore = footview.findViewById(R.id.item_lv_footview_btn_check_more);
        btnCheckMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after page 2 of 2 loads, page is 3, so 3 > 2 shows a toast instead of
                // sending a request.
                if (page > totalPages) {
                    showToast("没有更多数据了");
                    return;
                }
                // No spinner is shown here, so the response for this page is appended to the rows.
                if (postBean != null) {
                    postBean.setPage(page);
                    String json = HttpUtils.getInstance().toJson(postBean);
                    requestList(json);
                }
            }
        });

        adapter.addFooterView(footview);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fg_listview, container, false);
        // The parent must be an AssignmentFragment whose first tab has a custom view containing
        // tab_tv_count, or this cast or lookup fails.
        AssignmentFragment fragment = (AssignmentFragment) getParentFragment();
        countView = (TextView) fragment.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_tv_count);
        return view;
    }

    @Override
    protected void initData() {
        // Today's date in DateUtils2.dayFormat becomes the default start and end of the date
        // range.
        startDate = DateUtils2.formatNow(DateUtils2.dayFormat);
    }

    @Override
    protected void loadData() {
        // postBean is created once and kept; each loadData call resets it to today's range, fzzt
        // and fzlx "0", the current page and 10 rows.
        if (postBean == null) {
            postBean = new VisitPostBean();
        }

        postBean.setYljgdm(SpUtils.getString(getContext(), "deptcode"));
        postBean.setGh(SpUtils.getString(getContext(), "gh"));
        postBean.setQsfzsj(startDate);
        postBean.setJzfzsj(startDate);
        postBean.setFzzt("0");
        postBean.setFzlx("0");
        postBean.setPage(page);
        postBean.setPageSize(pageSize);
        String json = HttpUtils.getInstance().toJson(postBean);
        requestList(json);
        setupRefresh();
    }

    public void requestList(String param) {
        HttpUtils.getInstance().postWithToken(getContext(), listUrl, param, VisitBean.class, new OnCancelListener() {

            @Override
            public void onCancel() {

                // View changes are posted through handler rather than made inside the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a cancelled first page clears the screen; a cancelled later page
                        // leaves the rows already shown.
                        if (page > 1) {
                            return;
                        }
                        mLv.setVisibility(View.GONE);
                        mLinEmp.setVisibility(View.VISIBLE);
                        mSrl.setRefreshing(false);
                        countView.setText("(" + 0 + ")");
                    }
                });
            }
        });
    }
    @Override
    protected void onVisible() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseDate(ChooseTimeBean chooseTimeBean) {
        // Turning the spinner on makes the coming response replace the list rather than append to
        // it.
        if (!mSrl.isRefreshing()) {
            mSrl.setRefreshing(true);
        }
        page = 1;
        int tag = chooseTimeBean.getType();
        String time = chooseTimeBean.getTime();
        // Tag 111 switches to the other endpoint, sets fzzt "4" and resets the range to today.
        if (tag == 111) {
            listUrl = "https://api.service.example/ihealth/v1/followup/planexelist";
            postBean.setPage(page);
            postBean.setQsfzsj(startDate);
            postBean.setJzfzsj(startDate);
            postBean.setFzzt("4");
        } else if (tag == 222) {
            listUrl = "https://api.service.example/ihealth/v1/followup/followuplist";
            postBean.setPage(page);
            postBean.setFzzt("0");
            postBean.setQsfzsj(time);
            postBean.setJzfzsj(time);
        } else if (tag == 3) {
            listUrl = "https://api.service.example/ihealth/v1/followup/followuplist";
            postBean.setYljgdm(SpUtils.getString(getContext(), "deptcode"));
            postBean.setGh(SpUtils.getString(getContext(), "gh"));
            postBean.setJzfzsj(null);
            postBean.setQsfzsj(null);
            postBean.setFzzt("0");
            postBean.setFzlx("0");
            postBean.setPage(page);
            postBean.setPageSize(pageSize);
        } else
            showToast(getString(R.string.not_have_you_need_operation));
        String json = HttpUtils.getInstance().toJson(postBean);
        requestList(json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVisitData(VisitBean visitBean) {
        LogUtils.logWithArgs(this.getClass().getName());
        if (visitBean != null && visitBean.getHzlb() != null && !visitBean.getHzlb().isEmpty()) {
            mLv.setVisibility(View.VISIBLE);
            mLinEmp.setVisibility(View.GONE);
            List<VisitBean.HzlbBean> hzlbs = visitBean.getHzlb();
            List<VisitBean.HzlbBean.FzlbBean> datas = new ArrayList<>();
            // Flattens each HzlbBean's fzlb list into one row list and copies that HzlbBean's xm
            // into each of its rows; null entries and empty fzlb lists add nothing. Example: two
            // entries with 2 and 1 items give 3 rows.
            for (int i = 0; i < hzlbs.size(); i++) {
                if (hzlbs.get(i) != null && hzlbs.get(i).getFzlb() != null && !hzlbs.get(i).getFzlb().isEmpty()) {
                    for (int j = 0; j < hzlbs.get(i).getFzlb().size(); j++) {
                        String xm = hzlbs.get(i).getXm();
                        VisitBean.HzlbBean.FzlbBean fzlbBean = hzlbs.get(i).getFzlb().get(j);
                        fzlbBean.setXm(xm);
                        datas.add(fzlbBean);
                    }
                }
            }
            // The first non-empty response builds the adapter and adds the footer, so there is
            // only one footer.
            if (adapter == null) {
                adapter = new VisitBeanAdapter(R.layout.item_fg_visit, datas);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mLv.setLayoutManager(layoutManager);
                mLv.setAdapter(adapter);
                addFooter();
            } else {
                // A showing spinner means a pull or filter change, so the rows are replaced and
                // scrolled to the top; otherwise the footer's page is appended.
                if (mSrl.isRefreshing()) {
                    adapter.setNewData(datas);
                    adapter.notifyDataSetChanged();
                    mLv.scrollToPosition(0);
                } else {
                    adapter.addData(datas);
                    adapter.notifyDataSetChanged();
                }
            }
            // The tab count shows the response's total record count, not the number of rows
            // loaded.
            countView.setText("(" + visitBean.getTotalRecords() + ")");
            totalPages = visitBean.getTotalPages();
            // The page advances only after data has arrived.
            page++;
            mSrl.setRefreshing(false);
        } else {
            // A missing or empty top-level list shows the empty layout and a count of 0.
            mLv.setVisibility(View.GONE);
            mLinEmp.setVisibility(View.VISIBLE);
            mSrl.setRefreshing(false);
            countView.setText("(" + 0 + ")");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so getChooseDate and getVisitData
        // receive events for the fragment's whole life.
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
        // Page timing pairs onPageStart in onResume with onPageEnd here, both named by the class
        // name.
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }
}
