/*
 * For one screening task, shows three upload categories, each with a count of images already on
 * the server and an uploaded or not-uploaded label. It is started from the task list screen with
 * tasksourcedetail, tasksourcetwodetail, taskid and name extras. loadPhotoTypes posts the two
 * source identifiers. The reply is expected as an ImgTypeBean event, which onSuccess tallies on
 * the main thread. Each category row opens its own upload screen with taskid and tasksourcedetail.
 * The publish-success broadcast that makes the list screen reload makes this screen finish.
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
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ShaichaTypeActivity extends BaseActivity  {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.rl_item1)
    RelativeLayout mRlItme1;
    @BindView(R.id.tv_isUpload1)
    TextView mTvIsUpload1;
    @BindView(R.id.tv_photonum1)
    TextView mTvPhotoNum1;
    @BindView(R.id.rl_item2)
    RelativeLayout mRlItme2;
    @BindView(R.id.tv_isUpload2)
    TextView mTvIsUpload2;
    @BindView(R.id.tv_photonum2)
    TextView mTvPhotoNum2;
    @BindView(R.id.rl_item3)
    RelativeLayout mRlItme3;
    @BindView(R.id.tv_isUpload3)
    TextView mTvIsUpload3;
    @BindView(R.id.tv_photonum3)
    TextView mTvPhotoNum3;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private Unbinder unbinder;

    private String taskSourceDetail = "";
    private String taskSourceTwoDetail = "";
    private String taskId = "";
    private String taskName = "";


    /**
     * Runs from onCreate after views are bound, because it sets the title text view.
     */
    protected void initData() {
        filter = new IntentFilter("action_publishsuccess_shaicha");
        // Closing this screen when a publish succeeds returns the user to the list screen, which
        // reloads on the same broadcast.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, filter);
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        taskSourceTwoDetail = getIntent().getStringExtra("tasksourcetwodetail");
        // taskid is not part of the request; it is only forwarded to the upload screens.
        taskId = getIntent().getStringExtra("taskid");
        taskName = getIntent().getStringExtra("name");
        mTvTitle.setText(taskName);
        loadPhotoTypes();
    }

    /**
     * 获取筛查图片数量的接口
     */
    public void loadPhotoTypes() {
        String url = "https://api.service.example/ihealth/v1/taskInfo/queryTask";
        //参数集合
        HashMap map = new HashMap<>();
        // The image counts are looked up by the two source identifiers, not by taskid.
        map.put("tasksourcedetail", taskSourceDetail);
        map.put("tasksourcetwodetail", taskSourceTwoDetail);
        final String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("ShaichaTypeActivity","json---"+json);
        // On failure the counts and labels stay as the layout defines them, and only a log line
        // and a toast result.
        HttpUtils.getInstance().postWithToken(this, url, json, ImgTypeBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.logWithTagAndArgs("ShaichaTypeActivity","获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }



    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.rl_item1, R.id.rl_item2, R.id.rl_item3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // The message row is bound for clicks but deliberately does nothing here.
            case R.id.rl_xiaoxi:
                break;
            case R.id.rl_item1:
                // mIntent is declared in the first case, but all cases of a switch share one
                // scope, so the later cases reuse the variable. Each case assigns it before use.
                Intent mIntent = new Intent();
                mIntent.setClass(ShaichaTypeActivity.this,ScreeningPrescriptionPictureUploadActivity.class);
                mIntent.putExtra("taskid",taskId);
                mIntent.putExtra("tasksourcedetail",taskSourceDetail);
                startActivity(mIntent);
                break;
            case R.id.rl_item2:
                mIntent = new Intent();
                mIntent.setClass(ShaichaTypeActivity.this,ScreenPictureUploadActivity.class);
                mIntent.putExtra("taskid",taskId);
                mIntent.putExtra("tasksourcedetail",taskSourceDetail);
                startActivity(mIntent);
                break;
            case R.id.rl_item3:
                mIntent = new Intent();
                mIntent.setClass(ShaichaTypeActivity.this,ScreeningTestPictureUploadActivity.class);
                mIntent.putExtra("taskid",taskId);
                mIntent.putExtra("tasksourcedetail",taskSourceDetail);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shaichatype);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    /**
     * 按图片类型统计数量并刷新显示,类型 "2" 和 "3" 都计入第三项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ImgTypeBean response) {
        // With an empty image list nothing is updated, so every row keeps its layout default text.
        if (response.getImages().size() > 0) {
            int img1 = 0;
            int img2 = 0;
            int img3 = 0;
            // Example: tasktypes "0","2","3","1","3" give img1=1, img2=1, img3=3. Any other value,
            // including null, is counted nowhere. Calling equals on the literal keeps a null
            // tasktype from throwing.
            for (int i = 0; i < response.getImages().size(); i++) {
                if ("0".equals(response.getImages().get(i).getTasktype())) {
                    img1++;
                }
                if ("1".equals(response.getImages().get(i).getTasktype())) {
                    img2++;
                }
                if ("2".equals(response.getImages().get(i).getTasktype())) {
                    img3++;
                }
                if ("3".equals(response.getImages().get(i).getTasktype())) {
                    img3++;
                }
            }
            // Each row follows the same rule: the count is shown as text, and the label reads 已上传
            // when the count is above zero and 未上传 otherwise.
            mTvPhotoNum1.setText(img1+"");
            if (img1>0){
                mTvIsUpload1.setText("已上传");
            }else {
                mTvIsUpload1.setText("未上传");
            }

            mTvPhotoNum2.setText(img2+"");
            if (img2>0){
                mTvIsUpload2.setText("已上传");
            }else {
                mTvIsUpload2.setText("未上传");
            }

            // This third count combines types "2" and "3". In the example above it shows 3 and the
            // label reads 已上传.
            mTvPhotoNum3.setText(img3+"");
            if (img3>0){
                mTvIsUpload3.setText("已上传");
            }else {
                mTvIsUpload3.setText("未上传");
            }

        }


    }
}
