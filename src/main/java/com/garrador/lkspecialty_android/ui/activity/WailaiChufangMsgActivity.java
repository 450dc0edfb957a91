/*
 * Shows and edits one outside prescription for a patient whose details arrive as Intent extras,
 * and lets the user attach photos, pick diagnoses, choose a visit date and hospital, then save or
 * cancel the record. onCreate registers with EventBus, binds views and runs initViews, which fills
 * the form and fires the hospital-list and detail requests through HttpUtils. Each request names a
 * bean class, and the @Subscribe onSuccess handler taking that class updates the screen on the
 * main thread. Picked photos are uploaded one thread each, and their returned file ids fill
 * uploadedImages, which submitPrescription sends with the diagnoses and form fields. A successful
 * save or delete finishes the screen with RESULT_OK.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.HospitalAdapter;
import com.garrador.lkspecialty_android.adapter.ImageGridAdapter;
import com.garrador.lkspecialty_android.adapter.WailaiDiagnosisAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.HospitalBean;
import com.garrador.lkspecialty_android.bean.ImgLargerBean;
import com.garrador.lkspecialty_android.bean.ImgWailaiBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.bean.SuccessXiugaiBean;
import com.garrador.lkspecialty_android.bean.WailaiChuFangMsgBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.DialogUtils;
import com.garrador.lkspecialty_android.utils.ListUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the diagnosis list's item listener, so a tap on any diagnosis row opens the
 * disease picker, just like the add button.
 */
