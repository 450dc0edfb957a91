/*
 * Shows one message's time and content. The message id and type come from the launching intent.
 * Type 502 carries the content in the id itself and is shown directly; other types are fetched by
 * HTTP POST and delivered to onSuccess through EventBus. The result code sent back on exit changes
 * from 102 to 101 once a detail has loaded, which the list screen uses to mark the row read, and
 * onNewIntent reloads a new message in the same instance.
 */
package com.garrador.lkspecialty_android.ui.activity.actmsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.MsgBaseActivity;
import com.garrador.lkspecialty_android.bean.MsgDetailBean;
import com.garrador.lkspecialty_android.bean.MsgDetailPostBean;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.fm.MessageFragment;
import com.garrador.lkspecialty_android.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息详情
 */
public class MsgDeatilActivity extends MsgBaseActivity {
    @BindView(R.id.activity_msg_detail_time)
    TextView mTime;
    @BindView(R.id.activity_msg_detail_content)
    TextView mContent;
    @BindView(R.id.activity_msg_detail_all)
    LinearLayout mAll;
    private boolean isFirstLoad = true;
    private String messageId;
    private int messageType;
    /**
     * Stays 102 until onSuccess sets it to 101. onBackPressed returns whichever value it holds at
     * that point.
     */
    private int resultCode = 102;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;


    @Override
    protected int getLayoutId() {
        // initData reads messageId and messageType, so they are filled in here when the layout is
        // requested. message_type defaults to 0 when the extra is absent, which takes the fetch
        // path.
        Intent intent = getIntent();
        messageId = intent.getStringExtra("message_id");
        messageType = intent.getIntExtra("message_type", 0);
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initView() {
        mTitle.setText("消息详情");
    }

    @Override
    protected void initData() {
        if (messageType == 502) { //此类消息的内容直接放在 message_id 中
            mContent.setText(messageId);
        } else {
            // The flag is set before the request is sent, whether or not the request succeeds.
            MessageFragment.isNeededRefresh = true;
            String url = "https://api.service.example/ihealth/v1/note/note?token=" + SpUtils.getString(this, "login_token");
            MsgDetailPostBean bean = new MsgDetailPostBean();
            bean.setXxid(messageId);
            String postBody = HttpUtils.getInstance().toJson(bean);
            HttpUtils.getInstance().requestWithLoading(isFirstLoad, this, url, postBody, MsgDetailBean.class, this, mAll);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(resultCode);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //广播注册
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        // Title bar setup follows super.onCreate, which must already have bound titleBack and
        // titleSettingsLl, or these calls throw NullPointerException.
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgDeatilActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消广播
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        messageId = intent.getStringExtra("message_id");
        messageType = intent.getIntExtra("message_type", 0);
        // The time is cleared so the previous message's time does not remain while the new one
        // loads. For type 502 it stays empty.
        mTime.setText("");
        initData();
    }

    //消息详情数据获取成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MsgDetailBean msgDetailBean) {
        mTime.setText(msgDetailBean.getXxsj());
        mContent.setText(msgDetailBean.getXxnr());
        // Tells the caller, through onBackPressed, that the message has been read.
        resultCode = 101;
        isFirstLoad = false;
    }
}
