/*
 * Lets the user choose or preview photos in two grids, uploads each chosen photo, and submits a
 * task that carries the returned image ids. onCreate binds the views and reads earlier image lists
 * and task fields from the Intent. Tapping a grid item starts a picker or preview activity; its
 * result refreshes that grid and uploads the group on one thread per photo, filling uploadedFirst
 * or uploadedSecond. The upload button merges the Intent lists and the uploaded lists into
 * allImages and posts them in submitTask. A SuccessBean received through EventBus on the main
 * thread sends a broadcast and closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.ImageGridAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ImgBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlowDiseaseDiagnosisPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.bt_pre)
    Button mBtPre;
    @BindView(R.id.bt_upload)
    Button mBtUpload;
    private GridView gridViewOne;
    private GridView gridViewTwo;
    private ImageGridAdapter adapter1;
    private ImageGridAdapter adapter2;
    private Unbinder unbinder;
    private String tag = SlowDiseaseDiagnosisPictureUploadActivity.class.getSimpleName();
    private ArrayList<String> pathsCache = new ArrayList<>();
    /**
     * The paths of grid 1 with the "000000" placeholder removed; uploadGroup1 iterates over this
     * list.
     */
    private ArrayList<String> pendingPaths1 = new ArrayList<>();
    private ArrayList<String> pendingPaths2 = new ArrayList<>();
    /**
     * The items shown in gridView1. After initData or refreshGrid1 the list always ends with the
     * "000000" placeholder, which the grid shows as the add tile.
     */
    private ArrayList<String> paths1 = new ArrayList<>();
    private ArrayList<String> paths2 = new ArrayList<>();
    private ArrayList<String> paths3 = new ArrayList<>();
    /**
     * Rebuilt from scratch on every press of the upload button, then sent as the "images"
     * parameter.
     */
    private ArrayList<ImgBean> allImages = new ArrayList<>();
    /**
     * Parsed from the "list1" extra. It is null when that extra is absent, which is why onClick
     * checks it for null before use.
     */
    private ArrayList<ImgBean> selectedImages1 = new ArrayList<>();
    private ArrayList<ImgBean> selectedImages2 = new ArrayList<>();
    private String taskId = "";
    private String taskSourceDetail = "";
    /**
     * Image ids returned by the group 1 uploads, each tagged with tasktype "2". Every call to
     * uploadGroup1 replaces this with a new list.
     */
    private List<ImgBean> uploadedFirst;
    private ArrayList<ImgBean> uploadedSecond;
    private int currentIndex1 = 0;
    private int currentIndex2 = 0;

    /**
     * Changes the caller's list in place: removes one placeholder, appends a new one at the end,
     * and copies the result into paths1. Example: [a.jpg, 000000, b.jpg] becomes [a.jpg, b.jpg,
     * 000000]. A new adapter is created because the old adapter was built around the previous
     * contents.
     */
    private void refreshGrid1(ArrayList<String> list) {
        if (paths1 != null && paths1.size() > 0) {
            paths1.clear();
        }
        if (list.contains("000000")) {
            list.remove("000000");
        }
        //将+号添加到List中
        list.add("000000");
        paths1.addAll(list);

        //刷新数据
        adapter1 = new ImageGridAdapter(this, paths1);
        gridViewOne.setAdapter(adapter1);

        // Only logs the resulting paths; a failure while building the JSON is printed and
        // otherwise ignored.
        try {
            JSONArray arr = new JSONArray(paths1);
            LogUtils.logWithTagAndArgs(tag, arr.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }


    private void refreshGrid2(ArrayList<String> list) {
        if (paths2 != null && paths2.size() > 0) {
            paths2.clear();
        }
        if (list.contains("000000")) {
            list.remove("000000");
        }
        //将+号添加到List中
        list.add("000000");
        paths2.addAll(list);

        //刷新数据
        adapter2 = new ImageGridAdapter(this, paths2);
        gridViewTwo.setAdapter(adapter2);

        try {
            JSONArray arr2 = new JSONArray(paths2);
            LogUtils.logWithTagAndArgs(tag, arr2.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picjianyan);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    /**
     * The TypeToken lets Gson build a typed ArrayList<ImgBean> instead of raw maps. Either list
     * comes out null if its extra is missing.
     */
    protected void initData() {
        if (getIntent() != null) {
            String jsonimgs1 = getIntent().getStringExtra("list1");
            String jsonimgs2 = getIntent().getStringExtra("list2");

            Type type = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();

            selectedImages1 = new Gson().fromJson(jsonimgs1, type);
            selectedImages2 = new Gson().fromJson(jsonimgs2, type);

        }
        // Can be null if the extra is absent. submitTask sends the value as it stands.
        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        /**
         * GridViewOne
         */
        gridViewOne = (GridView) findViewById(R.id.gridView1);
        gridViewOne.setOnItemClickListener(this);
        // Adding the placeholder first means an empty grid still shows one tile that opens the
        // picker.
        paths1.add("000000");
        adapter1 = new ImageGridAdapter(this, paths1);
        gridViewOne.setAdapter(adapter1);
        /**
         * GridViewTwo
         */
        gridViewTwo = (GridView) findViewById(R.id.gridView2);
        gridViewTwo.setOnItemClickListener(this);
        paths2.add("000000");
        adapter2 = new ImageGridAdapter(this, paths2);
        gridViewTwo.setAdapter(adapter2);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * The grid is identified by its parent id. Request codes 1000 and 1001 are pick and preview
     * for grid 1, and 1002 and 1003 for grid 2; onActivityResult switches on the same codes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Intent intent;
        switch (parent.getId()) {
            case R.id.gridView1:
                if ("000000".equals(parent.getItemAtPosition(position))) {
                    PhotoPickerIntent jIntent = new PhotoPickerIntent(SlowDiseaseDiagnosisPictureUploadActivity.this);
                    intent = jIntent;
                    jIntent.setSelectModel(SelectModel.MULTI);
                    jIntent.setShowCarema(true);
                    // Multi-select with the camera allowed, capped at 6 photos. The current paths1
                    // are passed as preselected.
                    jIntent.setMaxTotal(6);
                    jIntent.setSelectedPaths(paths1);
                    startActivityForResult(intent, 1000);
                } else {//Trigger image preview事件
                    PhotoPreviewIntent internalIntent = new PhotoPreviewIntent(SlowDiseaseDiagnosisPictureUploadActivity.this);
                    intent = internalIntent;
                    // Because the placeholder sits last, a photo's grid position equals its index
                    // in paths1, so it can serve as the start page of the preview.
                    internalIntent.setCurrentItem(position);
                    internalIntent.setPhotoPaths(paths1);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.gridView2:
                if ("000000".equals(parent.getItemAtPosition(position))) {
                    PhotoPickerIntent jIntent = new PhotoPickerIntent(SlowDiseaseDiagnosisPictureUploadActivity.this);
                    intent = jIntent;
                    jIntent.setSelectModel(SelectModel.MULTI);
                    jIntent.setShowCarema(true);
                    jIntent.setMaxTotal(6);
                    jIntent.setSelectedPaths(paths2);
                    startActivityForResult(intent, 1002);
                } else {//Trigger image preview事件
                    PhotoPreviewIntent internalIntent = new PhotoPreviewIntent(SlowDiseaseDiagnosisPictureUploadActivity.this);
                    intent = internalIntent;
                    internalIntent.setCurrentItem(position);
                    internalIntent.setPhotoPaths(paths2);
                    startActivityForResult(intent, 1003);
                }
                break;

        }
    }

    //组1上传
    public void uploadGroup1() {
        uploadedFirst = new ArrayList<>();
        final List<ImgBean> images = uploadedFirst;
        LoadingDialogUtils.showLoading(this);
        pendingPaths1.clear();
        pendingPaths2.clear();
        pendingPaths1.addAll(paths1);
        if (pendingPaths1 != null && pendingPaths1.contains("000000")) {
            pendingPaths1.remove("000000");
        }
        // With nothing to upload, no thread would ever dismiss the loading dialog, so it is closed
        // here.
        if (pendingPaths1.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < pendingPaths1.size(); i++) {
            currentIndex1 = i;
            final int index = i;
            final String picPath = pendingPaths1.get(i);
            final int total = pendingPaths1.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String path1 = picPath;
                    // Only the text before the first comma is uploaded; for example, "a.jpg,x"
                    // sends "a.jpg".
                    String[] split = path1.split(",");

                    String path = split[0];
                    String url = "https://api.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(SlowDiseaseDiagnosisPictureUploadActivity.this, "login_name") + "&source=3";
                    FileUploader fileUploader = new FileUploader();
                    String response = fileUploader.uploadFile(SlowDiseaseDiagnosisPictureUploadActivity.this, url, path);
                    LogUtils.logWithTagAndArgs(tag, response);
                    try {
                        //解析字符串
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray fileids = jsonObject.getJSONArray("fileids");
                        ImgBean imgBean = new ImgBean();
                        // Only the first id in "fileids" is kept, giving one ImgBean per uploaded
                        // photo.
                        imgBean.setImageid(fileids.get(0).toString());
                        imgBean.setTasktype("2");
                        // Threads add to the list at the same time, so the add and the size check
                        // happen under one lock. The dialog closes when the count reaches total. A
                        // response that fails to parse adds nothing to the list.
                        synchronized (images) {
                            images.add(imgBean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                                // Moves on to group 2 only if pendingPaths2 has entries at that
                                // moment.
                                if (pendingPaths2.size() > 0) {
                                    uploadGroup2();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(tag, e.getMessage());
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }).start();

        }
    }

    //组2上传
    public void uploadGroup2() {
        LoadingDialogUtils.showLoading(this);
        uploadedSecond = new ArrayList<>();
        final ArrayList<ImgBean> images = uploadedSecond;
        pendingPaths2.clear();
        pendingPaths2.addAll(paths2);
        if (pendingPaths2 != null && pendingPaths2.contains("000000")) {
            pendingPaths2.remove("000000");
        }
        if (pendingPaths2.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < pendingPaths2.size(); i++) {
            currentIndex2 = i;
            final int index = i;
            final String picPath = pendingPaths2.get(i);
            final int total = pendingPaths2.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String path2 = picPath;
                    String[] split = path2.split(",");
                    String path = split[0];
                    String url = "https://api.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(SlowDiseaseDiagnosisPictureUploadActivity.this, "login_name") + "&source=3";
                    FileUploader fileUploader = new FileUploader();
                    String response = fileUploader.uploadFile(SlowDiseaseDiagnosisPictureUploadActivity.this, url, path);
                    LogUtils.logWithTagAndArgs(tag, response);
                    try {
                        //解析字符串
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray fileids = jsonObject.getJSONArray("fileids");
                        ImgBean imgBean = new ImgBean();
                        imgBean.setImageid(fileids.get(0).toString());
                        imgBean.setTasktype("3");
                        synchronized (images) {
                            images.add(imgBean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();

                            }
                        }
                    } catch (JSONException e) {
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(tag, e.getMessage());
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }).start();
        }
    }

    /**
     * 提交任务，提交图片id
     */
    public void submitTask() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("fulfilgh", SpUtils.getString(this, "gh"));
        params.put("fulfilorgid", SpUtils.getString(this, "deptcode"));
        params.put("images", allImages);
        //调用过来的具体接口
        params.put("tasksourcedetail", taskSourceDetail);
        //fulfilxm 执行人姓名 fulfillxfs执行人联系方式
        params.put("fulfilxm", SpUtils.getString(this, "login_name"));
        params.put("fulfillxfs", SpUtils.getString(this, "phone"));
        params.put("content", "");
        String jsonString = HttpUtils.getInstance().toJson(params);
        LogUtils.logWithTagAndArgs(tag, jsonString);
        LogUtils.logWithTagAndArgs(tag, allImages.size() + "");
        HttpUtils.getInstance().postWithToken(this, "https://api.example/ihealth/v1/TaskLogger/addTaskLogger",
                jsonString, SuccessBean.class, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        LogUtils.logWithTagAndArgs(tag, "获取数据失败");
                        ToastUtils.showToast((CharSequence) "网络连接异常,请检查您的网络设置!");
                    }
                });
    }

    /**
     * 选择成功
     * 数据回调
     */
    /**
     * 预览
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<String> list;
            switch (requestCode) {
                case 1000:
                    if (data == null) {
                        return;
                    }
                    list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                    refreshGrid1(list);
                    uploadGroup1();
                    break;

                case 1002:
                    if (data == null) {
                        return;
                    }
                    list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                    refreshGrid2(list);
                    uploadGroup2();
                    break;

                case 1001:
                    if (data == null) {
                        return;
                    }
                    list = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + list.size());
                    //重新刷新数据
                    refreshGrid1(list);
                    uploadGroup1();
                    break;

                case 1003:
                    if (data == null) {
                        return;
                    }
                    list = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + list.size());
                    //重新刷新数据
                    refreshGrid2(list);
                    uploadGroup2();
                    break;
            }
        }
    }

    /**
     * 上传成功
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean bean) {
        LogUtils.logWithTagAndArgs(tag, "这是任务执行成功以后");
        showToast(bean.getErrMsg());
        Intent intent = new Intent("action_publishsuccess");
        sendBroadcast(intent);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_pre, R.id.bt_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showMessage(this, "消息");
                break;
            case R.id.bt_pre:
                finish();
                break;
            case R.id.bt_upload:
                //同时上传
                allImages.clear();
                if (selectedImages1 != null && selectedImages1.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", selectedImages1.size() + "第一");
                    allImages.addAll(selectedImages1);
                }
                if (selectedImages2 != null && selectedImages2.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", selectedImages2.size() + "第二");
                    allImages.addAll(selectedImages2);
                }
                if (uploadedFirst != null && uploadedFirst.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", uploadedFirst.size() + "第三");
                    allImages.addAll(uploadedFirst);
                }
                if (uploadedSecond != null && uploadedSecond.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", uploadedSecond.size() + "第四");
                    allImages.addAll(uploadedSecond);
                }
                LogUtils.logWithTagAndArgs("1213", allImages.size() + "");
                // With no images at all, the user sees a toast and no request is sent.
                if (allImages.size() <= 0) {
                    showToast("请至少选择一张图片");
                } else {
                    //都选择完以后啊开始上传
                    submitTask();
                }
                break;
        }
    }
}
