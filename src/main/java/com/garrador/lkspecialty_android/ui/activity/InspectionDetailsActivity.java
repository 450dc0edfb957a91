/*
 * Shows one lab test report. onCreate reads the "kh" value, the patient name and a report list
 * entry from the launching intent, and fills the header from that entry. It then posts a detail
 * request built from the "gh" and "deptcode" values stored through SpUtils plus the entry's ids.
 * The screen registers with the default EventBus, and onSuccess1 fills the patient fields and the
 * item list when a JianyanDetailsBean event arrives on the main thread. The request reads
 * reportBean, so loadInspectionDetails must run only after onCreate has set it.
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
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.InspectDetailsAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.JianyanBean;
import com.garrador.lkspecialty_android.bean.JianyanDetailsBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.ui.view.MyListView;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检验报告-详情
 */

public class InspectionDetailsActivity extends BaseActivity {
    /**
     * 病人姓名
     */
    @BindView(R.id.item_name)
    TextView item_name;
    /**
     * 病人送检医生姓名
     */
    @BindView(R.id.item_doc)
    TextView item_doc;
    /**
     * 性别
     */
    @BindView(R.id.item_sex)
    TextView item_sex;
    /**
     * 标本类型
     */
    @BindView(R.id.item_type_specimen)
    TextView item_type_specimen;
    /**
     * 年龄
     */
    @BindView(R.id.item_age)
    TextView item_age;
    /**
     * 采样号
     */
    @BindView(R.id.item_sample_number)
    TextView item_sample_number;
    /**
     * 门诊号
     */
    @BindView(R.id.item_outpatient_number)
    TextView item_outpatient_number;
    /**
     * 诊断
     */
    @BindView(R.id.item_diagnosis)
    TextView item_diagnosis;
    /**
     * 科室
     */
    @BindView(R.id.item_department)
    TextView item_department;
    /**
     * 收样日期
     */
    @BindView(R.id.item_reciver_date)
    TextView item_reciver_date;
    /**
     * 送检日期
     */
    @BindView(R.id.item_send_time)
    TextView item_send_time;
    /**
     * 检验项目
     */
    @BindView(R.id.query_listView)
    MyListView query_listView;
    /**
     * 检验项目名称
     */
    @BindView(R.id.item_test_name)
    TextView item_test_name;

    /**
     * Backing list for the adapter. It is created empty in onCreate before the request goes out
     * and is appended to in onSuccess1.
     */
    List<JianyanDetailsBean.JyxqlbBean> detailItems;


    @BindView(R.id.test_order_name)
    TextView test_order_name;
    @BindView(R.id.title_settings)
    ImageView title_settings;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.title)
    TextView mTitle;


    private JianyanBean.JylbBean reportBean;//检验报告列表项


    private Unbinder unbinder;
    private String patientKh = "";
    private String patientName = "";


    /**
     * 加载检验报告详情
     */
    public void loadInspectionDetails() {
        // The values are sent as one JSON object. The last three come from the report entry, so
        // reportBean must already be set when this runs.
        Map<String, String> map = new HashMap<>();
        map.put("gh", SpUtils.getString(InspectionDetailsActivity.this, "gh"));//医生工号
        map.put("yljgdm", SpUtils.getString(InspectionDetailsActivity.this, "deptcode"));//医疗机构代码
        map.put("kh", patientKh);
        map.put("jybgdh", reportBean.getJybgdh());
        map.put("qqyljgdm", reportBean.getYljgdm());
        map.put("jzlsh", reportBean.getJzlsh());
        String requestString = HttpUtils.getInstance().toJson(map);

        String url = "https://api.example/ihealth/v1/assay/assaydetail";
        LogUtils.logWithTag("InspectionDetailsActivi", "请求参数" + requestString);

        // Nothing is read from this call here. The cancel listener only shows a network error
        // toast, and the screen is filled later in onSuccess1.
        HttpUtils.getInstance().postWithToken(InspectionDetailsActivity.this, url, requestString, JianyanDetailsBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    InspectDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_details);
        // Registering before the request is sent means that a detail event posted once the request
        // completes already has this subscriber.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);

        title_settings.setVisibility(View.GONE);
        title_back.setVisibility(View.VISIBLE);
        /**
         * 接收参数
         */
        patientKh = getIntent().getStringExtra("kh");
        patientName = getIntent().getStringExtra("HuanzheName");
        // The intent must carry a JianyanBean.JylbBean under "bean", because the header lines
        // below and the request both dereference it.
        reportBean = (JianyanBean.JylbBean) getIntent().getSerializableExtra("bean");

        String s = getResources().getString(R.string.inspection_report);
        // With an institution name, the header reads that name followed by the report string
        // resource; otherwise it shows the resource text alone.
        if (!TextUtils.isEmpty(reportBean.getYljgmc())) {
            test_order_name.setText(reportBean.getYljgmc() + s);
        } else {
            test_order_name.setText(s);
        }

        if (!TextUtils.isEmpty(reportBean.getJysj())) {
            item_send_time.setText(reportBean.getJysj());
        }


        // A missing or empty patient name is substituted into the format resource as an empty
        // string.
        String titleText = String.format(getString(R.string.survey_report), !TextUtils.isEmpty(patientName) ? patientName : "");

        mTitle.setText(titleText);
        /**
         * 初始化数据源
         */
        detailItems = new ArrayList<>();
        /**
         * 加载检验报告详情
         */
        loadInspectionDetails();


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
        // Unregistering before unbind stops late detail events from reaching views that unbind is
        // about to clear.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * MAIN thread mode makes EventBus deliver this on the UI thread, which the view updates below
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess1(JianyanDetailsBean requestBean) {

        item_name.setText("" + requestBean.getXm());
        item_doc.setText(requestBean.getSjysxm());

        item_sex.setText(CommonUtils.getSexLabel(requestBean.getXb()));
        item_type_specimen.setText(requestBean.getBbzl());
        item_age.setText(requestBean.getNl());
        item_sample_number.setText(requestBean.getBbbh());
        item_outpatient_number.setText(requestBean.getMzh());
        item_reciver_date.setText(requestBean.getYbsjsj());
        // Concatenating with an empty string turns a null diagnosis into the text "null", which
        // the check below maps to an empty field.
        String zdmc = requestBean.getZdmc() + "";
        if (TextUtils.isEmpty(zdmc) || "null".equals(zdmc) || zdmc == null) {
            item_diagnosis.setText("");
        } else {
            item_diagnosis.setText(zdmc);
        }

        item_department.setText(requestBean.getKsmc());
        item_test_name.setText("检验名称：" + requestBean.getJymc());
        // Rows are appended to the list kept since onCreate, and each event sets a fresh adapter
        // over that list.
        detailItems.addAll(requestBean.getJyxqlb());
        adapter = new InspectDetailsAdapter(this, detailItems);
        query_listView.setAdapter(adapter);
    }

}
