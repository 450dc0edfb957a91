/*
 * Lets the user pick photos into a grid, uploads each picked photo on its own background thread,
 * and forwards the returned image ids as JSON to ScreenPictureUploadActivity. gridPaths backs the
 * grid and ends with the marker entry "000000", whose tile opens the photo picker, while other
 * tiles open a preview. Picker and preview results come back through onActivityResult, which
 * rebuilds the grid and at once starts a new upload round. uploadedImages and uploadRound are
 * shared between worker threads and the UI thread, and uploadImages touches them only under a lock
 * on uploadedImages. The next button moves on only when the id count matches the photo count, or
 * when no photo is picked.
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.adapter.ImageGridAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ImgBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the grid's item click listener in initViews, so onItemClick gets taps on
 * both photo tiles and the marker tile.
 */
public class ScreeningPrescriptionPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.bt_next)
    Button mBtNext;
    private String logTag = ScreeningPrescriptionPictureUploadActivity.class.getSimpleName();
    private GridView gridView;
    private ImageGridAdapter adapter;
    /**
     * Copy of gridPaths without the marker, taken at the start of each upload round; bt_next
     * compares its size with uploadedImages.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Grid contents: the selected paths followed by the marker entry; also handed to the picker
     * and the preview as the current selection.
     */
    private ArrayList<String> gridPaths = new ArrayList<>();
    /**
     * Read from the launching intent's extras in initViews and passed on unchanged to the next
     * screen.
     */
    private String taskId = "";
    private String taskSourceDetail = "";
    private Unbinder unbinder;
    private BroadcastReceiver uploadReceiver;
    private IntentFilter intentFilter;
    /**
     * Ids returned by finished uploads of the current round; worker threads append to it, so
     * uploadImages reads and writes it only while holding its lock.
     */
    private ArrayList<ImgBean> uploadedImages = new ArrayList<>();
    int currentIndex = 0;
    /**
     * Incremented at the start of each round; a worker whose captured round no longer matches
     * drops its result, so a late reply from an earlier selection is not counted in the new one.
     */
    private int uploadRound = 0;

    /**
     * 更新图片list
     * @param imgList
     */
    private void updateImageList(ArrayList<String> imgList) {
        if (gridPaths !=null && gridPaths.size()>0){
            gridPaths.clear();
        }
        // Taking the marker out and appending it again puts it last, after the selected paths,
        // e.g. [a, 000000, b] becomes [a, b, 000000]; the caller's list is changed in place.
        if (imgList.contains("000000")){
            imgList.remove("000000");
        }
        imgList.add("000000");
        gridPaths.addAll(imgList);
        // A new adapter is built over gridPaths on each update instead of notifying the old one.
        adapter = new ImageGridAdapter(this, gridPaths);
        gridView.setAdapter(adapter);
        // The JSON array is built only for logging; a failure here just prints the stack trace.
        try{
            JSONArray array = new JSONArray(gridPaths);
            LogUtils.logWithTagAndArgs(logTag,array.toString());
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }
    }

    protected void initViews() {
        // Any broadcast with this action closes the screen; the receiver is unregistered again in
        // onDestroy.
        intentFilter = new IntentFilter("action_publishsuccess_shaicha");
        uploadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               finish();
            }
        };
        registerReceiver(uploadReceiver,intentFilter);
        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        gridView = findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        // A fresh screen starts with only the marker tile, the entry that opens the picker.
        gridPaths.add("000000");
        adapter = new ImageGridAdapter(this, gridPaths);
        gridView.setAdapter(adapter);
    }

    /**
     * Starts a new upload round for every path now in the grid and returns at once while uploads
     * run on separate threads; the loading dialog closes when the id count reaches the photo count
     * or when a reply fails to parse.
     */
    public void uploadImages() {
        final int round;
        // Clearing the list and bumping the round together under the lock means no worker from the
        // previous round can add into the fresh list.
        synchronized (uploadedImages) {
            uploadedImages.clear();
            round = ++uploadRound;
        }
        LoadingDialogUtils.showLoading(this);
        imagePaths.clear();
        imagePaths.addAll(gridPaths);
        if (imagePaths != null && imagePaths.contains("000000")){
            imagePaths.remove("000000");
        }
        // With only the marker in the grid there is nothing to send, so the dialog is closed and
        // no thread is started.
        if (imagePaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
            return;
        }
        // Fixed before the threads start; each worker compares the shared count against this
        // value.
        final int total = imagePaths.size();
        for (int i = 0; i < imagePaths.size(); i++) {
            LogUtils.logWithTagAndArgs(logTag,""+imagePaths.get(i).toString());
        }
        LogUtils.logWithTagAndArgs(logTag,"要上传给服务器的list的大小--"+imagePaths.size());
        for (int i = 0; i < imagePaths.size(); i++) {
            LogUtils.logWithTagAndArgs(logTag,    imagePaths.get(i));
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            currentIndex = i;
            final String path = imagePaths.get(i);
            // One thread per photo with no ordering between them, so uploadedImages follows the
            // order in which replies arrive, not the grid order.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma is sent as the file path; a path
                    // without a comma is sent whole.
                    String[] strings = path.split(",");
                    FileUploader uploader = new FileUploader();
                    // The user name stored in preferences under login_name goes into the query
                    // string; the response body is parsed as JSON below.
                    String body = uploader.uploadFile(ScreeningPrescriptionPictureUploadActivity.this, "https://api.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(ScreeningPrescriptionPictureUploadActivity.this, "login_name") + "&source=3", strings[0]);
                    LogUtils.logWithTagAndArgs(logTag, body);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // Only the first id in fileids is kept, so each photo adds at most one
                        // ImgBean.
                        JSONArray fileids = jsonObject.getJSONArray("fileids");//返回的图片id
                        ImgBean bean = new ImgBean();
                        bean.setImageid(fileids.get(0).toString());//图片id
                        bean.setTasktype("0");//筛查任务类型
                        synchronized (uploadedImages) {
                            if (round != uploadRound) {
                                return;
                            }
                            uploadedImages.add(bean);     //上传成功的图片列表
                            LogUtils.logWithTagAndArgs(logTag,""+uploadedImages.size());
                            for (int j = 0; j < uploadedImages.size(); j++) {
                                LogUtils.logWithTagAndArgs(logTag,"list_update----"+uploadedImages.get(j));
                            }
                            // Only the worker that brings the count up to total closes the dialog,
                            // e.g. with 3 photos the third successful reply dismisses it.
                            if (uploadedImages.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure closes the dialog without adding an id, so the count
                        // stays below total and bt_next will not move on for this round.
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(logTag, e.getMessage());
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, cancellation included, leave the grid and the uploads as
        // they were.
        if (resultCode == RESULT_OK) {
            ArrayList<String> list;
            switch (requestCode) {
                // Request code 1000 is the one onItemClick uses for the picker; 1001 below is the
                // preview.
                case 1000:
                    if (data == null) return;
                    list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(logTag,  "list: list = [" + list.size());
                    // Each returned selection replaces the grid and uploads all of its photos
                    // again, including ones already sent in an earlier round.
                    updateImageList(list);
		    uploadImages();
                    break;
                case 1001:
                    if (data == null) return;
                    list = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(logTag,  "ListExtra: ListExtra = [" + list.size());
                    updateImageList(list);
		    uploadImages();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picshaichachufang);
        // Views must be bound before initViews runs; the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (uploadReceiver != null){
            unregisterReceiver(uploadReceiver);
        }
        // Clears the bound view fields and their click listeners through the generated binding.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.show(this, "消息");
                break;
            case R.id.bt_next:
                // Moves on only when every photo of the current round has an id, e.g. 2 photos and
                // 2 ids; with 2 photos and 1 id the tap does nothing.
                if (imagePaths.size() > 0&& uploadedImages.size() == imagePaths.size()) {
                    Intent intent = new Intent(this, ScreenPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(logTag,"来自处方照片上传的————"+uploadedImages.size());
                    // The TypeToken gives Gson the generic list type, so the list is written as a
                    // JSON array of ImgBean objects.
                    Type listType = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String json = gson.toJson(uploadedImages, listType);
                    intent.putExtra("list", json);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                }else if(imagePaths.size() <= 0) {
                    Intent intent = new Intent(this, ScreenPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(logTag,"来自处方照片上传的————"+imagePaths.size());
                    Type listType = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String json = gson.toJson(uploadedImages, listType);
                    intent.putExtra("list", json);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        int REQUEST_CODE;
        String value = (String) parent.getItemAtPosition(position);
        // The marker tile opens the picker and any other tile opens the preview at its position.
        if ("000000".equals(value)) {
            intent = new PhotoPickerIntent(this);
            PhotoPickerIntent photoPickerIntent = (PhotoPickerIntent) intent;
            photoPickerIntent.setSelectModel(SelectModel.MULTI); // 设置为多选模式
            photoPickerIntent.setShowCarema(true);
            // The picker is given a maximum total of 1 and gridPaths as its current selection.
            photoPickerIntent.setMaxTotal(1);
            photoPickerIntent.setSelectedPaths(gridPaths);
            REQUEST_CODE = 1000;
        } else {
            intent = new PhotoPreviewIntent(ScreeningPrescriptionPictureUploadActivity.this);
            PhotoPreviewIntent photoPreviewIntent = (PhotoPreviewIntent) intent;
            // Grid positions match gridPaths indices, because the adapter is built over that same
            // list.
            photoPreviewIntent.setCurrentItem(position); // 当前预览照片的位置
            LogUtils.logWithTagAndArgs(logTag,  "imagePaths---" + gridPaths.size());
            LogUtils.logWithTagAndArgs(logTag,  "mImageLists1---" + imagePaths.size());
            photoPreviewIntent.setPhotoPaths(gridPaths);
            REQUEST_CODE = 1001;
        }
        // The request code decides which branch of onActivityResult handles the returned list.
        startActivityForResult(intent, REQUEST_CODE);
    }
}
