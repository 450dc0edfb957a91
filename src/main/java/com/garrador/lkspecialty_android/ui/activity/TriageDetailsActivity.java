/*
 * Shows the first referral record passed in as JSON and lets the user attach diagnoses before
 * resubmitting the record. showDetails fills the bound views and sets up two lists. The diagnosis
 * list shares selectedDiseases with its adapter, and entries are added from the
 * DiseaseTypeActivity picker (request 1004). The picture list maps row positions to ids and opens
 * PicViewActivity for the chosen one. uploadTriage merges record ids, stored preferences, the
 * stored picture list and the diagnoses into one request and posts it. SuccessXiugaiBean and
 * WailaiChuFangMsgBean events arrive on the main thread, only between EventBus registration in
 * onCreate and unregistration in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.WailaiBingTypeAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.FenzhenXinxiBean;
import com.garrador.lkspecialty_android.bean.ImgBean;
import com.garrador.lkspecialty_android.bean.ImgFenZhenBean;
import com.garrador.lkspecialty_android.bean.ImgWailaiBean;
import com.garrador.lkspecialty_android.bean.PicturelbBean;
import com.garrador.lkspecialty_android.bean.SuccessXiugaiBean;
import com.garrador.lkspecialty_android.bean.WailaiChuFangMsgBean;
import com.garrador.lkspecialty_android.bean.WailaiRenchuBean;
import com.garrador.lkspecialty_android.bean.ZhuanzhenLuruBean;
import com.garrador.lkspecialty_android.bean.diaVos;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.ListUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TriageDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.title_xiaoxi)
    ImageView titleXiaoxi;

    @BindView(R.id.tv_xiaoxi_num)
    TextView tvXiaoxiNum;

    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rlXiaoxi;

    @BindView(R.id.title)
    LinearLayout title;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_gender)
    TextView tvGender;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_bingType)
    TextView tvBingType;

    @BindView(R.id.tv_feibie)
    TextView tvFeibie;

    @BindView(R.id.tv_Introduction)
    TextView tvIntroduction;

    @BindView(R.id.tv_purpose)
    TextView tvPurpose;

    @BindView(R.id.tv_why)
    TextView tvWhy;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_outHospital)
    TextView tvOutHospital;

    @BindView(R.id.tv_outDoctor)
    TextView tvOutDoctor;

    @BindView(R.id.tv_doctorPhone)
    TextView tvDoctorPhone;

    @BindView(R.id.tv_hospitalName)
    TextView tvHospitalName;

    @BindView(R.id.tv_keshi)
    TextView tvKeshi;

    @BindView(R.id.tv_doctor)
    TextView tvDoctor;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.bt_add)
    Button btAdd;

    @BindView(R.id.huListView)
    HuListView huListView;

    @BindView(R.id.tv_state1)
    TextView tvState1;

    @BindView(R.id.iv_fwdy1)
    ImageView ivFwdy1;

    @BindView(R.id.rl_item1)
    RelativeLayout rlItem1;

    @BindView(R.id.tv_state2)
    TextView tvState2;

    @BindView(R.id.rl_item2)
    RelativeLayout rlItem2;

    @BindView(R.id.tv_state3)
    TextView tvState3;

    @BindView(R.id.rl_item3)
    RelativeLayout rlItem3;

    @BindView(R.id.bt_save)
    Button btSave;

    @BindView(R.id.listview_pic)
    HuListView listview_pic;

    /**
     * Looked up again by findViewById on the same id as huListView; it holds the diagnosis
     * adapter.
     */
    private HuListView listView;
    private WailaiBingTypeAdapter adapter;
    /**
     * The first element of triageList; it supplies every displayed field and the ids sent by
     * uploadTriage.
     */
    private FenzhenXinxiBean.ZzlrlbBean currentItem;

    private Unbinder unbinder;
    /**
     * Replaced only when the "list" extra is present; showDetails needs at least one element.
     */
    private List<FenzhenXinxiBean.ZzlrlbBean> triageList = new ArrayList<>();
    /**
     * This same list instance is held by the adapter, appended by onActivityResult, sent by name
     * to the picker and converted into diagnoses on upload, so in-place changes show up
     * everywhere.
     */
    private ArrayList<WailaiRenchuBean.LflbBean> selectedDiseases = new ArrayList<>();
    //上传至服务器的图片的列表
    private List<ImgBean> imgList = new ArrayList<>();

