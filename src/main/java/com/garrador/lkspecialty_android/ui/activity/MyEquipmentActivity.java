/*
 * Shows the user's stored devices in a list, tries to connect each one whose BluetoothClient
 * status is not 2, and updates each row's status text as connection events arrive. init builds the
 * list, hooks the row click and unbind callbacks, starts automatic connection and registers
 * receivers; it runs again after an unbind, after a successful BLE connect and on each
 * connection_success broadcast. Devices whose name has the prefix tested in init go to
 * BlueToothService by MAC and report back as EventBus ConnectBean events. Other devices are found
 * by classic discovery, matched by name and, for type 2, connected through BluetoothClient.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.garrador.generaldoctor.R;
import com.garrador.greendaogenerate.Equipment;
import com.garrador.lkspecialty_android.adapter.EquipmentAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ConnectBean;
import com.garrador.lkspecialty_android.bean.EquipmentSelfBean;
import com.garrador.lkspecialty_android.service.BlueToothService;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.TemperatureReader;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyEquipmentActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.tv_no_device)
    TextView tvNoDevice;
    @BindView(R.id.add_new)
    Button addNew;
    @BindView(R.id.act_bind_lv)
    HuListView huListView;
    /**
     * Row models for the adapter, rebuilt on each init; index i here matches index i in equipments
     * because every equipment adds one bean in order.
     */
    private List<EquipmentSelfBean> equipmentBeans;
    private BluetoothAdapter bluetoothAdapter;
    private List<Equipment> equipments;
    /**
     * Index in equipments of the last device matched by name during discovery.
     */
    private int selectedIndex = 0;
    /**
     * When true, the adapter reaching STATE_ON starts a scan; init sets it, while a failed connect
     * and onDestroy clear it.
     */
    private boolean scanWhenEnabled = false;
    private boolean paused = false;
    private EquipmentAdapter equipmentAdapter;
    /**
     * Device found by discovery whose connection is under way; connectStatusListener is registered
     * for its address and connectDevice reads it.
     */
    private BluetoothDevice connectingDevice;
    /**
     * Updated by connectStatusListener; connectIfNeeded starts a new connect only while this is
     * false.
     */
    private boolean connected;
    /**
     * Lets repeated init calls register the adapter-state and device-found receivers only once.
     */
    private boolean receiversRegistered = false;
    private Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    private TemperatureReader activityHelper;
    BluetoothClient bluetoothClient;
    com.flyco.a.a.a enterAnimation;

    com.flyco.a.b.a exitAnimation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equipment);
        EventBus.getDefault().register(this);
        // Binding must happen before init, which reads tvNoDevice, huListView and titleBack.
        unbinder = ButterKnife.bind(this);
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("我的设备");
        init();
        // This receiver is registered here rather than in init, so it exists once per activity,
        // and each broadcast rebuilds the list through init.
        connectionSuccessFilter = new IntentFilter("connection_success");
        connectionSuccessReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                init();
            }
        };
        registerReceiver(connectionSuccessReceiver, connectionSuccessFilter);
    }

    /**
     * Can run many times; each call makes new TemperatureReader, BluetoothClient and adapter
     * instances and resets the back click listener. Example: with two stored devices at a status
     * other than 2, one with the service prefix and one without, the first starts BlueToothService
     * and the second calls ensureBluetoothAndScan.
     */
    public void init() {

        activityHelper = new TemperatureReader(MyEquipmentActivity.this);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        //另外一个搜索蓝牙类
        bluetoothClient = new BluetoothClient(this);

        // A fresh list each call, so the adapter built below never shares rows with one from an
        // earlier init.
        equipmentBeans = new ArrayList<>();
        //这里获取到设备地址以及设备名
        equipments = UserDbManager.getInstance().getFirstUser().getPersons();
        // A null or empty list shows the no-device text.
        if (equipments == null || equipments.isEmpty()) {
            tvNoDevice.setVisibility(View.VISIBLE);
        } else {
            tvNoDevice.setVisibility(View.GONE);
        }


        //显示已连接设备列表
        if (equipments != null && equipments.size() > 0) {
            for (int i = 0; i < equipments.size(); i++) {
                Equipment equipment = equipments.get(i);
                EquipmentSelfBean equipmentSelf = new EquipmentSelfBean();
                equipmentSelf.setMac(equipment.getMac());
                equipmentSelf.setName(equipment.getName());
                // Type 2 rows start with empty state text; every other type starts as offline
                // until onStateChange rewrites the row text.
                equipmentSelf.setState(equipment.getType() == 2 ?
                        "" : "设备离线");
                // The type is stored as text, which is why the click handler compares it with the
                // string "2".
                equipmentSelf.setType("" + equipment.getType());
                equipmentBeans.add(equipmentSelf);
            }
        }


        equipmentAdapter = new EquipmentAdapter(this, equipmentBeans, huListView);
        huListView.setAdapter(equipmentAdapter);

        //检测设备点击事件
        equipmentAdapter.setClickListener(new EquipmentAdapter.EquipmentClickListener() {
            @Override
            public void onClick2(int position) {
                final EquipmentSelfBean bean = equipmentAdapter.getEquipment(position);

                //判断是否连上设备
                if (bluetoothClient.getConnectStatus(bean.getMac())
                        != 2) {

                    enterAnimation = new com.flyco.a.a.a();
                    exitAnimation = new com.flyco.a.b.a();

                    // The dialog appears only for rows whose status is not 2; tapping any other
                    // row does nothing.
                    final NormalDialog dialog = new NormalDialog(MyEquipmentActivity.this);

                    dialog.content("请保持设备" +
                            bean.getName() + "已经打开并在附近")
                            .show();

                    // The first button only closes the dialog; the second closes it and then
                    // connects according to the row type.
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                                              @Override
                                              public void onBtnClick() {
                                                  dialog.dismiss();
                                              }
                                          },
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();

                                    //类型为 2 的设备通过蓝牙扫描连接
                                    if (bean.getType().equals("2")) {
                                        // While discovery is running, the tap only shows a toast,
                                        // so a second scan is not started.
                                        if (!bluetoothAdapter.isDiscovering()) {
                                            ensureBluetoothAndScan();
                                        } else {
                                            showToast("正在连接中，请稍后...");
                                        }
                                    } else {
                                        // Rows of other types connect only if the name has this
                                        // prefix, by passing the MAC to BlueToothService; other
                                        // names do nothing here.
                                        if (bean.getName().startsWith("NLB-V3")) {
                                            Intent serviceIntent = new Intent(MyEquipmentActivity.this, BlueToothService.class);
                                            serviceIntent.putExtra("mac", bean.getMac());
                                            startService(serviceIntent);
                                            LogUtils.logWithTag("position", "开始连接血压");
                                        }
                                    }

                                }
                            });
                }
            }
        });

        //解绑设备事件
        equipmentAdapter.setUnbindListener(new EquipmentAdapter.EquipmentUnbindListener() {
            @Override
            public void onUnbind(int position) {
                EquipmentSelfBean bean = equipmentAdapter.getEquipment(position);
                // The status listener is removed and the database record deleted, then init
                // rebuilds the list without that device.
                bluetoothClient.unregisterConnectStatusListener(bean.getMac(), connectStatusListener);


                UserDbManager.getInstance().unbindEquipment(bean.getMac());

                init();
            }
        });

        //自动连接已配对的设备
        for (int i = 0; equipments != null && i < equipments.size(); i++) {
            // Auto-connect covers every stored device whose status is not 2, so with several
            // unprefixed devices ensureBluetoothAndScan runs more than once.
            if (bluetoothClient.getConnectStatus(equipments.get(i).getMac())
                    != 2) {
                if (equipments.get(i).getName().startsWith("NLB-V3")) {
                    Intent serviceIntent = new Intent(this, BlueToothService.class);
                    serviceIntent.putExtra("mac", equipments.get(i).getMac());
                    // With several prefixed devices, the last index handed to the service is what
                    // remains here.
                    pendingIndex = i;
                    startService(serviceIntent);
                    LogUtils.logWithTag("position", "开始连接血压");
                } else {
                    ensureBluetoothAndScan();

                }
            }
        }



        //广播监听蓝牙状态变化
        IntentFilter intentFilter = new IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED);
        // Both receivers are registered only on the first init; receiversRegistered is set after
        // the second one.
        if (!receiversRegistered) {
            registerReceiver(bluetoothStateReceiver, intentFilter);
        }

        // This runs at the end of init, so if the loop above asked the adapter to turn on, the
        // later STATE_ON broadcast finds this true and scans.
        scanWhenEnabled = true;

        //扫描到设备，并且进行连接
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        if (!receiversRegistered) {
            registerReceiver(deviceFoundReceiver, filter);
            receiversRegistered = true;
        }


        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation stops any discovery and detaches the status listener from the
                // device being connected before leaving.
                if (bluetoothAdapter != null) {

                    if (bluetoothAdapter.isDiscovering()) {
                        bluetoothAdapter.cancelDiscovery();
                    }
                }
                if (connectingDevice != null) {
                    bluetoothClient.unregisterConnectStatusListener(connectingDevice.getAddress(),
                            connectStatusListener);
                }

                onBackPressed();
            }
        });

    }


    @OnClick({R.id.add_new})
    public void onViewClicked(View view) {
        // Only add_new is bound to this handler; it opens ChooseDeviceMoudle.
        switch (view.getId()) {
            case R.id.add_new:
                ToastUtils2.openActivity(MyEquipmentActivity.this, ChooseDeviceMoudle.class);
                break;

        }
    }

    /**
     * With no adapter the screen closes. If the adapter is off, enable() only requests the change,
     * and the scan starts later from bluetoothStateReceiver on STATE_ON if scanWhenEnabled is
     * true; if it is already on, the scan starts now.
     */
    public void ensureBluetoothAndScan() {


        if (bluetoothAdapter == null) {
            showToast("本机不支持蓝牙设备");
            finish();
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        } else {
            startScan();
        }

    }

    /**
     * Only STATE_ON does work, and only while scanWhenEnabled is true; the other states are just
     * logged.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra reads as 0, which matches none of the adapter state cases.
                    int state = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            LogUtils.log("BluetoothAdapter.STATE_OFF");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            LogUtils.log("BluetoothAdapter.STATE_ON");
                            if (scanWhenEnabled) {
                                startScan();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            LogUtils.log("BluetoothAdapter.STATE_TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            LogUtils.log("BluetoothAdapter.STATE_TURNING_OFF");
                            break;
                    }
                    break;

            }
        }
    };

    /**
     * Results arrive as ACTION_FOUND broadcasts handled by deviceFoundReceiver.
     */
    private void startScan() {
        if (bluetoothAdapter.startDiscovery()) {
            Log.d("position", "启动蓝牙扫描设备...");
            bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Matches discovered devices to stored equipment by name rather than by address; devices that
     * report no name are ignored.
     */
    private final BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("position", "进入到广播");
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e("position", "广播里边" + device.getName());
                if (device.getName() == null) {
                    return;
                }
                if (equipments == null) {
                    return;
                }
                for (int i = 0; i < equipments.size(); i++) {
                    if (device.getName().equals(equipments.get(i).getName())) {
                        LogUtils.logWithTag("position", "这个时候可以开始直接进行连接");
                        // Discovery is cancelled on each name match, and selectedIndex is set
                        // whatever the matched type.
                        bluetoothAdapter.cancelDiscovery();
                        selectedIndex = i;
                        // Only type 2 equipment is connected from here; a match of any other type
                        // just stops discovery.
                        if ((equipments.get(i)).getType() == 2) {
                            connectingDevice = device;
                            if (bluetoothClient.getConnectStatus(device.getAddress()) != 2) {
                                //表示为正在连接中
                                View childAt = huListView.getChildAt(i);
                                TextView status = (TextView) childAt.findViewById(R.id.status);
                                status.setText("正在连接中");

                                // The listener is registered before the first connect, and
                                // connected is reset so connectIfNeeded calls connectDevice at
                                // once.
                                bluetoothClient.registerConnectStatusListener(connectingDevice.getAddress(),
                                        connectStatusListener);
                                connected = false;
                                connectIfNeeded();
                            }


                        }

                    }
                }


            }
        }
    };
    private BroadcastReceiver connectionSuccessReceiver;
    private IntentFilter connectionSuccessFilter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        selectedIndex = 0;
        scanWhenEnabled = false;
        if (deviceFoundReceiver != null) {

            // All three receivers are unregistered here; two come from the first init call and the
            // connection_success one from onCreate.
            unregisterReceiver(deviceFoundReceiver);
        }
        if (bluetoothStateReceiver != null) {
            unregisterReceiver(bluetoothStateReceiver);
        }
        if (connectionSuccessReceiver != null) {
            unregisterReceiver(connectionSuccessReceiver);
        }

        // Stops discovery and detaches the status listener from the device last found by
        // discovery, if there is one.
        if (bluetoothClient != null && connectingDevice != null) {
            bluetoothAdapter.cancelDiscovery();
            bluetoothClient.unregisterConnectStatusListener(connectingDevice.getAddress(),
                    connectStatusListener);


        }
    }

    /**
     * Starts at -1; init sets it to the index of a prefixed device handed to the service.
     */
    private int pendingIndex = -1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Every status change for a registered address updates connected. Example: status 16 sets
     * connected to true and nothing more happens, while any other value makes connectIfNeeded call
     * connectDevice again.
     */
    private final BleConnectStatusListener connectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            BluetoothLog.v(String.format("DeviceDetailActivity onConnectStatusChanged %d in %s",
                    status, Thread.currentThread().getName()));
            connected = (status == 16);

            connectIfNeeded();
        }
    };

    private void connectIfNeeded() {
        if (!connected) {
            connectDevice();
        }
    }

    /**
     * Uses connectingDevice, which the found-device receiver must set first; one retry each for
     * connect and service discovery, with 20000 ms and 10000 ms timeouts.
     */
    private void connectDevice() {
        LogUtils.logWithTag("position",
                String.format("%s%s", "正在连接", connectingDevice.getAddress()));
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(1)
                .setConnectTimeout(20000)
                .setServiceDiscoverRetry(1)
                .setServiceDiscoverTimeout(10000).build();

        bluetoothClient.connect(connectingDevice.getAddress(), options,
                new BleConnectResponse() {
                    @Override
                    public void onResponse(int code, BleGattProfile data) {

                        BluetoothLog.v(String.format("profile:\n%s", data)
                                + "code" + code);
                        // Code 0 saves the GATT services under "list" and "address-name" under
                        // "mac" (address A and name N give "A-N"), then detaches the listener,
                        // stops discovery, empties the rows and rebuilds them through init.
                        if (code == 0) {
                            LogUtils.log("连接成功");
                            SpUtils.putBleGatServiceList("list", data.getServices());

                            SpUtils.putString(MyEquipmentActivity.this, "mac", connectingDevice.getAddress() + "-" + connectingDevice.getName());

                            LogUtils.logWithTag("position", "连接状态-------"+bluetoothClient.getConnectStatus(connectingDevice.getAddress()));
                            bluetoothClient.unregisterConnectStatusListener(connectingDevice.getAddress(),
                                    connectStatusListener);
                            bluetoothAdapter.cancelDiscovery();
                            equipmentBeans.clear();
                            equipmentAdapter.notifyDataSetChanged();

                            init();

                        } else {
                            // Any other code only clears scanWhenEnabled, so a later STATE_ON no
                            // longer scans; the row keeps its current text.
                            scanWhenEnabled = false;
                            LogUtils.log("连接失败");
                        }
                    }
                });


    }


    /**
     * 根据血压设备事件状态，对当前适配器的设备列表进行状态改变
     *
     * @param connectBean 设备连接状态实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChange(ConnectBean connectBean) {
        // Runs on the main thread because it writes row views. Each row whose bean MAC equals the
        // event's MAC gets text for SUCCESS, ERROR or CONNECTING; any other state leaves the text
        // unchanged, and a null MAC or empty list skips the loop.
        LogUtils.logWithTag("position", "收到血压连接" + connectBean.toString());
        if (connectBean.getMac() != null && equipmentBeans != null
                && equipmentBeans.size() > 0) {
            for (int i = 0; i < equipmentBeans.size(); i++) {
                if (connectBean.getMac().equals(equipmentBeans.get(i).getMac())) {
                    // Rows are addressed by list index, in the same order as equipmentBeans.
                    View childAt = huListView.getChildAt(i);
                    TextView status = (TextView) childAt.findViewById(R.id.status);
                    switch (connectBean.getConnectState()) {
                        case SUCCESS:
                            status.setText("设备已连接");
                            break;
                        case ERROR:
                            status.setText("设备离线");
                            break;
                        case CONNECTING:
                            status.setText("设备连接中...");
                            break;
                    }
                }
            }
        }

    }

}
