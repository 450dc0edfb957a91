/*
 * Shows a list of notes with pull-to-refresh and scroll-to-load, fetched by HTTP POST with a fixed
 * filter, and opens a detail screen for a tapped note. initData builds the request and HttpUtils
 * sends it. The result arrives through EventBus in onSuccess, which replaces the whole list and
 * advances page. Paging grows the requested pageSize (page × 20) rather than asking for a next
 * page, so each response holds every note loaded so far. When the detail screen returns result
 * 101, the tapped row is repainted as read in place.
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
import com.garrador.lkspecialty_android.adapter.MessageDetailAdapter;
import com.garrador.lkspecialty_android.base.MsgBaseActivity;
import com.garrador.lkspecialty_android.bean.MsgBean;
import com.garrador.lkspecialty_android.bean.MsgPostBean;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 续药消息列表
 */

public class AddMedMsgActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    //是否是第一次加载
    private boolean firstLoad = true;
    //消息列表
    private List<MsgBean.NotesBean> notes = new ArrayList<>();
    private MessageDetailAdapter adapter;
    /**
     * Row tapped last. onActivityResult repaints it, so it must still be the row for that message
     * when the detail screen returns.
     */
    private View clickedItemView;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    /**
     * Position of the lowest visible row, updated on every scroll. It is compared with
     * adapter.getCount() to detect that the footer is on screen.
     */
    private int lastVisibleIndex;
    /**
     * Multiplier for the requested pageSize. It starts at 1, is reset to 1 on refresh, and is
     * incremented after every response that carries notes.
     */
    private int page = 1;
    private View footerView;

    /**
     * Called from every initData, so the listener is replaced each time and the captured postBody
     * is always the latest one. A pull rebuilds the URL with page reset to 1, asking again for
     * only the first 20 notes, and onSuccess then replaces the list with them.
     */
    private void setupRefreshListener(final String url, final String postBody) {
        mSl.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        page =1;
                        String url = "https://api.service.example/ihealth/v1/note/notes?pageSize=" + page * 20 + "&token=" + SpUtils.getString(AddMedMsgActivity.this, "login_token");
                        HttpUtils.getInstance().requestWithLoading(firstLoad, AddMedMsgActivity.this, url, postBody, MsgBean.class, AddMedMsgActivity.this, mSl);
                    }
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_add_medicine;
    }

    @Override
    protected void initView() {
        mTitle.setText("续药消息");
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMedMsgActivity.this.onBackPressed();
            }
        });
        mLv.setOnItemClickListener(this);

        // The footer sits after the adapter rows, at position adapter.getCount(). Both the scroll
        // check and onItemClick rely on that position.
        footerView = View.inflate(this, R.layout.listview_footer, null);
        mLv.addFooterView(footerView);
        mLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 12 and visibleItemCount 9 give 20, which is the
                // footer's position when 20 notes are loaded.
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when scrolling stops with the footer visible. adapter is null
                // until the first response, so no load-more can start before it.
                if (scrollState == SCROLL_STATE_IDLE && adapter != null && lastVisibleIndex == adapter.getCount()) {
                    footerView.findViewById(R.id.pull_to_refresh_load_progress)
                            .setVisibility(View.VISIBLE);
                    ((TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text)).setText("加载中...");
                    initData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With page 2 this asks for pageSize=40, so the server returns notes 1 to 40 and the
        // adapter list is replaced, not appended.
        String url = "https://api.service.example/ihealth/v1/note/notes?pageSize=" + page* 20 + "&token=" + SpUtils.getString(this, "login_token");
        // Filter for the post body: the first type list holds only "2", the second is empty, and
        // the target is this user's stored deptcode and gh with target type "1".
        MsgPostBean bean = new MsgPostBean();
        List<String> xxlxoneList = new ArrayList<>();
        List<String> xxlxtwoList = new ArrayList<>();
        xxlxoneList.add("2");
        bean.setXxlxoneList(xxlxoneList);
        bean.setXxlxtwoList(xxlxtwoList);
        bean.setTargetorgid(SpUtils.getString(this, "deptcode"));
        bean.setTargetbm(SpUtils.getString(this, "gh"));
        bean.setTargettype("1");
        String postBody = HttpUtils.getInstance().toJson(bean);
        // firstLoad stays true only until the first successful response. The result is not
        // returned here; it arrives later in onSuccess.
        HttpUtils.getInstance().requestWithLoading(firstLoad, this, url, postBody, MsgBean.class, this, mSl);
        //下拉刷新监听
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        setupRefreshListener(url, postBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in onItemClick, and 101 is what MsgDeatilActivity returns
        // after its detail has loaded. Any other result leaves the row unchanged.
        if (requestCode == 100 && resultCode == 101 && clickedItemView != null) {
            // Relies on the row layout: child 0 must be the status TextView and child 1 a
            // LinearLayout whose children are all TextViews. Any other structure makes these casts
            // throw ClassCastException.
            ViewGroup viewGroup = (ViewGroup) clickedItemView;
            TextView textView2 = (TextView) viewGroup.getChildAt(0);
            textView2.setText("已读");
            textView2.setTextColor(getResources().getColor(R.color.message_color_read));
            LinearLayout child0 = (LinearLayout) viewGroup.getChildAt(1);
            int childCount = child0.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView textView = (TextView) child0.getChildAt(i);
                textView.setTextColor(getResources().getColor(R.color.message_color_read));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //广播注册
        EventBus.getDefault().register(this);
        // EventBus registration comes before this call so onSuccess can receive a result posted
        // during base setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消广播
        EventBus.getDefault().unregister(this);
    }

    //点击消息
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer's position equals notes.size(), so letting a footer tap through would make
        // notes.get throw IndexOutOfBoundsException.
        if(view == footerView) return;
        clickedItemView = view;
        Intent intent = new Intent(this, MsgDeatilActivity.class);
        intent.putExtra("message_id", notes.get(position).getXxid());
        startActivityForResult(intent, 100);
    }

    //消息列表数据接收成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MsgBean msgBean) {
        // A null list keeps the current rows, page and firstLoad unchanged and only stops the
        // refresh spinner.
        if(msgBean.getNotes() == null) {
            showToast("当前没有数据!");
            mSl.setRefreshing(false);
            return;
        }
        notes = msgBean.getNotes();
        if (adapter == null) {
            adapter = new MessageDetailAdapter(this, notes);
            mLv.setAdapter(adapter);
        } else {
            adapter.setDataList(notes);
            adapter.notifyDataSetChanged();
        }
        mSl.setRefreshing(false);

        // Checked before page is incremented. Example: with page 1 and 15 notes returned, 15 < 20,
        // so the footer reports that everything is loaded. With 20 notes returned the footer is
        // left as is and page becomes 2.
        if(notes.size() < 20*page) {
            footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
            ((TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text)).setText("数据全部加载完成，没有更多数据！");
        }
        page++;
        firstLoad =false;
    }
}
