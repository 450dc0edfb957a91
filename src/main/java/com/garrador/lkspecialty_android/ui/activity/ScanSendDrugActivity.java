/*
 * Shows a drug-delivery order that was found by scanning a drug box code, tracks which of the
 * order's boxes have been scanned, and submits the order. A code can come from the launching
 * intent, a new intent, or the scanner started with request code 1, and every one goes to
 * handleScan. When no boxes are loaded, handleScan queries the order, and getDate fills the views
 * and the box list when a GetSendDrugOrderBean arrives on the EventBus. Later codes are matched
 * against boxItems, and scannedCount rises until it equals the box count, which enables sending. A
 * code that matches no box offers to load another order, and a StatusBean event leads to the
 * success screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.ScanReceiveAdapter;
import com.garrador.lkspecialty_android.adapter.ScanReceiveItemAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DrugBean;
import com.garrador.lkspecialty_android.bean.GetSendDrugOrderBean;
import com.garrador.lkspecialty_android.bean.SendDrugOrderBean;
import com.garrador.lkspecialty_android.bean.StatusBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.callback2.OnResultListener;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.ui.view.MyScrollView;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ScanSendDrugActivity extends LKBaseActivity{
    @BindView(R.id.tv_scanKh)
    TextView mTvKh;
    @BindView(R.id.tv_scanReveiceName)
    TextView mTvName;
    @BindView(R.id.tv_scanQydd)
    TextView mTvQydd;
    @BindView(R.id.btn_scan_change)
    Button mBtnChange;
    @BindView(R.id.btn_scan_send)
    Button mBtnSend;
    @BindView(R.id.tv_sacnSjhm)
    TextView mTvPhone;
    @BindView(R.id.tv_scanAddress)
    TextView mTvAddress;
    @BindView(R.id.tv_orderId)
    TextView mTvOrderId;
    @BindView(R.id.scanDrugBanlistView)
    HuListView mLv;
    @BindView(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @BindView(R.id.tv_scanmblx)
    TextView tv_scanmblx;
    @BindView(R.id.scanDruglistView)
    HuListView mDrugLv;
    @BindView(R.id.activity_scan_sl_all)
    MyScrollView mSlAll;
    @BindView(R.id.tv_orderTotal)
    TextView mTvOrderTotal;
    /**
     * Handle returned by ButterKnife.bind in initData; onDestroy calls unbind on it.
     */
    private Unbinder unbinder7;
    private int pendingCount = 0;
    ScanReceiveItemAdapter boxAdapter;
    ScanReceiveAdapter  drugAdapter;
    /**
     * One map per box of the loaded order, with key ypbm for the box code and ypbj for its scanned
     * or not-scanned label; null or empty means no order is loaded yet, which handleScan uses to
     * decide between matching and querying.
     */
    List<HashMap<String, String>> boxItems;
    /**
     * One map per drug of the order, with keys ypmc and ypgg, shown through drugAdapter.
     */
    List<HashMap<String, String>> drugItems;
    /**
     * Query last built for an order; getDate reads its box id, so a query must have been built
     * before an order bean reaches getDate.
     */
    SendDrugOrderBean drugOrder;
    /**
     * Number of boxItems entries counted as scanned; handleScan compares it with boxItems.size()
     * to decide when sending is allowed, and getDate adds to it rather than setting it.
     */
    private int scannedCount = 0;
    /**
     * Checked by the send button's click listener on top of setClickable, so both must be turned
     * on for a send to happen.
     */
    private boolean canSend = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_send_drug;
    }

    @Override
    public void initData() {
        setLeftTitle("药品订单信息");
        // Views are bound and the bus is registered before handleScan runs, because handleScan
        // writes to bound views and getDate must be subscribed before the first order query goes
        // out.
        unbinder7 = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        scanCode = getIntent().getStringExtra("ScanYpbm");
        handleScan(scanCode);
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is read back from the view that getDate filled, so a send before
                // any order has loaded uses whatever that view holds.
                if (canSend) {
                    String orderId = mTvOrderId.getText().toString();
                    sendOrder(orderId);
                }
            }
        });

        mBtnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCameraIntent = new Intent();
                openCameraIntent.setClass(ScanSendDrugActivity.this,MipcaActivityCapture.class);
                openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 is the only one onActivityResult handles.
                startActivityForResult(openCameraIntent, 1);
            }
        });
    }

    String sendLabel = "确认发药";
    String scanLabel = "扫描";
    /**
     * Routes a box code. Example with an order loaded: boxes [A, B, C] with A already scanned.
     * Scanning B raises scannedCount to 2 and keeps sending disabled. Scanning C makes it 3, equal
     * to the size, so every box is marked, sending is enabled and the confirm dialog opens.
     * Scanning A again leaves the count unchanged. An unknown code D reaches the last index
     * unmatched and opens the change-order dialog instead. When no order is loaded, the code is
     * used to query one.
     */
    private void handleScan(String scanCode) {
        if (boxItems != null && boxItems.size() > 0) {
            for (int i = 0; i < boxItems.size(); i++) {
                String listScanCode = boxItems.get(i).get("ypbm").toString();
                String status = boxItems.get(i).get("ypbj").toString();
                // A box already marked as scanned ends the search without being counted twice; the
                // completion check below still runs.
                if (scanCode.equals(listScanCode) && status.contains("已扫描")) {
                    break;
                }
                if(scanCode.equals(listScanCode)) {
                    boxItems.get(i).put("ypbm", scanCode);
                    boxItems.get(i).put("ypbj", "已扫描");
                    scannedCount++;
                    mTvOrderNum.setText(String.valueOf(scannedCount));
                    break;
                } else if (boxItems.size() == i + 1) {
                    showChangeDialog(scanCode);
                    return;
                }
            }
            // Completion is judged by the counter, not by rereading the labels in boxItems.
            if (scannedCount == boxItems.size()) {
                String orderId = mTvOrderId.getText().toString();
                for (int i = 0; i < boxItems.size(); i++) {
                    boxItems.get(i).put("ypbj", "已扫描");
                }
               boxAdapter.setItems(boxItems);
                boxAdapter.notifyDataSetChanged();
                canSend = true;
                mBtnSend.setAlpha(1.0f);
                mBtnSend.setClickable(true);
                showSendConfirm(orderId);
            }else{
                canSend = false;
                mBtnSend.setAlpha(0.3f);
                mBtnSend.setClickable(false);
                boxAdapter.setStatusText(scanCode);
                boxAdapter.setItems(boxItems);
                boxAdapter.notifyDataSetChanged();
            }
        } else {
            // No order is loaded yet: the query is keyed by the box code, with status "1" and the
            // operator's deptcode and gh read from stored preferences.
            drugOrder = new SendDrugOrderBean();
            drugOrder.setDrugboxid(scanCode);
            drugOrder.setStatus("1");
            String deptCode = SpUtils.getString(ScanSendDrugActivity.this, "deptcode");
            String gh = SpUtils.getString(ScanSendDrugActivity.this, "gh");
            drugOrder.setYljgdm(deptCode);
            drugOrder.setGh(gh);
            String jsonString = HttpUtils.getInstance().toJson(drugOrder);
            HttpUtils.getInstance().postWithMessage(this, "https://api.pharmacy.example/ihealth/v1/patientDd/queryPatientDd", jsonString, GetSendDrugOrderBean.class, this, mSlAll, new OnResultListener() {
                @Override
                public void onResult(String message) {
                    // The message callback posts through the inherited handler, then shows the
                    // message and closes this screen.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ScanSendDrugActivity.this, message, Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
                }
            });
        }
    }
    /**
     * Asks before submitting. The confirm button sends the same update request as sendOrder, and
     * the cancel button only dismisses the dialog. It is opened only from handleScan, once every
     * box has been counted.
     */
    private void showSendConfirm(final String orderId){
        final NormalDialog dialog = new NormalDialog(ScanSendDrugActivity.this);
        dialog.content("是否提交发药订单？")
                .btnText("确认发药", "取消")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      String sendOrderUrl = "https://api.pharmacy.example/ihealth/v1/slowDiseaseManagements/updateOrders?token=" + SpUtils.getString(ScanSendDrugActivity.this, "login_token");
                                      HashMap<String, String> params = new HashMap();
                                      params.put("ddbsf", orderId); //订单ID
                                      params.put("ddzt", "9"); //订单状态
                                      params.put("czrgh", SpUtils.getString(ScanSendDrugActivity.this, "gh")); //操作人工号
                                      params.put("czryljgdm", SpUtils.getString(ScanSendDrugActivity.this, "deptcode")); //操作人医疗机构代码
                                      params.put("czrlx", "1"); //操作人类型
                                      String json = HttpUtils.getInstance().toJson(params);
                                      HttpUtils.getInstance().postWithTokenCallback(ScanSendDrugActivity.this, sendOrderUrl, json, SpUtils.getString(ScanSendDrugActivity.this, "login_token"), StatusBean.class, new OnCancelListener() {
                                          @Override
                                          public void onCancel() {

                                          }
                                      });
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
     * Posts the order-status update for orderId, with the login token both in the query string and
     * as a call argument. The cancel callback does nothing, and onSuccess reacts when a StatusBean
     * event arrives.
     */
    private void sendOrder(String orderId) {
        String sendOrderUrl = "https://api.pharmacy.example/ihealth/v1/slowDiseaseManagements/updateOrders?token=" + SpUtils.getString(ScanSendDrugActivity.this, "login_token");
        HashMap<String, String> params = new HashMap();
        params.put("ddbsf", orderId); //订单ID
        params.put("ddzt", "9"); //订单状态
        params.put("czrgh", SpUtils.getString(ScanSendDrugActivity.this, "gh")); //操作人工号
        params.put("czryljgdm", SpUtils.getString(ScanSendDrugActivity.this, "deptcode")); //操作人医疗机构代码
        params.put("czrlx", "1"); //操作人类型
        String json = HttpUtils.getInstance().toJson(params);
        HttpUtils.getInstance().postWithTokenCallback(ScanSendDrugActivity.this, sendOrderUrl, json, SpUtils.getString(ScanSendDrugActivity.this, "login_token"), StatusBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Code of the most recent scan; getDate compares each box against it to mark the box that
     * started the query.
     */
    private String scanCode;
    /**
     * Fills the screen from a queried order on the main thread. Each text view is overwritten only
     * when the new value is non-empty, so a blank field keeps the previous order's text. The
     * address is the four parts joined without separators when all are non-empty, and it is
     * cleared otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(GetSendDrugOrderBean drugOrderBean) {
        String name = drugOrderBean.getXm();
        if(name != null && !name.equals("")) {
            mTvName.setText(drugOrderBean.getXm());
        }
        String kh = drugOrderBean.getKh();
        if(kh != null && !kh.equals("")) {
            mTvKh.setText(drugOrderBean.getKh());
        }
        String phone = drugOrderBean.getSjhm();
        if(phone != null && !phone.equals("")) {
            mTvPhone.setText(drugOrderBean.getSjhm());
        }
        String orderId = drugOrderBean.getDdbsf();
        if(orderId != null && !orderId.equals("")) {
            mTvOrderId.setText(drugOrderBean.getDdbsf());
        }
        String qyjg = drugOrderBean.getZqjgmc();
        if(qyjg != null && !qyjg.equals("")) {
            mTvQydd.setText(drugOrderBean.getZqjgmc());
        }
        String mblx = drugOrderBean.getMblx();
        if(mblx != null && !mblx.equals("")) {
            tv_scanmblx.setText(mblx);
        }
        String province = drugOrderBean.getShengmc();
        String city = drugOrderBean.getShimc();
        String district = drugOrderBean.getXianmc();
        String houseNumber = drugOrderBean.getXxdz();
        if(province != null && city != null && district != null && houseNumber != null
                && !province.equals("") && !city.equals("") && !district.equals("") && !houseNumber.equals("")) {
            String address = province + city + district + houseNumber;
            mTvAddress.setText(address);
        } else {
            mTvAddress.setText("");
        }
        List<DrugBean> drugList = drugOrderBean.getDrugList();
        // Both lists are rebuilt from scratch so that rows from a previous order do not remain.
        boxItems = new ArrayList<>();
        drugItems = new ArrayList<>();
        if(drugOrderBean.getBoxList() != null) {
            List drugNum = drugOrderBean.getBoxList();
            for(int i = 0; i < drugNum.size(); i++) {
                HashMap hashMap = new HashMap();
                // The box that matches the current scan starts as scanned. For example, boxes [A,
                // B] after scanning B give B scanned, A not scanned, a counter of 1 and a total of
                // 2. The counter text is set to the literal 1 while scannedCount is added to,
                // which is why showChangeDialog zeroes it before querying again.
                if (scanCode.equals(drugNum.get(i))) {
                    hashMap.put("ypbm", drugNum.get(i));
                    hashMap.put("ypbj", "已扫描");
                    mTvOrderNum.setText("1");
                    scannedCount++;
                } else {
                    hashMap.put("ypbm", drugNum.get(i));
                    hashMap.put("ypbj", "未扫描");
                }
                boxItems.add(hashMap);
            }
            mTvOrderTotal.setText(String.valueOf(boxItems.size())); //订单药品总盒数
        }

        if(drugOrderBean.getDrugList() != null) {
            for (DrugBean drug : drugList) {
                HashMap<String, String> item = new HashMap<>();
                item.put("ypmc", drug.getYpmc());
                item.put("ypgg", drug.getYpgg());
                drugItems.add(item);
            }
        }

        // A single-box order enables sending at once and opens no confirm dialog; larger orders
        // wait for handleScan to count every box.
        if(boxItems.size() == 1) {
            mBtnChange.setText(scanLabel);
            mBtnSend.setText(sendLabel);
            mBtnSend.setAlpha(1.0f);
            mBtnSend.setClickable(true);
            canSend = true;
            boxAdapter = new ScanReceiveItemAdapter(this);
        }else {
            canSend = false;
            mBtnChange.setText(scanLabel);
            mBtnSend.setText(sendLabel);
            mBtnSend.setClickable(false);
            mBtnSend.setAlpha(0.3f);
            boxAdapter = new ScanReceiveItemAdapter(this);
        }
        // drugOrder is assigned only in handleScan and showChangeDialog, so this line needs one of
        // them to have built a query first.
        boxAdapter.setStatusText(drugOrder.getDrugboxid());
        boxAdapter.setItems(boxItems);
        mLv.setAdapter(boxAdapter);
        drugAdapter = new ScanReceiveAdapter(this);
        drugAdapter.setItems(drugItems);
        mDrugLv.setAdapter(drugAdapter);
    }

    /**
     * Offered when a code matches no box of the loaded order. Confirming drops the current boxes,
     * makes the code the current scan, zeroes scannedCount and requests that code's order with a
     * loading indicator, and getDate then rebuilds the screen. Cancel keeps the current order.
     */
    private void showChangeDialog(final String code){
        final NormalDialog dialog = new NormalDialog(ScanSendDrugActivity.this);
        dialog.content("该药板不属于此订单，是否更换订单？")
                .btnText("确定", "取消")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      if(boxItems != null) {
                                          boxItems.clear();
                                      }
                                      scanCode = code;
                                      scannedCount = 0;
                                      drugOrder = new SendDrugOrderBean();
                                      drugOrder.setDrugboxid(code);
                                      drugOrder.setStatus("1");
                                      String deptCode = SpUtils.getString(ScanSendDrugActivity.this, "deptcode");
                                      String gh = SpUtils.getString(ScanSendDrugActivity.this, "gh");
                                      drugOrder.setYljgdm(deptCode);
                                      drugOrder.setGh(gh);
                                      String jsonString = HttpUtils.getInstance().toJson(drugOrder);
                                      HttpUtils.getInstance().requestWithLoading(true, ScanSendDrugActivity.this, "https://api.pharmacy.example/ihealth/v1/patientDd/queryPatientDd", jsonString, GetSendDrugOrderBean.class, ScanSendDrugActivity.this, mSlAll);
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://扫描返回数据
                // Only a successful scan result is used; the code is trimmed so that stray
                // whitespace does not stop it from matching a box code.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    scanCode = bundle.getString("result").trim();
                    handleScan(scanCode);
                }
                break;
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder7.unbind();
        // This balances the register call in initData, so the bus stops delivering order and
        // status events to this finished activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A code delivered to a running instance is handled like a camera scan: it is matched
        // against the loaded boxes, or it is used to query an order if none are loaded.
        scanCode = intent.getStringExtra("ScanYpbm");
        handleScan(scanCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(StatusBean statusBean) {
        boxItems.clear();
        Intent gotoScanActivity = new Intent();
        gotoScanActivity.setClass(ScanSendDrugActivity.this, SendDrugSucessActivity.class);
        startActivity(gotoScanActivity);
        finish();
    }
}
