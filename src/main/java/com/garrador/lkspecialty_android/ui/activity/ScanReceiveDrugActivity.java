/*
 * Runs the drug-receiving screen. A scanned board code arrives by intent extra, by scanner result
 * or by a new intent, and goes to processScanCode. With no order loaded, that method queries the
 * order owning the board; the GetDrugOrderBean reply reaches getDate through EventBus, which fills
 * the header views, builds the board and drug rows and sets whether receiving is allowed. With an
 * order loaded, each scan marks one board, and once every board is marked the receive dialog or
 * button posts status "6", whose StatusBean reply opens the success screen. EventBus registration
 * in initData is paired with unregistration in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.dialog.widget.NormalDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.ScanReceiveAdapter;
import com.garrador.lkspecialty_android.adapter.ScanReceiveListAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DrugBanBean;
import com.garrador.lkspecialty_android.bean.DrugOrderBean;
import com.garrador.lkspecialty_android.bean.GetDrugOrderBean;
import com.garrador.lkspecialty_android.bean.StatusBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.callback2.OnResultListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.ui.view.MyScrollView;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ListUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收发药
 *
 */
public class ScanReceiveDrugActivity extends LKBaseActivity {

    /**
     * Lists the order's boards, one row per entry of boxItems, through boxAdapter.
     */
    @BindView(R.id.scanReceivelistView)
    HuListView mLv;
    /**
     * Lists the drugs of the loaded order, one row per entry of drugItems, through drugAdapter.
     */
    @BindView(R.id.scanDruglistView)
    HuListView mDrugLv;

    @BindView(R.id.tv_scanKh)
    TextView mTvKh;
    @BindView(R.id.tv_scanReveiceName)
    TextView mTvName;
    @BindView(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @BindView(R.id.tv_orderTotal)
    TextView mTvOrderTotal;
    @BindView(R.id.tv_scanMblx)
    TextView mTvMblx;
    @BindView(R.id.tv_orderId)
    TextView mTvOrderId;
    @BindView(R.id.tv_sacnSjhm)
    TextView mTvPhone;

    @BindView(R.id.btn_scan_change)
    Button mBtnChange;
    @BindView(R.id.btn_scan_receive)
    Button mBtnReceive;
    /**
     * Handed to HttpUtils with every order query, as the view the request is tied to.
     */
    @BindView(R.id.activity_scan_sl_all)
    MyScrollView mSlAll;

    private Unbinder unbinder;
    ScanReceiveListAdapter boxAdapter;
    ScanReceiveAdapter drugAdapter;
    /**
     * Built when the activity is constructed, so posting through it runs the failure toast and
     * finish on that thread rather than on whatever thread delivers onResult.
     */
    private Handler handler = new Handler();

    private int retryCount = 0;
    /**
     * Counts the boards marked scanned in boxItems; processScanCode compares it with
     * boxItems.size() to detect a finished order. Only the change-order dialog resets it to 0.
     */
    private int scannedCount = 0;//已扫描药品（药板）数量
    /**
     * Checked by the receive click listener as well as by setClickable, so a click is ignored
     * until every board of the order has been scanned.
     */
    private boolean canReceive = false;//是否可以收药

    String receiveText = "确认收药";
    String scanText = "扫描";
    DrugOrderBean drugOrder;
    /**
     * Each map holds the board code under "ypbm" and its scan-state label under "ypbj". It stays
     * null until getDate first runs, which is what sends processScanCode down the query branch.
     */
    List<HashMap<String, String>> boxItems;//订单下药板
    List<HashMap<String, String>> drugItems;//药板下药品
    List<DrugBanBean> drugBanList = new ArrayList<>();
    /**
     * The latest scanned code; getDate compares each board code against it to pre-mark the board
     * that started the query.
     */
    private String scanCode; //扫描条码


    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_receive_drug;
    }

