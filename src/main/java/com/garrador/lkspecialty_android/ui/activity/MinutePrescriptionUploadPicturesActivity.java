/*
 * Lets the user pick or preview photos in a grid and uploads them before moving on. The grid
 * always ends with a placeholder tile that opens the picker. Each picker or preview result
 * replaces the grid contents and starts an upload round: one thread per photo sends the file and
 * adds the returned id to a shared list. The next button only proceeds once that list is as long
 * as the snapshot of photos taken for the round. It then passes the ids as JSON to
 * TheMinuteOrderUploadPicturesActivity. A publish-success broadcast closes the page.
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

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理照片上传
 */
public class MinutePrescriptionUploadPicturesActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Unbinder unbinder;
    @BindView(R.id.bt_next)
    Button mBtNext;
    private String tag = MinutePrescriptionUploadPicturesActivity.class.getSimpleName();

    private ImageGridAdapter adapter;
    /**
     * Found by id in initReceiverAndGrid rather than bound, so it stays null until that method
     * runs.
     */
    private GridView gridView;

    // 待上传的图片路径
    private ArrayList<String> pendingPaths = new ArrayList<>();
    // 网格中显示的图片路径,末尾的"000000"为添加图片的占位项
    private ArrayList<String> imagePaths = new ArrayList<>();

    // 上传的集合
    private ArrayList<ImgBean> uploadedImages = new ArrayList<>();
    /**
     * Finishes this page when the publish-success broadcast arrives. It is registered in
     * initReceiverAndGrid and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    private IntentFilter filter;
    int currentIndex = 0;

    /**
     * Replaces the grid contents with the given paths plus one trailing placeholder. Only the
     * first placeholder already in paths is removed before one is appended, e.g. [a, 000000] stays
     * [a, 000000] and [a, b] becomes [a, b, 000000]. The passed list itself is changed, and a new
     * adapter is built on each call.
     */
    private void updateImagePaths(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        imagePaths.addAll(paths);

        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
        try {
            // Used only for logging. A failure here is printed and does not affect the grid.
            JSONArray jsonArray = new JSONArray(imagePaths);
            LogUtils.logWithTagAndArgs(tag, jsonArray.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Must run after setContentView, since it looks up the grid. It seeds the grid with just the
     * placeholder, so the first tile opens the picker.
     */
    protected void initReceiverAndGrid() {
        // 发布成功后关闭页面的广播
        filter = new IntentFilter("action_publishsuccess_fenzhen");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, filter);

        // 网格使用
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        imagePaths.add("000000");
        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
    }

    /**
     * 上传图片
     */
    public void uploadImages() {
        // Each round starts a new list, and this round's threads keep it as images. Replies from
        // an earlier round therefore land in the old list and never in the one onClick checks.
        uploadedImages = new ArrayList<>();
        final ArrayList<ImgBean> images = uploadedImages;
        LoadingDialogUtils.showLoading(this);
        pendingPaths.clear();
        // pendingPaths is a snapshot of the grid without the placeholder, and onClick compares its
        // size with uploadedImages.
        pendingPaths.addAll(imagePaths);
        if (pendingPaths != null && pendingPaths.contains("000000")) {
            pendingPaths.remove("000000");
        }
        // With nothing to upload, no thread would dismiss the dialog, so it is closed here.
        if (pendingPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < pendingPaths.size(); i++) {
            currentIndex = i;
            final int index = i;
            final String path = pendingPaths.get(i);
            final int total = pendingPaths.size();

            // Starts one thread per photo, all at once, so ids are added in completion order, not
            // grid order.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String v = path;
                    // Only the part before the first comma is sent as the file path, e.g. p.jpg,x
                    // gives p.jpg.
                    v = v.split(",")[0];
                    // 上传图片,返回结果中包含图片id
                    String response = new FileUploader().uploadFile(MinutePrescriptionUploadPicturesActivity.this,
                            "https://api.ds.medservice.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(MinutePrescriptionUploadPicturesActivity.this, "login_name") + "&source=3", v);
                    LogUtils.logWithTagAndArgs(tag, "这是图片上传返回的结果" + response);
                    try {
                        // The first fileids entry becomes the image id, with task type 0. A reply
                        // that is not JSON, lacks fileids or has an empty array throws
                        // JSONException and goes to the catch block.
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray fileids = jsonObject.getJSONArray("fileids");
                        String str = fileids.get(0).toString();
                        ImgBean imgBean = new ImgBean();
                        imgBean.setImageid(str);
                        imgBean.setTasktype("0");
                        // Threads add at the same time, so the list is locked. The dialog closes
                        // when the count reaches total, e.g. on the third success out of three.
                        synchronized (images) {
                            images.add(imgBean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e) {
                        // A failed photo closes the dialog even while other threads still run, and
                        // its id is never added. The counts then differ, so the next button stays
                        // blocked until a new selection starts another round.
                        LoadingDialogUtils.dismissLoading();
                        showToast("图片上传失败,请重新选择并上传");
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
        // Only RESULT_OK results with data are handled. Request code 1000 is the picker and 1001
        // the preview, matching onItemClick. Each returns a list of paths that replaces the grid
        // and starts a fresh upload round.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                if (data == null) {
                    return;
                }
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                // 更新imagePath的数据并显示到gridview上
                updateImagePaths(list);
                uploadImages();
            } else if (requestCode == 1001) {
                if (data == null) {
                    return;
                }
                ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + ListExtra.size());
                // 更新imagePath的数据并显示到gridview上
                updateImagePaths(ListExtra);
                uploadImages();
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                break;
            case R.id.bt_next:

                // Blocks while uploads are incomplete, e.g. three pending and two uploaded returns
                // here. With no pending photos the page moves on anyway.
                if (pendingPaths.size() > 0 && uploadedImages.size() != pendingPaths.size()) {
                    return;
                }
                // 跳转到下一页并将已上传的照片集合传过去

                Intent intent = new Intent(this, TheMinuteOrderUploadPicturesActivity.class);
       // Both branches put the Gson JSON of uploadedImages under list and differ only in what they
       // log. With no photos the JSON is an empty array.
       if (pendingPaths.size()>0) {
           LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + uploadedImages.size());
           Type listType = new TypeToken<ArrayList<ImgBean>>() {
           }.getType();
           Gson gson = new Gson();
           String list = gson.toJson(uploadedImages, listType);
           intent.putExtra("list", list);
       }else {

                LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + pendingPaths.size());
                Type listType = new TypeToken<ArrayList<ImgBean>>() {
                }.getType();
                Gson gson = new Gson();
                String list = gson.toJson(uploadedImages, listType);
                intent.putExtra("list", list);
       }
       startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after setContentView and before initReceiverAndGrid, which needs
        // the inflated layout.
        setContentView(R.layout.activity_picfenzhenchufang);
        // 黄油刀
        unbinder = ButterKnife.bind(this);

        initReceiverAndGrid();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The receiver is only unregistered if initReceiverAndGrid created it.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder tile opens the multi-select picker with the camera, a limit of 1 and the
        // current paths preselected. Any other tile opens the preview at its own position over the
        // same paths.
        String str = (String) parent.getItemAtPosition(position);
        if ("000000".equals(str)) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setSelectModel(SelectModel.MULTI);
            intent.setShowCarema(true);
            intent.setMaxTotal(1);
            intent.setSelectedPaths(imagePaths);
            startActivityForResult(intent, 1000);
        } else {
            PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
            intent.setCurrentItem(position);
            intent.setPhotoPaths(imagePaths);
            startActivityForResult(intent, 1001);
        }

    }
}
