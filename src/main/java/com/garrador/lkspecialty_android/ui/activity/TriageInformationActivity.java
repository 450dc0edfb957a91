/*
 * Shows a paged, pull-to-refresh list of referral records fetched from the
 * TwoWayReferralRest/referralInputQuery endpoint, and opens a detail screen for a tapped record.
 * Every load goes through loadData, which rebuilds the shared queryParams map from stored
 * preferences and the current pageNum, and then requestReferralList posts it. The callback then
 * either fills the list through showList or shows the empty view. pageNum is the shared page
 * cursor: onRefresh and a returning detail screen reset it to 1, the adapter's load-more hook
 * raises it, and a failed request on a later page lowers it again. The adapter is built on the
 * first non-empty result; after that, page 1 replaces its data and later pages are appended.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.adapter.FenzhenXinxiAdapter;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.FenzhenXinxiBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TriageInformationActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.lin_emp)
    LinearLayout lin_emp;

    private Unbinder unbinder;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FenzhenXinxiAdapter adapter;
    private List<FenzhenXinxiBean.ZzlrlbBean> dataList = null;
    private List<FenzhenXinxiBean> beanList = null;
    private HashMap<String, String> queryParams;
    /**
     * One-based page cursor sent as "page". Only the load-more hook advances it, and only when
     * hasNextPage allows it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean loadMoreEnabled = true;
    /**
     * Recomputed from each response as pageNum < totalPages. For example, page 2 of 3 gives true,
     * while page 3 of 3 gives false, so the next load-more request ends the list instead of
     * fetching.
     */
    private boolean hasNextPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenzhenxinxi);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.show(this, "消息");
                break;
        }
    }

    private void requestReferralList() {
        // Posts the current queryParams and maps the response to FenzhenXinxiBean. Results arrive
        // through the ViewCallback methods below, which read pageNum as it stands when they run.
        ApiRequester.getInstance().postJson("TwoWayReferralRest/referralInputQuery", queryParams, FenzhenXinxiBean.class, new ViewCallback<FenzhenXinxiBean>() {
            @Override
            public void showLoading() {
                refreshLayout.setRefreshing(false);
                LoadingDialogUtils.dismissLoading();
                if (pageNum > 1) {
                    pageNum--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void showData(FenzhenXinxiBean fenzhenXinxiBean) {
                LoadingDialogUtils.dismissLoading();
                // dataList now holds only this page's records, not the accumulated list. showList
                // decides whether to replace or append them.
                dataList = fenzhenXinxiBean.getZzlrlb();
                hasNextPage = pageNum < fenzhenXinxiBean.getTotalPages();
                // A null or empty record list hides the RecyclerView and shows the empty view
                // instead.
                if (null != dataList && !dataList.isEmpty()) {
                    showList();
                } else {
                    refreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    lin_emp.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showError(String msg) {
                showToast(msg);
                refreshLayout.setRefreshing(false);
                LoadingDialogUtils.dismissLoading();
                // A failed later page rolls pageNum back so the next load-more asks for the same
                // page again, and loadMoreFail marks the load-more footer as failed.
                if (pageNum > 1) {
                    pageNum--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        lin_emp.setVisibility(View.GONE);
        // The first non-empty result builds the adapter around dataList and wires its listeners
        // once. Every later result goes through the else branch.
        if (null == adapter) {
            adapter = new FenzhenXinxiAdapter(R.layout.item_fenzhenxinxi, dataList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page check runs 100 ms later on the RecyclerView's message queue rather
                    // than directly inside the adapter callback.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With no further page, loadMoreEnd marks the list as complete, so
                            // scrolling to the bottom stops triggering requests.
                            if (loadMoreEnabled && hasNextPage) {
                                pageNum++;
                                loadData();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }, 100);
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the tapped record is passed on: it is wrapped in a one-element list and
                    // serialized by Gson to a JSON array string under the "list" extra. The
                    // TypeToken keeps the element type for serialization.
                    List<FenzhenXinxiBean.ZzlrlbBean> mInfoList = new ArrayList<FenzhenXinxiBean.ZzlrlbBean>();
                    FenzhenXinxiBean.ZzlrlbBean zzlrlbBean = (FenzhenXinxiBean.ZzlrlbBean) adapter.getItem(position);
                    mInfoList.add(zzlrlbBean);
                    Intent intent = new Intent();
                    intent.setClass(TriageInformationActivity.this, TriageDetailsActivity.class);
                    Type listType = new TypeToken<ArrayList<FenzhenXinxiBean.ZzlrlbBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String yundata = gson.toJson(mInfoList, listType);
                    intent.putExtra("list", yundata);
                    // Request code 200 is matched in onActivityResult to reload the list when the
                    // detail screen returns.
                    startActivityForResult(intent, 200);
                }
            });
        } else {
            // Page 1 replaces the adapter's data, scrolls to the top and ends the pull-to-refresh
            // indicator. Later pages are appended and the load-more footer is marked complete.
            if (pageNum == 1) {
                adapter.setNewData(dataList);
                recyclerView.scrollToPosition(0);
                refreshLayout.setRefreshing(false);
            } else {
                adapter.addData(dataList);
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadData();
    }

    protected void initView() {
        beanList = new ArrayList<FenzhenXinxiBean>();
        dataList = new ArrayList<FenzhenXinxiBean.ZzlrlbBean>();
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.listView);
        refreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark, R.color.primary_light, R.color.accent);
        refreshLayout.setOnRefreshListener(this);
        // The first load shows a blocking loading dialog rather than the swipe indicator; the
        // request callbacks dismiss it.
        LoadingDialogUtils.showLoading(this);
        onRefresh();
    }

    public void loadData() {
        // The map is created once and reused. Each call overwrites the same four keys, so no
        // paging value from an earlier request is left behind.
        if(queryParams == null)
            queryParams = new HashMap<>();
        // The operator and institution codes are read from stored preferences under "gh" and
        // "deptcode" on every load.
        queryParams.put("zcgh", SpUtils.getString(this, "gh"));
        queryParams.put("zcyljgdm", SpUtils.getString(this, "deptcode"));
        queryParams.put("page", String.valueOf(pageNum));
        queryParams.put("pagsize", String.valueOf(pageSize));
        requestReferralList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                // Only a result carrying an Intent reloads page 1 with the swipe indicator shown;
                // a result without data leaves the list as it is.
                if (data != null) {
                    refreshLayout.setRefreshing(true);
                    pageNum = 1;
                    loadData();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate; unbinding them a second time would
        // throw.
        unbinder.unbind();
    }

}
