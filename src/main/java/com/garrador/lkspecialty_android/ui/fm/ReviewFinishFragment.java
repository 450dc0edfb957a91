/*
 * Shows a pull-to-refresh list of records, 20 per page, whose status is any code sent in
 * requestList, and opens a tapped record in ReviewDetailsActivity. The page field is shared state:
 * a pull or a RemoveBean event of type 1 resets it to 1, load-more raises it before requesting,
 * and a failure lowers it again. The response callback tells a reload from a load-more by whether
 * the swipe spinner is showing. It replaces the list in the first case and appends in the second.
 * Loading starts in lazyLoad, which also registers for EventBus events.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.NotAuditAdapter;
import com.garrador.lkspecialty_android.base.LKBaseFragment;
import com.garrador.lkspecialty_android.bean.NotAuditBean;
import com.garrador.lkspecialty_android.bean.RemoveBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.activity.ReviewDetailsActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewFinishFragment extends LKBaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fg_not_audit_lv)
    RecyclerView mRv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    private NotAuditAdapter adapter;
    public boolean hasPendingLoad = false;

    /**
     * Page number of the request in flight or the last one completed; it starts at 1 and is sent
     * as the page query argument.
     */
    private int page = 1;
    /**
     * Adds a load-more page to the end of the list; a null response adds nothing, and the adapter
     * must already exist.
     */
    private void appendData(NotAuditBean notAuditBean) {
        if (notAuditBean != null) {
            adapter.addData(notAuditBean.getJzlist());
        }
    }
    /**
     * Marks the load-more footer as failed only while a load-more is running, so the user can
     * retry it.
     */
    private void failLoadMore() {
        if (adapter != null  && adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }
    @Override
    public void onRefresh() {
        page = 1;
        requestList();
    }
    /**
     * Replaces the whole list with a first page. The first call builds the adapter and wires the
     * layout manager, load-more and item clicks, so those hooks are set once; later calls only
     * swap the data.
     */
    public void showData(NotAuditBean notAuditBean) {
        List<NotAuditBean.JzlistBean> jzlist = notAuditBean.getJzlist();

        if (adapter == null) {
            mSl.setRefreshing(false);
            adapter = new NotAuditAdapter(R.layout.fg_not_audit_item
                    , jzlist);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRv.setLayoutManager(layoutManager);
            mRv.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this, mRv);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setNewData(jzlist);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fg_not_audit;
    }

    @Override
    protected void lazyLoad() {
        // EventBus throws if the same subscriber registers twice, so lazyLoad must run at most
        // once per instance; onDestroy releases it.
        EventBus.getDefault().register(this);
        mSl.setOnRefreshListener(this);
        // The spinner must be on before the request so the response takes the replace path instead
        // of appending.
        mSl.setRefreshing(true);
        //主动显示Loading
        requestList();
    }

    public void requestList() {

        // Request body: the two identifiers read from shared preferences plus the status code
        // list.
        HashMap<String, Object> postBody = new HashMap<>(4);
        postBody.put("gh", SpUtils.getString(getContext(),"gh"));
        postBody.put("yljgdm",SpUtils.getString(getContext(),"deptcode"));
        // Every status code from "1" to "15" except "2". The unfinished tab sends only "0".
        List<String> ddztList = new ArrayList<>();
        ddztList.add("1");
        ddztList.add("3");
        ddztList.add("4");
        ddztList.add("5");
        ddztList.add("6");
        ddztList.add("7");
        ddztList.add("8");
        ddztList.add("9");
        ddztList.add("10");
        ddztList.add("11");
        ddztList.add("12");
        ddztList.add("13");
        ddztList.add("14");
        ddztList.add("15");
        postBody.put("ddztList", ddztList);

        // Query arguments: the page number and a fixed page size of 20.
        HashMap<String, String> args = new HashMap<>(2);
        args.put("page", String.valueOf(page));
        args.put("pageSize", String.valueOf(20));

        ApiRequester.getInstance().postWithParamsAndBody("slowDiseaseManagements/selectddztfordoc", args, postBody, NotAuditBean.class, new ViewCallback<NotAuditBean>() {
            @Override
            public void showLoading() {
                // ApiRequester calls this only when there is no network, so nothing more arrives:
                // it stops the spinner and marks any running load-more as failed.
                if (getActivity().isDestroyed())
                    return;

                // A failed load-more had already advanced page, so it is stepped back. Example:
                // the request for page 2 fails, page returns to 1, and the next load-more asks for
                // 2 again.
                if (adapter != null && adapter.isLoading())
                    page--;
                mSl.setRefreshing(false);
                failLoadMore();
            }

            @Override
            public void showData(NotAuditBean notAuditBean) {
                if (getActivity() == null)
                    return;
                if (getActivity().isDestroyed())
                    return;

                // A showing spinner means this answers a first load or refresh, so the list is
                // replaced; otherwise it is a load-more page and is appended.
                if (mSl.isRefreshing()) {
                    ReviewFinishFragment.this.showData(notAuditBean);
                } else {
                    appendData(notAuditBean);
                }

                mSl.setRefreshing(false);

                int totalPages = notAuditBean.getTotalPages();
                if (adapter == null)
                    return;
                // More pages remain while the current page is below the total. Example: totalPages
                // 3 gives loadMoreComplete after pages 1 and 2 and loadMoreEnd after page 3; a
                // total of 0 ends loading at once.
                if (page < totalPages) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }


            @Override
            public void showError(String error) {
                showToast(error);
                if (getActivity() == null || getActivity().isDestroyed())
                    return;

                if (adapter != null && adapter.isLoading())
                    page--;

                // The list is emptied on any error, including a failed load-more.
                if (adapter != null)
                    adapter.setNewData(null);
                mSl.setRefreshing(false);
                failLoadMore();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list, and the tapped bean is passed whole as an
        // extra.
        NotAuditBean.JzlistBean bean = (NotAuditBean.JzlistBean) adapter.getData().get(position);
        Intent intent = new Intent(getContext(), ReviewDetailsActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("type",1001);//1001 已回复 1002 未回复
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request; the failure callbacks lower it again if the load
        // fails.
        page++;
        requestList();
    }

    /**
     * Runs on the main thread; only type 1 reloads from the first page, with the spinner on so the
     * list is replaced, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RemoveBean removeBean){

        if(removeBean.getType()==1){
            mSl.setRefreshing(true);
            page = 1;
            requestList();
        }

    }
}
