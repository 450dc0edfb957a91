/*
 * Lets the user pick up to six photos, shows them in a grid, and uploads each photo on its own
 * background thread, collecting the returned image ids as ImgBean entries. pickedPaths backs the
 * grid and keeps the "000000" entry last. The click handler treats that entry as the tile that
 * opens the photo picker, and any other tile opens a preview. Picker and preview results both
 * rebuild the grid and start a new upload round. The next button forwards the uploaded ids, the
 * ImgBean list received from the launching intent and the task extras to
 * EvaluateCheckPictureUploadActivity. An "action_publishsuccess_pinggu" broadcast closes the
 * screen.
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

public class EvaluateAssessmentPictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private GridView gridView;
    private ImageGridAdapter adapter;
    private String tag = EvaluateAssessmentPictureUploadActivity.class.getSimpleName();
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Copy of pickedPaths without the "000000" entry, holding the paths uploaded in the current
     * round; the next button compares its size against uploadedImages.
     */
    private ArrayList<String> pendingPaths = new ArrayList<String>();
    /**
     * Paths shown in the grid, also handed to the picker and to the preview as the current
     * selection.
     */
    private ArrayList<String> pickedPaths = new ArrayList<String>();
    /**
     * Replaced by a new list at the start of each upload round; the upload threads add to it while
     * holding its lock.
     */
    private ArrayList<ImgBean> uploadedImages = new ArrayList<ImgBean>();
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
    private Unbinder unbinder;
    private BroadcastReceiver receiver;
    private IntentFilter intentFilter;
    /**
     * Deserialized from the "list" extra and forwarded unchanged as "list1".
     */
    private ArrayList<ImgBean> receivedImages = new ArrayList<ImgBean>();
    private String taskId = "";
    private String taskSourceDetail = "";


    /**
     * 打开本地相册后更新征集图片
     *
     * @param strings
     */
    private void updatePictures(ArrayList<String> strings) {
        // The caller's list is changed before it is copied: one existing "000000" is removed and a
        // new one is appended at the end. For example, ["a","000000","b"] becomes
        // ["a","b","000000"].
        if (pickedPaths != null && pickedPaths.size() > 0) {
            pickedPaths.clear();
        }
        if (strings.contains("000000")) {
            strings.remove("000000");
        }
        // Appending the entry last puts the picker tile after the chosen photos in the grid.
        strings.add("000000");
        pickedPaths.addAll(strings);
        adapter = new ImageGridAdapter(this, pickedPaths);
        gridView.setAdapter(adapter);
        try {
            JSONArray jsonArray = new JSONArray(pickedPaths);
            LogUtils.logWithTagAndArgs(tag, jsonArray.toString());

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picpingguyizhu);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    protected void initViews() {
        // Any broadcast with this action finishes the activity; onDestroy unregisters the
        // receiver.
        intentFilter = new IntentFilter("action_publishsuccess_pinggu");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EvaluateAssessmentPictureUploadActivity.this.finish();
            }
        };
        registerReceiver(receiver, intentFilter);
        if (getIntent() != null) {
            String list = getIntent().getStringExtra("list");
            Type type = new TypeToken<ArrayList<ImgBean>>(){}.getType();
            // If the "list" extra is absent, Gson returns null here, so receivedImages becomes
            // null.
            receivedImages = new Gson().fromJson(list, type);
        }
        taskId = getIntent().getStringExtra("taskid");
        taskSourceDetail = getIntent().getStringExtra("tasksourcedetail");
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        // Seeds the grid with only the "000000" entry, so the first tile opens the picker.
        pickedPaths.add("000000");
        adapter = new ImageGridAdapter(this, pickedPaths);
        gridView.setAdapter(adapter);
    }


    public void uploadPictures() {
        // Each round starts a fresh list. The final local images ties this round's threads to that
        // list, even if a later round replaces uploadedImages.
        uploadedImages = new ArrayList<>();
        final ArrayList<ImgBean> images = uploadedImages;
        LoadingDialogUtils.showLoading(this);
        pendingPaths.clear();
        pendingPaths.addAll(pickedPaths);
        // remove(Object) drops only the first "000000" occurrence.
        if (pendingPaths != null && pendingPaths.contains("000000")) {
            pendingPaths.remove("000000");
        }
        // With no real photos no thread starts, so nothing else would close the dialog; it is
        // closed here.
        if (pendingPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        for (int i = 0; i < pendingPaths.size(); i++) {
            final int index = i;
            final String path = pendingPaths.get(i);
            // Every thread in a round gets the same total. The thread whose add brings the list to
            // that size closes the dialog. For example, with three photos the third successful add
            // dismisses it.
            final int total = pendingPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the part of the path before the first comma is uploaded.
                    String[] pic = path.split(",");
                    // This blocking upload runs off the main thread, and its query includes the
                    // stored "login_name" value.
                    final String fileids = new FileUploader().uploadFile(EvaluateAssessmentPictureUploadActivity.this, "https://upload.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(EvaluateAssessmentPictureUploadActivity.this, "login_name") + "&source=3", pic[0]);
                    LogUtils.logWithTagAndArgs(tag, fileids);
                    try {
                        // The response must be a JSON object with a "fileids" array. Only its
                        // first element is kept as the image id, with task type "1".
                        JSONObject jsonObject = new JSONObject(fileids);
                        JSONArray jsonArray = jsonObject.getJSONArray("fileids");
                        ImgBean eventBusBean = new ImgBean();
                        eventBusBean.setImageid(jsonArray.get(0).toString());
                        eventBusBean.setTasktype("1");
                        // Locking the shared list makes each add and the size check that follows
                        // see the other threads' adds.
                        synchronized (images) {
                            images.add(eventBusBean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e) {
                        // On a malformed response this image is not added, so uploadedImages stays
                        // smaller than pendingPaths for this round.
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
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1000 comes from the picker started in onItemClick, which returns the chosen
                // paths under "select_result".
                case 1000:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(tag, "list: list = [" + list.size());
                    updatePictures(list);
                    uploadPictures();
                    break;
                // Code 1001 comes from the preview, whose "preview_result" list replaces the grid
                // contents.
                case 1001:
                    if (data == null) {
                        return;
                    }
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(tag, "ListExtra: ListExtra = [" + ListExtra.size());
                    updatePictures(ListExtra);
                    uploadPictures();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent;
        // The "000000" tile opens a multi-select picker with camera, capped at 6 photos and
        // preselecting the current paths. Any other tile opens the preview at its position.
        if ("000000".equals((String) parent.getItemAtPosition(position))) {
            PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(this);
            photoPickerIntent.setSelectModel(SelectModel.MULTI);
            photoPickerIntent.setShowCarema(true);
            photoPickerIntent.setMaxTotal(6);
            photoPickerIntent.setSelectedPaths(pickedPaths);
            intent = photoPickerIntent;
            startActivityForResult(intent, 1000);
        } else {
            PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(this);
            previewIntent.setCurrentItem(position);
            previewIntent.setPhotoPaths(pickedPaths);
            intent = previewIntent;
            startActivityForResult(intent, 1001);
        }


    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_pre, R.id.bt_next})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                //页面跳转
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showToast(this, "消息");
                break;
            case R.id.bt_pre:
                //上一步
                finish();
                break;
            case R.id.bt_next:
                //下一步
                if (pendingPaths.size() <= 0) {
                    intent = new Intent(this, EvaluateCheckPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + pendingPaths.size());
                    Type type = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    String list2 = new Gson().toJson(uploadedImages, type);
                    String list1 = new Gson().toJson(receivedImages, type);
                    intent.putExtra("list2", list2);
                    intent.putExtra("list1", list1);
                    intent.putExtra("taskid", taskId);
                    intent.putExtra("tasksourcedetail", taskSourceDetail);
                    startActivity(intent);
                    break;
                }
                // Otherwise the button does nothing until every upload of the round has added its
                // id. For example, with 3 pending and 2 uploaded it stays on this screen.
                if (uploadedImages.size() != pendingPaths.size()) {
                    break;
                }
                intent = new Intent(this, EvaluateCheckPictureUploadActivity.class);
                LogUtils.logWithTagAndArgs(tag, "来自处方照片上传的————" + uploadedImages.size());
                Type type = new TypeToken<ArrayList<ImgBean>>() {
                }.getType();
                // Both lists travel as JSON strings of ImgBean lists: uploaded ids under "list2"
                // and received ones under "list1".
                String list2 = new Gson().toJson(uploadedImages, type);
                String list1 = new Gson().toJson(receivedImages, type);
                intent.putExtra("list2", list2);
                intent.putExtra("list1", list1);
                intent.putExtra("taskid", taskId);
                intent.putExtra("tasksourcedetail", taskSourceDetail);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // receiver is created in initViews, and the null check covers the case where that never
        // ran.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }
}
