/*
 * Shows one task's three picture-upload categories, with a count of uploaded images and an
 * uploaded or not-uploaded label for each. onCreate registers with EventBus, binds the views and
 * then runs init. init reads the task extras, sets the title and posts a query. The parsed result
 * reaches onSuccess as an ImgTypeBean event on the main thread; the post call itself only takes a
 * failure listener. Tapping a row opens that category's upload screen. An
 * "action_publishsuccess_pinggu" broadcast closes this screen, and onDestroy undoes the EventBus,
 * receiver and view bindings.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ImgTypeBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PingguTypeActivity extends BaseActivity {
    /**
     * Finishes the activity on any matching broadcast; it is registered in init and unregistered
     * in onDestroy.
     */
    private BroadcastReceiver receiver;
    private IntentFilter filter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_item1)
    RelativeLayout mRlItme1;
    @BindView(R.id.tv_photonum1)
    TextView mTvPhotoNum1;
    @BindView(R.id.tv_isUpload1)
    TextView mTvIsUpload1;
    @BindView(R.id.rl_item2)
    RelativeLayout mRlItme2;
    @BindView(R.id.tv_photonum2)
    TextView mTvPhotoNum2;
    @BindView(R.id.tv_isUpload2)
    TextView mTvIsUpload2;
    @BindView(R.id.rl_item3)
    RelativeLayout mRlItme3;
    @BindView(R.id.tv_photonum3)
    TextView mTvPhotoNum3;
    @BindView(R.id.tv_isUpload3)
    TextView mTvIsUpload3;
    private Unbinder unbinder;
    /**
     * These three start as "", but getStringExtra returns null for a missing extra, so after init
     * each may be null.
     */
    private String tasksourcedetail = "";
    private String tasksourcetwodetail = "";
    private String taskid = "";

    /**
     * Must run after ButterKnife.bind, because it writes to mTvTitle.
     */
    protected void init() {
        filter = new IntentFilter("action_publishsuccess_pinggu");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // Registered against this activity's context, so it must be unregistered in onDestroy to
        // avoid leaking the receiver.
        registerReceiver(receiver, filter);
        tasksourcedetail = getIntent().getStringExtra("tasksourcedetail");
        tasksourcetwodetail = getIntent().getStringExtra("tasksourcetwodetail");
        taskid = getIntent().getStringExtra("taskid");
        LogUtils.logWithTagAndArgs("PingguTypeActivity", tasksourcedetail + ".." + tasksourcetwodetail);
        String name = getIntent().getStringExtra("name");
        mTvTitle.setText(name);
        queryTaskInfo();
    }

    /**
     * Sends both source details as one JSON object with keys "tasksourcedetail" and
     * "tasksourcetwodetail". taskid is not part of the query. Only the failure path is handled
     * here; counts are filled in later by onSuccess.
     */
    public void queryTaskInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tasksourcedetail", tasksourcedetail);
        params.put("tasksourcetwodetail", tasksourcetwodetail);
        String json = HttpUtils.getInstance().toJson(params);
        LogUtils.logWithTagAndArgs("PingguTypeActivity", "json---" + json);
        HttpUtils.getInstance().postWithToken(this, "https://api.server.example/ihealth/v1/taskInfo/queryTask",
                json, ImgTypeBean.class,
                new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // On failure it logs, then shows a toast asking the user to check the
                        // network settings.
                        LogUtils.logWithTagAndArgs("PingguTypeActivity", "获取数据失败");
                        ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.rl_item1, R.id.rl_item2, R.id.rl_item3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                // The message area only shows a short toast and opens nothing.
                ToastUtils2.showMessage(this, "消息");
                break;
            // Rows 1 to 3 each open a different upload screen with the same two extras, taskid and
            // tasksourcedetail; tasksourcetwodetail is not forwarded.
            case R.id.rl_item1:
                Intent intent_1 = new Intent();
                intent_1.setClass(this, EvaluatePrescriptionPictureUploadActivity.class);
                intent_1.putExtra("taskid", taskid);
                intent_1.putExtra("tasksourcedetail", tasksourcedetail);
                startActivity(intent_1);
                break;
            case R.id.rl_item2:
                Intent intent_2 = new Intent();
                intent_2.setClass(this, EvaluateAssessmentPictureUploadActivity.class);
                intent_2.putExtra("taskid", taskid);
                intent_2.putExtra("tasksourcedetail", tasksourcedetail);
                startActivity(intent_2);
                break;
            case R.id.rl_item3:
                Intent intent_3 = new Intent();
                intent_3.setClass(this, EvaluateCheckPictureUploadActivity.class);
                intent_3.putExtra("taskid", taskid);
                intent_3.putExtra("tasksourcedetail", tasksourcedetail);
                startActivity(intent_3);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinggutype);
        // Registering before init means the ImgTypeBean subscriber is already in place when
        // queryTaskInfo sends the request.
        EventBus.getDefault().register(this);
        // Binding must come before init, which uses mTvTitle.
        unbinder = ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before unbind means no onSuccess can run after the view fields are nulled.
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // After this the bound view fields are null, so any late access to them would throw.
        unbinder.unbind();
    }

    /**
     * Counts images by tasktype: "0" goes to row 1, "1" to row 2, and both "2" and "3" go to row
     * 3. For example, types ["0","2","3","1","3"] give 1, 1 and 3, and all three rows read
     * uploaded. Other values are ignored. An empty list skips the whole block, so the rows keep
     * the layout's text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ImgTypeBean imgTypeBean) {
        if (imgTypeBean.getImages().size() > 0) {
            int type1 = 0;
            int type2 = 0;
            int type3 = 0;
            for (int i = 0; i < imgTypeBean.getImages().size(); i++) {
                if ("0".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    type1++;
                }
                if ("1".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    type2++;
                }
                if ("2".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    type3++;
                }
                if ("3".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    type3++;
                }
            }
            // Each label reads uploaded when its count is above zero and not uploaded otherwise.
            mTvPhotoNum1.setText(type1 + "");
            if (type1 > 0) {
                mTvIsUpload1.setText("已上传");
            } else {
                mTvIsUpload1.setText("未上传");
            }
            mTvPhotoNum2.setText(type2 + "");
            if (type2 > 0) {
                mTvIsUpload2.setText("已上传");
            } else {
                mTvIsUpload2.setText("未上传");
            }
            mTvPhotoNum3.setText(type3 + "");
            if (type3 > 0) {
                mTvIsUpload3.setText("已上传");
            } else {
                mTvIsUpload3.setText("未上传");
            }
        }
    }
}