public class WailaiChufangMsgActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.bt_add)
    Button mBtAdd;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_save)
    Button mBtSave;
    @BindView(R.id.et_doctor)
    EditText mEtDoctor;
    @BindView(R.id.et_keshi)
    EditText mEtKeshi;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_item1)
    RelativeLayout mRlItem1;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_IdCard)
    TextView mTvIdCard;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;


    private Unbinder unbinder;
    private String patientName;
    private String patientSex;
    private String patientAge;
    private String patientPhone;
    private String patientIdCard;
    private HuListView diseaseListView;
    private String institutionCode;
    private String visitSerialNo;
    private String recordNo;
    private String hasPicture;
    private String departmentName;
    private String doctorName;
    private WailaiDiagnosisAdapter diseaseAdapter;
    List<String> pictureLabels = new ArrayList<>();//处方图片lable
    @BindView(R.id.listview_pic)
    HuListView listview_pic;//处方图片list
    private String visitTime;
    private TimePickerView timePicker;
    @BindView(R.id.tv_jiuzhenshijian)
    TextView tv_jiuzhenshijian;
    /**
     * Backs the hospital spinner; spinner positions index straight into this list, and each
     * hospital response is appended to it rather than replacing it.
     */
    private List<HospitalBean.RowsBean> hospitalList = new ArrayList<>();
    private HospitalAdapter hospitalAdapter = null;
    /**
     * Parallel to pictureLabels: index i holds the server id whose label is "处方图片" followed by
     * i+1, so a listview_pic position picks the matching id.
     */
    private List<String> pictureIds = new ArrayList<>();
    /**
     * Set from the spinner selection, then overwritten at submit with whatever the editable
     * hospital field holds.
     */
    private String hospitalName = "";
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Set only by a spinner selection, so it stays empty if the user never picks one, even when a
     * hospital name is typed by hand.
     */
    private String hospitalCode = "";

    /**
     * 日期格式化为yyyy-MM-dd
     */
    private String formatDate(Date date) {
        // The pattern zero-pads month and day, so the fifth day of a month prints as 05; the
        // result is what the date label shows and what submit sends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 刷新图片
     */
    private void refreshPicGrid(ArrayList<String> stringArrayListExtra) {
        //清楚列表内数据,重新赋值
        if (picPaths != null && picPaths.size() > 0)
            picPaths.clear();
        //先删除000000,处理后拼接
        if (stringArrayListExtra.contains("000000"))
            stringArrayListExtra.remove("000000");
        //末尾拼接拍照占位
        stringArrayListExtra.add("000000");
        // After the steps above exactly one placeholder sits last when the result held at most
        // one, e.g. [a, 000000, b] becomes [a, b, 000000], so the grid always ends with the camera
        // tile.
        picPaths.addAll(stringArrayListExtra);
        // A new adapter is built over picPaths instead of notifying the old one, so the grid
        // redraws from the refreshed list.
        picGridAdapter = new ImageGridAdapter(this, picPaths);
        picGridView.setAdapter(picGridAdapter);
    }

    private GridView picGridView;
    private ImageGridAdapter picGridAdapter;
    /**
     * Working copy of picPaths minus the placeholder, rebuilt on every upload run; its size is the
     * count of uploads expected.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Backs the photo grid and is also handed to the picker and preview screens as the current
     * selection; after init or refresh its last entry is the "000000" placeholder.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    private ArrayList<ImgWailaiBean> uploadedImages = new ArrayList<>();//上传图片成功后服务器返回接收
    private ArrayList<ImgWailaiBean> savedImages = new ArrayList<>();//需要显示的图片
    /**
     * Replaced by the detail response, extended by picker results and shrunk by the adapter's
     * remove callback; whatever it holds at save time is sent as the diagnoses.
     */
    private ArrayList<WailaiChuFangMsgBean.DiaVosBean> diagnosisList = new ArrayList<>();



    /**
     * Nothing is deleted unless the user confirms; the positive button dismisses the dialog and
     * then sends the delete request.
     */
    private void showCancelDialog() {
        DialogUtils.showConfirmDialog(this, "提示", "确定取消本次外来图片上传任务？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                deletePrescription();
            }
        });

    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // selectedDate starts at the current time, and that is the date the picker opens on.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Date date = new Date();
        if (tv_jiuzhenshijian.getText().toString().trim().contains("选择")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            selectedDate.setTime(new Date());// 这里可以设置成上次选择的时间
        }

        // startDate and endDate bound the years the wheel can scroll through.
        Calendar endDate = Calendar.getInstance();
        //设置开始时间
        startDate.set(2000, 1, 1);
        //设置结束时间
        endDate.set(2030, 1, 1);
        //时间选择器
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Writes the chosen day as yyyy-MM-dd into the date label, replacing the prompt text;
            // submitPrescription later reads the date back from that label.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //指定格式转换
                String dateFormat = formatDate(date);
                tv_jiuzhenshijian.setText(dateFormat);
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//选中的日期,此例为年月日
                .setLabel("年", "月", "日", "", "", "")//单位
                .setDividerColor(0xFF444444)
                .setContentSize(25)
                .setDate(selectedDate)//默认选中指定时间
                .setRangDate(startDate, endDate)//时间范围
                .build();//创建TimePickerView
    }

    /**
     * Runs from onCreate after ButterKnife has bound the views. In order it seeds the grid, builds
     * the picker, starts the hospital request, reads the extras, fills the form, starts the detail
     * request and wires the listeners.
     */
    protected void initViews() {
        picGridView = (GridView) findViewById(R.id.gridView);
        // A lone placeholder entry makes the empty grid show a single camera tile.
        picPaths.add("000000");
        picGridAdapter = new ImageGridAdapter(this, picPaths);
        picGridView.setAdapter(picGridAdapter);
        initTimePicker();
        //网络加载 hospital
        requestHospitalList();
        diseaseListView = findViewById(R.id.huListView);
        patientName = getIntent().getStringExtra("name");
        patientSex = getIntent().getStringExtra("sex");
        patientAge = getIntent().getStringExtra("age");
        patientPhone = getIntent().getStringExtra("phone");
        patientIdCard = getIntent().getStringExtra("idcard");
        institutionCode = getIntent().getStringExtra("jzyljgdm");
        visitSerialNo = getIntent().getStringExtra("jzlsh");
        recordNo = getIntent().getStringExtra("kh");
        hasPicture = getIntent().getStringExtra("hasPic");
        departmentName = getIntent().getStringExtra("jzksmc");
        doctorName = getIntent().getStringExtra("ysmc");
        visitTime = getIntent().getStringExtra("jzsj");
        mTvName.setText(patientName);
        mEtKeshi.setText(departmentName);
        mEtDoctor.setText(doctorName);
        // A null, empty or literal "null" time shows the prompt; the prompt contains "选择", the
        // marker that submit uses to tell that no date was chosen.
        if (TextUtils.isEmpty(visitTime) || "null".equals(visitTime) || "".equals(visitTime)) {
            tv_jiuzhenshijian.setText("请选择就诊时间");
        } else {
            tv_jiuzhenshijian.setText(visitTime);
        }


        // Age arrives as a string; a literal "null" or a missing extra is shown as blank rather
        // than as text.
        if ("null".equals(patientAge) || patientAge == null) {
            mTvAge.setText("");
        } else {
            mTvAge.setText(patientAge);
        }
        mTvPhone.setText(patientPhone);
        mTvGender.setText(CommonUtils.getSexLabel(patientSex));
        mTvIdCard.setText(patientIdCard);

        // The response reaches onSuccess(WailaiChuFangMsgBean), which fills the diagnosis list and
        // the list of stored prescription pictures.
        requestPrescriptionDetail();
        diseaseAdapter = new WailaiDiagnosisAdapter(this);
        diseaseAdapter.setData(diagnosisList);
        diseaseListView.setAdapter(diseaseAdapter);
        diseaseListView.setOnItemClickListener(this);

        //加载医院名称
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//spinner点击监听
            // Copies the chosen hospital's name and code and puts the name into the editable
            // field, where the user may still change the name; the code stays that of the selected
            // row.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hospitalName = hospitalList.get(position).getYljgmc();
                hospitalCode = hospitalList.get(position).getYljgdm();
                ed_yiyuanminchen.setText(hospitalList.get(position).getYljgmc());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        diseaseAdapter.setListener(new WailaiDiagnosisAdapter.DiagnosisRemoveListener() {
            @Override
            public void onRemove(int position) {
                //删除指定位置的诊断
                diagnosisList.remove(position);
                diseaseAdapter.notifyDataSetChanged();
            }
        });
        //拍照事件
        picGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The placeholder tile opens the photo picker with request 1000; any real photo
                // opens the preview with request 1001. onActivityResult handles both.
                if ("000000".equals((String) parent.getItemAtPosition(position))) {
                    PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(WailaiChufangMsgActivity.this);
                    photoPickerIntent.setSelectModel(SelectModel.MULTI);//多选
                    photoPickerIntent.setShowCarema(true);
                    photoPickerIntent.setMaxTotal(1);//上传一张
                    photoPickerIntent.setSelectedPaths(picPaths);//传递当前选中集合
                    startActivityForResult(photoPickerIntent, 1000);
                } else {
                    //查看图片,默认传递已选图
                    PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(WailaiChufangMsgActivity.this);
                    previewIntent.setCurrentItem(position);//当前位置
                    previewIntent.setPhotoPaths(picPaths);//传递当前选中集合
                    startActivityForResult(previewIntent, 1001);
                }

            }
        });
        listview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes pictureIds, which onSuccess(WailaiChuFangMsgBean) filled in
                // the same order as the labels shown.
                LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", pictureIds.get(position));
                Intent picIntent = new Intent();
                picIntent.setClass(WailaiChufangMsgActivity.this, PicViewActivity.class);
                picIntent.putExtra("pic_id", pictureIds.get(position));
                startActivity(picIntent);
            }
        });
        tv_jiuzhenshijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("选择时间点击");
                timePicker.show();
            }
        });
    }

    /**
     *
     * 获取处方详情
     *
     *
     */
    public void requestPrescriptionDetail() {
        // Looks the record up by kh, jzyljgdm and jzlsh taken from the extras; onCancel only shows
        // a network-error toast.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("kh", recordNo);    //患者编号
        postParams.put("jzyljgdm", institutionCode);
        postParams.put("jzlsh", visitSerialNo);
        // Sends the string form of the savedImages list, not a JSON array.
        postParams.put("picidlist", savedImages + "");
        String jsonParams = HttpUtils.getInstance().toJson(postParams);
        HttpUtils.getInstance().postWithRetry(this, "https://api.clinic.example/ihealth/v1/entryPrescription/detailsQuery", jsonParams, WailaiChuFangMsgBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * 获取医院数据
     */
    public void requestHospitalList() {
        Map<String, String> postParams = new HashMap<>();
        // Asks only for the first page of 20 hospitals, so the spinner lists at most that many per
        // response.
        postParams.put("page", "1");
        postParams.put("pageSize", "20");
        String jsonParams = HttpUtils.getInstance().toJson(postParams);
        HttpUtils.getInstance().postWithToken(this, "https://api.clinic.example/ihealth/v1/hosptial/query/by/or", jsonParams, HospitalBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * 接口:提交处方信息
     */
    public void submitPrescription() {
        // Checks run in order: hospital name from the text field, department, doctor, then date.
        // The first one that fails shows a toast and returns before anything is sent.
        hospitalName =ed_yiyuanminchen.getText().toString().trim();
        if (TextUtils.isEmpty(hospitalName)) {
            showToast("请选择或输入医院名称");
            return;
        }
        if (TextUtils.isEmpty(mEtKeshi.getText().toString())) {
            showToast("科室不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtDoctor.getText().toString())) {
            showToast("开方医生不能为空");
            return;
        }
        String jiuzhenshijian = tv_jiuzhenshijian.getText().toString().trim();
        // The date label still contains "选择" while it shows the prompt, so an unchanged prompt
        // counts as no date.
        if (TextUtils.isEmpty(jiuzhenshijian) || jiuzhenshijian.contains("选择")) {
            showToast("请选择就诊时间");
            return;
        }
        ImgLargerBean imgLargerBean = new ImgLargerBean();
        // yljgdm, gh and username come from stored preferences; jzyljgdm is the spinner's code,
        // which may be empty when the name was typed.
        imgLargerBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        imgLargerBean.setGh(SpUtils.getString(this, "gh"));
        imgLargerBean.setJzyljgdm(hospitalCode);
        imgLargerBean.setKh(recordNo);
        imgLargerBean.setJzylmc(hospitalName);
        imgLargerBean.setJzksmc(mEtKeshi.getText().toString());
        imgLargerBean.setJzysmc(mEtDoctor.getText().toString());
        imgLargerBean.setUsername(SpUtils.getString(this, "login_name"));
        imgLargerBean.setLfzt("5");
        imgLargerBean.setJzlsh(visitSerialNo);
        // Holds only the ids whose upload has finished by the time save is tapped; ids from runs
        // still in progress are left out.
        imgLargerBean.setPicidlist(uploadedImages);
        imgLargerBean.setDiaVos(diagnosisList);
        imgLargerBean.setJzsj(jiuzhenshijian);//就诊时间
        String jsonParams = HttpUtils.getInstance().toJson(imgLargerBean);
        LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", "请求参数" + jsonParams);
        HttpUtils.getInstance().postWithToken(this, "https://api.clinic.example/ihealth/v1/entryPrescription/modifyPrescription", jsonParams, SuccessXiugaiBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * 取消本次外来图片上传
     */
    public void deletePrescription() {
        // Identifies the record by kh and jzlsh plus the stored deptcode and login name; a
        // SuccessBean reply reaches onSuccess(SuccessBean), which closes the screen.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("kh", recordNo);    //患者编号
        postParams.put("yljgdm", SpUtils.getString(this, "deptcode"));
        postParams.put("jzlsh", visitSerialNo);
        postParams.put("username", SpUtils.getString(this, "login_name"));
        String jsonParams = HttpUtils.getInstance().toJson(postParams);
        HttpUtils.getInstance().postWithToken(this, "https://api.clinic.example/ihealth/v1/entryPrescription/deletePrescription", jsonParams, SuccessBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    byte[] imageBytes = null;

    /**
     * 接口:UpLoadAllPictures
     * 上传所有图片
     */
    public void uploadPictures() {
        // Each run starts a fresh list, and the threads below capture it as images, so later reads
        // of uploadedImages see only the newest run's ids.
        uploadedImages = new ArrayList<>();
        final ArrayList<ImgWailaiBean> images = uploadedImages;
        LoadingDialogUtils.showLoading(this);
        // Uploads every real photo in the grid again, not just new ones; with only the placeholder
        // left, the list is empty and the spinner is dismissed at once.
        uploadPaths.clear();
        uploadPaths.addAll(picPaths);
        if (uploadPaths != null) {
            if (uploadPaths.contains("000000"))
                uploadPaths.remove("000000");
        }
        if (uploadPaths.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
            return;
        }

        // One thread per photo; total is captured so that whichever success brings the count up to
        // it dismisses the loading dialog.
        for (int i = 0; i < uploadPaths.size(); i++) {
            final int finalI = i;
            final String path = uploadPaths.get(i);
            final int total = uploadPaths.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma is uploaded, e.g. a path "p.jpg,x"
                    // uploads p.jpg; a path without a comma is used whole.
                    String[] splitUrl = path.split(",");
                    LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", "这个是需要传给服务器的path" + splitUrl[0]);

                    FileUploader uploader = new FileUploader();
                    String result = uploader.uploadFile(WailaiChufangMsgActivity.this, "https://api.clinic.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(WailaiChufangMsgActivity.this, "login_name") + "&source=3", splitUrl[0]);

                    LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", result);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        // A statusCode of "1" counts as success, and the first fileids entry
                        // becomes the image id. Adds are synchronized because several threads
                        // append to the same list; with total 3, the third success dismisses the
                        // loading dialog.
                        if ("1".equals(jsonObject.getString("statusCode"))) {
                            JSONArray fileIds = jsonObject.getJSONArray("fileids");
                            ImgWailaiBean imgWailaiBean = new ImgWailaiBean();
                            imgWailaiBean.setId(fileIds.get(0).toString());
                            synchronized (images) {
                                images.add(imgWailaiBean);
                                if (images.size() == total) {
                                    LoadingDialogUtils.dismissLoading();
                                }
                            }
                        } else {
                            // Any other status dismisses the loading dialog and asks the user to
                            // pick again; ids already collected by this run stay in the list.
                            LoadingDialogUtils.dismissLoading();
                            showToast("图片上传失败，请重新选择上传");
                            return;
                        }
                    } catch (JSONException e) {
                        LoadingDialogUtils.dismissLoading();
                        showToast("图片上传失败，请重新选择上传");
                        LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", e.getMessage());
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 (picker) and 1001 (preview) both rebuild the grid from the returned list
        // and re-upload it. 1004 appends the picked diagnosis, and 200 does nothing. A null data,
        // as on a cancelled pick, leaves everything unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (data == null) {
                    return;
                } else {
                    refreshPicGrid(data.getStringArrayListExtra("select_result"));
                    uploadPictures();
                }
                break;
            case 1001:
                if (data == null) {
                    return;
                }
                refreshPicGrid(data.getStringArrayListExtra("preview_result"));
                uploadPictures();
                break;
            case 200:
                break;
            case 1004:
                if (data == null) {
                    return;
                }
                String name1 = data.getStringExtra("name");
                String disease_id2 = data.getStringExtra("id");
                // The picker's returned id becomes zdbm and its name becomes jzzd on the new
                // diagnosis.
                WailaiChuFangMsgBean.DiaVosBean diagnosis2 = new WailaiChuFangMsgBean.DiaVosBean();
                diagnosis2.setZdbm(disease_id2);
                diagnosis2.setJzzd(name1);
                diagnosisList.add(diagnosis2);
                diseaseAdapter.setData(diagnosisList);
                diseaseAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * rl_item1 and rl_xiaoxi are bound but take no action.
     */
    @OnClick({R.id.iv_back, R.id.bt_cancel, R.id.bt_save, R.id.bt_add, R.id.rl_item1, R.id.rl_xiaoxi, R.id.tv_jiuzhenshijian})
    public void onClick(View view) {
        Intent intent = new Intent();
        ArrayList<String> list_jump = new ArrayList<>();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_cancel:
                showCancelDialog();
                break;
            case R.id.bt_save:
                submitPrescription();
                break;
            case R.id.bt_add:
                // Collects the current diagnosis names so the disease picker receives what is
                // already chosen, together with tag 2.
                for (int i = 0; i < diagnosisList.size(); i++) {
                    list_jump.add(diagnosisList.get(i).getJzzd());
                }
                intent.setClass(WailaiChufangMsgActivity.this, DiseaseTypeActivity.class);
                intent.putExtra("tag", 2);
                intent.putStringArrayListExtra("list_jump", list_jump);
                startActivityForResult(intent, 1004);
                break;
            case R.id.rl_item1:
            case R.id.rl_xiaoxi:
                break;

            case R.id.tv_jiuzhenshijian:
                timePicker.show();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before initViews, which fires the requests whose replies the
        // @Subscribe handlers receive; binding must also come first because initViews uses the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wailaichufangmsg);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and releases the ButterKnife bindings made in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        ArrayList<String> list_jump = new ArrayList<>();
        for (int i = 0; i < diagnosisList.size(); i++) {
            list_jump.add(diagnosisList.get(i).getJzzd());
        }
        intent.setClass(WailaiChufangMsgActivity.this, DiseaseTypeActivity.class);
        intent.putExtra("tag", 2);
        intent.putStringArrayListExtra("list_jump", list_jump);
        startActivityForResult(intent, 1004);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean successBean) {
        // Reply to deletePrescription: shows the server's message, sets RESULT_OK and closes the
        // screen.
        showToast(successBean.getErrMsg());
        setResult(RESULT_OK, new Intent(WailaiChufangMsgActivity.this, WailaiRenwuActivity.class));
        finish();

    }

    //获取外来处方信息的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(WailaiChuFangMsgBean wailaiChuFangMsgBean) {
        // diagnosisList now points at the server's list, so later adds, removes and the save all
        // work on it. Picture ids and labels are appended only when the response lists any
        // pictures.
        diagnosisList = wailaiChuFangMsgBean.getDiaVos();
        diseaseAdapter.setData(diagnosisList);
        diseaseAdapter.notifyDataSetChanged();
        List<WailaiChuFangMsgBean.ListVosBean> listVosBeens = wailaiChuFangMsgBean.getListVos();
        if (!ListUtils.isListEmpty(listVosBeens)) {
            for (int i = 0; i < listVosBeens.size(); i++) {
                LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", "图片id----" + listVosBeens.get(i).getId());
                pictureIds.add(listVosBeens.get(i).getId());
                pictureLabels.add("处方图片" + String.valueOf(i+1));
            }
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pictureLabels);
            listview_pic.setAdapter(stringArrayAdapter);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessXiugaiBean successBean) {
        // Reply to submitPrescription: confirms the change, sets RESULT_OK and closes the screen.
        showToast("修改成功");
        setResult(RESULT_OK, new Intent(WailaiChufangMsgActivity.this, WailaiRenwuActivity.class));
        finish();

    }

    /**
     * 获取医院信息的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess1(HospitalBean hospitalBean) {
        // Rows are appended to hospitalList, and a new adapter is set on the spinner over the
        // whole list.
        List<HospitalBean.RowsBean> rows = hospitalBean.getRows();
        hospitalList.addAll(rows);
        hospitalAdapter = new HospitalAdapter(WailaiChufangMsgActivity.this, hospitalList);
        spinner.setAdapter(hospitalAdapter);
    }

    /**
     * Editable hospital name: the spinner fills it, the user may change it, and submitPrescription
     * reads it as the hospital name.
     */
    @BindView(R.id.ed_yiyuanminchen)
    EditText ed_yiyuanminchen;
}
