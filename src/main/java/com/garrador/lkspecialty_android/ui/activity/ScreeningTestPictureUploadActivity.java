/*
 * Lets the user pick or preview photos in two grids, uploads each chosen photo on a background
 * thread, and then submits a task record that lists the uploaded image ids. Each grid is backed by
 * a path list whose last entry is "000000", and onItemClick treats that entry as the cell that
 * opens the multi-select picker, while other cells open a preview. onActivityResult rebuilds the
 * grid from the picker or preview result and then uploads the whole list again, filling
 * uploadedTopImages (task type "2") or uploadedBottomImages (task type "3"). The upload button
 * merges these lists with the two image lists passed in the launching intent and sends them
 * through submitTask. When a SuccessBean arrives on the EventBus, the screen closes.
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

/**
 * 图片上传界面
 *
 */

public class ScreeningTestPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private String tag = ScreeningTestPictureUploadActivity.class.getSimpleName();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    /**
     * Copy of topPaths without the "000000" entry. It is rebuilt at the start of each top upload
     * and read by the loop that starts the worker threads.
     */
    private ArrayList<String> topUploadPaths = new ArrayList<>();
    private ArrayList<String> bottomUploadPaths = new ArrayList<>();
    /**
     * Backing list of the first grid's adapter: the selected file paths followed by one "000000"
     * entry, which initView and updateTopGrid place last.
     */
    private ArrayList<String> topPaths = new ArrayList<>();
    /**
     * Backing list of the second grid's adapter, kept in the same shape as topPaths by initView
     * and updateBottomGrid.
     */
    private ArrayList<String> bottomPaths = new ArrayList<>();
    private ArrayList<String> extraPaths = new ArrayList<>();
    /**
     * Rebuilt on each upload click from four lists in a fixed order (intent list1, intent list2,
     * top uploads, bottom uploads) and sent as the "images" request parameter.
     */
    private ArrayList<ImgBean> selectedImages = new ArrayList<ImgBean>();
    /**
     * Parsed from the "list1" and "list2" JSON extras. Gson returns null for a missing extra,
     * which is why the upload click checks these lists for null.
     */
    private ArrayList<ImgBean> intentImagesOne = new ArrayList<ImgBean>();
    private ArrayList<ImgBean> intentImagesTwo = new ArrayList<ImgBean>();
    private String taskId = "";
    private String taskSourceDetail = "";
    private GridView gridViewTop;
    private ImageGridAdapter topAdapter;
    private GridView gridViewBottom;
    private ImageGridAdapter bottomAdapter;
    /**
     * A fresh list replaces this one at every top upload, so only the latest batch's ids are
     * submitted. Several worker threads write to it under its own lock.
     */
    private List<ImgBean> uploadedTopImages;
    private ArrayList<ImgBean> uploadedBottomImages;
    private int topIndex = 0;
    private int bottomIndex = 0;
    private Unbinder unbinder;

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

    /**
     * Replaces the first grid's contents with list and moves "000000" to the end, for example [a,
     * 000000, b] becomes [a, b, 000000]. The caller's list itself is modified, and a new adapter
     * is set instead of notifying the old one. The JSON array at the end only serves the log line.
     */
    private void updateTopGrid(ArrayList<String> list) {
        if (topPaths != null && topPaths.size() > 0) {
            topPaths.clear();
        }
        if (list.contains("000000")) {
            list.remove("000000");
        }
        list.add("000000");
        topPaths.addAll(list);
        topAdapter = new ImageGridAdapter(this, topPaths);
        gridViewTop.setAdapter(topAdapter);
        try {
            JSONArray array = new JSONArray(topPaths);
            LogUtils.logWithTagAndArgs(tag, array.toString());
        } catch (Exception E) {
            ThrowableExtension.printStackTrace(E);
        }
    }

    /**
     * Same steps as updateTopGrid, applied to bottomPaths and the second grid.
     */
    private void updateBottomGrid(ArrayList<String> list) {
        if (bottomPaths != null && bottomPaths.size() > 0) {
            bottomPaths.clear();
        }
        if (list.contains("000000")) {
            list.remove("000000");
        }
        list.add("000000");
        bottomPaths.addAll(list);
        bottomAdapter = new ImageGridAdapter(this, bottomPaths);
        gridViewBottom.setAdapter(bottomAdapter);
        try {
            JSONArray array = new JSONArray(bottomPaths);
            LogUtils.logWithTagAndArgs(tag, array.toString());
        } catch (Exception E) {
            ThrowableExtension.printStackTrace(E);
        }
    }

    /**
     * Must run after setContentView because it looks up both grids by id. Each grid starts with
     * only the "000000" entry, so the single visible cell opens the picker.
     */
    protected void initView() {
        if (getIntent() != null) {
            String list1 = getIntent().getStringExtra("list1");
            String list2 = getIntent().getStringExtra("list2");
            Type type = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();
            intentImagesOne = new Gson().fromJson(list1, type);
            intentImagesTwo = new Gson().fromJson(list2, type);
        }
        // Read outside the null check above. These values become the taskid and tasksourcedetail
        // fields of the submitted request.
        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        gridViewTop = (GridView) findViewById(R.id.gridView1);
        gridViewTop.setOnItemClickListener(this);
        topPaths.add("000000");
        topAdapter = new ImageGridAdapter(this, topPaths);
        gridViewTop.setAdapter(topAdapter);
        gridViewBottom = (GridView) findViewById(R.id.gridView2);
        gridViewBottom.setOnItemClickListener(this);
        bottomPaths.add("000000");
        bottomAdapter = new ImageGridAdapter(this, bottomPaths);
        gridViewBottom.setAdapter(bottomAdapter);
    }

    /**
     * Uploads every real path of the first grid, one thread per file, and collects the returned
     * ids into a new uploadedTopImages. The loading dialog shows at once and is dismissed when the
     * count of collected ids equals the number of paths. For example, with [a, b, 000000] two
     * threads start, and the second successful response closes the dialog. With no real paths the
     * dialog is dismissed at once and no thread starts.
     */
    public void uploadTopImages() {
        uploadedTopImages = new ArrayList<>();
        // The threads capture this local reference, so a later call that replaces
        // uploadedTopImages does not redirect threads that are already running.
        final List<ImgBean> images = uploadedTopImages;
        LoadingDialogUtils.showLoading(this);
        topUploadPaths.clear();
        bottomUploadPaths.clear();
        topUploadPaths.addAll(topPaths);
        if (topUploadPaths != null && topUploadPaths.contains("000000")) {
            topUploadPaths.remove("000000");
        }
        if (topUploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < topUploadPaths.size(); i++) {
            topIndex = i;
            final int index = i;
            final String path = topUploadPaths.get(i);
            final int total = topUploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma of a path is sent as the file to
                    // upload.
                    String[] p = path.split(",");
                    // Blocking network upload, which is why it runs off the main thread. The user
                    // name read from shared preferences goes into the query string.
                    String jsonStr = new FileUploader().uploadFile(ScreeningTestPictureUploadActivity.this, "https://api.health.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(ScreeningTestPictureUploadActivity.this, "login_name") + "&source=3", p[0]);
                    LogUtils.logWithTagAndArgs(tag, jsonStr);
                    try {
                        // Expects a JSON object whose "fileids" array holds the new id first. A
                        // response that does not parse this way goes to the JSONException branch
                        // below.
                        JSONObject o = new JSONObject(jsonStr);
                        JSONArray fileids = o.getJSONArray("fileids");
                        ImgBean bean = new ImgBean();
                        bean.setImageid(fileids.get(0).toString());
                        bean.setTasktype("2");
                        // The lock makes the add and the size check one step, so only one thread
                        // can see the size equal total and run the completion branch.
                        synchronized (images) {
                            images.add(bean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                                if (bottomUploadPaths.size() > 0) {
                                    uploadBottomImages();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A failed parse closes the dialog but adds no id. That file is then
                        // missing from uploadedTopImages, and the size check above never reaches
                        // total for this batch.
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(tag, e.getMessage());
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }).start();
        }
    }

    /**
     * Same scheme as uploadTopImages, applied to the second grid and tagging each id with task
     * type "3". When all ids are in, it only dismisses the dialog and starts no further upload.
     */
    public void uploadBottomImages() {
        LoadingDialogUtils.showLoading(this);
        LogUtils.logWithTagAndArgs("1213", "执行了第四个方法了");
        uploadedBottomImages = new ArrayList<ImgBean>();
        final ArrayList<ImgBean> images = uploadedBottomImages;
        bottomUploadPaths.clear();
        bottomUploadPaths.addAll(bottomPaths);
        if (bottomUploadPaths != null && bottomUploadPaths.contains("000000")) {
            bottomUploadPaths.remove("000000");
        }
        if (bottomUploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < bottomUploadPaths.size(); i++) {
            bottomIndex = i;
            final int index = i;
            final String path = bottomUploadPaths.get(i);
            final int total = bottomUploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String[] p = path.split(",");
                    String jsonStr = new FileUploader().uploadFile(ScreeningTestPictureUploadActivity.this, "https://api.health.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(ScreeningTestPictureUploadActivity.this, "login_name") + "&source=3", p[0]);
                    LogUtils.logWithTagAndArgs(tag, jsonStr);
                    try {
                        JSONObject o = new JSONObject(jsonStr);
                        JSONArray fileids = o.getJSONArray("fileids");
                        ImgBean bean = new ImgBean();
                        bean.setImageid(fileids.get(0).toString());
                        bean.setTasktype("3");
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

    /**
     * Builds the request body from the task fields, selectedImages and user details read from
     * shared preferences, serializes it to JSON and posts it with the stored token. The listener
     * passed here handles only cancellation, which it reports with a network-error toast.
     */
    public void submitTask() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskid", taskId);
        params.put("fulfilgh", SpUtils.getString(this, "gh"));
        params.put("fulfilorgid", SpUtils.getString(this, "deptcode"));
        // selectedImages has to be filled by the upload click before this runs, because the map is
        // serialized right after.
        params.put("images", selectedImages);
        params.put("tasksourcedetail", taskSourceDetail);
        params.put("fulfilxm", SpUtils.getString(this, "login_name"));
        params.put("fulfillxfs", SpUtils.getString(this, "phone"));
        params.put("content", "");
        String string = HttpUtils.getInstance().toJson(params);
        LogUtils.logWithTagAndArgs(tag, string);
        LogUtils.logWithTagAndArgs(tag, "" + selectedImages.size());
        HttpUtils.getInstance().postWithToken(this, "https://api.health.example/ihealth/v1/TaskLogger/addTaskLogger", string, SuccessBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.logWithTagAndArgs(tag, "获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000: // 批量添加图片的结果
                    if (data == null) {
                        return;
                    } // 返回数据
                    // The picker returns the full selection under "select_result", while the
                    // preview returns the kept paths under "preview_result".
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                    updateTopGrid(list);
                    uploadTopImages();
                    break;
                // 对添加进来的图片进行的预览操作的返回结果
                case 1001:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + ListExtra.size());
                    updateTopGrid(ListExtra);
                    uploadTopImages();
                    break;
                // 批量添加图片的结果
                case 1002:
                    if (data == null) {
                        return;
                    } // 返回数据
                    ArrayList<String> list2 = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag, "list: list = [" + list2.size());
                    updateBottomGrid(list2);
                    uploadBottomImages();
                    break;
                // 对添加进来的图片进行的预览操作的返回结果
                case 1003:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> ListExtras = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + ListExtras.size());
                    updateBottomGrid(ListExtras);
                    uploadBottomImages();
                    break;
            }
        }
    }

    @OnClick({R.id.bt_pre, R.id.bt_upload,R.id.iv_back,R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pre:
                this.finish();
                break;
            case R.id.bt_upload:
                selectedImages.clear();
                if (intentImagesOne != null && intentImagesOne.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", intentImagesOne.size() + "第一");
                    selectedImages.addAll(intentImagesOne);
                }

                if (intentImagesTwo != null && intentImagesTwo.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", intentImagesTwo.size() + "第二");
                    selectedImages.addAll(intentImagesTwo);
                }

                // These lists stay null until the matching grid has been uploaded at least once.
                if (uploadedTopImages != null && uploadedTopImages.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", uploadedTopImages.size() + "第三");
                    selectedImages.addAll(uploadedTopImages);
                }

                if (uploadedBottomImages != null && uploadedBottomImages.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", uploadedBottomImages.size() + "第四");
                    selectedImages.addAll(uploadedBottomImages);
                }

                LogUtils.logWithTagAndArgs("1213",selectedImages.size() + "");

                if (selectedImages.size() <= 0) {
                    showToast("请至少选择一张图片");
                    return;
                }
                submitTask();
                break;
            case R.id.iv_back:
                 onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picshaichajianyan);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.gridView1:
                if ("000000".equals((String) adapterView.getItemAtPosition(position))) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(this);
                    intent.setSelectModel(SelectModel.MULTI); // 设置选择模式
                    intent.setShowCarema(true);
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(topPaths); // 已选中的照片地址，用于回显选中状态
                    startActivityForResult(intent, 1000);
                } else {
                    // 对点击的某一张图片进行的预览操作
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(position); // 当前预览照片的位置
                    intent.setPhotoPaths(topPaths); // 设置预览的照片地址
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.gridView2:
                if ("000000".equals((String) adapterView.getItemAtPosition(position))) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(this);
                    intent.setSelectModel(SelectModel.MULTI); // 设置选择模式
                    intent.setShowCarema(true);
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(bottomPaths); // 已选中的照片地址，用于回显选中状态
                    startActivityForResult(intent, 1002);
                } else {
                    // 对点击的某一张图片进行的预览操作
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(position); // 当前预览照片的位置
                    intent.setPhotoPaths(bottomPaths); // 设置预览的照片地址
                    startActivityForResult(intent, 1003);
                }
                break;
        }
    }

    /**
     * 提交成功回调
     *
     * @param successBean 成功bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean successBean) {
        showToast(successBean.getErrMsg());
        Intent intent = new Intent("action_publishsuccess_shaicha");
        sendBroadcast(intent);
        this.finish();
    }

}