// 图片id
    private List<String> picIds = new ArrayList<>();
    /**
     * Parallel to picIds: row i of the picture list, labelled picNames.get(i), opens
     * picIds.get(i); both lists must grow together.
     */
    List<String> picNames = new ArrayList<>();
    private ArrayList<ImgWailaiBean> wailaiImgs = new ArrayList<>();

    /**
     * Must run after ButterKnife binding because it writes to the bound views; it is called once,
     * from onCreate.
     */
    protected void showDetails() {
        listView = (HuListView) findViewById(R.id.huListView);
        String listJson = getIntent().getStringExtra("list");
        if (listJson != null) {
            // An anonymous TypeToken subclass keeps the generic element type so Gson builds
            // ZzlrlbBean objects rather than maps.
            Type listType = new TypeToken<ArrayList<FenzhenXinxiBean.ZzlrlbBean>>() {
            }.getType();
            triageList = new Gson().fromJson(listJson, listType);
        }

        currentItem = triageList.get(0);
        tvName.setText(currentItem.getXm());
        tvGender.setText(CommonUtils.getSexLabel(currentItem.getXb()));
        tvAge.setText(currentItem.getAge());

        tvBingType.setText(currentItem.getMblx());
        String typeSb = currentItem.getSblx();
        // Codes "001", "002" and "003" select three insurance labels; any other value, including
        // null, shows the fourth label.
        if ("001".equals(typeSb)) {
            tvFeibie.setText("城保");
        } else if ("002".equals(typeSb)) {
            tvFeibie.setText("居保");
        } else if ("003".equals(typeSb)) {
            tvFeibie.setText("新农合");
        } else {
            tvFeibie.setText("自费");
        }

        tvIntroduction.setText(currentItem.getBqjj());
        tvPurpose.setText(currentItem.getZzmd());
        // Rejects null, the literal text "null" and empty text, so the field never displays
        // "null"; for example, a null value shows an empty string.
        if (!"null".equals(currentItem.getZzyy()) && currentItem.getZzyy() != null && !TextUtils.isEmpty("" + currentItem.getZzyy())) {
            tvWhy.setText("" + currentItem.getZzyy());
        } else {
            tvWhy.setText("");
        }

        tvTime.setText(currentItem.getZzrq());
        tvOutHospital.setText(currentItem.getZcyljgmc());
        tvOutDoctor.setText(currentItem.getZcxm());
        tvDoctorPhone.setText(currentItem.getMobile());
        tvHospitalName.setText(currentItem.getZryljgmc());
        tvKeshi.setText(currentItem.getZryyksmc());
        tvDoctor.setText(currentItem.getZrysmc());
        tvPhone.setText(currentItem.getZrmobile());


        // The adapter is given selectedDiseases itself, so removing by index in the listener and
        // calling notifyDataSetChanged is enough to refresh the rows.
        adapter = new WailaiBingTypeAdapter(this);
        adapter.setData(selectedDiseases);
        listView.setAdapter(adapter);
        adapter.setListener(new WailaiBingTypeAdapter.BingTypeRemoveListener() {
            @Override
            public void onRemove(int index) {
                selectedDiseases.remove(index);
                adapter.notifyDataSetChanged();
            }
        });


        List<PicturelbBean> picList = new ArrayList<>();
        picList = currentItem.getPicturelb();
        if (!ListUtils.isListEmpty(picList)) {
            // Labels are numbered from 1, so three pictures appear as entries 1 to 3, each in the
            // same order as its id in picIds.
            for (int i = 0; i < picList.size(); i++) {
                LogUtils.logWithTagAndArgs("TriageDetailsActivity", "图片id----" + picList.get(i).getId());
                picIds.add(picList.get(i).getId());
                picNames.add("处方图片" + String.valueOf(i + 1));
            }
            // An adapter is set only when the record has pictures; otherwise the list stays empty
            // until a WailaiChuFangMsgBean event builds one.
            listview_pic.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, picNames));
        }
        listview_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes picIds directly, which relies on picIds and picNames being
                // filled in the same order.
                LogUtils.logWithTagAndArgs("TriageDetailsActivity", picIds.get(i));
                //跳转到图片查看页面
                Intent intent = new Intent();
                intent.setClass(TriageDetailsActivity.this, PicViewActivity.class);//PicViewActivity 查看图片
                intent.putExtra("pic_id", picIds.get(i));
                startActivity(intent);
            }
        });

    }

