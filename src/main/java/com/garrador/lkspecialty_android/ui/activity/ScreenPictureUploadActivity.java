/*
 * Shows a grid of picked photos followed by an add cell, uploads each picked photo and then hands
 * the returned image ids on to ScreeningTestPictureUploadActivity. Tapping the add cell opens a
 * multi-select picker and tapping a photo opens a preview. Both return through onActivityResult,
 * which rebuilds the grid with updateImageList and immediately calls uploadImages. uploadImages
 * copies the grid paths into uploadPaths and fills uploadedImages from background threads; the
 * next button moves on only when nothing was picked or both lists have the same size. Images
 * passed in through the "list" extra are kept separate and forwarded unchanged, and a broadcast
 * with action "action_publishsuccess_shaicha" closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

/**
 * 筛查图片拍摄上传界面
 */

public class ScreenPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private GridView gridView;
    private String tag = ScreenPictureUploadActivity.class.getSimpleName();
    private ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Grid adapter; a new instance is created and set each time the path list is rebuilt, rather
     * than notifying the old one of changes.
     */
    private ImageGridAdapter adapter;
    /**
     * Snapshot of imagePaths without the add-cell marker, taken at the start of the latest upload
     * round; its size is the count the next button waits for.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Paths backing the grid; after init and after every updateImageList call the string "000000"
     * is its last entry, which onItemClick treats as the add cell.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Registered in init and unregistered in onDestroy; any broadcast matching intentFilter
     * finishes the activity.
     */
    private BroadcastReceiver receiver;
    private IntentFilter intentFilter;

    /**
     * Ids returned by the latest upload round, filled from worker threads under a lock on the list
     * itself; a fresh list is created at the start of each round, so late results from an earlier
     * round land in the old list and are not counted.
     */
    private ArrayList<ImgBean> uploadedImages = new ArrayList<>();
    /**
     * Images decoded from the "list" extra, forwarded as "list1" when the next button moves on.
     */
    private ArrayList<ImgBean> existingImages = new ArrayList<>();
    private Unbinder unbinder;

    /**
     * taskId and taskSourceDetail are read from the launching intent and passed through unchanged
     * to the next screen.
     */
    private String taskId = "";
    private String taskSourceDetail = "";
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
     * Removes the first "000000" from list and appends one at the end, so [a, 000000, b] becomes
     * [a, b, 000000]; the caller's list is modified in place. imagePaths is cleared, refilled from
     * list, and a new adapter is set on the grid.
     */
    private void updateImageList(ArrayList<String> list) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }

        if (list.contains("000000")) {
            list.remove("000000");
        }
        list.add("000000");
        imagePaths.addAll(list);
        adapter = new ImageGridAdapter(ScreenPictureUploadActivity.this, imagePaths);
        gridView.setAdapter(adapter);
        // The JSON form is only logged; a failure here leaves the grid unaffected.
        try {
            JSONArray jsonArray = new JSONArray(imagePaths);
            LogUtils.logWithTagAndArgs(tag, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from onCreate after binding: it registers the close receiver, reads the existing
     * images, task id and source detail from the launching intent, and shows a grid that holds
     * only the add marker.
     */
    protected void init() {
        intentFilter = new IntentFilter("action_publishsuccess_shaicha");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, intentFilter);
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("list");
            Type listType = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();
            Gson gson = new Gson();
            // existingImages is replaced by whatever Gson produces from the "list" extra, and is
            // later re-serialised as "list1".
            existingImages = gson.fromJson(url, listType);
        }
        // 任务id
        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);

        // Starting with only the marker gives the grid a single cell, which opens the picker when
        // tapped.
        imagePaths.add("000000");
        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);

    }

    // 图片上传
    public void uploadImages() {

        // Each call uploads every current path again, one thread per path; capturing the new list
        // in images means threads from this round add only to this round's list.
        uploadedImages = new ArrayList<>();
        final ArrayList<ImgBean> images = uploadedImages;

        LoadingDialogUtils.showLoading(ScreenPictureUploadActivity.this);

        // After this step uploadPaths holds the grid paths without the add marker.
        uploadPaths.clear();
        uploadPaths.addAll(imagePaths);
        if (uploadPaths != null && uploadPaths.contains("000000")) {
            uploadPaths.remove("000000");
        }
        // With nothing to upload no thread starts, so the loading dialog is closed here; otherwise
        // the thread whose id brings the list up to total closes it.
        if (uploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < uploadPaths.size(); i++) {
            final int index = i;
            final String path = uploadPaths.get(i);
            // Every thread in a round sees the same total; with 3 paths, for example, the dialog
            // closes when the third id is added.
            final int total = uploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the part of the path before the first comma is sent as the file.
                    String[] split = path.split(",");
                    FileUploader fileUpload = new FileUploader();
                    // The stored login name and a fixed source value go into the upload query
                    // string.
                    String username = SpUtils.getString(ScreenPictureUploadActivity.this, "login_name");
                    String response = fileUpload.uploadFile(ScreenPictureUploadActivity.this, "https://api.clinic.example/ihealth/v1/upload/from/images?username=" + username + "&source=3", split[0]);

                    LogUtils.logWithTagAndArgs(tag, response);

                    try {
                        // The response is read as a JSON object whose "fileids" array holds the
                        // new id first; each uploaded image becomes an ImgBean with tasktype "1".
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray ids = jsonObject.getJSONArray("fileids");
                        ImgBean imgBean = new ImgBean();
                        imgBean.setImageid(ids.get(0).toString());
                        imgBean.setTasktype("1");
                        // Several threads add at once, hence the lock; entries land in completion
                        // order, not in the order of uploadPaths.
                        synchronized (images) {
                            images.add(imgBean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e) {
                        // A response without that shape closes the dialog and adds no entry, so
                        // uploadedImages stays shorter than uploadPaths for this round.
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(tag, e.getMessage());
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }


    /**
     * Only RESULT_OK replies are handled: 1000 is the picker and 1001 the preview, both started
     * from onItemClick. Each passes its returned path list to updateImageList and then starts a
     * new upload round.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            ArrayList<String> photos = null;
            switch (requestCode) {
                case 1000: // 调用相册返回
                    // A missing data intent leaves the grid and the uploads unchanged.
                    if (data == null) {
                        return;
                    }
                    photos = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag,"list: list = ["+photos.size());
                    updateImageList(photos);

                    // 上传图片
                    uploadImages();

                    break;
                case 1001: // 预览返回
                    if (data == null) {
                        return;
                    }
                    photos = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag,"ListExtra: ListExtra = ["+photos.size());
                    updateImageList(photos);

                    // 上传图片
                    uploadImages();

                    break;
                default:
                    break;

            }
        }
    }

    /**
     * The back icon and bt_pre both leave the screen, and the message area only shows a toast.
     */
    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_pre, R.id.bt_next})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回键
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                // 消息按钮
                ToastUtils2.showToast(this, "消息");
                break;
            case R.id.bt_pre:
                finish();
                break;
            case R.id.bt_next:
                Gson gson;
                String list1;
                Type listType;
                String json;
                // With no paths uploaded, the next screen receives an empty "list2". In both
                // branches this screen's ids go in "list2" and the incoming images in "list1",
                // with taskid and tasksourcedetail passed through.
                if (uploadPaths.size() <= 0) {
                    intent = new Intent(ScreenPictureUploadActivity.this,
                            ScreeningTestPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(tag,"来自处方照片上传的————"+uploadPaths.size());
                    listType = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    json = new Gson().toJson(uploadedImages, listType);
                    gson = new Gson();
                    list1 = gson.toJson(existingImages, listType);
                    intent.putExtra("list2", json);
                    intent.putExtra("list1", list1);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                } else if (uploadedImages.size() == uploadPaths.size()){
                    intent = new Intent(ScreenPictureUploadActivity.this,
                            ScreeningTestPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(tag,"来自处方照片上传的————"+uploadedImages.size());
                    listType = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    json = new Gson().toJson(uploadedImages, listType);
                    gson = new Gson();
                    list1 = gson.toJson(existingImages, listType);
                    intent.putExtra("list2", json);
                    intent.putExtra("list1", list1);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picshaichayizhu);
        // The Unbinder is kept so onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the receiver registered in init before the bindings from onCreate are cleared.
        if (receiver != null) unregisterReceiver(receiver);
        unbinder.unbind();
    }

    /**
     * Tapping the add marker opens the picker in multi-select mode with the camera shown, a limit
     * of 6 and the current paths preselected, marker included. Tapping a photo opens the preview
     * at that position, and both reply to onActivityResult under codes 1000 and 1001.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if ("000000".equals((String) parent.getItemAtPosition(position))) {
            intent = new PhotoPickerIntent(ScreenPictureUploadActivity.this);
            ((PhotoPickerIntent) intent).setSelectModel(SelectModel.MULTI);
            ((PhotoPickerIntent) intent).setShowCarema(true);
            ((PhotoPickerIntent) intent).setMaxTotal(6);
            ((PhotoPickerIntent) intent).setSelectedPaths(imagePaths);
            startActivityForResult(intent, 1000);
        } else {
            intent = new PhotoPreviewIntent(ScreenPictureUploadActivity.this);
            ((PhotoPreviewIntent) intent).setCurrentItem(position);
            ((PhotoPreviewIntent) intent).setPhotoPaths(imagePaths);
            startActivityForResult(intent, 1001);
        }
    }
}
