/*
 * Lets the user pick up to six photos, shows them in a grid that ends with an add cell, and
 * uploads every chosen picture on its own thread, collecting each returned file id as an ImgBean.
 * initData reads the incoming ImgBean list and task ids from the intent and seeds the grid with
 * the add cell only. Tapping the add cell opens the picker (request 1000), and tapping a photo
 * opens a preview (request 1001). Both results pass through setPictureList and then uploadImages.
 * The next button sends the uploaded and the incoming lists as JSON, with the task ids, to
 * MinuteTestUploadPicturesActivity. A broadcast with action "action_publishsuccess_fenzhen" closes
 * the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TheMinuteOrderUploadPicturesActivity extends BaseActivity implements AdapterView.OnItemClickListener {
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
    @BindView(R.id.bt_next)
    Button mBtNext;

    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver finishReceiver;
    private Unbinder unbinder;
    private String tag = TheMinuteOrderUploadPicturesActivity.class.getSimpleName();
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private GridView gridView;
    private ImageGridAdapter adapter;

    /**
     * Copy of pathList without the add-cell entry, rebuilt on each uploadImages run. bt_next
     * compares its size with uploadedImages to know whether all uploads are done.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Backs the grid adapter and is handed to the picker and preview intents. After setPictureList
     * or initData, "000000" is its last entry.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Replaced with a new list at the start of every upload run. Worker threads append one bean
     * per successful upload.
     */
    private ArrayList<ImgBean> uploadedImages = new ArrayList<>();
    /**
     * Parsed from the "list" extra and passed on unchanged as "list1".
     */
    private ArrayList<ImgBean> initialImages = new ArrayList<>();

    private String taskId = "";
    private String taskSourceDetail = "";

    /**
     * Rebuilds pathList from paths with the marker moved to the end. For example,
     * ["a","000000","b"] becomes ["a","b","000000"]. This also changes the caller's list.
     */
    private void setPictureList(ArrayList<String> paths) {
        if (pathList != null && pathList.size() > 0) {
            pathList.clear();
        }
        // "000000" marks the add-picture cell, always kept last
        if (paths.contains("000000")) {
            // remove(Object) drops only the first "000000" found.
            paths.remove("000000");
        }
        paths.add("000000");
        pathList.addAll(paths);

        // A new adapter is built on every call, so the grid redraws from the new pathList.
        adapter = new ImageGridAdapter(this, pathList);
        gridView.setAdapter(adapter);

        // The JSON here is only for the log. A failure is printed and otherwise ignored.
        try {
            JSONArray jsonArray = new JSONArray(pathList);
            LogUtils.logWithTagAndArgs(tag, jsonArray.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    protected void initData() {
        intentFilter = new IntentFilter("action_publishsuccess_fenzhen");
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                TheMinuteOrderUploadPicturesActivity.this.finish();
            }
        };
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(finishReceiver, intentFilter);
        if (getIntent() != null) {

            String list = getIntent().getStringExtra("list");
            Gson gson = new Gson();

            Type type = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();
            // Gson returns null for a null string, so a missing "list" extra leaves initialImages
            // null, and it later serializes as JSON null.
            initialImages = gson.fromJson(list, type);
        }

        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        Log.e("tag", "taskid" + taskId + "...." + taskSourceDetail);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);

        // The grid starts with only the add cell, so the first tap always opens the picker.
        pathList.add("000000");

        adapter = new ImageGridAdapter(this, pathList);
        gridView.setAdapter(adapter);
    }

    /**
     * Starts one background upload per picture in pathList, with a loading dialog shown until
     * every upload has added its bean.
     */
    public void uploadImages() {
        uploadedImages = new ArrayList<>();
        // Each thread captures this run's list. A thread still running from an earlier call
        // therefore fills its own old list, not the new uploadedImages.
        final ArrayList<ImgBean> images = uploadedImages;
        LoadingDialogUtils.showLoading(this);
        uploadPaths.clear();
        uploadPaths.addAll(pathList);
        if (uploadPaths != null && uploadPaths.contains("000000")) {
            uploadPaths.remove("000000");
        }
        // With no pictures, no thread starts that could close the dialog, so it is closed here.
        if (uploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < uploadPaths.size(); i++) {
            final int position = i;
            final String picPath = uploadPaths.get(i);
            // Captured per thread for the completion check. With 3 paths, the third successful add
            // closes the dialog.
            final int total = uploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma is sent, so "/sdcard/a.jpg,x" uploads
                    // "/sdcard/a.jpg".
                    String[] split = picPath.split(",");
                    String path = split[0];
                    // 上传图片
                    FileUploader uploader = new FileUploader();

                    // The upload address carries the login name saved in preferences and source=3.
                    String URL = "https://api.server.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(TheMinuteOrderUploadPicturesActivity.this, "login_name") + "&source=3";
                    String todayUploadResult = uploader.uploadFile(TheMinuteOrderUploadPicturesActivity.this, URL, path);
                    LogUtils.logWithTagAndArgs(tag, todayUploadResult);

                    JSONObject jsonObject = null;
                    try {
                        // The response is expected to hold a "fileids" array, and only its first
                        // id is kept.
                        jsonObject = new JSONObject(todayUploadResult);
                        JSONArray fileids = jsonObject.getJSONArray("fileids");
                        String fileid = fileids.get(0).toString();
                        ImgBean bean = new ImgBean();
                        bean.setImageid(fileid);
                        bean.setTasktype("1");
                        // Threads add concurrently, so adding and checking the count share one
                        // lock. Beans end up in completion order, not in picture order.
                        synchronized (images) {
                            images.add(bean);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picker returns its paths under "select_result", and the preview returns them
            // under "preview_result".
            if (requestCode == 1000) {
                if (data == null) {
                    return;
                }
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                LogUtils.logWithTagAndArgs(tag, "list: list = [" + images.size());
                setPictureList(images);
                // Every picture in the new list is uploaded again, including ones from earlier
                // runs.
                uploadImages();
            } else if (requestCode == 1001) {
                if (data == null) {
                    return;
                }
                ArrayList<String> images = data.getStringArrayListExtra("preview_result");
                LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + images.size());
                setPictureList(images);
                uploadImages();
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_pre, R.id.bt_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showToast(this, "消息");
                break;
            case R.id.bt_pre:
                finish();
                break;
            case R.id.bt_next:
                // uploadPaths is empty before any upload run or when no picture is chosen. In that
                // case, whatever uploadedImages holds is forwarded at once.
                if (uploadPaths.size() <= 0) {
                    Intent intent = new Intent(this, MinuteTestUploadPicturesActivity.class);
                    LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + uploadPaths.size());
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    String list = gson.toJson(uploadedImages, type);
                    String list1 = gson.toJson(initialImages, type);
                    // "list2" carries the uploaded beans and "list1" the incoming ones.
                    intent.putExtra("list2", list);
                    intent.putExtra("list1", list1);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                    return;
                }
                // only go on once every picture has been uploaded
                if (uploadedImages.size() == uploadPaths.size()) {
                    Intent intent = new Intent(this, MinuteTestUploadPicturesActivity.class);
                    LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + uploadedImages.size());
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    String list = gson.toJson(uploadedImages, type);
                    String list1 = gson.toJson(initialImages, type);
                    intent.putExtra("list2", list);
                    intent.putExtra("list1", list1);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds and before initData looks up the grid.
        setContentView(R.layout.activity_picfenzhenyizhu);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        // Clears the bound fields and their click listeners. Calling it twice throws.
        unbinder.unbind();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String item = (String) parent.getItemAtPosition(position);
        // The add cell opens a multi-select picker with camera, capped at six, with the current
        // paths preselected. Any other cell opens the preview at the tapped position.
        if ("000000".equals(item)) {

            PhotoPickerIntent intent = new PhotoPickerIntent(TheMinuteOrderUploadPicturesActivity.this);
            intent.setSelectModel(SelectModel.MULTI); // 设置模式。
            intent.setShowCarema(true); // 设置是否可以拍照
            intent.setMaxTotal(6); // 最多选择照片数量
            intent.setSelectedPaths(pathList); // 已选中的照片地址
            startActivityForResult(intent, 1000);

        } else {
            PhotoPreviewIntent intent = new PhotoPreviewIntent(TheMinuteOrderUploadPicturesActivity.this);
            intent.setCurrentItem(position);
            intent.setPhotoPaths(pathList);
            startActivityForResult(intent, 1001);
        }
    }


}
