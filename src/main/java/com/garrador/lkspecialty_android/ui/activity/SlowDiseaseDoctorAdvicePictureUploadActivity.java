/*
 * Lets the user pick up to six photos, shows them in a grid that ends with a "000000" marker
 * entry, and uploads the picked photos on background threads as soon as the picker or preview
 * returns. Tapping the marker opens the picker with request code 1000, and tapping a photo opens
 * the preview with 1001. onActivityResult then passes the returned paths to setSelectedImages and
 * uploadImages. Each upload thread adds an ImgBean with task type "1" to a list shared by its
 * round and locks that list to do so. The next button forwards those results, together with the
 * image list received in the launching intent, to SlowDiseaseDiagnosisPictureUploadActivity. An
 * "action_publishsuccess" broadcast closes the screen.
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

public class SlowDiseaseDoctorAdvicePictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {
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
    private String logTag = SlowDiseaseDoctorAdvicePictureUploadActivity.class.getSimpleName();
    private GridView pictureGrid;
    private ImageGridAdapter imageAdapter;
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * The selection without the marker, rebuilt on every uploadImages call; the next button
     * compares its size with uploadedImages to tell whether each upload of the round has produced
     * a result.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();

    /**
     * Backing list of the grid adapter and the list handed to the picker and preview; once
     * initViews or setSelectedImages has run it ends with the marker, so two photos give three
     * entries.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private BroadcastReceiver publishReceiver;//保存发布成功的广播
    private IntentFilter publishFilter;
    /**
     * Replaces the grid contents with the given paths plus one trailing marker, and changes the
     * caller's list as well. One existing marker is removed before a new one is appended, so
     * ["a","000000","b"] becomes ["a","b","000000"].
     */
    private void setSelectedImages(ArrayList<String> lists) {
        if (selectedPaths != null && selectedPaths.size() > 0) {
            selectedPaths.clear();
        }

        if (lists.contains("000000")) {
            lists.remove("000000");
        }
        lists.add("000000");
        selectedPaths.addAll(lists);
        imageAdapter = new ImageGridAdapter(SlowDiseaseDoctorAdvicePictureUploadActivity.this, selectedPaths);
        pictureGrid.setAdapter(imageAdapter);
        try {
            // The JSON array is built only for the log line; any exception here is printed, and
            // the grid update above still stands.
            JSONArray jsonArray = new JSONArray(selectedPaths);
            LogUtils.logWithTagAndArgs(logTag, jsonArray.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreate once the layout is set. It registers the receiver that finishes this
     * screen, reads the extras, and seeds the grid with the marker alone so the first tap opens
     * the picker.
     */
    protected void initViews() {
        publishFilter = new IntentFilter("action_publishsuccess");
        publishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(publishReceiver, publishFilter);

        Intent intent = getIntent();
        if (intent != null) {
            // The "list" extra is a JSON array of ImgBean from the screen before; it is kept as
            // taskImages and sent on unchanged as "list1".
            String json = intent.getStringExtra("list");
            Type listType = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();
            Gson gson = new Gson();
            taskImages = gson.fromJson(json, listType);
        }
        taskid = getIntent().getStringExtra("taskid");
        tasksourcedetail = getIntent().getStringExtra("tasksourcedetail");
        pictureGrid = (GridView) findViewById(R.id.gridView);
        pictureGrid.setOnItemClickListener(this);

        selectedPaths.add("000000");
        imageAdapter = new ImageGridAdapter(SlowDiseaseDoctorAdvicePictureUploadActivity.this, selectedPaths);
        pictureGrid.setAdapter(imageAdapter);
    }

    /**
     * Results of the latest upload round. uploadImages replaces this with a fresh list, so threads
     * of an earlier round keep filling the old list they captured and cannot count toward the new
     * round.
     */
    private ArrayList<ImgBean> uploadedImages = new ArrayList<>();
    private ArrayList<ImgBean> taskImages = new ArrayList<>();
    private String taskid = "";
    private String tasksourcedetail = "";

    /**
     * Starts one thread per selected photo and keeps the loading dialog up until the round ends.
     * The dialog is dismissed right away when nothing is selected, by the thread whose result
     * completes the round, or by any thread whose response cannot be parsed.
     */
    public void uploadImages() {
        uploadedImages = new ArrayList<>();
        final ArrayList<ImgBean> images = uploadedImages;
        LoadingDialogUtils.showLoading(SlowDiseaseDoctorAdvicePictureUploadActivity.this);
        uploadPaths.clear();
        uploadPaths.addAll(selectedPaths);
        if (uploadPaths != null && uploadPaths.contains("000000")) {
            uploadPaths.remove("000000");
        }
        if (uploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }
        // With three photos, three threads start, each holding total 3; whichever add brings the
        // list to 3 dismisses the dialog, in any finishing order.
        for (int i = 0; i < uploadPaths.size(); i++) {
            final int index = i;
            final String path = uploadPaths.get(i);
            final int total = uploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma is uploaded; a path with no comma is
                    // sent whole.
                    String[] fullPaths = path.split(",");
                    FileUploader mFileUploader = new FileUploader();
                    // Blocking upload, run off the main thread; the username in the query comes
                    // from the saved "login_name" preference.
                    String result = mFileUploader.uploadFile(SlowDiseaseDoctorAdvicePictureUploadActivity.this, "https://api.health-app.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(SlowDiseaseDoctorAdvicePictureUploadActivity.this, "login_name") + "&source=3", fullPaths[0]);
                    LogUtils.logWithTagAndArgs(logTag, result);
                    try {
                        // The response must be a JSON object whose "fileids" array holds the
                        // stored file's id first; that id and task type "1" make up the ImgBean.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("fileids");
                        ImgBean imgBean = new ImgBean();
                        imgBean.setImageid(jsonArray.get(0).toString());
                        imgBean.setTasktype("1");
                        // Adding and checking the size under one lock lets only one thread see the
                        // count reach total.
                        synchronized (images) {
                            images.add(imgBean);
                            if (images.size() == total) {
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e) {
                        // A missing key, a non-JSON reply or an empty "fileids" array ends here.
                        // The dialog closes but nothing is added, so uploadedImages stays smaller
                        // than uploadPaths and the next button ignores taps until a new round.
                        LoadingDialogUtils.dismissLoading();
                        LogUtils.logWithTagAndArgs(logTag, e.getMessage());
                        e.printStackTrace();
                    }

                }
            }).start();

        }
    }

    /**
     * Handles only RESULT_OK. Both request codes replace the selection with the returned list and
     * start a full upload round, so photos already sent are uploaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<String> pathList = null;

            switch (requestCode) {
                case 1000:
                    /**
                     * 选择的图片
                     */
                    if (data == null) {
                        return;
                    }

                    pathList = data.getStringArrayListExtra("select_result");
                    LogUtils.logWithTagAndArgs(logTag, "list: list = [" + pathList.size());

                    setSelectedImages(pathList);
                    uploadImages();
                    break;
                case 1001:
                    /**
                     * 预览后的图片
                     */
                    if (data == null) {
                        return;
                    }

                    pathList = data.getStringArrayListExtra("preview_result");
                    LogUtils.logWithTagAndArgs(logTag, "ListExtra: ListExtra = [" + pathList.size());

                    setSelectedImages(pathList);
                    uploadImages();
                    break;
            }
        }

    }


    /**
     * Bound by the generated binding class; back and previous both leave the screen, and the
     * message area only shows a toast.
     */
    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_pre, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showToast(SlowDiseaseDoctorAdvicePictureUploadActivity.this, "消息");
                break;
            case R.id.bt_pre:
                finish();
                break;
            case R.id.bt_next:
                // With no photo selected in the latest round the screen moves on at once, sending
                // an empty "list2" and the received images as "list1".
                if (uploadPaths.size() <= 0) {
                    // 进入填写诊断页面
                    Intent mIntent = new Intent(this, SlowDiseaseDiagnosisPictureUploadActivity.class);
                    LogUtils.logWithTagAndArgs(logTag, "来自处方照片上传的————" + uploadPaths.size());
                    Type type = new TypeToken<ArrayList<ImgBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String json = gson.toJson(uploadedImages, type);
                    Gson gson1 = new Gson();
                    String json1 = gson1.toJson(taskImages, type);
                    mIntent.putExtra("list2", json);
                    mIntent.putExtra("list1", json1);
                    mIntent.putExtra("taskid", taskid);
                    mIntent.putExtra("tasksourcedetail", tasksourcedetail);
                    startActivity(mIntent);
                    return;
                }
                // While uploads are still running, or after one failed, the counts differ and the
                // tap does nothing.
                if (uploadedImages.size() != uploadPaths.size()) return;

                // 进入填写诊断页面
                Intent mIntent = new Intent(this, SlowDiseaseDiagnosisPictureUploadActivity.class);
                LogUtils.logWithTagAndArgs(logTag, "来自处方照片上传的————" + uploadedImages.size());
                Type type = new TypeToken<ArrayList<ImgBean>>() {
                }.getType();
                Gson gson = new Gson();
                String json = gson.toJson(uploadedImages, type);
                Gson gson1 = new Gson();
                String json1 = gson1.toJson(taskImages, type);
                mIntent.putExtra("list2", json);
                mIntent.putExtra("list1", json1);
                mIntent.putExtra("taskid", taskid);
                mIntent.putExtra("tasksourcedetail", tasksourcedetail);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picyizhu);
        unbinder = ButterKnife.bind(this);
        initViews();

    }

    /**
     * Releases what onCreate set up: the broadcast receiver and the view bindings, whose unbind
     * throws if called twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (publishReceiver != null) {
            unregisterReceiver(publishReceiver);
        }
        unbinder.unbind();
    }

    /**
     * The marker opens the multi-select picker with camera, capped at six photos and preloaded
     * with the current list; any other entry opens the preview at the tapped position over the
     * same list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        int requestCode;
        if ("000000".equals((String) parent.getItemAtPosition(position))) {
            intent = new PhotoPickerIntent(SlowDiseaseDoctorAdvicePictureUploadActivity.this);
            ((PhotoPickerIntent) intent).setSelectModel(SelectModel.MULTI);
            ((PhotoPickerIntent) intent).setShowCarema(true);
            ((PhotoPickerIntent) intent).setMaxTotal(6);
            ((PhotoPickerIntent) intent).setSelectedPaths(selectedPaths);
            requestCode = 1000;
        } else {
            intent = new PhotoPreviewIntent(SlowDiseaseDoctorAdvicePictureUploadActivity.this);
            ((PhotoPreviewIntent) intent).setCurrentItem(position);
            ((PhotoPreviewIntent) intent).setPhotoPaths(selectedPaths);
            requestCode = 1001;
        }
        startActivityForResult(intent, requestCode);

    }
}
