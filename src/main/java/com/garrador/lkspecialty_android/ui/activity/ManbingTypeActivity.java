/*
 * Shows a task's three image categories and how many images each already has, and opens the
 * matching upload screen when a row is tapped. onCreate inflates the layout, registers with the
 * default EventBus, binds views and then runs init, which reads the task extras and sends the
 * category query. The response type of that query, ImgTypeBean, is the type onSuccess subscribes
 * to; onSuccess fills the count and status text of each row. A broadcast with action
 * "action_publishsuccess" closes the screen, and onDestroy releases the bus, the receiver and the
 * view bindings.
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManbingTypeActivity extends BaseActivity {
    private Unbinder unbinder;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;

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
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.rl_item3)
    RelativeLayout mRlItme3;
    @BindView(R.id.tv_photonum3)
    TextView mTvPhotoNum3;
    @BindView(R.id.tv_isUpload3)
    TextView mTvIsUpload3;


    /**
     * Created and registered in init and unregistered in onDestroy, so the receiver lives only as
     * long as this activity.
     */
    private IntentFilter actionFilter;
    private BroadcastReceiver finishReceiver;

    /**
     * These start as empty strings, but init overwrites them with getStringExtra, which gives null
     * for any extra the launching intent did not set.
     */
    private String taskSourceDetail = "";
    private String taskSourceTwoDetail = "";
    private String taskId = "";
    private String taskName = "";


    /**
     * Runs from onCreate after ButterKnife.bind, because it writes to mTvTitle, which is null
     * until binding has run.
     */
    protected void init() {

        //注册发布成功广播
        actionFilter = new IntentFilter("action_publishsuccess");
        // Closes this screen whenever the publish-success broadcast arrives, for example after an
        // upload started from here finishes.
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        //注册广播
        registerReceiver(finishReceiver, actionFilter);

        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        taskSourceTwoDetail = getIntent().getStringExtra("tasksourcetwodetail");
        taskId = getIntent().getStringExtra("taskid");
        taskName = getIntent().getStringExtra("name");
        mTvTitle.setText(taskName);

        // The query uses the two source-detail values read just above, so it has to come after
        // them.
        queryTaskInfo();

    }

    /**
     * 查询任务图片分类列表
     */
    public void queryTaskInfo() {
        // The request body holds only the two source-detail values; taskId is not part of the
        // query.
        HashMap<String, Object> paramsTc = new HashMap<>();
        paramsTc.put("tasksourcedetail", taskSourceDetail);
        paramsTc.put("tasksourcetwodetail", taskSourceTwoDetail);
        String jsonTc = HttpUtils.getInstance().toJson(paramsTc);
        LogUtils.logWithTagAndArgs("ManbingTypeActivity", "json---" + jsonTc);
        // On failure the callback logs the error and shows a network-error toast; it makes no
        // retry and leaves the row texts as they were.
        HttpUtils.getInstance().postWithToken(this, "https://api.healthservice.example/ihealth/v1/taskInfo/queryTask", jsonTc, ImgTypeBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.logWithTagAndArgs("ManbingTypeActivity", "获取数据失败");

                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }


    /**
     * Each item row opens its own upload activity with the same taskid and tasksourcedetail
     * extras; tasksourcetwodetail is not passed on.
     */
    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.rl_item1, R.id.rl_item2, R.id.rl_item3})
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.rl_item1:
                intent = new Intent();
                intent.setClass(this, SlowDiseasePrescriptionPictureUploadActivity.class);
                intent.putExtra("taskid", taskId);
                intent.putExtra("tasksourcedetail", taskSourceDetail);
                startActivity(intent);
                break;
            case R.id.rl_item2:
                intent = new Intent();
                intent.setClass(this, SlowDiseaseDoctorAdvicePictureUploadActivity.class);
                intent.putExtra("taskid", taskId);
                intent.putExtra("tasksourcedetail", taskSourceDetail);
                startActivity(intent);
                break;
            case R.id.rl_item3:
                intent = new Intent();
                intent.setClass(this, SlowDiseaseDiagnosisPictureUploadActivity.class);
                intent.putExtra("taskid", taskId);
                intent.putExtra("tasksourcedetail", taskSourceDetail);
                startActivity(intent);
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
            // The message area is bound for clicks but does nothing when tapped.
            case R.id.rl_xiaoxi:
                break;
            default:
                break;
        }
    }

    /**
     * The bus is registered before init sends the query, so a reply posted as an ImgTypeBean event
     * finds this subscriber already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manbingtype);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * Unbinding comes last, after the bus and receiver are released, so no callback can reach the
     * nulled view fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }

        unbinder.unbind();
    }


    /**
     * Runs on the main thread because it sets TextView text; an empty image list leaves all three
     * rows unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ImgTypeBean imgTypeBean) {

        if (imgTypeBean.getImages().size() > 0) {
            int fNums = 0;
            int sNums = 0;
            int tNums = 0;
            for (int i = 0; i < imgTypeBean.getImages().size(); i++) {
                if ("0".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    fNums += 1;
                }
                if ("1".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    sNums += 1;
                }
                // Task types "2" and "3" both add to the third row's count; types other than "0"
                // to "3" are not counted.
                if ("2".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    tNums += 1;
                }
                if ("3".equals(imgTypeBean.getImages().get(i).getTasktype())) {
                    tNums += 1;
                }
            }

            // Example: types "0","2","3","3" give 1, 0 and 3, so row two shows "0" with 未上传 and
            // the other rows show 已上传.
            mTvPhotoNum1.setText(fNums + "");
            mTvIsUpload1.setText(fNums > 0 ? "已上传" : "未上传");

            mTvPhotoNum2.setText(sNums + "");
            mTvIsUpload2.setText(sNums > 0 ? "已上传" : "未上传");

            mTvPhotoNum3.setText(tNums + "");
            mTvIsUpload3.setText(tNums > 0 ? "已上传" : "未上传");

        }

    }
}
