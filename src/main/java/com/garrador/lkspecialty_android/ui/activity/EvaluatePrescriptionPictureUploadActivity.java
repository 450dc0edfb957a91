/*
 * Lets the user pick prescription photos into a grid, uploads each one on its own background
 * thread, and passes the returned image ids to EvaluateAssessmentPictureUploadActivity. After
 * initViews and after every updateImages call, the grid's list imagePaths ends with the "000000"
 * placeholder, and onItemClick treats that item as the add-photo tile. Results from the picker
 * (request 1000) or previewer (1001) go through updateImages, which rebuilds the grid, and then
 * uploadImages, which collects one ImgBean per finished upload under a lock. The next button
 * forwards that list as JSON only when nothing is selected or every selected photo has a result.
 * The "action_publishsuccess_pinggu" broadcast closes the screen.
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
 * 处方照片上传页面
 */
public class EvaluatePrescriptionPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String tag = EvaluatePrescriptionPictureUploadActivity.class.getSimpleName();
    @BindView(R.id.bt_next)
    Button mBtNext;

    private GridView gridView;
    private ImageGridAdapter adapter;
    /**
     * Snapshot of imagePaths without the placeholder, taken when a batch starts; its size is the
     * number of results the next button waits for.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Backing list of the grid, also handed to the picker and previewer; its last entry is the
     * placeholder.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String taskId = "";
    private String taskSourceDetail = "";
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private Unbinder unbinder;
    /**
     * Replaced by a fresh list at the start of each batch and filled by the worker threads in the
     * order they finish, not the order of selection.
     */
    private ArrayList<ImgBean> uploadedImages = new ArrayList<>();

    /**
     * Rebuilds the grid from paths with exactly one trailing placeholder, and changes the caller's
     * list as it does. Example: ["a","000000","b"] loses its first placeholder, giving ["a","b"],
     * then becomes ["a","b","000000"].
     */
    private void updateImages(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);
        // A new adapter is built over the refilled list and set on the grid again rather than
        // reusing the old one.
        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
        try {
            // Logs the paths as a JSON array; any failure here is printed and does not stop the
            // update.
            JSONArray obj = new JSONArray(imagePaths);
            LogUtils.logWithTagAndArgs(tag, obj.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * The receiver is registered here and unregistered in onDestroy, so any matching broadcast
     * closes this screen while it is alive.
     */
    protected void initViews() {
        filter = new IntentFilter("action_publishsuccess_pinggu");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, filter);
        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        // Seeds the grid with only the placeholder, so the first tap opens the picker.
        imagePaths.add("000000"); //占位
        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);

    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.show(this, "消息");
                break;
            case R.id.bt_next:
                Intent intent;
                Type type;
                // With no selection, the empty uploadedImages list is sent, which Gson writes as
                // "[]".
                if (selectedPaths.size() <= 0) {//没有上传图片 直接下一步
                    intent = new Intent(EvaluatePrescriptionPictureUploadActivity.this, EvaluateAssessmentPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + selectedPaths.size());
                    type = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String ListData = gson.toJson(uploadedImages, type);
                    intent.putExtra("list", ListData);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                } else {//上传图片大于0
                    // Waits silently until every upload of the batch has reported. Example: 3
                    // selected and 2 finished means 2 != 3, so the tap does nothing. A failed
                    // upload adds no entry, so the counts stay unequal until a new batch is
                    // uploaded.
                    if (uploadedImages.size() != selectedPaths.size()) return;
                    intent = new Intent(EvaluatePrescriptionPictureUploadActivity.this, EvaluateAssessmentPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + uploadedImages.size());
                    type = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String ListData = gson.toJson(uploadedImages, type);
                    intent.putExtra("list", ListData);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                }
                break;
        }
    }

    int currentIndex = 0;

    /**
     * Uploads every non-placeholder path in imagePaths again, one thread per path, and shows a
     * loading dialog that the threads dismiss.
     */
    public void uploadImages() {
        uploadedImages = new ArrayList<>();
        // Each thread adds to this captured list, not to the field. A later call replaces the
        // field, so results from an earlier batch land in the list it dropped.
        final ArrayList<ImgBean> images = uploadedImages;
        LoadingDialogUtils.showLoading(this);
        selectedPaths.clear();
        selectedPaths.addAll(imagePaths);
        // remove(Object) drops only the first match; updateImages leaves a single placeholder, so
        // one removal is enough.
        if (selectedPaths != null && selectedPaths.contains("000000")) {
            selectedPaths.remove("000000");
        }
        // Nothing to upload means no thread will dismiss the dialog, so it is closed here.
        if (selectedPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < selectedPaths.size(); i++) {
            currentIndex = i;
            final int index = i;
            final String path = selectedPaths.get(i);
            // Fixed per batch; the thread whose add makes the shared list this size closes the
            // dialog.
            final int total = selectedPaths.size();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    //*** 上传文件 ***//
                    String[] split = path.split(",");
                    // Runs on the worker thread; the query carries the login name stored through
                    // SpUtils and source=3.
                    String result = new FileUploader().uploadFile(EvaluatePrescriptionPictureUploadActivity.this,
                            "https://backend.example/ihealth/v1/upload/from/images?username="
                                    + SpUtils.getString(EvaluatePrescriptionPictureUploadActivity.this, "login_name")
                                    + "&source=3", split[0]);
                    LogUtils.logWithTagAndArgs(tag, result);
                    try {
                        // The reply must be a JSON object with a "fileids" array; only its first
                        // id is kept, tagged with task type "0".
                        JSONObject json = new JSONObject(result);
                        JSONArray arrays = json.getJSONArray("fileids");
                        ImgBean imgBean = new ImgBean();
                        imgBean.setImageid(arrays.get(0).toString());
                        imgBean.setTasktype("0");
                        // Threads finish in any order, so adding and checking the size happen
                        // under one lock on the shared list.
                        synchronized (images) {
                            images.add(imgBean);

                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e1) {
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(tag, e1.getMessage());
                        ThrowableExtension.printStackTrace(e1);
                    }
                }
            });
            thread.start();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001://浏览照片
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> list2 = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + list2.size());
                    updateImages(list2);
                    uploadImages();
                    break;
                case 1000://添加照片
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                    updateImages(list);
                    uploadImages();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picpingguchufang);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null)
            unregisterReceiver(receiver);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) parent.getItemAtPosition(position);
        int requestCode = 0;
        Intent intent = null;
        if ("000000".equals(item)) {
            requestCode = 1000;
            PhotoPickerIntent intent2 = new PhotoPickerIntent(this);
            intent = intent2;
            intent2.setSelectModel(SelectModel.MULTI);
            intent2.setShowCarema(true);
            intent2.setMaxTotal(1);
            intent2.setSelectedPaths(imagePaths);
        } else {
            requestCode = 1001;
            PhotoPreviewIntent intent2 = new PhotoPreviewIntent(this);
            intent = intent2;
            intent2.setCurrentItem(position);
            intent2.setPhotoPaths(imagePaths);
        }
        startActivityForResult(intent, requestCode);
    }
}
