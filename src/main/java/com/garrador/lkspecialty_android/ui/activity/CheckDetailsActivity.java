/*
 * Shows one examination report. onCreate reads the patient card, report number, hospital code,
 * visit serial, time, exam name and patient name from the intent, fills the header, then calls
 * loadDetails to post the query as JSON through HttpUtils. onSuccess1 subscribes on the main
 * thread to JianchaDetailsBean, the same type passed to postWithToken, and fills the patient and
 * result fields. EventBus registration comes before loadDetails and is undone in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.JianchaDetailsBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  检查报告详情
 */
public class CheckDetailsActivity extends BaseActivity {
    @BindView(R.id.title_settings)
    ImageView title_settings;
    private Unbinder unbinder;
    @BindView(R.id.title_back)
    ImageView title_back;
    //姓名
    @BindView(R.id.item_name)
    TextView item_name;
    //门诊号
    @BindView(R.id.item_outpatient_number)
    TextView item_outpatient_number;
    //性别
    @BindView(R.id.item_sex)
    TextView item_sex;
    //科室
    @BindView(R.id.item_department)
    TextView item_department;
    //年龄
    @BindView(R.id.item_age)
    TextView item_age;
    //医生
    @BindView(R.id.item_doc)
    TextView item_doc;
    //部位
    @BindView(R.id.check_part)
    TextView check_part;
    //所见描述
    @BindView(R.id.check_depict)
    TextView check_depict;
    //检查结果
    @BindView(R.id.check_result)
    TextView check_result;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.test_order_name)
    TextView test_order_name;
    @BindView(R.id.item_date1)
    TextView item_date1;

    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which returns null for
     * an absent extra. They can therefore be null when loadDetails runs.
     */
    private String patientCardNo = "";
    private String reportNo = "";
    private String hospitalCode = "";
    private String visitSerial = "";
    private String examTime = "";
    private String examName = "";
    private String patientName = "";

    /**
     * 检查加载详情
     */
    public void loadDetails() {
        Map<String, String> requestHashMap = new HashMap<>();
        // The staff number and institution code come from shared preferences through SpUtils, not
        // from the intent.
        requestHashMap.put("gh", SpUtils.getString(this, "gh"));
        requestHashMap.put("yljgdm", SpUtils.getString(this, "deptcode"));
        requestHashMap.put("kh", patientCardNo);
        requestHashMap.put("jcbgdh", reportNo);
        requestHashMap.put("qqyljgdm", hospitalCode);
        requestHashMap.put("jzlsh", visitSerial);
        // The map is turned into the JSON request body. HashMap does not fix the key order.
        String json = HttpUtils.getInstance().toJson(requestHashMap);
        LogUtils.logWithTag("CheckDetailsActivity", "请求参数" + json);
        // The only failure handling here is onCancel, which shows a long network-error toast.
        HttpUtils.getInstance().postWithToken(this, "https://host.example/ihealth/v1/check/checkdetail", json, JianchaDetailsBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showLongToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_details);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        title_settings.setVisibility(View.GONE);
        title_back.setVisibility(View.VISIBLE);
        patientCardNo = getIntent().getStringExtra("kh");
        patientName = getIntent().getStringExtra("HuanzheName");
        //检查报告单号
        reportNo = getIntent().getStringExtra("jybgdh");
        hospitalCode = getIntent().getStringExtra("qqyljgdm");
        visitSerial = getIntent().getStringExtra("jzlsh");
        //时间
        examTime = getIntent().getStringExtra("time");
        //检查名称
        examName = getIntent().getStringExtra("name");
        item_date1.setText(examTime);

        // Example: examName "CT" gives "CT检查报告单". A null or empty name gives just "检查报告单".
        test_order_name.setText(!TextUtils.isEmpty(examName) ? examName + "检查报告单" : "检查报告单");
        // A null or empty patientName leaves the title as "的检查报告".
        mTitle.setText(!TextUtils.isEmpty(patientName) ? patientName + "的检查报告" : "的检查报告");
        // Called after bind and EventBus registration, so the result fields exist and the
        // subscriber is active before the request goes out.
        loadDetails();
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess1(JianchaDetailsBean bean) {
        item_name.setText(bean.getXm());
        item_age.setText(bean.getNl());
        item_outpatient_number.setText(bean.getMzh());
        item_department.setText(bean.getJcksmc());
        // The raw sex value is turned into display text by CommonUtils.getSexLabel.
        item_sex.setText(CommonUtils.getSexLabel(bean.getXb()));
        item_doc.setText(bean.getJcysxm());
        // Only the first entry of jcxqlb is shown, and only when the list has at least one entry.
        if (bean.getJcxqlb() != null && !bean.getJcxqlb().isEmpty()) {
            check_part.setText(bean.getJcxqlb().get(0).getJcbw());
            check_depict.setText(bean.getJcxqlb().get(0).getXqms());
            check_result.setText(bean.getJcxqlb().get(0).getJcjg());
        }
    }


}