    /**
     * Binding and EventBus registration come before processScanCode, because the query needs
     * mSlAll bound and its GetDrugOrderBean reply needs a registered subscriber.
     */
    @Override
    public void initData() {

        // 绑定
        unbinder = ButterKnife.bind(this);
        // Eventbus注册
        EventBus.getDefault().register(this);

        setLeftTitle("收发药");

        // boxItems is still null here, so this call always starts an order query for the scanned
        // code.
        scanCode = getIntent().getStringExtra("ScanYpbm");//获取从扫描界面传递过来的药品编码
        processScanCode(scanCode);//处理扫描数据

        //收药按钮
        mBtnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canReceive) {
                    String orderId = mTvOrderId.getText().toString();
                    // The order id is read back from the text view that getDate filled from the
                    // reply.
                    updateOrderStatus(orderId);//更新订单状态
                }
            }
        });

        //改签（二次扫描）
        mBtnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ScanReceiveDrugActivity.this, MipcaActivityCapture.class);
                // Request code 1 is the only code onActivityResult handles.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 获取药板订单信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(GetDrugOrderBean bean) {

        // Called by EventBus on the main thread for each GetDrugOrderBean, both after the first
        // scan and after a change of order.
        mTvOrderId.setText(bean.getDdbsf());

        // A one-board order is already complete with the scan that found it, so the receive dialog
        // is offered at once.
        if (bean.getBoxList() != null && bean.getBoxList().size() == 1) {
            showReceiveDialog(mTvOrderId.getText().toString());
        }
        if (!TextUtils.isEmpty(bean.getXm())) {
            mTvName.setText(bean.getXm());
        }
        if (!TextUtils.isEmpty(bean.getKh())) {
            mTvKh.setText(bean.getKh());
        }

        if (!TextUtils.isEmpty(bean.getMblx())) {
            mTvMblx.setText(bean.getMblx());
        }
        if (!TextUtils.isEmpty(bean.getSjhm())) {
            mTvPhone.setText(bean.getSjhm());
        }

        List<GetDrugOrderBean.DrugListBean> drugList = bean.getDrugList();
        // Both lists are replaced rather than appended to, so loading a new order drops the rows
        // of the old one.
        boxItems = new ArrayList<>();
        drugItems = new ArrayList<>();
        if (!ListUtils.isListEmpty(bean.getBoxList())) {

            List<String> boxList = bean.getBoxList();
            for (int i = 0; i < boxList.size(); i++) {
                HashMap<String, String> item = new HashMap<>();
                // For example, with boards [A, B, C] and scanCode B, B is labelled scanned, the
                // count shows "1", scannedCount becomes 1 and the total shows "3".
                if (scanCode.equals(boxList.get(i))) {
                    item.put("ypbm", boxList.get(i));
                    item.put("ypbj", "已扫描");
                    mTvOrderNum.setText("1");
                    scannedCount++;//已扫描药品数量+1
                } else {
                    item.put("ypbm", boxList.get(i));
                    item.put("ypbj", "未扫描");
                }
                boxItems.add(item);
            }
            String total = String.valueOf(boxItems.size());
            mTvOrderTotal.setText(total);
        }

        if (bean.getDrugList() != null) {
            for (GetDrugOrderBean.DrugListBean dBean : drugList) {
                HashMap<String, String> itemBean = new HashMap<>();
                itemBean.put("ypmc", dBean.getYpmc());
                itemBean.put("ypgg", dBean.getYpgg());
                drugItems.add(itemBean);
            }
        }

        // Exactly one board means the order is complete and the button is enabled. Otherwise it
        // stays disabled at 30% alpha until processScanCode has seen every board.
        if (boxItems.size() == 1) {

            mBtnChange.setText(scanText);
            mBtnReceive.setText(receiveText);
            mBtnReceive.setAlpha(1.0f);
            mBtnReceive.setClickable(true);
            canReceive = true;
            boxAdapter = new ScanReceiveListAdapter(this);

        } else {

            canReceive = false;
            mBtnChange.setText(scanText);
            mBtnReceive.setText(receiveText);
            mBtnReceive.setClickable(false);
            mBtnReceive.setAlpha(0.3f);

            boxAdapter = new ScanReceiveListAdapter(this);
        }

        // The status text is the board code stored in drugOrder, which is the code that triggered
        // this query.
        boxAdapter.setStatusText(drugOrder.getDrugboxid());
        boxAdapter.setItems(boxItems);
        mLv.setAdapter(boxAdapter);

        drugAdapter = new ScanReceiveAdapter(this);
        drugAdapter.setItems(drugItems);
        mDrugLv.setAdapter(drugAdapter);
    }

    /**
     * 更新订单状态
     */
    private void updateOrderStatus(String orderId) {
        // The token is sent both as a query parameter and as a separate argument. The body matches
        // the one built by the confirm button in showReceiveDialog, and the StatusBean reply is
        // handled by onSuccess.
        String url = "https://api.clinic.example/ihealth/v1/slowDiseaseManagements/updateOrders?token=" + SpUtils.getString(ScanReceiveDrugActivity.this, "login_token");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ddbsf", orderId);//订单标识符
        hashMap.put("ddzt", "6");//订单状态
        hashMap.put("czrgh", SpUtils.getString(ScanReceiveDrugActivity.this, "gh"));//操作员编码
        hashMap.put("czryljgdm", SpUtils.getString(ScanReceiveDrugActivity.this, "deptcode"));//操作人机构代码
        hashMap.put("czrlx", "1");//人员类型
        String json = HttpUtils.getInstance().toJson(hashMap);

        // Logs the request body at error level.
        Log.e("position", "入参" + json);

        HttpUtils.getInstance().postWithTokenCallback(ScanReceiveDrugActivity.this, url, json,
                SpUtils.getString(ScanReceiveDrugActivity.this, "login_token"), StatusBean.class, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 收药成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(StatusBean bean) {
        if (ListUtils.isListEmpty(boxItems)) {
            boxItems.clear();
        }
        // finish() follows startActivity, so going back from the success screen does not return to
        // this finished order.
        Intent intent = new Intent();
        intent.setClass(ScanReceiveDrugActivity.this, ScanDrugSuccessActivity.class);
        startActivity(intent);
        finish();
    }

    /*
     * 处理扫描结果
     */
    private void processScanCode(String scanText) {
        // With an order loaded, the scan is matched against its boards. With no order loaded, the
        // else branch queries for the order that owns the scanned board.
        if (boxItems != null && boxItems.size() > 0) {
            boolean isFindYpbm = false;
            for (int i = 0; i < boxItems.size(); i++) {
                String ypbm = boxItems.get(i).get("ypbm").toString();
                String ypbj = boxItems.get(i).get("ypbj").toString();
                // A repeat scan of an already marked board only shows a toast; scannedCount does
                // not change.
                if (scanText.equals(ypbm) && ypbj.contains("已扫描")) {
                    isFindYpbm = true;
                    ToastUtils2.showToast(ScanReceiveDrugActivity.this, "该药板已扫描！");
                    break;
                }
                if (scanText.equals(ypbm)) {
                    isFindYpbm = true;
                    boxItems.get(i).put("ypbm", scanText);
                    boxItems.get(i).put("ypbj", "已扫描");
                    String scanNum = String.valueOf(++scannedCount);
                    mTvOrderNum.setText(scanNum);
                    break;
                } else if (boxItems.size() == (i + 1)) {
                    showChangeOrderDialog(scanText);
                    isFindYpbm = false;
                    break;
                }
            }
            if (isFindYpbm) {
                // For example, with three boards, the third distinct scan brings scannedCount to
                // 3, which equals the list size, so every row is relabelled, receiving is enabled
                // and the confirm dialog opens.
                if (scannedCount == boxItems.size()) {
                    //修改所有的扫描结果
                    for (int i = 0; i < boxItems.size(); i++) {
                        boxItems.get(i).put("ypbj", "已扫描");
                    }
                    boxAdapter.setItems(boxItems);
                    boxAdapter.notifyDataSetChanged();
                    canReceive = true;//扫描完成，可以点击按钮
                    mBtnReceive.setAlpha(1.0f);
                    mBtnReceive.setClickable(true);
                    showReceiveDialog(mTvOrderId.getText().toString());
                    return;
                }
                // While only part of the order is scanned, receiving stays disabled and the list
                // shows the latest code as its status text.
                canReceive = false;
                mBtnReceive.setAlpha(0.3f);
                mBtnReceive.setClickable(false);
                //显示
                boxAdapter.setStatusText(scanText);
                boxAdapter.setItems(boxItems);
                boxAdapter.notifyDataSetChanged();
            }
        } else {
            // The query body carries the board code, status "0" and the department code and gh
            // from SpUtils. A successful reply arrives at getDate through EventBus; a failure
            // message is shown as a toast and the screen closes.
            drugOrder = new DrugOrderBean();
            drugOrder.setDrugboxid(scanText);
            drugOrder.setStatus("0");

            String deptCode = SpUtils.getString(ScanReceiveDrugActivity.this, "deptcode");
            String gh = SpUtils.getString(ScanReceiveDrugActivity.this, "gh");
            drugOrder.setYljgdm(deptCode);
            drugOrder.setGh(gh);

            String json = HttpUtils.getInstance().toJson(drugOrder);
            HttpUtils.getInstance().postWithMessage(ScanReceiveDrugActivity.this, "https://api.clinic.example/ihealth/v1/patientDd/queryPatientDd", json, GetDrugOrderBean.class, ScanReceiveDrugActivity.this, mSlAll, new OnResultListener() {
                @Override
                public void onResult(final String result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ScanReceiveDrugActivity.this, result, Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * 扫描返回结果显示
     * requestCode：1  等待结果   resultCode：-1 扫描成功
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 from the change button is handled; other codes and cancelled scans
        // are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    // Requires a "result" string in the extras; it is trimmed before matching, so
                    // surrounding whitespace cannot defeat the equality checks against board
                    // codes.
                    scanCode = bundle.getString("result").trim();
                    processScanCode(scanCode);
                }
                break;
        }
    }

    /**
     * 当用户再次打开改界面，activity被收起时就会被调用
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The code takes the same path as the first scan, so with an order already loaded it marks
        // a board instead of starting a new query.
        scanCode = intent.getStringExtra("ScanYpbm");
        processScanCode(scanCode);
    }


    /**
     * 是否确认收发窗口
     */
    private void showReceiveDialog(final String orderId) {
        // Confirming dismisses the dialog and posts the same status-update body as
        // updateOrderStatus. Cancelling only logs and dismisses, leaving the order and its counts
        // as they were.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("是否提交收药订单")
                .btnText("确认收药", "取消")
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        String url = "https://api.clinic.example/ihealth/v1/slowDiseaseManagements/updateOrders?token=" + SpUtils.getString(ScanReceiveDrugActivity.this, "login_token");
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("ddbsf", orderId);//订单标识符
                        hashMap.put("ddzt", "6");//订单状态
                        hashMap.put("czrgh", SpUtils.getString(ScanReceiveDrugActivity.this, "gh"));//操作员编码
                        hashMap.put("czryljgdm", SpUtils.getString(ScanReceiveDrugActivity.this, "deptcode"));//操作人机构代码
                        hashMap.put("czrlx", "1");//人员类型
                        String json = HttpUtils.getInstance().toJson(hashMap);
                        HttpUtils.getInstance().postWithTokenCallback(ScanReceiveDrugActivity.this, url, json, SpUtils.getString(ScanReceiveDrugActivity.this, "login_token"), StatusBean.class, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        LogUtils.logWithTagAndArgs("ScanReceiveDrugActivity", "当用户点击取消事件");
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 改签窗口
     */
    private void showChangeOrderDialog(final String cOrderNo) {
        // Confirming drops the current boards and resets scannedCount. It also stores cOrderNo as
        // scanCode, so getDate pre-marks that board, then queries with a loading indicator. Unlike
        // the first query, this request passes no failure callback.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("该药板不属于此订单，是否更换订单？")
                .btnText("确定", "取消")
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (boxItems != null) {
                            boxItems.clear();
                        }
                        scannedCount = 0;
                        scanCode = cOrderNo;
                        drugOrder = new DrugOrderBean();
                        drugOrder.setDrugboxid(cOrderNo);
                        drugOrder.setStatus("0");

                        String deptCode = SpUtils.getString(ScanReceiveDrugActivity.this, "deptcode");
                        String gh = SpUtils.getString(ScanReceiveDrugActivity.this, "gh");
                        drugOrder.setYljgdm(deptCode);
                        drugOrder.setGh(gh);
                        String json = HttpUtils.getInstance().toJson(drugOrder);
                        HttpUtils.getInstance().requestWithLoading(true, ScanReceiveDrugActivity.this, "https://api.clinic.example/ihealth/v1/patientDd/queryPatientDd", json, GetDrugOrderBean.class, ScanReceiveDrugActivity.this, mSlAll);
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 当前Activity销毁
     */
    @Override
    protected void onDestroy() {
        // Unregistering stops further order or status events from reaching a destroyed activity.
        // unbind() clears every bound view field through the generated binding and throws if
        // called a second time.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
