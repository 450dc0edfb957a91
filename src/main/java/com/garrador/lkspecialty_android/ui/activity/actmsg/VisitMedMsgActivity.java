/*
 * Shows a paged list of follow-up messages for the department and staff id stored in SpUtils, and
 * marks a message as read after its detail screen returns. initData builds a JSON filter body and
 * posts it through HttpUtils. onSuccess, an EventBus subscriber for MsgBean on the main thread,
 * takes the reply, replaces the list and advances the page. The URL carries only pageSize = page *
 * 20 and no page number, so each request asks for a list 20 rows longer than the last. Scrolling
 * to the footer calls initData again, and pull-to-refresh resets to 20 rows.
 */
package com.garrador.lkspecialty_android.ui.activity.actmsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.MessageDetailAdapter;
import com.garrador.lkspecialty_android.base.MsgBaseActivity;
import com.garrador.lkspecialty_android.bean.MsgBean;
import com.garrador.lkspecialty_android.bean.MsgPostBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitMedMsgActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;

    private View footerView;//上拉加载的view
    /**
     * Index of the last visible row, counting the footer. The footer sits right after the
     * adapter's rows, so its index equals adapter.getCount(). For example, with 20 notes the
     * footer is row 20.
     */
    private int lastVisibleIndex;
    private MessageDetailAdapter adapter;
    /**
     * Replaced wholesale by each successful reply; onItemClick maps a row position to a message id
     * through it.
     */
    private List<MsgBean.NotesBean> notes = new ArrayList<>();
    /**
     * Passed to every request as the loading flag; it stays true until the first successful reply.
     */
    private boolean firstLoad = true;
    //用于 记录页数的
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_add_medicine;
    }

    @Override
    protected void initView() {

        mTitle.setText("复诊消息");
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mLv.setOnItemClickListener(this);
        //初始化上拉加载的view
        footerView = View.inflate(this, R.layout.listview_footer, null);
        mLv.addFooterView(footerView);//添加底部视图  必须在setAdapter前
        //设置滚动监听器
        mLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load starts only when scrolling has stopped, an adapter exists and the footer
                // is the last visible row. With 20 notes, lastVisibleIndex must be 20. Before the
                // first reply the adapter is null, so scrolling cannot start a load.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && adapter != null && lastVisibleIndex == adapter.getCount()) {
                    footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.VISIBLE);
                    TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
                    textView.setText("加载中...");
                    //实现分页加载  去联网请求数据  有数据了  就会调用onSuccess回调
                    initData();
                }
            }

            // Runs on every scroll step, so lastVisibleIndex is current by the time the scroll
            // state turns idle.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //最后一条可见条目的索引值
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }
    //绑定下拉刷新的监听
    private void bindRefresh(final String url, final String postContent) {
        // The listener reuses postContent from the initData call that bound it; each initData call
        // replaces the previous listener.
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to 1, so the refresh asks for 20 rows, the last-page check in onSuccess
                // compares against 20, and the next load asks for 40.
                page = 1;
                String url = "https://api.medmsg.example/ihealth/v1/note/notes?pageSize=" + (page * 20) + "&token=" + SpUtils.getString(VisitMedMsgActivity.this, "login_token");
                HttpUtils.getInstance().requestWithLoading(firstLoad, VisitMedMsgActivity.this, url, postContent, MsgBean.class, VisitMedMsgActivity.this, mSl);
            }
        });
    }

    /**
     * Runs at start and again on each footer load; it always rebuilds the same filter body and
     * only the URL's pageSize changes.
     */
    @Override
    protected void initData() {
        //请求的地址
        String url = "https://api.medmsg.example/ihealth/v1/note/notes?pageSize=" + (page * 20) + "&token=" + SpUtils.getString(this, "login_token");
        MsgPostBean msgPostBean = new MsgPostBean();
        //消息类型
        List<String> xxlxoneList = new ArrayList<>();
        List<String> xxlxtwoList = new ArrayList<>();
        // The type filters are fixed: one first-level code and two second-level codes.
        xxlxoneList.add("3");
        xxlxtwoList.add("303");
        xxlxtwoList.add("304");
        msgPostBean.setXxlxoneList(xxlxoneList);
        msgPostBean.setXxlxtwoList(xxlxtwoList);

        // The stored department code and staff number become the target organisation and target
        // fields of the filter.
        String deptcode = SpUtils.getString(this, "deptcode");
        msgPostBean.setTargetorgid(deptcode);
        String gh = SpUtils.getString(this, "gh");
        msgPostBean.setTargetbm(gh);

        String postContent = HttpUtils.getInstance().toJson(msgPostBean);
        // The reply is consumed by onSuccess.
        HttpUtils.getInstance().requestWithLoading(firstLoad, VisitMedMsgActivity.this, url, postContent, MsgBean.class, VisitMedMsgActivity.this, mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        bindRefresh(url,postContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches startActivityForResult in onItemClick, and 101 is the result the detail
        // screen must return. The check on clickedView skips the case where no row was clicked.
        if (requestCode == 100 && resultCode == 101 && clickedView != null) {
            //刷新设置为已经阅读
            ViewGroup vg = (ViewGroup) clickedView;
            // This relies on the row layout: child 0 must be a TextView, and child 1 a
            // LinearLayout whose children are all TextViews. Otherwise the casts throw
            // ClassCastException.
            TextView typeTv = (TextView) vg.getChildAt(0);//"已读"
            typeTv.setText("已读");
            typeTv.setTextColor(getResources().getColor(R.color.message_color_read));
            LinearLayout contentLl = (LinearLayout) vg.getChildAt(1);
            int count = contentLl.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView contentTv = (TextView) contentLl.getChildAt(i);
                contentTv.setTextColor(getResources().getColor(R.color.message_color_read));
            }
        }
    }

    //EvenBus  订阅注册
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //订阅注册
        EventBus.getDefault().register(this);
        // Registering before super.onCreate lets onSuccess receive events posted while
        // super.onCreate runs.
        super.onCreate(savedInstanceState);
    }
    //关闭Activity的时候要注销掉
    @Override
    protected void onDestroy() {
        // After unregister, replies still in flight are no longer delivered to this screen.
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row view of the last clicked message, kept so onActivityResult can restyle it.
     */
    private View clickedView;

    /**
     * A tap on the footer has position notes.size(), so the guard returns before indexing notes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //点击的是底部视图
        if (position >= notes.size()) return;
        clickedView = view;
        Intent intent = new Intent(VisitMedMsgActivity.this, MsgDeatilActivity.class);
        // The detail screen receives only the message id, under "message_id".
        intent.putExtra("message_id", notes.get(position).getXxid());
        startActivityForResult(intent, 100);
    }
    //联网请求数据成功的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MsgBean bean) {
        // On a null list, page and firstLoad stay unchanged, so the next scroll or refresh repeats
        // the same pageSize.
        if (bean.getNotes() == null) {
            showToast("当前没有数据!");
            //关闭刷新
            mSl.setRefreshing(false);
            return;
        }
        // The list is replaced rather than appended, because the reply already holds every row up
        // to page * 20.
        notes = bean.getNotes();
        //适配器
        if (adapter == null) {
            // The adapter is created on the first non-null reply; later replies only swap its
            // data.
            adapter = new MessageDetailAdapter(this, notes);
            mLv.setAdapter(adapter);
        } else {
            adapter.setDataList(notes);
            adapter.notifyDataSetChanged();
        }
        //关闭下拉刷新的进度条
        mSl.setRefreshing(false);
        //是否是最后一页
        if (notes.size() < page * 20) {
            // Fewer rows than requested means the server has no more. For example, page 2 asks for
            // 40; a reply of 33 makes the footer show the all-loaded text.
            footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
            TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
            textView.setText("数据全部加载完成，没有更多数据！");
        }
        page++;
        firstLoad=false;
    }
}
