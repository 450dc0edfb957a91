/*
 * Shows a paged, swipe-refreshable list of messages whose request body sets the type field to
 * "10", and marks a row as read when its detail screen comes back. initData builds the POST body
 * from stored preferences and asks HttpUtils for a page. The answer arrives as a MsgBean event in
 * onSuccess, which replaces the whole list and raises pageNumber. Paging works by widening the
 * request: each load asks for pageNumber*20 notes from the start, so reaching the footer or
 * refreshing refetches everything up to the new size. onItemClick remembers the tapped row so
 * onActivityResult can restyle it.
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

public class NetworkDiagnosisMsgActivity extends MsgBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Replaced wholesale by each response and indexed by the click position, so it must stay the
     * same list the adapter shows.
     */
    private List<MsgBean.NotesBean> notes=new ArrayList<>();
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
    private MessageDetailAdapter adapter;
    /**
     * True until the first successful response; it is passed to every request so HttpUtils can
     * treat the first load differently.
     */
    private boolean isFirstLoad=true;
    private View footerView;
    /**
     * Index of the last visible row, counting the footer, updated on every scroll.
     */
    private int lastVisiblePosition;
    /**
     * Multiplier for the requested size: the next request asks for pageNumber*20 notes, and
     * onSuccess raises it after each answer.
     */
    private int pageNumber=1;
    /**
     * Row view of the last tapped message, restyled in onActivityResult.
     */
    private View clickedItemView;
    /**
     * The url argument is not read; the listener builds its own url with pageNumber reset to 1 and
     * reuses the body captured from the latest initData call. Each call replaces any earlier
     * listener.
     */
    private void setupRefresh(final String url, final String body){
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber=1;
                // After the reset this asks for 20 notes; onSuccess then sets pageNumber to 2.
                String url = "https://api.clinic.example/ihealth/v1/note/notes?pageSize=" + pageNumber * 20 + "&token=" + SpUtils.getString(NetworkDiagnosisMsgActivity.this, "login_token");
                HttpUtils.getInstance().requestWithLoading(isFirstLoad,NetworkDiagnosisMsgActivity.this,url,body,MsgBean.class,NetworkDiagnosisMsgActivity.this,mSl);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_add_medicine;
    }

    @Override
    protected void initView() {
        mTitle.setText("网诊消息");
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        mLv.setOnItemClickListener(this);
        //ListView底部刷新功能
        footerView = View.inflate(this,R.layout.listview_footer,null);
        mLv.addFooterView(footerView);
        mLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The adapter's count equals the footer's position in the list, so this fires once
                // the footer is the last visible row when scrolling stops. Example: 20 notes at
                // positions 0 to 19 put the footer at 20; three rows visible from 18 give
                // 18+3-1=20.
                if(scrollState == SCROLL_STATE_IDLE && adapter != null &&
                        lastVisiblePosition == adapter.getCount()){

                    //显示脚布局
                    footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.VISIBLE);
                    TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
                    textView.setText("加载中...");
                    // Loads again with the already raised pageNumber, so a list of 20 is refetched
                    // with pageSize 40.
                    initData();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisiblePosition = firstVisibleItem+visibleItemCount-1;
            }
        });

    }

    @Override
    protected void initData() {
        // pageSize grows with pageNumber instead of using an offset: pageNumber 3 asks for 60
        // notes.
        String url = "https://api.clinic.example/ihealth/v1/note/notes?pageSize="+pageNumber*20+"&token="+ SpUtils.getString(this,"login_token");
        MsgPostBean msgPostBean = new MsgPostBean();
        msgPostBean.setXxlxone("10");
        msgPostBean.setTargetorgid(SpUtils.getString(this,"deptcode"));
        msgPostBean.setTargetbm(SpUtils.getString(this,"gh"));
        String body = HttpUtils.getInstance().toJson(msgPostBean);
        // The response comes back through onSuccess, not as a return value.
        HttpUtils.getInstance().requestWithLoading(isFirstLoad,this,url,body,MsgBean.class,this,mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_green_light);
        // Called on every load, so the refresh listener always holds the newest body.
        setupRefresh(url, body);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in onItemClick; nothing happens for other results or before
        // any tap.
        if(requestCode==100&&resultCode==101&&clickedItemView!=null){
            // Assumes the row layout from MessageDetailAdapter: child 0 is the status TextView and
            // child 1 is a LinearLayout holding only TextViews. Any other shape throws
            // ClassCastException.
            ViewGroup viewGroup= (ViewGroup) clickedItemView;
            TextView state_ = (TextView) viewGroup.getChildAt(0);
            state_.setText("已读");
            state_.setTextColor(getResources().getColor(R.color.message_color_read));

            LinearLayout childAt= (LinearLayout) viewGroup.getChildAt(1);
            int childCount = childAt.getChildCount();
            for (int i = 0; i <childCount ; i++) {
                TextView childAt1 = (TextView) childAt.getChildAt(i);
                childAt1.setTextColor(getResources().getColor(R.color.message_color_read));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the subscription exists before anything the base
        // class starts during creation.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the footer view is not a message
        if(view==footerView){
            return;
        }
        clickedItemView = view;
        Intent intent = new Intent(this,MsgDeatilActivity.class);
        // position matches the notes index because the list has no header views.
        intent.putExtra("message_id",notes.get(position).getXxid());
        startActivityForResult(intent,100);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MsgBean msgBean) {
        if(msgBean.getNotes()==null){
            showToast("当前没有数据!");
            mSl.setRefreshing(false);
            return;
        }
        notes=msgBean.getNotes();
        if(adapter==null){
            adapter = new MessageDetailAdapter(this, notes);
            mLv.setAdapter(adapter);
        }else{
            adapter.setDataList(notes);
            adapter.notifyDataSetChanged();
        }

        mSl.setRefreshing(false);
        // Fewer notes than requested means the end was reached. For example, pageNumber 2 asks for
        // 40; if 33 come back, 33<40 and the footer shows the end text.
        if(notes.size()<pageNumber*20){
            footerView.findViewById(R.id.pull_to_refresh_load_progress).setVisibility(View.GONE);
            TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_loadmore_text);
            textView.setText("数据全部加载完成，没有更多数据！");

        }
        // Raised even when the end was reached, so the next load asks for 20 more.
        pageNumber++;
        isFirstLoad=false;
    }
}