/*
* 分诊信息再提交
* */
    public void uploadTriage() {
        ZhuanzhenLuruBean zzlrbean = new ZhuanzhenLuruBean();

        // Null jzlsh and cfh values become empty strings, and non-null values are converted to
        // text by concatenation.
        zzlrbean.setZzid(currentItem.getZzid());
        zzlrbean.setJzlsh(currentItem.getJzlsh() != null ? "" + currentItem.getJzlsh() : "");
        zzlrbean.setCfh(currentItem.getCfh() != null ? "" + currentItem.getCfh() : "");
        zzlrbean.setYljgdm(SpUtils.getString(this, "deptcode"));
        zzlrbean.setUserid(SpUtils.getString(this, "user_id"));


        /*
        * 获取上传至服务器的图片的列表
        * */
        String list = SpUtils.getString(this, "pic_list");
        Log.e("TriageDetailsActivity", "tupian  list" + list);

        List<ImgFenZhenBean> imgFenZhenLst = new ArrayList<>();

        // If no "pic_list" preference is returned, imgList keeps its earlier contents, which start
        // out empty.
        if (list != null) {
            Type listType = new TypeToken<ArrayList<ImgBean>>() {
            }.getType();
            this.imgList = new Gson().fromJson(list, listType);
        }

        if (this.imgList != null) {
            for (int i = 0; i < this.imgList.size(); i++) {
                ImgFenZhenBean bean = new ImgFenZhenBean();

                // Each stored ImgBean becomes one upload entry: its task type goes into zplx and
                // its image id into wjbm.
                bean.setZplx(this.imgList.get(i).getTasktype());
                bean.setWjbm(this.imgList.get(i).getImageid());

                imgFenZhenLst.add(bean);
            }
        }


        zzlrbean.setSctplb(imgFenZhenLst);

        List<diaVos> diaLiST = new ArrayList<>();

        // zdlb is assigned only inside this loop, so it is set only when at least one diagnosis is
        // selected; the check below relies on that to require a diagnosis.
        for (int i = 0; i < selectedDiseases.size(); i++) {
            diaVos vos = new diaVos();
            vos.setJzzd(selectedDiseases.get(i).getMblx());
            vos.setZdbm("" + selectedDiseases.get(i).getJzksdm());
            diaLiST.add(vos);
            zzlrbean.setZdlb(diaLiST);
        }

        String json = HttpUtils.getInstance().toJson(zzlrbean);
        Log.e("TriageDetailsActivity", json);


        // The JSON is built before this check, but the method returns before any network call when
        // no diagnosis was chosen.
        if (null == zzlrbean.getZdlb()) {
            showToast("请至少选择一个诊断信息");
            return;
        }
        Log.e("TriageDetailsActivity", json);
        // The response type is SuccessXiugaiBean; the cancel callback only shows a network-error
        // toast and leaves the screen open.
        HttpUtils.getInstance().postWithToken(TriageDetailsActivity.this, "https://api.referral.example/ihealth/v1/TwoWayReferralRest/referPictureUpload", json, SuccessXiugaiBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004 is the request code used by both bt_add and onItemClick; a null result Intent is
        // ignored.
        if (requestCode == 1004) {
            if (data == null) {
                return;
            }
            String bingType = data.getStringExtra("name");
            String jzksdm = data.getStringExtra("id");

            WailaiRenchuBean.LflbBean bean = new WailaiRenchuBean.LflbBean();
            bean.setMblx(bingType);
            // Concatenation turns a missing "id" extra into the text "null".
            bean.setJzksdm(jzksdm + "");
            selectedDiseases.add(bean);
            adapter.setData(selectedDiseases);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.bt_add, R.id.bt_save, R.id.rl_item1, R.id.rl_item2, R.id.rl_item3, R.id.iv_back, R.id.rl_xiaoxi})
    public void onClick(View view) {
        // Only the three rl_item cases set clz and break out to the jump below; every other case
        // returns inside the switch, and rl_xiaoxi does nothing.
        Class<?> clz = null;
        switch (view.getId()) {
            case R.id.bt_add:
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < selectedDiseases.size(); i++) {
                    list.add(selectedDiseases.get(i).getMblx());
                }
                Intent intent = new Intent();
                intent.setClass(this, DiseaseTypeActivity.class);
                // Tag 3 and the names already chosen are passed so the picker knows the current
                // selection.
                intent.putExtra("tag", 3);
                intent.putStringArrayListExtra("list_jump", list);

                startActivityForResult(intent, 1004);
                return;

            case R.id.bt_save:
                uploadTriage();
                return;

            case R.id.rl_item1:
                clz = MinutePrescriptionUploadPicturesActivity.class;
                break;

            case R.id.rl_item2:
                clz = TheMinuteOrderUploadPicturesActivity.class;
                break;

            case R.id.rl_item3:
                clz = MinuteTestUploadPicturesActivity.class;
                break;

            case R.id.iv_back:
                onBackPressed();
                return;

            case R.id.rl_xiaoxi:
                return;

            default:
                return;
        }
        ToastUtils2.jumpTo(this, clz);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenzhendetail);
        // Registration comes before showDetails, and binding must also come first because
        // showDetails uses the bound views.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);

        showDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate so that no events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        //注销绑定
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ArrayList<String> list = new ArrayList<>();
        for (int j = 0; j < selectedDiseases.size(); j++) {
            list.add(selectedDiseases.get(j).getMblx());
        }
        Intent intent = new Intent();
        intent.setClass(this, DiseaseTypeActivity.class);
        intent.putExtra("tag", 3);
        intent.putStringArrayListExtra("list_jump", list);

        startActivityForResult(intent, 1004);
    }

    //再修改success
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(final SuccessXiugaiBean xiugaiBean) {
        // An errMsg of "0" is shown and the screen stays open; any other value returns RESULT_OK
        // with an Intent naming TriageInformationActivity and closes this screen.
        if ("0".equals(xiugaiBean.getErrMsg())) {
            showToast(xiugaiBean.getErrMsg());
            return;
        }
        setResult(Activity.RESULT_OK, new Intent(this, TriageInformationActivity.class));
        finish();
    }

    //处方Uri
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(WailaiChuFangMsgBean chuFangMsgBean) {
        List<WailaiChuFangMsgBean.ListVosBean> chuFangList = chuFangMsgBean.getListVos();
        if (!ListUtils.isListEmpty(chuFangList)) {
            for (int i = 0; i < chuFangList.size(); i++) {
                LogUtils.logWithTagAndArgs("TriageDetailsActivity", "图片id----" + chuFangList.get(i).getId());
                picIds.add(chuFangList.get(i).getId());
                // Numbering continues from the current label count, so with two entries already
                // present, the next one becomes entry 3; the adapter is then rebuilt over the
                // whole list.
                picNames.add("处方图片" + String.valueOf(picNames.size() + 1));
            }
            listview_pic.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, picNames));
        }
    }
}
