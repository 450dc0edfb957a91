/*
 * Lets the user collect photos in two grids, uploads each picked file on its own thread and then
 * submits a task log that lists the resulting image ids. Each grid is backed by a path list that
 * ends in a "000000" entry, which the item-click handler treats as the add tile that opens the
 * photo picker; any other tile opens a preview. Picker and preview results come back through
 * onActivityResult, which rebuilds the matching grid and starts uploading that grid's paths. The
 * upload button merges the image lists passed in by the launching intent with the ids gathered by
 * both uploads and posts them, and a SuccessBean event received through EventBus finishes the
 * screen.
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

public class EvaluateCheckPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private GridView firstPhotoGrid;
    private GridView secondPhotoGrid;

    private ArrayList<String> pendingPaths = new ArrayList<>();
    /**
     * Paths shown in the first grid; after initViews or a refresh, the "000000" add entry sits at
     * the end.
     */
    private ArrayList<String> firstPaths = new ArrayList<>();
    private ArrayList<String> secondPaths = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Ids returned by the second grid's uploads, tagged with task type "3"; each
     * uploadSecondImages call replaces this list, and the upload button reads it.
     */
    private ArrayList<ImgBean> newUploadedImages;
    /**
     * Ids returned by the first grid's uploads, tagged with task type "2"; each uploadFirstImages
     * call replaces this list.
     */
    private List<ImgBean> firstUploadedImages;
    private String tag = EvaluateCheckPictureUploadActivity.class.getSimpleName();
    private ImageGridAdapter firstGridAdapter;
    private ImageGridAdapter secondGridAdapter;
    /**
     * Working copies of the grid path lists with the add entry removed; their size gives each
     * upload thread its expected total.
     */
    private ArrayList<String> firstUploadPaths = new ArrayList<>();
    private ArrayList<String> secondUploadPaths = new ArrayList<>();
    /**
     * Rebuilt from the four image sources on every upload-button click and sent as the "images"
     * parameter.
     */
    private ArrayList<ImgBean> imagesToSubmit = new ArrayList<>();
    /**
     * Filled from the "list1" and "list2" extras; Gson returns null for a null string, so a
     * missing extra leaves these null, which is why the submit code checks them.
     */
    private ArrayList<ImgBean> listOneImages = new ArrayList<>();
    private ArrayList<ImgBean> listTwoImages = new ArrayList<>();
    /**
     * Task id and source detail from the launching intent, forwarded only in submitTaskLog.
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
    @BindView(R.id.bt_upload)
    Button mBtUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds and before initViews looks up the grids
        // by id.
        setContentView(R.layout.activity_picpinggujianyan);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    protected void initViews() {
        if (getIntent() != null) {
            String oneListJson = getIntent().getStringExtra("list1");
            String twoListJson = getIntent().getStringExtra("list2");
            // The TypeToken keeps the ArrayList<ImgBean> element type for Gson, which erasure
            // would otherwise lose.
            Type type = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();
            listOneImages = new Gson().fromJson(oneListJson, type);
            listTwoImages = new Gson().fromJson(twoListJson, type);
        }

        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");

        firstPhotoGrid = (GridView) findViewById(R.id.gridView1);
        firstPhotoGrid.setOnItemClickListener(this);
        // Seeding the list with the add entry makes an empty grid show one tile that opens the
        // picker.
        firstPaths.add("000000");
        firstGridAdapter = new ImageGridAdapter(this, firstPaths);
        firstPhotoGrid.setAdapter(firstGridAdapter);

        secondPhotoGrid = (GridView) findViewById(R.id.gridView2);
        secondPhotoGrid.setOnItemClickListener(this);
        secondPaths.add("000000");
        secondGridAdapter = new ImageGridAdapter(this, secondPaths);
        secondPhotoGrid.setAdapter(secondGridAdapter);
    }

    /**
     * 处理返回的图片路径，再次刷新gridview
     *
     * @param paths
     */
    private void refreshFirstGrid(ArrayList<String> paths) {
        // Rebuilds firstPaths from the returned list and mutates that list in place.
        if (firstPaths != null && firstPaths.size() > 0) {
            firstPaths.clear();
        }
        // Removing and re-appending moves the add entry to the end, e.g. [a, 000000, b] becomes
        // [a, b, 000000].
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        firstPaths.addAll(paths);

        // Setting a new adapter makes the grid redraw from the rebuilt firstPaths.
        firstGridAdapter = new ImageGridAdapter(this, firstPaths);
        firstPhotoGrid.setAdapter(firstGridAdapter);
        try {
            // The JSON form of the paths is only logged.
            JSONArray jsonArray = new JSONArray(firstPaths);
            LogUtils.logWithTagAndArgs(tag, jsonArray.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * 处理返回的图片路径，再次刷新gridview
     *
     * @param paths
     */
    private void refreshSecondGrid(ArrayList<String> paths) {
        // Same rebuild as refreshFirstGrid, applied to secondPaths and the second grid.
        if (secondPaths != null && secondPaths.size() > 0) {
            secondPaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        secondPaths.addAll(paths);

        secondGridAdapter = new ImageGridAdapter(this, secondPaths);
        secondPhotoGrid.setAdapter(secondGridAdapter);
        try {
            JSONArray jsonArray = new JSONArray(secondPaths);
            LogUtils.logWithTagAndArgs(tag, jsonArray.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Uploads every path of the first grid in parallel, one thread per file, to the image endpoint
     * with the stored login name and source 3. The threads add ids concurrently, so they
     * synchronize on the shared list. The loading dialog closes when the count reaches the number
     * of files, e.g. with three paths, the third successful add closes it.
     */
    public void uploadFirstImages() {
        firstUploadedImages = new ArrayList<>();
        // The local reference keeps each thread adding to this call's list even if a later call
        // replaces the field.
        final List<ImgBean> images = firstUploadedImages;
        LoadingDialogUtils.showLoading(this);
        firstUploadPaths.clear();
        secondUploadPaths.clear();

        firstUploadPaths.addAll(firstPaths);
        //这里删除加号所在项目
        if (firstUploadPaths != null && firstUploadPaths.contains("000000")) {
            firstUploadPaths.remove("000000");
        }
        // With nothing to upload no thread starts, so the dialog is closed here.
        if (firstUploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }

        for (int i = 0; i < firstUploadPaths.size(); i++) {
            final int index = i;
            final String path = firstUploadPaths.get(i);
            final int total = firstUploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma is uploaded as the file path.
                    String filePath = path.split(",")[0];
                    FileUploader uploader = new FileUploader();
                    String publishString = uploader.uploadFile(EvaluateCheckPictureUploadActivity.this, "https://api.service.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(EvaluateCheckPictureUploadActivity.this, "login_name") + "&source=3", filePath);
                    LogUtils.logWithTagAndArgs(tag, publishString);
                    try {
                        // The first id in the response's "fileids" array becomes the image id.
                        JSONObject json = new JSONObject(publishString);
                        JSONArray jsonarray = json.getJSONArray("fileids");
                        ImgBean imgBean17th = new ImgBean();
                        imgBean17th.setImageid(jsonarray.get(0).toString());
                        imgBean17th.setTasktype("2");
                        synchronized (images) {
                            images.add(imgBean17th);

                            LogUtils.logWithArgs("1213执行到了");
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                                // The second-grid upload is chained only if secondUploadPaths
                                // holds entries when the last first-grid id arrives.
                                if (secondUploadPaths.size() > 0) {
                                    uploadSecondImages();
                                }
                            }
                        }

                    } catch (JSONException e1) {
                        // A response that is not the expected JSON closes the dialog and adds no
                        // id for that file.
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(tag, e1.getMessage());
                        ThrowableExtension.printStackTrace(e1);
                    }
                }
            }).start();
        }
    }

    /**
     * Same threaded per-file upload as uploadFirstImages but over secondPaths. It tags ids with
     * task type "3" and collects them in newUploadedImages.
     */
    public void uploadSecondImages() {
        newUploadedImages = new ArrayList<>();
        final ArrayList<ImgBean> images = newUploadedImages;

        LoadingDialogUtils.showLoading(this);
        secondUploadPaths.clear();

        secondUploadPaths.addAll(secondPaths);

        LogUtils.logWithTagAndArgs(tag, "mImageLists4" + secondUploadPaths.size());
        LogUtils.logWithTagAndArgs(tag, "imagePaths2" + secondPaths.size());
        //这里删除加号所在项目
        if (secondUploadPaths != null && secondUploadPaths.contains("000000")) {
            secondUploadPaths.remove("000000");
        }
        // With nothing to upload no thread starts, so the dialog is closed here.
        if (secondUploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }

        for (int i = 0; i < secondUploadPaths.size(); i++) {
            final int index = i;
            final String path = secondUploadPaths.get(i);
            final int total = secondUploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String filePath = path.split(",")[0];
                    FileUploader uploader = new FileUploader();
                    String publishString = uploader.uploadFile(EvaluateCheckPictureUploadActivity.this, "https://api.service.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(EvaluateCheckPictureUploadActivity.this, "login_name") + "&source=3", filePath);
                    LogUtils.logWithTagAndArgs(tag, publishString);
                    try {
                        JSONObject json = new JSONObject(publishString);
                        JSONArray jsonarray = json.getJSONArray("fileids");
                        ImgBean imgBean17th = new ImgBean();
                        imgBean17th.setImageid(jsonarray.get(0).toString());
                        imgBean17th.setTasktype("3");

                        LogUtils.logWithTagAndArgs("1213", "添加了一次数据");
                        // Synchronized because every file's thread appends to the same list.
                        synchronized (images) {
                            images.add(imgBean17th);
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
            }).start();
        }
    }

    /**
     * Builds the task log body from the intent's task fields, user values stored in SpUtils and
     * imagesToSubmit, then serializes it and posts it with the token. The only callback given here
     * handles failure by logging and showing a network error toast.
     */
    public void submitTaskLog() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("fulfilgh", SpUtils.getString(this, "gh"));
        params.put("fulfilorgid", SpUtils.getString(this, "deptcode"));
        // The upload button fills imagesToSubmit, so it must run before this call.
        params.put("images", imagesToSubmit);
        params.put("tasksourcedetail", taskSourceDetail);
        params.put("fulfilxm", SpUtils.getString(this, "login_name"));
        params.put("fulfillxfs", SpUtils.getString(this, "phone"));
        params.put("content", "");
        String param = HttpUtils.getInstance().toJson(params);
        LogUtils.logWithTagAndArgs(tag, param);
        LogUtils.logWithTagAndArgs(tag, imagesToSubmit.size() + "");
        HttpUtils.getInstance().postWithToken(this, "https://api.service.example/ihealth/v1/TaskLogger/addTaskLogger", param, SuccessBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.logWithTagAndArgs(tag, "获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }

        });
    }

    /**
     * Codes 1000 and 1001 come from the first grid's picker and preview, and 1002 and 1003 from
     * the second grid's. Pickers return paths under "select_result" and previews under
     * "preview_result". Each result rebuilds its grid and at once re-uploads every remaining path
     * of that grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理多选的返回值
        if (resultCode != RESULT_OK) return;

        ArrayList<String> list;

        switch (requestCode) {
            case 1000:
                // A result with no intent leaves the grid and the uploaded ids unchanged.
                if (data == null) {
                    return;
                }
                list = data.getStringArrayListExtra("select_result");
                LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                refreshFirstGrid(list);
                uploadFirstImages();
                break;
            case 1001:
                if (data == null) {
                    return;
                }
                list = data.getStringArrayListExtra("preview_result");
                LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + list.size());
                refreshFirstGrid(list);
                uploadFirstImages();
                break;
            case 1002:
                if (data == null) {
                    return;
                }
                list = data.getStringArrayListExtra("select_result");
                LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                refreshSecondGrid(list);
                uploadSecondImages();
                break;
            case 1003:
                if (data == null) {
                    return;
                }
                list = data.getStringArrayListExtra("preview_result");
                LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + list.size());
                refreshSecondGrid(list);
                uploadSecondImages();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate so events stop reaching a finished
        // activity; unbind releases the ButterKnife views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.gridView1:
                if ("000000".equals((String) parent.getItemAtPosition(position))) {
                    PhotoPickerIntent pickerIntent = new PhotoPickerIntent(this);
                    pickerIntent.setSelectModel(SelectModel.MULTI);
                    pickerIntent.setShowCarema(true);
                    pickerIntent.setMaxTotal(6);
                    pickerIntent.setSelectedPaths(firstPaths);
                    startActivityForResult(pickerIntent, 1000);
                } else {
                    PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(this);
                    previewIntent.setCurrentItem(position);
                    previewIntent.setPhotoPaths(firstPaths);
                    startActivityForResult(previewIntent, 1001);
                }
                break;
            case R.id.gridView2:
                if ("000000".equals((String) parent.getItemAtPosition(position))) {
                    PhotoPickerIntent pickerIntent = new PhotoPickerIntent(this);
                    pickerIntent.setSelectModel(SelectModel.MULTI);
                    pickerIntent.setShowCarema(true);
                    pickerIntent.setMaxTotal(6);
                    pickerIntent.setSelectedPaths(secondPaths);
                    startActivityForResult(pickerIntent, 1002);
                } else {
                    PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(this);
                    previewIntent.setCurrentItem(position);
                    previewIntent.setPhotoPaths(secondPaths);
                    startActivityForResult(previewIntent, 1003);
                }
                break;
            default:
                break;


        }
    }


    /**
     * Runs on the main thread for each posted SuccessBean: it shows the message, sends the
     * action_publishsuccess_pinggu broadcast and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean success) {
        LogUtils.logWithTagAndArgs(tag, "这是任务执行成功以后");
        showToast(success.getErrMsg());
        sendBroadcast(new Intent("action_publishsuccess_pinggu"));
        finish();
    }

    /**
     * Upload merges the two intent lists, then the first-grid ids, then the second-grid ids; if
     * none exist it shows a toast and does not submit. The previous button finishes the screen,
     * and back goes through onBackPressed.
     */
    @OnClick({R.id.bt_pre, R.id.bt_upload,R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_upload:
                // Clearing first keeps repeated clicks from sending the same images twice.
                imagesToSubmit.clear();
                if (listOneImages != null && listOneImages.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", listOneImages.size() + "第一");
                    imagesToSubmit.addAll(listOneImages);
                }
                if (listTwoImages != null && listTwoImages.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", listTwoImages.size() + "第二");
                    imagesToSubmit.addAll(listTwoImages);
                }
                if (firstUploadedImages != null && firstUploadedImages.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", firstUploadedImages.size() + "第三");
                    imagesToSubmit.addAll(firstUploadedImages);
                }
                if (newUploadedImages != null && newUploadedImages.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", newUploadedImages.size() + "第四");
                    imagesToSubmit.addAll(newUploadedImages);
                }
                LogUtils.logWithTagAndArgs("1213", imagesToSubmit.size() + "");
                if (imagesToSubmit.size() <= 0) {
                    showToast("请至少选择一张图片");
                    return;
                }
                submitTaskLog();
                break;
            case R.id.bt_pre:
                finish();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showToast(this, "消息");
                break;
        }
    }
}
