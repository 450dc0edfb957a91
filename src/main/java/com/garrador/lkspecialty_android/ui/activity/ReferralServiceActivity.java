/*
 * Shows the logged-in user's referral records, fetched from a REST endpoint, in an
 * ExpandableListView with one group per date and every group expanded. Choices in a side drawer
 * set statusFilter and typeFilter, which requestTransferList sends, and the name search sends a
 * separate request. onSuccess is an EventBus subscriber for ZhuanzhenBean: it groups the returned
 * records and builds a fresh adapter. Tapping a record opens ReferralServiceDetailActivity and
 * hands the record over as a sticky event. onCreate binds views and registers with EventBus before
 * it sends the first request.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.ReferralServiceAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.JllbBean;
import com.garrador.lkspecialty_android.bean.ReferralServiceModelBean;
import com.garrador.lkspecialty_android.bean.ReferralServiceReqBean;
import com.garrador.lkspecialty_android.bean.ZhuanzhenBean;
import com.garrador.lkspecialty_android.ui.view.MyRadioGroup;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReferralServiceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_text_style)
    TextView titleBackTextStyle;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_back_ll)
    RelativeLayout titleBackLl;
    @BindView(R.id.title_settings_text_style)
    TextView titleSettingsTextStyle;
    @BindView(R.id.title_settings)
    ImageView titleSettings;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_icon)
    ImageView titleIcon;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout activityMsgAddSwiperefreshlayout;
    @BindView(R.id.btn_sort)
    TextView btnSort;
    @BindView(R.id.btn_condition)
    TextView btnCondition;
    @BindView(R.id.triage_type_all)
    RadioButton triageTypeAll;
    @BindView(R.id.transfer_to_hospital)
    RadioButton transferToHospital;
    @BindView(R.id.transfer_check)
    RadioButton transferCheck;
    /**
     * Drives typeFilter and the check-mark images; the listener also handles the transfer_test,
     * transfer_group_consultation and transfer_other ids, which have no RadioButton field here.
     */
    @BindView(R.id.triage_type)
    MyRadioGroup triageType;
    @BindView(R.id.status_all)
    RadioButton statusAll;
    @BindView(R.id.status_not_doctor)
    RadioButton statusNotDoctor;
    @BindView(R.id.status_doctor)
    RadioButton statusDoctor;
    @BindView(R.id.status_miss_doctor)
    RadioButton statusMissDoctor;
    /**
     * Despite its name, this group holds the status radio buttons and drives statusFilter.
     */
    @BindView(R.id.age_group)
    MyRadioGroup ageGroup;
    @BindView(R.id.btn_select_condition_ok)
    TextView btnSelectConditionOk;
    @BindView(R.id.condition_ll)
    LinearLayout conditionLl;
    @BindView(R.id.img_status_all)
    ImageView imgStatusAll;
    @BindView(R.id.img_status_not_doctor)
    ImageView imgStatusNotDoctor;
    @BindView(R.id.img_status_miss_doctor)
    ImageView imgStatusMissDoctor;
    @BindView(R.id.img_status_doctor)
    ImageView imgStatusDoctor;
    @BindView(R.id.img_triage_type_all)
    ImageView imgTriageTypeAll;
    @BindView(R.id.img_transfer_to_hospital)
    ImageView imgTransferToHospital;
    @BindView(R.id.img_transfer_check)
    ImageView imgTransferCheck;
    @BindView(R.id.img_transfer_test)
    ImageView imgTransferTest;
    @BindView(R.id.img_transfer_group_consultation)
    ImageView imgTransferGroupConsultation;
    @BindView(R.id.img_transfer_other)
    ImageView imgTransferOther;
    @BindView(R.id.id_drawerlayout)
    DrawerLayout idDrawerlayout;
    @BindView(R.id.id_drawer)
    LinearLayout idDrawer;
    @BindView(R.id.id_framelayout)
    FrameLayout idFramelayout;
    @BindView(R.id.listView)
    ExpandableListView listView;
    @BindView(R.id.et_sousuoName)
    EditText etSousuoName;
    @BindView(R.id.bt_sousuo)
    Button btSousuo;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.query_patient_byname)
    ImageView queryPatientByname;
    @BindView(R.id.query_patient_list)
    LinearLayout queryPatientList;
    /**
     * Replaced with a new object for every request, so values from the last list request never
     * carry into a name search.
     */
    private ReferralServiceReqBean requestBean;
    /**
     * Stays null until the first onSuccess, and setupListView reads it, so setupListView must run
     * only after a response.
     */
    private List<ReferralServiceModelBean> modelList;
    private Unbinder unbinder;
    private ReferralServiceAdapter adapter;
    /**
     * An empty string means no status filter. The value persists between requests until another
     * radio button is chosen, and it is sent as Zzbz.
     */
    private String statusFilter = "";
    /**
     * Sent as Zzlx; empty means all types, and it keeps its value across refreshes.
     */
    private String typeFilter = "";

    /**
     * The settings slot is set INVISIBLE rather than GONE, so it still takes up space in the title
     * bar.
     */
    private void initTitle() {
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("转诊管理");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The radio listeners only record the choice and move the check mark. Nothing is fetched until
     * the drawer's confirm button calls requestTransferList. Each branch shows exactly one image
     * of its group and hides the rest.
     */
    private void setupListeners() {
        triageType.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRadioGroup, int i) {
                if (i == R.id.triage_type_all) {
                    imgTriageTypeAll.setVisibility(View.VISIBLE);
                    imgTransferToHospital.setVisibility(View.INVISIBLE);
                    imgTransferCheck.setVisibility(View.INVISIBLE);
                    imgTransferTest.setVisibility(View.INVISIBLE);
                    imgTransferGroupConsultation.setVisibility(View.INVISIBLE);
                    imgTransferOther.setVisibility(View.INVISIBLE);
                    typeFilter = "";
                } else if (i == R.id.transfer_to_hospital) {
                    imgTriageTypeAll.setVisibility(View.INVISIBLE);
                    imgTransferToHospital.setVisibility(View.VISIBLE);
                    imgTransferCheck.setVisibility(View.INVISIBLE);
                    imgTransferTest.setVisibility(View.INVISIBLE);
                    imgTransferGroupConsultation.setVisibility(View.INVISIBLE);
                    imgTransferOther.setVisibility(View.INVISIBLE);
                    typeFilter = "1";
                } else if (i == R.id.transfer_check) {
                    imgTriageTypeAll.setVisibility(View.INVISIBLE);
                    imgTransferToHospital.setVisibility(View.INVISIBLE);
                    imgTransferCheck.setVisibility(View.VISIBLE);
                    imgTransferTest.setVisibility(View.INVISIBLE);
                    imgTransferGroupConsultation.setVisibility(View.INVISIBLE);
                    imgTransferOther.setVisibility(View.INVISIBLE);
                    typeFilter = "2";
                } else if (i == R.id.transfer_test) {
                    imgTriageTypeAll.setVisibility(View.INVISIBLE);
                    imgTransferToHospital.setVisibility(View.INVISIBLE);
                    imgTransferCheck.setVisibility(View.INVISIBLE);
                    imgTransferTest.setVisibility(View.VISIBLE);
                    imgTransferGroupConsultation.setVisibility(View.INVISIBLE);
                    imgTransferOther.setVisibility(View.INVISIBLE);
                    typeFilter = "3";
                } else if (i == R.id.transfer_group_consultation) {
                    imgTriageTypeAll.setVisibility(View.INVISIBLE);
                    imgTransferToHospital.setVisibility(View.INVISIBLE);
                    imgTransferCheck.setVisibility(View.INVISIBLE);
                    imgTransferTest.setVisibility(View.INVISIBLE);
                    imgTransferGroupConsultation.setVisibility(View.VISIBLE);
                    imgTransferOther.setVisibility(View.INVISIBLE);
                    typeFilter = "4";
                } else if (i == R.id.transfer_other) {
                    imgTriageTypeAll.setVisibility(View.INVISIBLE);
                    imgTransferToHospital.setVisibility(View.INVISIBLE);
                    imgTransferCheck.setVisibility(View.INVISIBLE);
                    imgTransferTest.setVisibility(View.INVISIBLE);
                    imgTransferGroupConsultation.setVisibility(View.INVISIBLE);
                    imgTransferOther.setVisibility(View.VISIBLE);
                    typeFilter = "9";
                }
            }
        });

        ageGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRadioGroup, int i) {
                // The status codes do not follow the button order: status_not_doctor gives "2",
                // status_doctor "1", and status_miss_doctor "3".
                if (i == R.id.status_all) {
                    imgStatusAll.setVisibility(View.VISIBLE);
                    imgStatusNotDoctor.setVisibility(View.INVISIBLE);
                    imgStatusDoctor.setVisibility(View.INVISIBLE);
                    imgStatusMissDoctor.setVisibility(View.INVISIBLE);
                    statusFilter = "";
                } else if (i == R.id.status_not_doctor) {
                    imgStatusAll.setVisibility(View.INVISIBLE);
                    imgStatusNotDoctor.setVisibility(View.VISIBLE);
                    imgStatusDoctor.setVisibility(View.INVISIBLE);
                    imgStatusMissDoctor.setVisibility(View.INVISIBLE);
                    statusFilter = "2";
                } else if (i == R.id.status_doctor) {
                    imgStatusAll.setVisibility(View.INVISIBLE);
                    imgStatusNotDoctor.setVisibility(View.INVISIBLE);
                    imgStatusDoctor.setVisibility(View.VISIBLE);
                    imgStatusMissDoctor.setVisibility(View.INVISIBLE);
                    statusFilter = "1";
                } else if (i == R.id.status_miss_doctor) {
                    imgStatusAll.setVisibility(View.INVISIBLE);
                    imgStatusNotDoctor.setVisibility(View.INVISIBLE);
                    imgStatusDoctor.setVisibility(View.INVISIBLE);
                    imgStatusMissDoctor.setVisibility(View.VISIBLE);
                    statusFilter = "3";
                }
            }
        });
        // Hides the main content and shows the name-search panel in its place.
        queryPatientByname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryPatientList.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Builds the list request from values stored in SpUtils: the token goes in the URL query, and
     * "gh" and "deptcode" go in the body as Gh and Yljgdm, along with both filters. Refreshes, the
     * confirm button and onCreate all come through here.
     */
    private void requestTransferList() {
        String url = "https://api.referral.example/ihealth/v1/TwoWayReferralRest/selecttransfertreat?token=" + SpUtils.getString(this, "login_token");
        requestBean = new ReferralServiceReqBean();
        requestBean.setGh(SpUtils.getString(this, "gh"));
        requestBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        requestBean.setZzbz(statusFilter);
        requestBean.setZzlx(typeFilter);
        // A page size of "9999" requests up to that many records in one page; this activity sends
        // no other page number or size.
        requestBean.setPageSize("9999");
        String requestMethod = HttpUtils.getInstance().toJson(requestBean);
        Log.e("position", "这是输入参数" + requestMethod);
        // The SwipeRefreshLayout is passed along with the request, and onSuccess turns its spinner
        // off.
        HttpUtils.getInstance().requestWithLoading(true, this, url, requestMethod, ZhuanzhenBean.class, this, activityMsgAddSwiperefreshlayout);
    }

    /**
     * Builds a new adapter over modelList on every response instead of updating the old one.
     */
    private void setupListView() {
        adapter = new ReferralServiceAdapter(ReferralServiceActivity.this, modelList);
        listView.setAdapter(adapter);
        // Expansion happens after setAdapter because expandGroup works on the adapter's groups;
        // the loop expands indexes 0 to size−1, so an empty modelList expands nothing.
        for (int i = 0; i < modelList.size(); i++) {
            listView.expandGroup(i);
        }

        // groups stay expanded: consume clicks on group headers
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so a header tap never collapses its group.
                return true;
            }
        });


        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                LogUtils.logWithTagAndArgs("ReferralService", "onChildClick");

                // Looks up the record by group and child position in the adapter built from the
                // latest modelList.
                JllbBean child = adapter.getChildBean(groupPosition, childPosition);
                Intent intent = new Intent(ReferralServiceActivity.this, ReferralServiceDetailActivity.class);
                startActivity(intent);
                // The record reaches the detail screen through EventBus, not Intent extras. It is
                // posted sticky, so the detail gets it when it registers.
                EventBus.getDefault().postSticky(child);
                return false;
            }
        });
    }

    /**
     * The three buttons cover opening the filter drawer, applying the filters and searching by
     * name.
     */
    @Override
    @OnClick({R.id.btn_condition, R.id.btn_select_condition_ok, R.id.bt_sousuo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_condition:
                // 打开筛选drawerlayout
                idDrawerlayout.openDrawer(idDrawer);
                conditionLl.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_select_condition_ok:
                // Closes the drawer and hides the filter panel, then requests the list with
                // whatever filters the radio listeners last stored.
                idDrawerlayout.closeDrawer(idDrawer);
                conditionLl.setVisibility(View.GONE);
                requestTransferList();
                break;
            case R.id.bt_sousuo:
                // The text is sent exactly as typed; an empty field still sends a request with an
                // empty Xm.
                String Input_name = etSousuoName.getText().toString();
                String url = "https://api.referral.example/ihealth/v1/TwoWayReferralRest/selecttransfertreat?token=" + SpUtils.getString(this, "login_token");
                // This body sets only Gh, Yljgdm and Xm. Unlike requestTransferList, it sends no
                // Zzbz, Zzlx or page size, so the current drawer filters are not applied to a name
                // search.
                requestBean = new ReferralServiceReqBean();
                requestBean.setGh(SpUtils.getString(this, "gh"));
                requestBean.setYljgdm(SpUtils.getString(this, "deptcode"));
                requestBean.setXm(Input_name);  //姓名
                String requestMethod = HttpUtils.getInstance().toJson(requestBean);
                // The reply arrives as a ZhuanzhenBean, just like a list reply, so onSuccess
                // rebuilds the grouped list from the search results.
                HttpUtils.getInstance().requestWithLoading(true, this, url, requestMethod, ZhuanzhenBean.class, this, activityMsgAddSwiperefreshlayout);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, and initTitle and setupListeners must
        // follow bind, because they use the bound views.
        setContentView(R.layout.activity_referral_service);
        unbinder = ButterKnife.bind(this);
        // Registration comes before requestTransferList, so onSuccess is already subscribed when
        // the first ZhuanzhenBean arrives.
        EventBus.getDefault().register(this);
        initTitle();
        setupListeners();
        requestTransferList();
        activityMsgAddSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the list request again with the current filters.
                requestTransferList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onSuccess from running on this activity after it is destroyed;
        // unbind then releases the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Runs on the main thread, so it can touch the views directly. It first stops the refresh
     * spinner, then rebuilds modelList from bean.getJllb().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ZhuanzhenBean bean) {
        activityMsgAddSwiperefreshlayout.setRefreshing(false);
        List<JllbBean> jllb = bean.getJllb();
        // A new list is made on every response, so groups from an earlier request or filter never
        // mix with the new ones.
        modelList = new ArrayList<ReferralServiceModelBean>();
        if (jllb.size() > 0) {
            modelList.clear();
        }
        // group records by the MM-dd part of their yyyy-MM-dd referral date
        for (JllbBean model1 : jllb) {
            LogUtils.logWithTagAndArgs("ReferralService", "model1=" + (model1.getZzrq() == null ? null : model1.getZzrq().length()));
            Boolean is_find = false;
            // Only dates of exactly 10 characters are grouped. A record whose getZzrq() is null or
            // has any other length is left out of modelList, so it is never shown.
            if (model1.getZzrq() != null && model1.getZzrq().length() == 10) {
                // Linear scan over the existing groups. Groups keep the order in which their date
                // first appears in the response, and records in a group keep their response order.
                for (ReferralServiceModelBean model2 : modelList) {
                    // substring(5, 10) takes characters 5 to 9, the MM-dd part, so records from
                    // different years with the same month and day share a group.
                    if (model2.getDate().equals(model1.getZzrq().substring(5, 10))) {
                        model2.addChild(model1);
                        is_find = true;
                        break;
                    }
                }
                LogUtils.logWithTagAndArgs("ReferralService", "is_find=" + is_find);
                if (!is_find) {
                    // Opens a new group keyed by that MM-dd string, with this record as its first
                    // child.
                    ReferralServiceModelBean referralModel = new ReferralServiceModelBean(model1.getZzrq().substring(5, 10));
                    referralModel.addChild(model1);
                    modelList.add(referralModel);
                }
            }

        }


        LogUtils.logWithTagAndArgs("ReferralService", "is_find=" + modelList);
        // The grouped list goes into a fresh adapter, and every group is expanded again.
        setupListView();
    }

}
