/*
 * Shows one patient's follow-up visit records in a paged list. The patient comes from intent
 * extras. initData builds a request body and a URL and sends them through HttpUtils. The parsed
 * VisitRecordListBean comes back through EventBus to onSuccess on the main thread, which either
 * creates the adapter or swaps in the new data. Paging always asks for page 1 and grows pageSize
 * by 5 per load, so each response replaces the whole list. A scroll that stops on the footer calls
 * initData for more records, and pull-to-refresh resets the size to 5.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.VisitRecordAdapter;
import com.garrador.lkspecialty_android.base.MsgBaseActivity;
import com.garrador.lkspecialty_android.bean.AlowAbstractReqBean;
import com.garrador.lkspecialty_android.bean.VisitRecordListBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @note 复诊记录列表
 */
public class VisitRecordActivity extends MsgBaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_back_text_style)
    TextView titleBackTextStyle;
    @BindView(R.id.title_back_ll)
    RelativeLayout titleBackLl;
    @BindView(R.id.title_settings)
    ImageView titleSettings;
    @BindView(R.id.title_settings_text_style)
    TextView titleSettingsTextStyle;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title_icon)
    ImageView titleIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.query_listView)
    ListView queryListView;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Read from the "patient_kh" extra and sent as the kh field of each request.
     */
    String patientCode;
    String patientName;
    /**
     * Passed as the first argument of requestWithLoading; it stays true only until the first
     * response reaches onSuccess.
     */
    private boolean firstLoad = true;
    /**
     * ListView中最后一个可见Item的索引
     */
    private int lastVisibleIndex;
    /**
     * ListView底部显示的View
     */
    private View footerView;
    /**
     * The fzlb list of the first hzlb entry of the last non-empty response; an empty response
     * leaves the previous list in place.
     */
    private List<VisitRecordListBean.HzlbBean.FzlbBean> recordItems;
    private VisitRecordAdapter adapter;
    /**
     * Multiplier for the page size. After the first response it becomes 2, so the next load asks
     * for 10 records.
     */
    private int pageNumber = 1;
    private boolean allLoaded;

    /**
     * On each pull-down this resets paging to 1 and asks again for the first 5 records with the
     * given json body. The URL is built again here so it picks up the token stored at that time.
     */
    private void bindRefresh(final String url, final String json) {
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                String Url = "https://api.followup.example/ihealth/v1/followup/followuplist" + "?page=1&pageSize=" + pageNumber * 5 + "&token=" + SpUtils.getString(VisitRecordActivity.this, "login_token");
                HttpUtils.getInstance().requestWithLoading(firstLoad, VisitRecordActivity.this, Url, json, VisitRecordListBean.class, VisitRecordActivity.this, mSl);
            }
        });
    }

    /**
     * Runs on the main thread; the adapter, footer and refresh view are only changed when a
     * response has at least one record in its first hzlb entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(VisitRecordListBean data) {
        //返回数据
        if (data != null && data.getHzlb() != null && !data.getHzlb().isEmpty() && data.getHzlb().get(0).getFzlb() != null && !data.getHzlb().get(0).getFzlb().isEmpty()) {
            recordItems = data.getHzlb().get(0).getFzlb();
            //加载列表数据
            if (adapter == null) {
                //实例化适配器
                adapter = new VisitRecordAdapter(this, recordItems);
                //设置适配器
                queryListView.setAdapter(adapter);
            } else {
                //改变数据源
                adapter.setDataList(recordItems);
                //刷新适配器
                adapter.notifyDataSetChanged();
            }
        }
        // mSl becomes null once the bindings are cleared, so the check avoids a crash if a
        // response arrives after unbind.
        if (mSl != null)
            //加载完成后设置刷新状态为false
            mSl.setRefreshing(false);
        // The check uses pageNumber before it is incremented, which matches the size just
        // requested. Example: pageNumber 2 asks for 10; 7 records arrive, 7 < 10, so the footer
        // shows the end message. After an empty response recordItems keeps its old list: 10 old
        // records < 15 also ends paging.
        allLoaded = recordItems == null || recordItems.size() < pageNumber * 5;
        if (allLoaded) {
            footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
            ((TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text)).setText("数据全部加载完成，没有更多数据！");
        }
        // The next load from scrolling asks for 5 more records than this one.
        pageNumber++;
        firstLoad = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_record_list;
    }

    @Override
    protected void initView() {
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        patientCode = intent.getStringExtra("patient_kh");
        patientName = intent.getStringExtra("xm");
        // getStringExtra returns null when the "xm" extra is missing, so the title would then
        // start with "null".
        title.setText(patientName + "的复诊记录");
        // 获取ListView底部View
        footerView = View.inflate(this, R.layout.listview_footer, null);
        // 添加底部View
        queryListView.addFooterView(footerView);
        // Loads more only from the footer: adapter.getCount() excludes the footer, so with 5
        // records at positions 0–4 the footer sits at position 5, and lastVisibleIndex == 5 means
        // it is on screen.
        queryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //当前ListView中最后一个Item的索引
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //ListView滑动状态为停止并且最后Item可见时才加载更多
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && adapter != null && !allLoaded && lastVisibleIndex == adapter.getCount()) {
                    // 显示加载中
                    footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.VISIBLE);
                    ((TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text)).setText("加载中...");
                    //调用initData()方法加载更多数据
                    initData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        //SP获取登录信息
        AlowAbstractReqBean alowAbstractReq = new AlowAbstractReqBean();
        // The patient card number plus the staff number and institution code stored in
        // SharedPreferences make up the request body.
        alowAbstractReq.setKh(patientCode);
        alowAbstractReq.setGh(SpUtils.getString(this, "gh"));
        alowAbstractReq.setYljgdm(SpUtils.getString(this, "deptcode"));

        alowAbstractReq.setFzlx("0");
        // page stays 1 while pageSize grows as pageNumber × 5; each call fetches every record
        // loaded so far.
        String url = "https://api.followup.example/ihealth/v1/followup/followuplist" + "?page=1&pageSize=" + pageNumber * 5 + "&token=" + SpUtils.getString(this, "login_token");
        String json = HttpUtils.getInstance().toJson(alowAbstractReq);
        HttpUtils.getInstance().requestWithLoading(firstLoad, this, url, json, VisitRecordListBean.class, this, mSl);
        /**
         * 设置刷新进度的颜色
         */
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        /**
         * 刷新
         */
        bindRefresh(url, json);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so a result posted during the base onCreate
        // already finds this subscriber.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onSuccess from touching views after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
