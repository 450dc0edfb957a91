/*
 * Shows a list of task messages and restyles a row as read after its detail screen returns.
 * initData posts a filter body built from stored preferences to the notes endpoint and asks for
 * pageNo × 20 items. Each MsgBean handled by onSuccess replaces the whole list, so the next page
 * fetches every item again from the start. Scrolling the footer into view while the list is at
 * rest calls initData again, and pull-to-refresh resets pageNo to 1. onSuccess advances pageNo and
 * clears showDialog, and these two fields shape the next request.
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

public class TaskMessageActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    /**
     * Replaced as a whole by each response with notes; onItemClick reads from it by list position.
     */
    private List<MsgBean.NotesBean> notes = new ArrayList<>();
    private MessageDetailAdapter adapter;
    /**
     * Passed to every request; it is true only until the first response whose notes list is not
     * null.
     */
    private boolean showDialog = true;
    /**
     * Multiplier for the request size: a request asks for pageNo × 20 items. It starts at 1,
     * onSuccess raises it after each response with notes, and refresh sets it back to 1.
     */
    private int pageNo = 1;
    private View footerView;
    /**
     * Index of the bottom row on screen, counting the footer; the idle check compares it with the
     * adapter count to tell that the footer is showing.
     */
    private int lastVisibleIndex;
    /**
     * Row view tapped most recently, kept so that onActivityResult can restyle it.
     */
    private View clickedItemView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_add_medicine;
    }

    @Override
    protected void initView() {
        mTitle.setText("任务消息");
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mLv.setOnItemClickListener(this);
        // 添加底部加载条目（添加页脚）
        footerView = View.inflate(this, R.layout.listview_footer, null);
        // The footer sits after all data rows, at position adapter.getCount(), which is the index
        // the idle check below looks for.
        mLv.addFooterView(footerView);
        // Load-more fires only when scrolling stops with the footer on screen. For example, with
        // 40 rows, firstVisibleItem 30 and 11 visible rows give lastVisibleIndex 40, which equals
        // getCount() 40. The adapter null check skips this before the first response.
        mLv.setOnScrollListener(new AbsListView.OnScrollListener() {

            // 3.滑动状态改变(静止，惯性滑动，手指接触滑动)
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 5.当listview静止不动的时候才加载，即状态码为0
                if (scrollState == SCROLL_STATE_IDLE && adapter != null && lastVisibleIndex == adapter.getCount()) {
                    footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.VISIBLE); // 显示进度波轮动画
                    TextView tv = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
                    tv.setText("加载中...");
                    // Requests again with the already advanced pageNo, so the larger size covers
                    // the earlier rows plus 20 more.
                    initData();
                }
            }

            // 2.滑动过程中
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {// 4.获取到最后一个条目的位置
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    @Override
    protected void initData() {
        // pageSize grows with pageNo (1 gives 20, 3 gives 60) and no offset is sent, so each
        // response holds the full list up to that size.
        String url = "https://api.example/ihealth/v1/note/notes?pageSize=" + pageNo * 20 + "&token=" + SpUtils.getString(this, "login_token");

        MsgPostBean msgPostBean = new MsgPostBean();
        // This screen sends type "11" and the medicine screen sends "5". The org and target fields
        // come from the preferences stored under deptcode and gh.
        msgPostBean.setXxlxone("11");
        msgPostBean.setTargetorgid(SpUtils.getString(this, "deptcode"));
        msgPostBean.setTargetbm(SpUtils.getString(this, "gh"));
        String body = HttpUtils.getInstance().toJson(msgPostBean);
        // showDialog is true only before the first response with notes, so later page loads go out
        // with it false.
        HttpUtils.getInstance().requestWithLoading(showDialog, this, url, body, MsgBean.class, this, mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_green_light);
        // Runs on every initData, so each load replaces the refresh listener with one that
        // captures the newest body.
        setupRefresh(url, body);
    }

    private void setupRefresh(String url, String body) {
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to 20 items. onSuccess then moves pageNo to 2, the same state
                // a fresh first load leaves.
                pageNo = 1;
                String url1 = "https://api.example/ihealth/v1/note/notes?pageSize=" + pageNo * 20 + "&token=" + SpUtils.getString(TaskMessageActivity.this, "login_token");
                HttpUtils.getInstance().requestWithLoading(showDialog, TaskMessageActivity.this, url1, body, MsgBean.class, TaskMessageActivity.this, mSl);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen opened by onItemClick (request code 100) that returns result 101
        // restyles a row. The null check covers a result that arrives before any tap.
        if (requestCode == 100 && resultCode == 101 && clickedItemView != null) {
            // Relies on the row layout: child 0 is the state TextView, and child 1 is a
            // LinearLayout whose children are all TextViews. Any other layout throws
            // ClassCastException. The data in notes stays as it was.
            ViewGroup linearLayout = (ViewGroup) clickedItemView;


            TextView tv_state = (TextView) linearLayout.getChildAt(0);

            // 修改消息状态
            tv_state.setText("已读");
            tv_state.setTextColor(getResources().getColor(R.color.message_color_read));

            // 修改消息其余文字的字体颜色为已读
            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(1);
            int childCount = linearLayout1.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView tv = (TextView) linearLayout1.getChildAt(i);
                tv.setTextColor(getResources().getColor(R.color.message_color_read));

            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on the footer are ignored. Every other position is a data row and indexes notes
        // directly, because the list has no header.
        if (view == footerView) {
            return;
        }

        clickedItemView = view;

        Intent intent = new Intent(this, MsgDeatilActivity.class);
        intent.putExtra("message_id", notes.get(position).getXxid());
        // onActivityResult checks for request code 100.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate puts the subscriber in place before anything the base
        // onCreate starts.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MsgBean msgBean) {
        // A null notes list only shows a toast and stops the spinner; pageNo, showDialog and the
        // list stay unchanged.
        if (msgBean.getNotes() == null) {
            showToast("当前没有数据!");
            mSl.setRefreshing(false);
        } else {
            this.notes = msgBean.getNotes();

            // The adapter is created once; later responses swap its data and notify it.
            if (adapter == null) {
                adapter = new MessageDetailAdapter(this, notes);
                mLv.setAdapter(adapter);
            } else {
                adapter.setDataList(notes);
                adapter.notifyDataSetChanged();
            }
            mSl.setRefreshing(false);
            // 获取的数据小于每页最大数 说明是最后一页
            if (notes.size() < pageNo * 20) {
                // For example, pageNo 1 asked for 20 items and 12 came back; 12 < 20, so the
                // footer shows the end text.
                footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
                TextView tv = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
                tv.setText("数据全部加载完成，没有更多数据！");
            }
            // Advances even after the last page, so a later load-more asks for a larger size
            // again.
            pageNo++;
            showDialog = false;
        }
    }
}
