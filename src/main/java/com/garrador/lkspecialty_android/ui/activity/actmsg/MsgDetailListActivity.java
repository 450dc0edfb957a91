/*
 * Lists the messages of one category in a RecyclerView with pull-to-refresh and load-more; the
 * category is the type of a MsgItemBean passed in the intent. requestDetailList posts the user's
 * department, gh and type through ApiRequester, with page and pageSize as query parameters.
 * bindResponse sets hasMore from totalPages and picks the list field that matches the type, and
 * showList then replaces or appends the rows. currentPage is the shared cursor: refresh resets it
 * to 1, load-more increments it only while hasMore is true, and Back always returns result 101.
 */
package com.garrador.lkspecialty_android.ui.activity.actmsg;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MsgListDetailAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MsgDetailListBean;
import com.garrador.lkspecialty_android.bean.MsgItemBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgDetailListActivity extends LKBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.swipeRefresfLayout)
    SwipeRefreshLayout mSwipeRefresfLayout;

    /**
     * Stays false until a response reports more pages than currentPage.
     */
    private boolean hasMore = false;
    private int currentPage = 1;
    /**
     * Sent as the pageSize query parameter; it plays no part in the hasMore calculation.
     */
    private int pageSize = 20;

    private MsgItemBean itemBean;
    private MsgListDetailAdapter mAdapter;

    /**
     * Example: with totalPages 3, hasMore is true after page 1 or 2 and false after page 3. A
     * response with totalPages 0 also gives false.
     */
    private void bindResponse(MsgDetailListBean response) {
        if (currentPage >= response.getTotalPages()) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        List<MsgDetailListBean.XyxxBean> bottomList = null;

        // Each type from 1 to 8 reads its own list field of the response. An unknown type, or a
        // null list for the type, returns before showList and leaves the adapter as it was.
        String type = String.valueOf(itemBean.getType());
        switch (type) {
            case "1":
                if (response.getXyxx() != null) {
                    bottomList = response.getXyxx();
                } else {
                    return;
                }
                break;
            case "2":
                if (response.getFzxx() != null) {
                    bottomList = response.getFzxx();
                } else {
                    return;
                }
                break;
            case "3":
                if (response.getZzxx() != null) {
                    bottomList = response.getZzxx();
                } else {
                    return;
                }
                break;
            case "4":
                if (response.getWzxx() != null) {
                    bottomList = response.getWzxx();
                } else {
                    return;
                }
                break;
            case "5":
                if (response.getFyxx() != null) {
                    bottomList = response.getFyxx();
                } else {
                    return;
                }
                break;
            case "6":
                if (response.getQyxx() != null) {
                    bottomList = response.getQyxx();
                } else {
                    return;
                }
                break;
            case "7":
                if (response.getRwxx() != null) {
                    bottomList = response.getRwxx();
                } else {
                    return;
                }
                break;
            case "8":
                if (response.getZfxx() != null) {
                    bottomList = response.getZfxx();
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        showList(bottomList);

    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        requestDetailList();
    }

    /**
     * Both maps are rebuilt on each call from the stored ids, the type and currentPage, so
     * currentPage must be updated before calling.
     */
    private void requestDetailList() {

        Map<String, String> map = new HashMap<>();
        map.put("jgbm", SpUtils.getString(this, "deptcode"));
        map.put("gh", SpUtils.getString(this, "gh"));
        map.put("xxlx", String.valueOf(itemBean.getType()));

        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(currentPage));
        param.put("pageSize", String.valueOf(pageSize));
        ApiRequester.getInstance().postWithParamsAndBody("noteclassify/getxxfl", param, map, MsgDetailListBean.class,
                new ViewCallback<MsgDetailListBean>() {
                    // Resets only the UI: it dismisses the loading dialog, stops the refresh
                    // spinner and ends the adapter's load-more state without touching the data.
                    @Override
                    public void showLoading() {
                        LoadingDialogUtils.dismissLoading();
                        mSwipeRefresfLayout.setRefreshing(false);
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void showData(MsgDetailListBean response) {
                        LoadingDialogUtils.dismissLoading();
                        // A null response is ignored, leaving hasMore and the list unchanged.
                        if (response != null) {
                            bindResponse(response);
                        }
                    }

                    // Shows the server's message and resets the same UI states as showLoading.
                    @Override
                    public void showError(String msg) {
                        showShortToast(msg);
                        LoadingDialogUtils.dismissLoading();
                        mSwipeRefresfLayout.setRefreshing(false);
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter, sets up the RecyclerView with a vertical layout and
     * dividers, and enables load-more. Later calls decide by the refresh spinner: while it is
     * still spinning the data is replaced, otherwise it is appended and the load-more footer is
     * completed.
     */
    public void showList(List<MsgDetailListBean.XyxxBean> list) {
        if (mAdapter == null) {
            mAdapter = new MsgListDetailAdapter(R.layout.message_item, list);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(OrientationHelper.VERTICAL);
            mRecycleview.setLayoutManager(manager);
            mRecycleview.setAdapter(mAdapter);
            mRecycleview.addItemDecoration(new DividerItemDecoration(this, OrientationHelper.VERTICAL));
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this);
        } else {
            if (mSwipeRefresfLayout.isRefreshing()) {
                mAdapter.setNewData(list);
                mSwipeRefresfLayout.setRefreshing(false);
            } else {
                mAdapter.addData(list);
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_detail_list;
    }

    @Override
    public void initData() {
        // itemBean is null when the extra is absent. In that case no title is set and no request
        // is sent.
        itemBean = (MsgItemBean) getIntent().getSerializableExtra("bean");
        mSwipeRefresfLayout.setOnRefreshListener(this);
        if (itemBean != null) {
            String type = String.valueOf(itemBean.getType());
            String title = null;
            // A type outside 1 to 8 leaves the title unset but still sends the request;
            // bindResponse then ignores the response.
            switch (type) {
                case "1":
                    title = "续药消息";
                    setLeftTitle(title);
                    break;
                case "2":
                    title = "复诊消息";
                    setLeftTitle(title);
                    break;
                case "3":
                    title = "转诊消息";
                    setLeftTitle(title);
                    break;
                case "4":
                    title = "网诊消息";
                    setLeftTitle(title);
                    break;
                case "5":
                    title = "服药消息";
                    setLeftTitle(title);
                    break;
                case "6":
                    title = "签约消息";
                    setLeftTitle(title);
                    break;
                case "7":
                    title = "任务消息";
                    setLeftTitle(title);
                    break;
                case "8":
                    title = "支付消息";
                    setLeftTitle(title);
                    break;
            }
            // The dialog shown here is dismissed by whichever callback the request ends in.
            LoadingDialogUtils.showLoading(this);
            requestDetailList();
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called without super.onBackPressed, so the result is always 101, however the
        // screen was used.
        setResult(101);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // postDelayed runs the check 100 ms after the adapter's load-more callback has returned.
        // When hasMore is false, loadMoreEnd shows the end state instead of sending a request.
        mRecycleview.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasMore) {
                    // Incremented before the request so that requestDetailList sends the next
                    // page.
                    currentPage++;
                    requestDetailList();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, 100);
    }
}
