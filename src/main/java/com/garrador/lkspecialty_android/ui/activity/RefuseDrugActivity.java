/*
 * Looks up the order for a scanned medicine box and, once the user confirms, marks that order
 * refused. initData registers with EventBus, wires the refuse button and posts the order query
 * built from the "ScanYpbm" extra and stored login values. getDate displays a GetSendDrugOrderBean
 * event and enables the button. The button sends the order id shown in mTvOrderId to refuseOrder,
 * and a StatusBean event opens the success screen. onDestroy undoes the registration.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.ScanReceiveAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DrugBean;
import com.garrador.lkspecialty_android.bean.GetSendDrugOrderBean;
import com.garrador.lkspecialty_android.bean.SendDrugOrderBean;
import com.garrador.lkspecialty_android.bean.StatusBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.callback2.OnResultListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拒收: 按扫描的药盒编码查出订单, 确认后把订单置为已拒收
 */
public class RefuseDrugActivity extends LKBaseActivity {
    private TextView mTvName;
    private TextView mTvKh;
    private TextView mTvPhone;
    private TextView mTvOrderId;
    private ListView mDrugLv;
    private Button mBtnRefuse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse_drug;
    }

    @Override
    public void initData() {
        setLeftTitle("拒收");
        mTvName = (TextView) findViewById(R.id.tv_refuse_name);
        mTvKh = (TextView) findViewById(R.id.tv_refuse_kh);
        mTvPhone = (TextView) findViewById(R.id.tv_refuse_phone);
        mTvOrderId = (TextView) findViewById(R.id.tv_refuse_order_id);
        mDrugLv = (ListView) findViewById(R.id.lv_refuse_drug);
        mBtnRefuse = (Button) findViewById(R.id.btn_refuse);
        LinearLayout content = (LinearLayout) findViewById(R.id.ll_refuse_content);
        // Registration comes before the query is posted, so getDate and onSuccess are already
        // subscribed when any response event is posted.
        EventBus.getDefault().register(this);
        mBtnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the text view at click time, so it is whatever getDate last
                // displayed.
                refuseOrder(mTvOrderId.getText().toString());
            }
        });

        // 按药盒编码查询订单
        SendDrugOrderBean drugOrder = new SendDrugOrderBean();
        drugOrder.setDrugboxid(getIntent().getStringExtra("ScanYpbm"));
        drugOrder.setStatus("1");
        drugOrder.setYljgdm(SpUtils.getString(this, "deptcode"));
        drugOrder.setGh(SpUtils.getString(this, "gh"));
        String jsonString = HttpUtils.getInstance().toJson(drugOrder);
        HttpUtils.getInstance().postWithMessage(this, "https://api.pharmacy.example/ihealth/v1/patientDd/queryPatientDd", jsonString, GetSendDrugOrderBean.class, this, content, new OnResultListener() {
            @Override
            public void onResult(final String message) {
                // The toast and finish are posted to handler, so they run on that handler's thread
                // whichever thread delivers the message.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RefuseDrugActivity.this, message, Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread for every GetSendDrugOrderBean event while registered, so it can
     * update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(GetSendDrugOrderBean drugOrderBean) {
        mTvName.setText(drugOrderBean.getXm());
        mTvKh.setText(drugOrderBean.getKh());
        mTvPhone.setText(drugOrderBean.getSjhm());
        mTvOrderId.setText(drugOrderBean.getDdbsf());
        List<HashMap<String, String>> drugItems = new ArrayList<>();
        // A missing drug list gives an empty adapter instead of a NullPointerException.
        if (drugOrderBean.getDrugList() != null) {
            for (DrugBean drug : drugOrderBean.getDrugList()) {
                HashMap<String, String> item = new HashMap<>();
                item.put("ypmc", drug.getYpmc());
                item.put("ypgg", drug.getYpgg());
                drugItems.add(item);
            }
        }
        // A new adapter is built for each event, replacing any list shown before.
        ScanReceiveAdapter drugAdapter = new ScanReceiveAdapter(this);
        drugAdapter.setItems(drugItems);
        mDrugLv.setAdapter(drugAdapter);
        // The button is enabled only here, once an order is on screen.
        mBtnRefuse.setEnabled(true);
    }

    /**
     * 订单状态改为 15 已拒收
     */
    private void refuseOrder(String orderId) {
        // The login token goes both in the URL query and as the call's token argument.
        String url = "https://api.pharmacy.example/ihealth/v1/slowDiseaseManagements/updateOrders?token=" + SpUtils.getString(this, "login_token");
        HashMap<String, String> params = new HashMap<>();
        params.put("ddbsf", orderId); //订单ID
        params.put("ddzt", "15"); //订单状态
        params.put("czrgh", SpUtils.getString(this, "gh")); //操作人工号
        params.put("czryljgdm", SpUtils.getString(this, "deptcode")); //操作人医疗机构代码
        params.put("czrlx", "1"); //操作人类型
        String json = HttpUtils.getInstance().toJson(params);
        // The cancel listener is empty, so a cancel leaves the screen as it is.
        HttpUtils.getInstance().postWithTokenCallback(this, url, json, SpUtils.getString(this, "login_token"), StatusBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Any StatusBean event while registered leads to the success screen; the bean's fields are not
     * checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(StatusBean statusBean) {
        startActivity(new Intent(this, DrugQuitSucessActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData; without it the bus would keep delivering to, and
        // holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
