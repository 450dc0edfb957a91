/*
 * Lists message notes under the title 转诊消息, requesting them with a JSON body of fixed type codes
 * plus the "deptcode" and "gh" values stored in SpUtils. Each parsed MsgBean arrives through
 * EventBus in onSuccess. Paging works by widening the request: each call asks for 20 × pageNo
 * items, the response replaces the whole list, and onSuccess then advances pageNo. Letting the
 * footer come to rest in view runs initData for the next, larger batch, while pull-to-refresh
 * resets pageNo to 1. Tapping a row opens MsgDeatilActivity with request code 100, and a 101
 * result restyles that row as read.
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

public class ReferralMedMsgActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;

    /**
     * Built on the first response that carries notes; later responses reuse it, so mLv receives an
     * adapter only once.
     */
    private MessageDetailAdapter adapter;
    /**
     * Replaced, not appended to, by each response; onItemClick indexes into it, so it has to hold
     * the same list the adapter shows.
     */
    private List<MsgBean.NotesBean> notes = new ArrayList<>();
    private View footerView;
    /**
     * Position of the last visible row, updated on every scroll callback; while the footer is in
     * view it equals adapter.getCount().
     */
    private int lastVisibleIndex;
    /**
     * Row view last tapped, kept so onActivityResult can restyle it when the detail screen
     * returns.
     */
    private View clickedItemView;
    private boolean firstPage = true;
    /**
     * Multiplier for the requested pageSize; it starts at 1 and onSuccess raises it by one after
     * each response that has notes.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate puts the subscriber in place before anything the base
        // class runs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding and delivering to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MsgBean msgDetail) {
        // A response with no notes list only shows a toast and stops the spinner; pageNo stays
        // unchanged, so the next load asks for the same size again.
        if (msgDetail.getNotes() == null) {
            showToast("当前没有数据!");
            mSl.setRefreshing(false);
            return;
        }
        notes = msgDetail.getNotes();
        if (adapter == null) {
            adapter = new MessageDetailAdapter(this, notes);
            mLv.setAdapter(adapter);
        } else {
            adapter.setDataList(notes);
            adapter.notifyDataSetChanged();
        }
        mSl.setRefreshing(false);
        // Fewer items than requested means the server has no more. For example, pageNo 2 requests
        // 40; if 35 come back, 35 < 40 and the footer switches to the all-loaded text, while a
        // full 40 leaves it as it is.
        if (notes.size() < pageNo * 20) {
            footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
            TextView tv = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
            tv.setText("数据全部加载完成，没有更多数据！");
        }
        // A refresh resets pageNo to 1 beforehand, so its response leaves pageNo at 2, ready for
        // the next scroll load.
        pageNo++;
        firstPage = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_add_medicine;
    }

    @Override
    protected void initView() {
        mTitle.setText("转诊消息");
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mLv.setOnItemClickListener(this);
        footerView = View.inflate(this, R.layout.listview_footer, null);
        mLv.addFooterView(footerView);
        mLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The adapter field's count excludes the footer, so the footer sits at position
                // getCount(). For example, with 20 notes the footer is at 20, and resting with row
                // 20 last in view starts a load; the adapter null check blocks this before any
                // data arrives.
                if (scrollState == SCROLL_STATE_IDLE && adapter != null && lastVisibleIndex == adapter.getCount()) {
                    footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.VISIBLE);
                    TextView tv = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
                    tv.setText("加载中...");
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    @Override
    protected void initData() {
        //转诊
        String url = "https://api.example/ihealth/v1/note/notes?pageSize=" + 20 * (pageNo) +
                "&token=" + SpUtils.getString(this, "login_token");
        // The same JSON body is reused by pull-to-refresh; only the URL changes between requests.
        MsgPostBean postBean = new MsgPostBean();
        List<String> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        list.add("3");
        list1.add("301");
        list1.add("302");
        postBean.setXxlxoneList(list);
        postBean.setXxlxtwoList(list1);
        postBean.setTargetorgid(SpUtils.getString(this, "deptcode"));
        postBean.setTargetbm(SpUtils.getString(this, "gh"));
        String json2String = HttpUtils.getInstance().toJson(postBean);
        // firstPage is true only until the first response with notes, so only the very first
        // request passes true.
        HttpUtils.getInstance().requestWithLoading(firstPage, this, url,
                json2String, MsgBean.class, this, mSl);
        // The colour scheme and refresh listener are set again on each initData call; the new
        // listener replaces the previous one.
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        //设置下拉刷新回调
        setupRefreshListener(url, json2String);
    }

    private void setupRefreshListener(final String url, final String postData) {
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener builds its own URL with pageSize 20 rather than using the captured
                // url, which still carries the size from the last initData call.
                pageNo = 1;
                String refreshUrl = "https://api.example/ihealth/v1/note/notes?pageSize=" + 20 * pageNo +
                        "&token=" + SpUtils.getString(ReferralMedMsgActivity.this, "login_token");
                HttpUtils.getInstance().requestWithLoading(firstPage, ReferralMedMsgActivity.this, refreshUrl,
                        postData, MsgBean.class, ReferralMedMsgActivity.this, mSl);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the request started in onItemClick; clickedItemView is still null if no
        // row has been tapped.
        if (requestCode == 100 && resultCode == 101 && clickedItemView != null) {
            // The row layout must keep a TextView as child 0 and a LinearLayout of only TextViews
            // as child 1; any other structure fails these casts with ClassCastException.
            ViewGroup vg = (ViewGroup) clickedItemView;
            // 设置 已读 字样
            TextView msgTag = (TextView) vg.getChildAt(0);
            msgTag.setText("已读");
            msgTag.setTextColor(getResources().getColor(R.color.message_color_read));

            // 设置文字为已读颜色
            LinearLayout ll_right = (LinearLayout) vg.getChildAt(1);
            int childCount = ll_right.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ((TextView) ll_right.getChildAt(i)).setTextColor(getResources().getColor(R.color.message_color_read));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int count = notes.size();
        // Positions at or past notes.size() belong to the footer row, which has no note to open.
        if (position >= count) {
            return;
        }
        clickedItemView = view;
        Intent intent = new Intent(this, MsgDeatilActivity.class);
        intent.putExtra("message_id", notes.get(position).getXxid());
        startActivityForResult(intent, 100);
    }
}
