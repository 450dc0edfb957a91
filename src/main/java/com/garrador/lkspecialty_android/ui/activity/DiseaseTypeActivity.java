/*
 * Shows a searchable, paged list of diagnosis entries and returns the one the user taps to the
 * calling screen. The search button, pull-to-refresh, the first load and scrolling to the footer
 * all call loadData. loadData posts a query for the current page. onSuccess handles each
 * ZhenduanliebiaoBean posted on the EventBus on the main thread: it appends the rows, advances
 * page and clears isLoading. Failures reach loadFailed through onCancel or the no-network check.
 * The page, totalPage, isReload and isLoading fields are shared between these paths and keep
 * requests and list contents in step.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.DiseaseTypeAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ZhenduanliebiaoBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// ICD列表查询
public class DiseaseTypeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Views bound by ButterKnife in onCreate; they become null after unbind in onDestroy.
     */
    @BindView(R.id.iv_back)
    ImageView                  mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout             mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView                   mTvXiaoxiNum;
    @BindView(R.id.et_sousuoName)
    EditText                   mEtSousuoName;
    @BindView(R.id.bt_sousuo)
    Button                     mBtSousuo;
    @BindView(R.id.activity_diseasetype_sl)
    SwipeRefreshLayout         mSl;
    /**
     * Looked up by hand in initViews rather than bound.
     */
    private                 ListView                   listView;
    private                 DiseaseTypeAdapter         adapter;
    private                 View                       footerView;
    /**
     * Adapter index of the last visible row, written in onScroll. It equals adapter.getCount()
     * only when the footer is on screen, because the footer sits one past the last data row.
     * Example: with 20 rows, firstVisibleItem 12 and 9 visible items give 12 + 9 - 1 = 20.
     */
    private                 int                        lastVisibleIndex;
    private List<ZhenduanliebiaoBean.RowsBean> rows;
    private Unbinder unbinder;
    /**
     * Read from the "tag" extra with a default of 0; onItemClick checks for 1 and 2 when building
     * the result.
     */
    private int tag = 0;
    /**
     * Replaced by the "list_jump" extra in initViews and may then be null, which onItemClick
     * checks. It holds names that may not be picked again.
     */
    private List<String>       list      = new ArrayList<>();
    /**
     * Next page to request, starting at 1; only onSuccess advances it.
     */
    private int                page      = 1;
    private final int          pageSize  = 20;
    /**
     * Kept as the string from the last response and parsed when the footer is reached. Starting at
     * "1" lets the first check pass.
     */
    private String             totalPage = "1";
    /**
     * Set by onRefresh so the next onSuccess drops the old rows instead of appending to them.
     */
    private boolean            isReload  = false;
    /**
     * Keeps the scroll trigger from starting a second request while one is pending; cleared in
     * onSuccess and loadFailed.
     */
    private boolean            isLoading = false;

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_sousuo:
                // Empty text is refused only here; the first load and pull-to-refresh send
                // whatever the field holds, including nothing.
                if (TextUtils.isEmpty(mEtSousuoName.getText().toString())) {
                    showToast("请输入搜索内容");
                } else {
                    // A new search restarts at page 1 and empties rows before requesting, so
                    // onSuccess appends to an empty list without needing isReload.
                    page = 1;
                    rows.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    loadData();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseasetype);
        // Registered before initViews, whose loadData starts the request that onSuccess answers.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind mSl is null, which loadFailed checks for a late failure.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    protected void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        rows = new ArrayList<>();

        tag = getIntent().getIntExtra("tag", 0);
        list = getIntent().getStringArrayListExtra("list_jump");
        // The first load runs with the search field still empty.
        loadData();

        //设置加载更多
        footerView = View.inflate(this, R.layout.listview_footer, null);
        // The footer is added before onSuccess sets the adapter, which older ListView versions
        // require.
        listView.addFooterView(footerView);
        listView.setOnItemClickListener(this);
        mSl.setOnRefreshListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when scrolling has stopped, a first page exists, no request is
                // pending and the footer is the last visible item.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && adapter != null && !isLoading && lastVisibleIndex == adapter.getCount()) {
                    TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
                    // page is the next page to fetch, so exceeding totalPage means everything is
                    // loaded. Example: with totalPage "3", after the third page page is 4 and 4 >
                    // 3.
                    if (page > Integer.parseInt(totalPage)) {
                        showToast("没有更多数据了");
                        textView.setText("没有更多数据了");
                        footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
                    } else {
                        footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.VISIBLE);
                        textView.setText("加载中...");
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //当发生滑动的时候屏幕最上面可见的item的adapter索引，当前最后一行可以滑动的adapter索引,ListView所展示的所有的item数
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Old rows stay on screen until the new first page arrives; isReload makes onSuccess clear
        // them at that point.
        page = 1;
        loadData();
        isReload = true;
    }

    // ICD列表查询
    public void loadData() {
        isLoading = true;
        // Paging goes in the query string; the search text goes in the JSON body.
        String url = "https://api.service.example/ihealth/v1/icd/query?page=" + page + "&pageSize=" + pageSize;

        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // The same text is sent under both keys.
        stringStringHashMap.put("icdname", mEtSousuoName.getText().toString());
        stringStringHashMap.put("pyszm", mEtSousuoName.getText().toString());
        String json = HttpUtils.getInstance().toJson(stringStringHashMap);
        LogUtils.logWithTagAndArgs("DiseaseTypeActivity", "请求参数" + json, new Object[0]);
        HttpUtils.getInstance().postWithToken(this, url, json, ZhenduanliebiaoBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                loadFailed();
                showToast("获取数据失败");
            }
        });
        // Without a network postWithToken only shows a toast and calls neither back.
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            loadFailed();
        }
    }

    /**
     * Resets the pending flag so a later scroll can retry. page is not changed, so the retry asks
     * for the same page again.
     */
    private void loadFailed() {
        isLoading = false;
        // The views are unbound once the screen is gone.
        if (mSl == null) {
            return;
        }
        mSl.setRefreshing(false);
        if (footerView != null) {
            footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
            ((TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text)).setText("获取数据失败");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // the footer sits after the last row
        if (i >= rows.size()) {
            return;
        }

        // Compares the tapped icdname with each entry in list and stops at the first match.
        if (list != null) {
            for (int j = 0; j < list.size(); j++) {
                if (rows.get(i).getIcdname().equals(list.get(j).toString())) {
                    showToast("不能选择重复诊断");
                    return;
                }
            }
        }

        if (tag == 1) {
            setResult(RESULT_OK, new Intent(this, AddTaskActivity.class).putExtra("name", rows.get(i).getIcdname()).putExtra("id", rows.get(i).getIcdid()));
            finish();
        }

        // With tag 2 the result intent names WailaiChufangMsgActivity, otherwise
        // TriageDetailsActivity; it carries the row's name and id extras.
        Intent intent = new Intent(this, TriageDetailsActivity.class);
        if (tag == 2) {
            intent = new Intent(this, WailaiChufangMsgActivity.class);
        }
        setResult(RESULT_OK, intent.putExtra("name", rows.get(i).getIcdname()).putExtra("id", rows.get(i).getIcdid()));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ZhenduanliebiaoBean zhenduanliebiaoBean) {
        // totalPage is refreshed on every response.
        totalPage = zhenduanliebiaoBean.getTotalPage();
        if (isReload) {
            rows.clear();
            isReload = false;
        }
        rows.addAll(zhenduanliebiaoBean.getRows());
        // The adapter is created on the first response, so before that the scroll trigger stays
        // off.
        if (adapter == null) {
            adapter = new DiseaseTypeAdapter(this);
            adapter.setItems(rows);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(rows);
            adapter.notifyDataSetChanged();
        }
        // Advanced only after success. Example: a refresh requests page 1, and this step sets page
        // to 2 for the next scroll.
        page++;
        isLoading = false;
        mSl.setRefreshing(false);
    }
}
