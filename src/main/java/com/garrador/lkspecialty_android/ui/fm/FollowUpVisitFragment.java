/*
 * Shows a paged list of follow-up visit rows inside a tab of an AssignmentFragment, and writes the
 * total count into that tab's label. loadData fills the shared visitPostBean and posts it. Results
 * arrive as FollowUpBean events on the EventBus, where getVisitData flattens each patient's
 * records into rows and advances page. Pull-to-refresh, the footer button and ChooseTimeBean
 * events all reuse visitPostBean and listUrl. Whether the SwipeRefreshLayout is refreshing decides
 * if a response replaces or appends rows. Tapping a row queries that patient's follow-ups by kh,
 * then opens either a record screen or a list screen.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FollowUpAdapter;
import com.garrador.lkspecialty_android.base.BaseFragment;
import com.garrador.lkspecialty_android.bean.ChooseTimeBean;
import com.garrador.lkspecialty_android.bean.FollowUpBean;
import com.garrador.lkspecialty_android.bean.FollowUpListBean;
import com.garrador.lkspecialty_android.bean.VisitPostBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.FollowUpListActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpRecordActivity;
import com.garrador.lkspecialty_android.utils.DateUtils2;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随访里面的回访
 */

public class FollowUpVisitFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.fg_lv)
    RecyclerView mLv;
    @BindView(R.id.fg_srl)
    SwipeRefreshLayout mSrl;//下拉刷新布局
    @BindView(R.id.lin_emp)
    LinearLayout mLinEmp;
    /**
     * Stays null until the first non-empty response creates it; later responses go through
     * setNewData or addData.
     */
    private FollowUpAdapter adapter;
    /**
     * Holds the first patient's fzlb list from the latest openPatientFollowUp response.
     */
    private List<FollowUpListBean.HzlbBean.FzlbBean> followUpItems;
    /**
     * Next page to request, starting at 1. getVisitData increments it after each non-empty
     * response, and a refresh or a filter change resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Today in DateUtils2.dayFormat, set in initData. It is the default for both ends of the date
     * range and is also used for type 111.
     */
    private String currentDate;
    /**
     * One request body reused by every list request. Each path changes only some of its fields, so
     * filters set earlier carry over into later requests.
     */
    private VisitPostBean visitPostBean;

    /**
     * Endpoint for every list request; getChooseDate switches it between the follow-up list and
     * the plan list endpoints.
     */
    private String listUrl = "https://api.ds.lk199.cn/ihealth/v1/followup/followuplist";

    /**
     * A Handler built this way binds to the looper of the thread that constructs the fragment;
     * onCancel posts its view changes there.
     */
    private Handler handler6 = new Handler();
    private TextView countTextView;// 后台记录的条数
    /**
     * Copied from the latest non-empty response's getTotalPages; the footer button compares page
     * against it.
     */
    private int totalPages;// 计算得到总的加载页数
    /**
     * getChooseDate sets this true for the follow-up list endpoint and false for the plan list
     * endpoint.
     */
    private boolean isFollowUpList = true;
    /**
     * Stored before the request in openPatientFollowUp; showData reads the card number passed as
     * a parameter.
     */
    private String kh = "";//点击Item的时候需要,这边要缓存

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fg_listview, container, false);
        // The parent must be an AssignmentFragment whose tab at index 1 has a custom view
        // containing tab_tv_count; otherwise the cast or a lookup fails.
        countTextView = (TextView) ((AssignmentFragment) getParentFragment()).tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_tv_count);
        return v;
    }

    @Override
    protected void initData() {
        currentDate = DateUtils2.formatNow(DateUtils2.dayFormat);
    }

    @Override
    protected void loadData() {
        // The bean is created once and then kept. The setters below overwrite dates, status, type
        // and paging, and the paging uses the current page, which is 1 on the first load.
        if (visitPostBean == null) {
            visitPostBean = new VisitPostBean();
        }
        visitPostBean.setYljgdm(SpUtils.getString(getContext(), "deptcode"));
        visitPostBean.setGh(SpUtils.getString(getContext(), "gh"));
        visitPostBean.setQsfzsj(currentDate);   // qsfzsj开始日期
        visitPostBean.setJzfzsj(currentDate);   // jzfzsj结束日期
        // fzzt "0" and fzlx "1" are the values that types 222 and 3 in getChooseDate set again.
        visitPostBean.setFzzt("0");
        visitPostBean.setFzlx("1");
        visitPostBean.setPage(page); // 页码
        visitPostBean.setPageSize(pageSize); // 每页记录数
        String json = HttpUtils.getInstance().toJson(visitPostBean);
        requestVisitList(json);
        // Runs on every loadData; each call replaces the refresh listener set before.
        setupRefreshListener();
    }

    /**
     * Posts the JSON body to whatever listUrl holds now. Only the cancel path is handled here;
     * list data is handled by getVisitData, which subscribes to FollowUpBean events.
     */
    private void requestVisitList(String json) {
        HttpUtils.getInstance().postWithToken(getContext(), listUrl, json, FollowUpBean.class, new OnCancelListener() {
            @Override
            public void onCancel() { // 显示空页面
                // The view changes go through handler6 so they run on its looper.
                handler6.post(new Runnable() {
                    @Override
                    public void run() {

                        mSrl.setRefreshing(false);
                        // When a later page fails, only the spinner stops and the rows already
                        // shown stay. When the first page fails, the empty view and a count of (0)
                        // appear instead.
                        if (page > 1) {
                            return;
                        }
                        mLv.setVisibility(View.GONE);
                        mLinEmp.setVisibility(View.VISIBLE);
                        countTextView.setText("(0)");
                    }
                });


            }
        });

    }

    private void setupRefreshListener() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until the response arrives, so getVisitData sees it
                // refreshing and replaces the rows instead of appending them.
                page = 1; // 重置页码
                visitPostBean.setPage(page); // 页码
                String json = HttpUtils.getInstance().toJson(visitPostBean);
                requestVisitList(json);
            }
        });

    }

    /**
     * The footer button never starts the spinner, so its responses are appended to the rows
     * already shown.
     */
    private void addLoadMoreFooter() {
        View footerView = View.inflate(getContext(), R.layout.item_lv_footview, null);
        footerView.findViewById(R.id.item_lv_footview_btn_check_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the first page loads with totalPages 3, leaving page at 2. Pages 2 and
                // 3 then load, page becomes 4, and 4 > 3 shows the no-more-data toast.
                if (page > totalPages) {
                    showToast("没有更多数据了");
                    return;
                }
                if (visitPostBean != null) {
                    visitPostBean.setPage(page);
                    String json = HttpUtils.getInstance().toJson(visitPostBean);
                    requestVisitList(json);
                }
            }
        });
        // Runs only when getVisitData first creates the adapter, so the list has one footer.
        adapter.addFooterView(footerView);
    }

    @Override
    protected void onVisible() {
    }

    // 根据选择的类型和日期重新请求第一页数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChooseDate(ChooseTimeBean bean) {
        // Turning the spinner on marks the coming response as a reset, so its rows replace the old
        // ones. This method assumes loadData has already created visitPostBean.
        if (!mSrl.isRefreshing()) {
            mSrl.setRefreshing(true);
        }
        page = 1;
        int type = bean.getType();
        String date = bean.getTime();
        // Type 111 uses today for both dates with fzzt "4" and keeps fzlx. Type 222 puts the
        // chosen date on both ends. Type 3 clears both dates and sets fzlx back to "1".
        if (type == 111) { // 回访计划
            listUrl = "https://api.ds.lk199.cn/ihealth/v1/followup/planexelist";
            visitPostBean.setPage(page);
            visitPostBean.setQsfzsj(currentDate);   // qsfzsj开始日期
            visitPostBean.setJzfzsj(currentDate);   // jzfzsj结束日期
            visitPostBean.setFzzt("4");
            isFollowUpList = false;
        } else if (type == 222) { // 按选择的日期查询
            listUrl = "https://api.ds.lk199.cn/ihealth/v1/followup/followuplist";
            visitPostBean.setPage(page);//页码
            visitPostBean.setFzzt("0");
            visitPostBean.setQsfzsj(date);   // qsfzsj开始日期
            visitPostBean.setJzfzsj(date);   // jzfzsj结束日期
            isFollowUpList = true;
        } else if (type == 3) {
            // 不限日期
            listUrl = "https://api.ds.lk199.cn/ihealth/v1/followup/followuplist";
            visitPostBean.setJzfzsj(null);
            visitPostBean.setQsfzsj(null);
            visitPostBean.setFzzt("0");
            visitPostBean.setFzlx("1");
            visitPostBean.setPage(page);//页码
            isFollowUpList = true;
        } else {
            // Any other type shows a toast, but the request below still goes out with page 1 and
            // the filters the bean already held.
            showToast(getString(R.string.not_have_you_need_operation));
        }
        String json = HttpUtils.getInstance().toJson(visitPostBean);
        requestVisitList(json);
    }

    // 回访列表数据返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVisitData(FollowUpBean bean) {
        LogUtils.logWithArgs(this.getClass().getName());
        // A null bean, null hzlb or empty hzlb shows the empty view. page does not advance here,
        // so the next footer tap asks for the same page.
        if (bean == null || bean.getHzlb() == null || bean.getHzlb().isEmpty()) {
            mLv.setVisibility(View.GONE);
            mLinEmp.setVisibility(View.VISIBLE);
            mSrl.setRefreshing(false);
            countTextView.setText("(0)");
        } else {
            mLv.setVisibility(View.VISIBLE);
            mLinEmp.setVisibility(View.GONE);
            List<FollowUpBean.HzlbBean> hzlbBeanList = bean.getHzlb();//病人信息list
            // Flattens patients into rows, copying the patient's xm and kh onto each fzlb record
            // so a tap can find the patient. Example: two patients with 2 and 1 records give 3
            // rows, in that order.
            List<FollowUpBean.HzlbBean.FzlbBean> newLikst = new ArrayList<>();
            for (int i = 0; i < hzlbBeanList.size(); i++) {
                // Null patients, and patients whose fzlb is null, add no rows.
                if (hzlbBeanList.get(i) == null || hzlbBeanList.get(i).getFzlb() == null) {
                    continue;
                }
                for (int d = 0; d < hzlbBeanList.get(i).getFzlb().size(); d++) {
                    String patName = hzlbBeanList.get(i).getXm();//病人名称
                    FollowUpBean.HzlbBean.FzlbBean fzlbBean = hzlbBeanList.get(i).getFzlb().get(d);//回访数据
                    fzlbBean.setXm(patName);//给当前每条数据都设置  病人名称信息
                    fzlbBean.setKh(hzlbBeanList.get(i).getKh());
                    newLikst.add(fzlbBean);
                }
            }
            // The first non-empty response builds the adapter, layout manager, click listener and
            // footer; later responses reuse them.
            if (adapter == null) {
                adapter = new FollowUpAdapter(R.layout.item_fg_visit, newLikst);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mLv.setLayoutManager(layoutManager);
                mLv.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                addLoadMoreFooter();
            } else {
                // A running spinner means a pull-to-refresh or a filter change, so the rows are
                // replaced and the list scrolls to the top. Otherwise the request came from the
                // footer and the rows are appended.
                if (mSrl.isRefreshing()) { // 重置
                    adapter.setNewData(newLikst);
                    mLv.scrollToPosition(0);
                } else { // 加载
                    adapter.addData(newLikst);
                }
            }
            // The count and totalPages come from this response. page advances only here, after the
            // data has been shown.
            countTextView.setText("(" + bean.getTotalRecords() + ")");
            totalPages = bean.getTotalPages();
            page++;
            mSrl.setRefreshing(false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so both subscriber methods get events for
        // that whole span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy ends delivery to getChooseDate and getVisitData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowUpBean.HzlbBean.FzlbBean item = (FollowUpBean.HzlbBean.FzlbBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Rows whose zxzt is "0" ignore taps; a null or empty zxzt lets the tap through.
        if (!TextUtils.isEmpty(item.getZxzt()) && item.getZxzt().equals("0")) {
            //zxzt为"0"时不执行
            return;
        }
        // Cached in the field before the request starts; showData puts the passed value into the intent.
        kh = item.getKh();
        openPatientFollowUp(kh);
    }

    /**
     * Looks up one patient's follow-ups by kh, with fzlx "1" and with yljgdm and gh read from
     * SpUtils. showData then picks the next screen, and errors appear as a toast.
     */
    public void openPatientFollowUp(final String kh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("yljgdm", SpUtils.getString(getActivity(), "deptcode"));
        map.put("gh", SpUtils.getString(getActivity(), "gh"));
        map.put("kh", kh); //接口返回的病人id
        map.put("fzlx", "1");

        ApiRequester.getInstance()
                .postJson("followup/followuplist", map, FollowUpListBean.class, new ViewCallback<FollowUpListBean>() {
                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void showData(FollowUpListBean data) {
                        Intent intent = new Intent();
                        // Uses the card number this request was made for.
                        intent.putExtra("patient_kh", kh);
                        // Only the first hzlb entry is looked at. Having no hzlb entries and
                        // having an empty first fzlb both lead to FollowUpRecordActivity with an
                        // empty fzid.
                        if (data.getHzlb() == null || data.getHzlb().isEmpty()) {
                            intent.setClass(getActivity(), FollowUpRecordActivity.class);
                            intent.putExtra("fzid", "");
                        } else {
                            followUpItems = data.getHzlb().get(0).getFzlb();
                            if (followUpItems == null || followUpItems.size() == 0) {
                                intent.setClass(getActivity(), FollowUpRecordActivity.class);
                                intent.putExtra("fzid", "");
                            } else {
                                intent.setClass(getActivity(), FollowUpListActivity.class);
                                // The list goes into the intent as a Gson JSON string under
                                // "list". The TypeToken fixes the element type, so the receiver
                                // can parse it back as the same list type.
                                Type listType = new TypeToken<ArrayList<FollowUpListBean.HzlbBean.FzlbBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                String jsonList = gson.toJson(followUpItems, listType);
                                intent.putExtra("list", jsonList);
                            }
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void showError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same class name, so each visible span is
        // reported as one page view.
        MobclickAgent.onPageStart(this.getClass().getName());  //在resume下调用统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());//在pause下调用统计
    }

}
