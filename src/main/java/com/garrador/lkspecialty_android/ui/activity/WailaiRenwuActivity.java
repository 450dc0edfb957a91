/*
 * Shows a list of prescription records for one patient, identified by the idcard extra of the
 * launching Intent, which is sent to the server as kh. onCreate registers with EventBus and binds
 * views, then initViews reads the patient extras and calls queryPrescriptions. The response
 * arrives later in onSuccess, which fills prescriptionList and sets a new adapter. Tapping a row
 * starts WailaiChufangMsgActivity with request code 200, and the add button starts AddTaskActivity
 * with 300; returning from either with data starts a fresh query. prescriptionList is shared by
 * the query, the EventBus handler and the row click handler, so its order must match the rows
 * shown.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.WailaiTaskAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.WailaiRenchuBean;
import com.garrador.lkspecialty_android.bean.WailaiRenchuDataBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WailaiRenwuActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.bt_addTask)
    Button mBtAddTask;
    /**
     * Returned by ButterKnife.bind in onCreate and used in onDestroy to release the bound views
     * and their listeners.
     */
    private Unbinder unbinder;
    /**
     * Looked up with findViewById in initViews rather than bound by annotation.
     */
    private ListView listView;
    private WailaiTaskAdapter adapter;
    /**
     * Patient details are copied from the launching Intent in initViews and passed on to the
     * screens started from here; getStringExtra returns null for an absent key, replacing these
     * empty defaults.
     */
    private String patientName = "";
    private String sex = "";
    private String age = "";
    private String phone = "";
    private String idCard = "";
    /**
     * Backing list for the adapter; WailaiTaskAdapter receives this same instance, so clearing it
     * and calling notifyDataSetChanged empties the visible rows.
     */
    private ArrayList<WailaiRenchuDataBean.LflbBean> prescriptionList = new ArrayList<>();


    /**
     * Must run after setContentView because findViewById searches the current layout, and after
     * EventBus registration so that onSuccess can receive the response to the query started here.
     */
    protected void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        sex=getIntent().getStringExtra("sex");
        age=getIntent().getStringExtra("age");
        phone=getIntent().getStringExtra("phone");
        idCard=getIntent().getStringExtra("idcard");
        patientName=getIntent().getStringExtra("name");
        queryPrescriptions();
        listView.setOnItemClickListener(this);
    }

    /**
     * Clears the current rows first so that the rows onSuccess adds replace the previous result
     * instead of extending it; adapter is null only until the first response arrives.
     */
    public void queryPrescriptions() {
        prescriptionList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Request body: the gh and deptcode values stored in SpUtils, stamp fixed at 0, and the
        // patient's idCard as kh, serialized to JSON by HttpUtils.
        HashMap<String, String> map = new HashMap<>();
        map.put("gh", SpUtils.getString(this,"gh"));
        map.put("yljgdm",SpUtils.getString(this,"deptcode"));
        map.put("stamp", "0");
        map.put("kh", idCard);
        String json = HttpUtils.getInstance().toJson(map);
        LogUtils.logWithTagAndArgs("WailaiRenwuActivity","外来处方"+json );
        // A successful response is delivered to onSuccess through EventBus
        HttpUtils.getInstance().postWithToken(this, "https://api.health.example/ihealth/v1/entryPrescription/prescriptionQuery", json, WailaiRenchuDataBean.class,
                new OnCancelListener() {
                    // On failure it only logs and shows a network error toast, so the list stays
                    // empty after the clear above.
                    @Override
                    public void onCancel() {
                        LogUtils.logWithTagAndArgs("WailaiRenwuActivity","获取数据失败" );
                        ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }

    /**
     * Both request codes refresh the list only when the result carries an Intent; a result
     * returned with null data leaves the current rows in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==200&&data!=null){
          if (prescriptionList.size()==1){
              prescriptionList.clear();
          }
            queryPrescriptions();
        }
        if (requestCode==300&&data!=null){
            queryPrescriptions();
        }
    }

    /**
     * WailaiRenwuActivity_ViewBinding routes debounced clicks on these three ids here, and each
     * case handles one of them.
     */
    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_addTask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                ToastUtils2.show(WailaiRenwuActivity.this,"消息" );
                break;
            // The patient extras are passed through unchanged, and request code 300 is the value
            // onActivityResult checks on return.
            case R.id.bt_addTask:
                Intent intent=new Intent();
                intent.setClass(this,AddTaskActivity.class);
                intent.putExtra("name",patientName);
                intent.putExtra("sex",sex);
                intent.putExtra("age",age);
                intent.putExtra("phone",phone);
                intent.putExtra("idcard",idCard);
                startActivityForResult(intent,300);
                break;
        }
    }

    /**
     * The layout must exist before ButterKnife.bind and initViews look up views, and EventBus
     * registration comes before initViews so the subscriber is in place before the query is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wailairenwu);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    /**
     * Unregistering stops onSuccess from reaching this activity after destruction; unbind then
     * nulls the bound fields and clears their listeners.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * position indexes prescriptionList directly, which is correct only while the adapter shows
     * that list in the same order. Age and the record fields come from the tapped row, while name,
     * sex, phone and idcard come from this screen's extras.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        Intent intent=new Intent();
        intent.setClass(this,WailaiChufangMsgActivity.class);
        intent.putExtra("name",patientName);
        intent.putExtra("sex",sex);
        intent.putExtra("age",prescriptionList.get(position).getAge());
        intent.putExtra("phone",phone);
        intent.putExtra("idcard",idCard);
        intent.putExtra("jzyljgdm",prescriptionList.get(position).getJzyljgdm());
        intent.putExtra("jzlsh",prescriptionList.get(position).getJzlsh());
        intent.putExtra("kh",prescriptionList.get(position).getKh());
        intent.putExtra("hasPic",prescriptionList.get(position).getHasPic());
        intent.putExtra("jzksmc",prescriptionList.get(position).getJzksmc());
        intent.putExtra("ysmc",prescriptionList.get(position).getJzysmc());
        // Concatenating with an empty string turns getJzsj's value into text, so the detail screen
        // always reads this extra as a string.
        intent.putExtra("jzsj",prescriptionList.get(position).getJzsj()+"");
        // The whole list is also sent as JSON under the list key, so the detail screen receives
        // every row and not only the tapped one.
        Type listtype = new TypeToken<ArrayList<WailaiRenchuBean.LflbBean>>(){}.getType();
        Gson gson = new Gson();
        String json3 = gson.toJson(prescriptionList,listtype);
        intent.putExtra("list",json3);
        startActivityForResult(intent,200);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which setAdapter needs. Each response
     * appends its rows to prescriptionList, and a new adapter over that same list replaces the old
     * one.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onSuccess(WailaiRenchuDataBean eventBean){
        List<WailaiRenchuDataBean.LflbBean> lflb = eventBean.getLflb();
        prescriptionList.addAll(lflb);
        adapter = new WailaiTaskAdapter(this, prescriptionList);
        listView.setAdapter(adapter);
    }
}
