/*
 * Lets the user fill two photo grids, uploads each chosen file on its own thread, and on submit
 * merges the returned image ids with the ImgBean lists passed in through the launch intent.
 * Tapping a grid cell opens the photo picker or the preview with request codes 1000 to 1003, and
 * onActivityResult rebuilds the matching grid and re-uploads all of its photos. Uploads fill
 * uploadedPicBeans with task type "2" and uploadedDetailBeans with task type "3", and onClick
 * reads both lists when it builds the submission. The submission is stored as JSON through SpUtils
 * under "pic_list", and a broadcast is sent before the screen closes.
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
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinuteTestUploadPicturesActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private String logTag = MinuteTestUploadPicturesActivity.class.getSimpleName();

    @BindView(R.id.bt_pre)
    Button mBtPre;

    @BindView(R.id.bt_upload)
    Button mBtUpload;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;

    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    private ArrayList<String> spareImagePaths = new ArrayList<>();
    /**
     * 图片九宫格使用的变量
     */
    private GridView picGridView;
    private ImageGridAdapter picGridAdapter;

    /**
     * 详情九宫格使用的变量
     */
    private GridView detailGridView;
    private ImageGridAdapter detailGridAdapter;

    /**
     * Paths of the first grid without the placeholder, rebuilt at the start of each
     * uploadPicGridImages run; its size at loop time is the count each upload thread waits for.
     */
    private ArrayList<String> uploadQueue1 = new ArrayList<>();

    /**
     * Paths of the second grid without the placeholder, rebuilt by uploadDetailImages;
     * uploadPicGridImages also clears it.
     */
    private ArrayList<String> uploadQueue2 = new ArrayList<>();

    /**
     * Backing lists of the two grid adapters; after initData or a refresh each ends with the
     * "000000" cell, and each is handed to the picker and the preview so they can show the current
     * selection.
     */
    private ArrayList<String> selectedPaths1 = new ArrayList<>();
    private ArrayList<String> selectedPaths2 = new ArrayList<>();

    private ArrayList<String> spareImagePaths2 = new ArrayList<>();
    /**
     * Replaced with a new list on every upload run, then filled by the upload threads while they
     * hold the list's own lock; onClick reads whatever has arrived so far.
     */
    private List<ImgBean> uploadedPicBeans;
    private ArrayList<ImgBean> uploadedDetailBeans;
    /**
     * Rebuilt from scratch on every submit tap.
     */
    private ArrayList<ImgBean> submitBeans = new ArrayList<>();

    /**
     * Decoded from the "list1" and "list2" extras in initData; null when an extra is absent, so
     * readers check for null before use.
     */
    private ArrayList<ImgBean> intentBeans1 = new ArrayList<>();
    private ArrayList<ImgBean> intentBeans2 = new ArrayList<>();


    /**
     * Replaces the first grid's contents with paths. For example, a picker result of [a, b] gives
     * selectedPaths1 = [a, b, "000000"]. The caller's list is changed in place.
     */
    private void refreshPicGrid(ArrayList<String> paths) {

        // Clearing first makes the new result replace the old selection instead of adding to it.
        if (selectedPaths1 != null && selectedPaths1.size() > 0) {
            selectedPaths1.clear();

        }
        // "000000" 是列表末尾用于添加图片的占位项
        if (paths.contains("000000")) {
            // remove(Object) drops only the first match; adding the entry again afterwards keeps
            // the add cell as the last grid item.
            paths.remove("000000");
        }
        paths.add("000000");

        /**
         * 避免添加相同的照片
         */
        selectedPaths1.addAll(paths);
        // A new adapter is set instead of notifying the old one, so the grid redraws from the
        // rebuilt list.
        picGridAdapter = new ImageGridAdapter(this, selectedPaths1);
        picGridView.setAdapter(picGridAdapter);

        // Logs the list as JSON; any exception is caught so logging cannot stop the refresh.
        try {
            JSONArray jsonArray = new JSONArray(selectedPaths1);

            LogUtils.logWithTagAndArgs(logTag, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as refreshPicGrid, applied to selectedPaths2 and the second grid.
     */
    private void refreshDetailGrid(ArrayList<String> paths) {

        if (selectedPaths2 != null && selectedPaths2.size() > 0) {
            selectedPaths2.clear();

        }

        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");

        /**
         * 避免添加相同的照片
         */
        selectedPaths2.addAll(paths);
        detailGridAdapter = new ImageGridAdapter(this, selectedPaths2);
        detailGridView.setAdapter(detailGridAdapter);

        try {
            JSONArray jsonArray = new JSONArray(selectedPaths2);

            LogUtils.logWithTagAndArgs(logTag, jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate after the layout is set, because it looks up both GridViews by id.
     */
    protected void initData() {

        Intent fromCommitExaminationDetailInfoActivity = getIntent();

        if (null != fromCommitExaminationDetailInfoActivity) {

            String jsonstr1 = fromCommitExaminationDetailInfoActivity.getStringExtra("list1");
            String jsonstr2 = fromCommitExaminationDetailInfoActivity.getStringExtra("list2");

            Type type = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();

            // Gson returns null for a null string, so a missing extra replaces the empty default
            // list with null.
            intentBeans1 = new Gson().fromJson(jsonstr1, type);
            intentBeans2 = new Gson().fromJson(jsonstr2, type);
        }

        //图片九宫格的功能
        picGridView = (GridView) findViewById(R.id.gridView1);
        picGridView.setOnItemClickListener(this);
        // Each grid starts with only the placeholder, so an empty grid shows one add cell that
        // onItemClick recognises.
        selectedPaths1.add("000000");
        picGridAdapter = new ImageGridAdapter(this, selectedPaths1);
        picGridView.setAdapter(picGridAdapter);

        //详情九宫格的功能
        detailGridView = (GridView) findViewById(R.id.gridView2);
        detailGridView.setOnItemClickListener(this);
        selectedPaths2.add("000000");
        detailGridAdapter = new ImageGridAdapter(this, selectedPaths2);
        detailGridView.setAdapter(detailGridAdapter);

    }


    /**
     * Uploads every photo in the first grid, one thread per path, and collects the returned ids as
     * ImgBeans with task type "2".
     */
    public void uploadPicGridImages() {

        uploadedPicBeans = new ArrayList<>();
        // Threads add to this captured list, so threads left over from an earlier run keep writing
        // to the old list, not to the one made by a later run.
        final List<ImgBean> images = uploadedPicBeans;
        LoadingDialogUtils.showLoading(this);
        uploadQueue1.clear();
        uploadQueue2.clear();

        uploadQueue1.addAll(selectedPaths1);
        if (uploadQueue1 != null && uploadQueue1.contains("000000")) {
            uploadQueue1.remove("000000");
        }
        // With no paths no thread starts, so the loading dialog is closed here, since nothing else
        // would close it.
        if (uploadQueue1.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }

        for (int i = 0; i < uploadQueue1.size(); i++) {
            final int uploadIndex = i;
            final String path = uploadQueue1.get(i);
            // Every thread captures the same total, the number of paths in this run.
            final int total = uploadQueue1.size();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma is sent as the file path; a path
                    // without a comma is used whole.
                    String[] s = path.split(",");
                    String s1 = new FileUploader().uploadFile(MinuteTestUploadPicturesActivity.this, "https://api.upload.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(MinuteTestUploadPicturesActivity.this, "login_name") + "&source=3", s[0]);
                    LogUtils.logWithTagAndArgs(logTag, s1);
                    try {
                        JSONObject object = new JSONObject(s1);
                        JSONArray fileids = object.getJSONArray("fileids");

                        ImgBean imgBean = new ImgBean();

                        // Only the first entry of the response's "fileids" array is kept.
                        imgBean.setImageid(fileids.get(0).toString());
                        imgBean.setTasktype("2");
                        // The lock keeps adds and the size check atomic across threads. With three
                        // paths, whichever upload finishes third sees size 3 == total and closes
                        // the dialog. Beans are appended in finishing order, not path order.
                        synchronized (images) {
                            images.add(imgBean);

                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();

                                // The second grid's upload is started here only if uploadQueue2
                                // holds entries at this moment.
                                if (uploadQueue2.size() > 0) {
                                    uploadDetailImages();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // On a response without a parsable "fileids" array no bean is added and
                        // the dialog is closed.
                        LoadingDialogUtils.dismissLoading();

                        LogUtils.logWithTagAndArgs(logTag, e.getMessage());
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Same flow as uploadPicGridImages for the second grid: beans get task type "3", go into
     * uploadedDetailBeans, and nothing follows when the last one arrives.
     */
    public void uploadDetailImages() {

        LoadingDialogUtils.showLoading(this);

        uploadedDetailBeans = new ArrayList<>();
        final ArrayList<ImgBean> images = uploadedDetailBeans;
        uploadQueue2.clear();
        uploadQueue2.addAll(selectedPaths2);
        if (uploadQueue2 != null && uploadQueue2.contains("000000")) {
            uploadQueue2.remove("000000");
        }
        if (uploadQueue2.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }

        for (int i = 0; i < uploadQueue2.size(); i++) {
            final int uploadIndex = i;
            final String path = uploadQueue2.get(i);
            final int total = uploadQueue2.size();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    String[] s = path.split(",");

                    String s1 = new FileUploader().uploadFile(MinuteTestUploadPicturesActivity.this, "https://api.upload.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(MinuteTestUploadPicturesActivity.this, "login_name") + "&source=3", s[0]);
                    LogUtils.logWithTagAndArgs(logTag, s1);
                    try {
                        JSONObject object = new JSONObject(s1);
                        JSONArray fileids = object.getJSONArray("fileids");

                        ImgBean imgBean = new ImgBean();
                        imgBean.setImageid(fileids.get(0).toString());
                        imgBean.setTasktype("3");
                        synchronized (images) {
                            images.add(imgBean);

                            // The thread that brings the list to the batch size closes the loading
                            // dialog.
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }

                    } catch (JSONException e) {
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(logTag, e.getMessage());

                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves the grids and the uploaded
        // beans as they were.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                //图片九宫格的功能
                case 1000:
                    // Returning here ends the whole method, not only the switch.
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(logTag, "list: list = [" + list.size());
                    refreshPicGrid(list);
                    uploadPicGridImages();
                    break;
                case 1001:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(logTag, "ListExtra: ListExtra = [" + ListExtra.size());
                    refreshPicGrid(ListExtra);
                    uploadPicGridImages();
                    break;

                //详情九宫格的功能
                case 1002:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> list2 = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(logTag, "list: list = [" + list2.size());
                    refreshDetailGrid(list2);
                    uploadDetailImages();
                    break;
                case 1003:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> ListExtra2 = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(logTag, "ListExtra: ListExtra = [" + ListExtra2.size());
                    refreshDetailGrid(ListExtra2);
                    uploadDetailImages();
                    break;
            }
        }
    }


    @OnClick({R.id.bt_pre, R.id.bt_upload, R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pre://上一步
                finish();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_upload://提交
                submitBeans.clear();
                // The submission is built in a fixed order: both intent lists first, then the
                // first grid's uploads, then the second grid's.
                if (intentBeans1 != null && intentBeans1.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", intentBeans1.size() + "第一");
                    submitBeans.addAll(intentBeans1);
                }
                if (intentBeans2 != null && intentBeans2.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", intentBeans2.size() + "第二");
                    submitBeans.addAll(intentBeans2);
                }
                if (uploadedPicBeans != null && uploadedPicBeans.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", uploadedPicBeans.size() + "第三");
                    submitBeans.addAll(uploadedPicBeans);
                }
                if (uploadedDetailBeans != null && uploadedDetailBeans.size() > 0) {
                    LogUtils.logWithTagAndArgs("1213", uploadedDetailBeans.size() + "第四");
                    submitBeans.addAll(uploadedDetailBeans);
                }
                LogUtils.logWithTagAndArgs("1213", submitBeans.size() + "");
                // Nothing is sent or stored when all four sources are empty or null; the user is
                // asked to choose at least one image.
                if (submitBeans.size() <= 0) {
                    showToast("请至少选择一张图片");
                    return;
                }
                // The broadcast goes out before the list is written through SpUtils, and the
                // screen finishes after both.
                Intent intent = new Intent("action_publishsuccess_fenzhen");
                sendBroadcast(intent);
                Type type = new TypeToken<ArrayList<ImgBean>>() {
                }.getType();
                SpUtils.putString(this, "pic_list", new Gson().toJson(submitBeans, type));
                finish();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.show(this, "消息");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picfenzhenjianyan);
        unbinder = ButterKnife.bind(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoPreviewIntent intent;
        switch (parent.getId()) {
            case R.id.gridView1:
                // The item comes from the adapter's backing list, so the placeholder string marks
                // the add cell.
                if ("000000".equals((String) parent.getItemAtPosition(position))) {
                    //跳转选择照片界面,并传递已经选择的图片列表，方便回显。
                    PhotoPickerIntent intent1 = new PhotoPickerIntent(this);
                    intent1.setSelectModel(SelectModel.MULTI);
                    intent1.setShowCarema(true); // 是否显示拍照
                    intent1.setMaxTotal(6); // 最多选择照片数量
                    intent1.setSelectedPaths(selectedPaths1); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent1, 1000);
                } else {
                    // The preview gets the full list and the tapped index; its result comes back
                    // under 1001 for the first grid or 1003 for the second.
                    intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(selectedPaths1);
                    startActivityForResult(intent, 1001);
                }
                break;

            case R.id.gridView2:
                if ("000000".equals((String) parent.getItemAtPosition(position))) {
                    //跳转选择照片界面,并传递已经选择的图片列表，方便回显。
                    PhotoPickerIntent intent2 = new PhotoPickerIntent(this);
                    intent2.setSelectModel(SelectModel.MULTI);
                    intent2.setShowCarema(true); // 是否显示拍照
                    intent2.setMaxTotal(6); // 最多选择照片数量
                    intent2.setSelectedPaths(selectedPaths2); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent2, 1002);
                } else {
                    intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(selectedPaths2);
                    startActivityForResult(intent, 1003);
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean successBean) {
        LogUtils.logWithTagAndArgs(logTag, "这是任务执行成功以后");
        showToast(successBean.getErrMsg());
        Intent intent = new Intent("action_publishsuccess_fenzhen");
        sendBroadcast(intent);
        finish();

    }


}
