/*
 * Form that records a prescription for one patient. The patient fields come from the launching
 * intent, and the hospital from a spinner filled by a hospital query. Diagnoses come from
 * DiseaseTypeActivity and pictures from a photo picker. Picked pictures are uploaded at once on
 * background threads, and the file ids returned are gathered in uploadedImages. Saving validates
 * the form and posts a JSON body that carries those ids. Replies arrive as EventBus events on the
 * main thread: a HospitalBean fills the spinner and a SuccessBean closes the screen with
 * RESULT_OK, so registration in onCreate and unregistration in onDestroy must stay paired.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garrador.lkspecialty_android.adapter.WailaiBingTypeAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.HospitalBean;
import com.garrador.lkspecialty_android.bean.ImgLargerBean;
import com.garrador.lkspecialty_android.bean.ImgWailaiBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.bean.WailaiChuFangMsgBean;
import com.garrador.lkspecialty_android.bean.WailaiRenchuBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.FileUploader;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.DialogUtils;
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
 * The activity itself is the item click listener for the diagnosis list; see onItemClick near the
 * end.
 */
public class AddTaskActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    // region 控件绑定
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.rl_item1)
    RelativeLayout mRlItem1;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_IdCard)
    TextView mTvIdCard;
    @BindView(R.id.bt_add)
    Button mBtAdd;
    @BindView(R.id.et_keshi)
    EditText mEtKeshi;
    @BindView(R.id.et_doctor)
    EditText mEtDoctor;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_save)
    Button mBtSave;
    private GridView picGridView;
    private ImageGridAdapter picAdapter;
    // endregion

    @BindView(R.id.ed_yiyuanminchen) EditText ed_yiyuanminchen;
    @BindView(R.id.lin_pic) LinearLayout lin_pic;
    @BindView(R.id.spinner) Spinner spinner;
    private HuListView listView;
    @BindView(R.id.tv_jiuzhenshijian) TextView tv_jiuzhenshijian;


    /**
     * Overwritten from the launching intent in initView; getStringExtra gives null for a missing
     * extra, which replaces these empty defaults.
     */
    private String patientName = "", patientSex = "", patientAge = "", patientPhone = "", patientIdCard = "";
    /**
     * Set from the spinner selection. At submit, hospitalName is read again from the editable
     * field, so a typed name is sent with whatever code the spinner last set.
     */
    private String hospitalName = "", hospitalCode = "";

    /**
     * Grows with each HospitalBean received, and its positions are used directly as spinner
     * positions in onItemSelected.
     */
    private List<HospitalBean.RowsBean> hospitalList = new ArrayList<>();

    private WailaiBingTypeAdapter diseaseAdapter;
    private HospitalAdapter hospitalAdapter = null;

    /**
     * Diagnoses in the order they were added; removed by adapter position and turned into diaVos
     * at submit.
     */
    private ArrayList<WailaiRenchuBean.LflbBean> diseaseList = new ArrayList<>();
    private ArrayList<ImgWailaiBean> imageList = new ArrayList<>();
    /**
     * Rebuilt from diseaseList on every submit, each diagnosis's mblx becoming jzzd and its jzksdm
     * becoming zdbm.
     */
    List<WailaiChuFangMsgBean.DiaVosBean> diaVos = new ArrayList<>();

    private TimePickerView timePicker;
    /**
     * Scratch copy of selectedPaths without the "000000" entry, refilled at the start of every
     * uploadImages call.
     */
    private ArrayList<String> pathsToUpload = new ArrayList<>();
    /**
     * Paths shown in the grid; the "000000" entry is kept as the last item, and the grid click
     * handler opens the picker when that item is tapped.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Ids returned by the upload server for the current selection; each upload run replaces it
     * with a new list, and submit serialises it as picidlist.
     */
    private ArrayList<ImgWailaiBean> uploadedImages = new ArrayList<>();
    private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wailaichufangmsg);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    // region 格式化时间
    private String formatDate(Date date) {
        // Pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens;
        // submit sends this text unchanged as jzsj.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }
    // endregion


    // region 显示图片
    private void showPictures(ArrayList<String> paths) {
        // Rebuilds the list in place from the result: the "000000" entry is removed and appended
        // again so it ends up last, e.g. [a, 000000, b] becomes [a, b, 000000].
        if (selectedPaths != null && selectedPaths.size() > 0) {
            selectedPaths.clear();
        }

        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        paths.add("000000");
        selectedPaths.addAll(paths);
        picAdapter = new ImageGridAdapter(this, selectedPaths);
        picGridView.setAdapter(picAdapter);

        try {
            JSONArray array = new JSONArray(selectedPaths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion


    private void showCancelDialog() {
        // Finishing happens only on the confirm button; dismissing the dialog any other way leaves
        // the form as it is.
        DialogUtils.showConfirmDialog(this, "提示", "确定取消本次外来图片上传任务？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }

    // region 初始化就诊时间选择器
    private void initTimePicker() {
        // Calendar.getInstance already holds the current time, so the picker opens on today in
        // both branches of the check below.
        Calendar selectDate = Calendar.getInstance();

        Date selectedDate = new Date();

        String mSelectText = tv_jiuzhenshijian.getText().toString().trim();
        if (mSelectText.contains("选择")) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            selectedDate = new Date();
            selectDate.setTime(selectedDate);// 用来保存"确定"按钮后的日期
        }

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the 1 here selects the second month of each bound
        // year.
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);

        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date replaces the placeholder label; submit reads this text back and
                // rejects it while it still contains the placeholder word.
                tv_jiuzhenshijian.setText(formatDate(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setLabel("年", "月", "日", "", "", "")
                .setDividerColor(-12303292).setContentSize(25).setDate(selectDate)
                .setRangDate(startDate, endDate).build();
    }
    // endregion


    // region 初始化界面
    /**
     * 初始化界面
     */
    protected void initView() {
        //隐藏底部的图片布局
        lin_pic.setVisibility(View.GONE);
        //初始化就诊时间选择器
        initTimePicker();
        // 初始化图片选择控件
        picGridView = findViewById(R.id.gridView);
        // The grid starts with only the "000000" entry, so the picker cell shows before any
        // picture is chosen.
        selectedPaths.add("000000");
        picAdapter = new ImageGridAdapter(this, selectedPaths);
        picGridView.setAdapter(picAdapter);

        // The hospital request is sent before the intent extras are read; its rows fill the
        // spinner later in onSuccess1.
        listView = findViewById(R.id.huListView);
        //加载医院列表
        loadHospitals();

        //获取传递过来的值
        patientSex = getIntent().getStringExtra("sex");
        patientAge = getIntent().getStringExtra("age");
        patientPhone = getIntent().getStringExtra("phone");
        patientIdCard = getIntent().getStringExtra("idcard");
        patientName = getIntent().getStringExtra("name");

        //赋值病人信息
        mTvName.setText(patientName);
        // A missing age and the literal text "null" both show as an empty field.
        mTvAge.setText(!TextUtils.isEmpty(patientAge) && !"null".equals(patientAge) ? patientAge : "");
        mTvGender.setText(CommonUtils.getSexLabel(patientSex));
        mTvPhone.setText(patientPhone);
        mTvIdCard.setText(patientIdCard);

        diseaseAdapter = new WailaiBingTypeAdapter(this);
        diseaseAdapter.setData(diseaseList);
        listView.setAdapter(diseaseAdapter);
        listView.setOnItemClickListener(this);
        /**
         * 删除listview的子项
         */
        diseaseAdapter.setListener(new WailaiBingTypeAdapter.BingTypeRemoveListener() {
            @Override
            public void onRemove(int position) {
                // Removes the entry at the position the adapter reports and redraws the list;
                // submit later builds diaVos from what is left.
                diseaseList.remove(position);
                diseaseAdapter.notifyDataSetChanged();
            }
        });

        /**
         * 选择医院时
         */
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes hospitalList directly. The picked name also fills the
                // editable hospital field, which is what submit reads as the hospital name.
                hospitalName = hospitalList.get(i).getYljgmc();
                hospitalCode = hospitalList.get(i).getYljgdm();
                ed_yiyuanminchen.setText(hospitalList.get(i).getYljgmc());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /**
         * 跳转到图片选择或浏览界面
         */
        picGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                int code;
                // The "000000" cell opens the picker for at most one picture with a camera option,
                // answering to request 1000. Any other cell opens a preview of all paths at that
                // picture, answering to request 1001.
                if ("000000".equals(parent.getItemAtPosition(position))) {
                    intent = new PhotoPickerIntent(AddTaskActivity.this);
                    ((PhotoPickerIntent) intent).setSelectModel(SelectModel.MULTI);
                    // 设置是否显示拍照按钮
                    ((PhotoPickerIntent) intent).setShowCarema(true);
                    // 总共选择的图片数量
                    ((PhotoPickerIntent) intent).setMaxTotal(1);
                    //设置已选中的照片地址
                    ((PhotoPickerIntent) intent).setSelectedPaths(selectedPaths);
                    code = 1000;
                } else {
                    intent = new PhotoPreviewIntent(AddTaskActivity.this);
                    ((PhotoPreviewIntent) intent).setCurrentItem(position);
                    ((PhotoPreviewIntent) intent).setPhotoPaths(selectedPaths);
                    code = 1001;
                }
                startActivityForResult(intent, code);
            }
        });
    }
    // endregion


    // region 提交外来图片处方
    public void submitPrescription() {
        //region 非空表单验证
        hospitalName = ed_yiyuanminchen.getText().toString().trim();
        // Each check stops at the first empty field with its own message, in this order: hospital,
        // department, doctor, visit date.
        if (TextUtils.isEmpty(hospitalName)) {
            showToast("请选择或输入医院名称");
            return;
        }
        String ksStr = mEtKeshi.getText().toString();
        if (TextUtils.isEmpty(ksStr)) {
            showToast("科室不能为空");
            return;
        }
        String ysStr = mEtDoctor.getText().toString();
        if (TextUtils.isEmpty(ysStr)) {
            showToast("开方医生不能为空");
            return;
        }
        String jiuzhenshijian = tv_jiuzhenshijian.getText().toString().trim();
        // The date label still holds its placeholder until a date is picked, so a label containing
        // the placeholder word counts as unset.
        if (TextUtils.isEmpty(jiuzhenshijian) || jiuzhenshijian.contains("选择")) {
            showToast("请选择就诊时间");
            return;
        }
        //endregion

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("gh", SpUtils.getString(this, "gh"));
        map.put("jzyljgdm", hospitalCode);
        map.put("yljgdm", SpUtils.getString(this, "deptcode"));
        map.put("kh", patientIdCard);

        map.put("jzylmc", hospitalName);
        map.put("jzksmc", mEtKeshi.getText().toString());
        map.put("jzysmc", mEtDoctor.getText().toString());
        map.put("username", SpUtils.getString(this, "login_name"));
        map.put("lfzt", "5");
        map.put("diaVos", "" + diseaseList);

        // Cleared first so that pressing save again after a failed send does not add the same
        // diagnoses twice.
        diaVos.clear();
        for (int i = 0; i < diseaseList.size(); i++) {
            WailaiChuFangMsgBean.DiaVosBean mDiaVosBean = new WailaiChuFangMsgBean.DiaVosBean();
            mDiaVosBean.setJzzd(diseaseList.get(i).getMblx());
            mDiaVosBean.setZdbm("" + diseaseList.get(i).getJzksdm());
            diaVos.add(mDiaVosBean);
        }
        // postBean is the object that is serialised and posted. picidlist holds only the ids the
        // upload threads have returned by this moment.
        ImgLargerBean postBean = new ImgLargerBean();
        postBean.setGh(SpUtils.getString(this, "gh"));
        postBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        postBean.setJzyljgdm(hospitalCode);
        postBean.setKh(patientIdCard);
        postBean.setJzylmc(hospitalName);
        postBean.setJzksmc(mEtKeshi.getText().toString());
        postBean.setJzysmc(mEtDoctor.getText().toString());
        postBean.setUsername(SpUtils.getString(this, "login_name"));
        postBean.setLfzt("5");
        postBean.setPicidlist(uploadedImages);
        postBean.setDiaVos(diaVos);
        postBean.setJzsj(jiuzhenshijian);
        String params;
        // Upload threads add ids while holding this list's monitor; taking it here keeps the list
        // from changing during serialisation.
        synchronized (uploadedImages) {
            params = HttpUtils.getInstance().toJson(postBean);
        }
        LogUtils.logWithTagAndArgs("WailaiChufangMsgActivity", "这事请求参数" + params);
        // The reply is not returned here: a SuccessBean event handled in onSuccess closes the
        // screen, and onCancel shows a long network-error toast.
        HttpUtils.getInstance().postWithToken(this, "https://api.service.example/ihealth/v1/entryPrescription/addPrescription",
                params,
                SuccessBean.class, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        ToastUtils.showLongToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }
    // endregion

    // region 获取医院列表
    public void loadHospitals() {
        // Asks only for the first page of up to 20 hospitals; the rows are handled in onSuccess1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", "1");
        map.put("pageSize", "20");
        String params = HttpUtils.getInstance().toJson(map);
        HttpUtils.getInstance().postWithToken(this, "https://api.service.example/ihealth/v1/hosptial/query/by/or",
                params,
                HospitalBean.class, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        ToastUtils.showLongToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }
    // endregion


    // region 上传图片
    public void uploadImages() {
        // Each new selection starts the upload from scratch in a new list, so ids from the
        // previous selection, even from its uploads still running, are dropped.
        uploadedImages = new ArrayList<>();
        // Threads capture this list and not the field, so ids from an earlier run that finishes
        // late go into the old list, not the new one.
        final ArrayList<ImgWailaiBean> images = uploadedImages;
        // The loading dialog stays up until the last expected id arrives, or until a failure in
        // any thread closes it.
        LoadingDialogUtils.showLoading(this);
        pathsToUpload.clear();
        pathsToUpload.addAll(selectedPaths);
        // The "000000" entry is not a picture, so it is dropped before counting the uploads.
        if (pathsToUpload != null && pathsToUpload.contains("000000")) {
            pathsToUpload.remove("000000");
        }
        // With no real picture selected, the dialog closes at once and uploadedImages stays empty.
        if (pathsToUpload.isEmpty()) {
            LoadingDialogUtils.dismissLoading();
            return;
        }
        // One thread per picture. total is fixed per run, so for 3 paths the thread whose add
        // makes the size 3 is the one that closes the dialog.
        for (int i = 0; i < pathsToUpload.size(); i++) {
            final int index = i;
            final String path = pathsToUpload.get(i);
            final int total = pathsToUpload.size();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the text before the first comma of the path is uploaded.
                    String[] uris = path.split(",");
                    FileUploader uploader = new FileUploader();
                    String result = uploader.uploadFile(AddTaskActivity.this, "https://api.service.example/ihealth/v1/upload/from/images?username=" + SpUtils.getString(AddTaskActivity.this, "login_name") + "&source=3", uris[0]);
                    try {
                        JSONObject json = new JSONObject(result);
                        // Any statusCode other than "1" counts as a failure; that thread closes
                        // the dialog and shows a message, while the other threads carry on.
                        if (!"1".equals(json.getString("statusCode"))) {
                            LoadingDialogUtils.dismissLoading();
                            showToast("图片上传失败，请重新选择上传");
                            return;
                        }
                        JSONArray array = json.getJSONArray("fileids");
                        // Only the first id in fileids is kept for each picture.
                        String id = array.get(0).toString();
                        ImgWailaiBean bean = new ImgWailaiBean();
                        bean.setId(id);
                        boolean done;
                        // Adding and reading the size under one lock means only one thread sees
                        // the size reach total.
                        synchronized (images) {
                            images.add(bean);
                            done = images.size() == total;
                        }
                        if (done) {
                            LoadingDialogUtils.dismissLoading();
                            // 内容上传成功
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

    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        String path1;
        switch (requestCode) {
            // Picker and preview results are handled the same way: the shown paths are replaced
            // and a fresh upload of every selected picture starts.
            case 1000:
                // Without result data nothing changes, and the current pictures and ids are kept.
                if (data == null) {
                    return;
                }
                showPictures(data.getStringArrayListExtra("select_result"));
                uploadImages();
                break;
            case 1001:
                if (data == null) {
                    return;
                }
                showPictures(data.getStringArrayListExtra("preview_result"));
                uploadImages();
                break;
            case 1004:
                if (data == null) {
                    return;
                }
                // The diagnosis chooser's "name" becomes mblx and its "id" becomes jzksdm. The
                // string concatenation turns a missing id into the text "null".
                path = data.getStringExtra("name");
                path1 = data.getStringExtra("id");
                WailaiRenchuBean.LflbBean diseaseBean = new WailaiRenchuBean.LflbBean();
                diseaseBean.setMblx(path);
                diseaseBean.setJzksdm(path1 + "");
                diseaseList.add(diseaseBean);
                diseaseAdapter.setData(diseaseList);
                diseaseAdapter.notifyDataSetChanged();
                break;
            case 200:


        }
    }


    @OnClick({R.id.iv_back, R.id.rl_item1, R.id.rl_xiaoxi, R.id.bt_add, R.id.bt_cancel, R.id.bt_save, R.id.tv_jiuzhenshijian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jiuzhenshijian:
                // timePicker is built in initView, so it exists before this view can be clicked.
                timePicker.show();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_item1:
                    // Shows the picture section that initView hides.
                    lin_pic.setVisibility(View.VISIBLE);
                    break;
            case R.id.rl_xiaoxi:

                break;
            case R.id.bt_add:
                // Diagnosis names already chosen are passed as list_jump along with tag 1. The
                // result comes back as request 1004.
                ArrayList<String> lists = new ArrayList<>();
                for (int i = 0; i < diseaseList.size(); i++) {
                    lists.add(diseaseList.get(i).getMblx());
                }
                Intent intent = new Intent();
                intent.setClass(this, DiseaseTypeActivity.class);
                intent.putExtra("tag", 1);
                intent.putStringArrayListExtra("list_jump", lists);
                startActivityForResult(intent, 1004);
                break;
            case R.id.bt_cancel:
                showCancelDialog();
                break;
            case R.id.bt_save:
                // Saving does not wait for uploads still in progress.
                submitPrescription();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that replies arriving after the screen closes are not delivered here;
        // unbind then clears the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping any diagnosis row opens the same chooser as the add button. The result is
        // appended as a new entry through request 1004 and does not replace the tapped row.
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < diseaseList.size(); i++) {
            lists.add(diseaseList.get(i).getMblx());
        }
        Intent intent = new Intent();
        intent.setClass(this, DiseaseTypeActivity.class);
        intent.putExtra("tag", 1);
        intent.putStringArrayListExtra("list_jump", lists);
        startActivityForResult(intent, 1004);
    }


    /**
     * Handles every SuccessBean posted on the bus while this screen is registered; it returns
     * RESULT_OK to the caller and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(SuccessBean successBean) {
        showToast("新增成功");
        Intent intent = new Intent(this, WailaiRenwuActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess1(HospitalBean hospitalBean) {
        // Rows are appended and the spinner gets a new adapter. Setting an adapter selects the
        // first item, which runs onItemSelected and fills the hospital fields.
        List<HospitalBean.RowsBean> rows = hospitalBean.getRows();
        hospitalList.addAll(rows);
        hospitalAdapter = new HospitalAdapter(this, hospitalList);
        spinner.setAdapter(hospitalAdapter);
    }

}
