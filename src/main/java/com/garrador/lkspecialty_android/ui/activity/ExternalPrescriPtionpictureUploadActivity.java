/*
 * Lets the user pick prescription photos into a grid and uploads each picked file on its own
 * thread as soon as the picker or preview returns. When the upload button is pressed, it hands the
 * server file ids collected so far back to the caller as a JSON list. The grid's backing list
 * imagePaths always ends with the "000000" tag, which onItemClick treats as the add cell that
 * opens the photo picker; any other cell opens a preview. Picker results (request 1000) and
 * preview results (request 1001) both pass through updateImagePaths and then uploadImages, which
 * refills uplodeImages from the upload responses. The "tag" extra read in initViews decides which
 * activity class is named in the result Intent.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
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
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.adapter.ImageGridAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ImgWailaiBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalPrescriPtionpictureUploadActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.bt_upload)
    Button mBtUpload;
    private GridView gridView;
    private ImageGridAdapter adapter;
    private Unbinder unbinder;
    private String logTag = ExternalPrescriPtionpictureUploadActivity.class.getSimpleName();
    /**
     * Scratch copy of imagePaths with the add-cell tag removed; it is refilled before each upload
     * run and again on the upload button.
     */
    private ArrayList<String> uplodePaths = new ArrayList<>();
    /**
     * Grid contents: the selected file paths followed by the "000000" add-cell tag; the same list
     * object is passed to the adapter, the picker and the preview.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Read from the "tag" extra; 1 names AddTaskActivity in the result Intent, and any other value
     * names WailaiChufangMsgActivity.
     */
    private int sourceTag=0;
    /**
     * Beans holding the file ids returned by the server; replaced with a new list at the start of
     * each uploadImages run and serialized to JSON by the upload button.
     */
    private ArrayList<ImgWailaiBean> uplodeImages = new ArrayList<>();

    /**
     * 更新图片路径
     */
    private void updateImagePaths(ArrayList<String> stringArrayListExtra) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        // Removing and then appending moves the tag to the end, e.g. ["000000","a.jpg"] becomes
        // ["a.jpg","000000"], so the add cell always sits last in the grid.
        if (stringArrayListExtra.contains("000000")) {
            stringArrayListExtra.remove("000000");
        }
        stringArrayListExtra.add("000000");
        imagePaths.addAll(stringArrayListExtra);
        // A new adapter is built over the refilled list so the grid redraws with the new paths.
        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);

        // Only logs the list as JSON; a failure here prints the stack trace and does not affect
        // the grid.
        try {
            JSONArray jsonArray = new JSONArray(imagePaths);
            Log.e(logTag, jsonArray.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    protected void initViews() {
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(this);
        // The grid starts with only the add cell, so the first tap opens the picker.
        imagePaths.add("000000");
        adapter = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
        sourceTag=getIntent().getIntExtra("tag",0);
    }
    //开启线程上传图片
    public void uploadImages() {
        // Each run gets a fresh list, and the threads capture this list as images, so responses
        // from an earlier run land in the old list and are not counted toward this run's total.
        uplodeImages = new ArrayList<>();
        final ArrayList<ImgWailaiBean> images = uplodeImages;
        LoadingDialogUtils.showLoading(this);
        uplodePaths.clear();
        uplodePaths.addAll(imagePaths);
        if (uplodePaths != null && uplodePaths.contains("000000")) {
            uplodePaths.remove("000000");
        }
        // With nothing to upload, no thread would ever dismiss the dialog, so it is dismissed
        // here.
        if (uplodePaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
        }

        for (int i = 0; i < uplodePaths.size(); i++) {
            // Copied so the anonymous Runnable can capture effectively final values.
            int index = i;
            final String path = uplodePaths.get(i);
            // Number of uploads in this run; the thread whose response brings images to this size
            // dismisses the loading dialog.
            final int total = uplodePaths.size();
            //图片上传
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Only the text before the first comma is sent as the file path; a path
                    // without commas is sent whole.
                    String[] result = path.split(",");
                    FileUploader fileUploader = new FileUploader();
                    // Blocking upload on the worker thread; the query carries the login name
                    // stored under "login_name" and source=3.
                    String response = fileUploader.uploadFile(ExternalPrescriPtionpictureUploadActivity.this, "https://api.clinic.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(ExternalPrescriPtionpictureUploadActivity.this, "login_name") + "&source=3", result[0]);

                    Log.e(logTag, response);
                    try {
                        // 返回一个JSONObject,传入json字符串
                        JSONObject response_object = new JSONObject(response);
                        // Only the first id in the response's "fileids" array is kept for each
                        // file.
                        JSONArray array=response_object.getJSONArray("fileids");
                        ImgWailaiBean resultbean=new ImgWailaiBean();
                        resultbean.setId(array.get(0).toString());
                        // Worker threads add concurrently, so the list is locked while adding and
                        // checking the count; e.g. with 3 paths, the third successful response
                        // brings the size to 3 and closes the dialog.
                        synchronized (images) {
                            images.add(resultbean);
                            Log.e(logTag,images.get(0).getId());
                            if (images.size()==total){
                                LoadingDialogUtils.dismissLoading();
                            }
                        }
                    } catch (JSONException e) {
                        LoadingDialogUtils.dismissLoading();
                        Log.e(logTag,e.getMessage());
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }).start();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview leaves the grid and the uploaded ids unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                //添加图片返回
                if (data == null) {
                    return;
                }
                ArrayList<String> listExtra = data.getStringArrayListExtra("select_result");
                Log.d(logTag, "list: list = [" + listExtra.size());
                updateImagePaths(listExtra);
                // Every picker or preview return uploads the whole current list again, not only
                // the newly added photos.
                uploadImages();
                break;
            case 1001:
                //预览图片返回
                if (data == null) {
                    return;
                }

                // The list returned by the preview replaces the grid contents before the
                // re-upload.
                ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                Log.d(logTag, "ListExtra: ListExtra = [" + ListExtra.size());

                //更新图片路径
                updateImagePaths(ListExtra);
                uploadImages();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.showToast(this,"消息");
                break;
            case R.id.bt_upload://上传按钮
                // uplodePaths is recomputed here only for the log line; the result sent back comes
                // from uplodeImages.
                uplodePaths.clear();
                uplodePaths.addAll(imagePaths);
                if (uplodePaths != null && uplodePaths.contains("000000")) {
                    uplodePaths.remove("000000");
                }
                Log.e(logTag, "输出这个图片的大小" + uplodePaths.size()+sourceTag);

                // Both branches serialize the same uploaded-id list under the "list" extra and
                // differ only in the component class set on the result Intent.
                if (sourceTag == 1) {
                    Type type = new TypeToken<ArrayList<ImgWailaiBean>>() {}.getType();
                    //new一个Gson
                    Gson gson = new Gson();
                    //转化
                    String result = gson.toJson(uplodeImages, type);
                    setResult(RESULT_OK,new Intent(ExternalPrescriPtionpictureUploadActivity.this, AddTaskActivity.class).putExtra("list",result));
                }else{
                    Type type = new TypeToken<ArrayList<ImgWailaiBean>>() {}.getType();
                    //new一个Gson
                    Gson gson = new Gson();
                    //转化
                    String result = gson.toJson(uplodeImages, type);
                    setResult(RESULT_OK,new Intent(ExternalPrescriPtionpictureUploadActivity.this, WailaiChufangMsgActivity.class).putExtra("list",result));
                }
                finish();
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picwailaichufang);
        // Binds the header views and click handlers; the returned unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Grid items are the path strings themselves, so comparing against the tag identifies the
        // add cell.
        String tag = (String) parent.getItemAtPosition(position);
        if ("000000".equals(tag)) {
            //打开选择，本次允许选择的数量
            final PhotoPickerIntent intent1 = new PhotoPickerIntent(this);
            intent1.setSelectModel(SelectModel.MULTI);
            intent1.setShowCarema(true);
            // One photo per pick; the current list is passed so the picker can show the existing
            // selection.
            intent1.setMaxTotal(1);
            // 已选中的照片地址， 用于回显选中状态
            intent1.setSelectedPaths(imagePaths);
            intent = intent1;
            startActivityForResult(intent, 1000);
        } else {
            //打开预览
            intent = new PhotoPreviewIntent(this);
            ((PhotoPreviewIntent) intent).setCurrentItem(position);
            ((PhotoPreviewIntent) intent).setPhotoPaths(this.imagePaths);
            // The preview opens at the tapped position over the same list, whose last item is the
            // add-cell tag.
            startActivityForResult(intent, 1001);
        }

    }

}
