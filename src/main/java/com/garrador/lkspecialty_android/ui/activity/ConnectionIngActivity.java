/*
 * Finds and connects a blood glucose meter over Bluetooth. onCreate registers two broadcast
 * receivers and calls startConnection. That method shows the connecting panel, starts a 15 second
 * countdown and starts discovery, either at once when the adapter is on or later, when
 * bluetoothStateReceiver sees it turn on. deviceFoundReceiver stops discovery at the first device
 * whose name matches and hands it to connectDevice; a successful reply leads to onConnected, which
 * stores the device and shows the success panel. The shared finished flag ends each attempt: the
 * countdown or a success sets it, and every callback checks it, so late results are dropped.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.greendaogenerate.Equipment;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * 三诺血糖仪(BLE)连接: 扫描名为 "Sinocare" 的设备并连接, 成功后保存设备, 15 秒未连上显示失败
 */
public class ConnectionIngActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_connecting)
    LinearLayout mLlConnecting;
    @BindView(R.id.ll_connect_success)
    LinearLayout mLlConnectSuccess;
    @BindView(R.id.ll_connect_error)
    LinearLayout mLlConnectError;

    /**
     * Kept so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;
    /**
     * Null when the device has no Bluetooth; onCreate then finishes before anything else is set
     * up.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Assigned only after the adapter check passes, so onDestroy uses it as the sign that the
     * receivers were registered.
     */
    private BluetoothClient bluetoothClient;
    /**
     * Only one timer runs at a time: startCountdown cancels the previous one before making a new
     * one.
     */
    private CountDownTimer countDownTimer;
    /**
     * 连接结束(成功或超时)后不再处理扫描结果
     */
    private boolean finished;

    /**
     * The reconnection button starts a whole new attempt, resetting finished, the panels and the
     * countdown.
     */
    @OnClick({R.id.btn_success, R.id.btn_reconnection})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_success:
                finish();
                break;
            case R.id.btn_reconnection:
                startConnection();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_ing);
        unbinder = ButterKnife.bind(this);
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("设备连接");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the activity finishes and returns early, leaving bluetoothClient null
        // and no receiver registered.
        if (bluetoothAdapter == null) {
            showToast("本机不支持蓝牙设备");
            finish();
            return;
        }
        bluetoothClient = new BluetoothClient(this);
        // Both receivers are registered before startConnection, so a found device or a state
        // change during the first attempt is not missed.
        registerReceiver(deviceFoundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        startConnection();
    }

    /**
     * 开始连接, 蓝牙未打开时先打开, 打开后再扫描
     */
    private void startConnection() {
        // Cleared here so the receivers and the connect callback act again after a previous
        // attempt has ended.
        finished = false;
        mLlConnecting.setVisibility(View.VISIBLE);
        mLlConnectSuccess.setVisibility(View.GONE);
        mLlConnectError.setVisibility(View.GONE);
        // The countdown starts before Bluetooth is on, so the time spent enabling the adapter
        // counts toward the 15 seconds.
        startCountdown();
        if (!bluetoothAdapter.isEnabled()) {
            // 打开蓝牙是异步的, 打开后由 bluetoothStateReceiver 开始扫描
            bluetoothAdapter.enable();
        }
        // Checked again after enable(); if the adapter is not on yet, this is skipped and
        // discovery waits for the state broadcast.
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * 倒计时15S, 超时后显示连接失败
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 15000 ms in total with 1000 ms ticks; onTick does nothing, and only onFinish matters.
        countDownTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Marks the attempt as over first, so a device found or a connection reply that
                // arrives later is ignored.
                finished = true;
                bluetoothAdapter.cancelDiscovery();
                mLlConnecting.setVisibility(View.GONE);
                mLlConnectSuccess.setVisibility(View.GONE);
                mLlConnectError.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the state extra reads as 0, which is not STATE_ON, so it starts
            // nothing; after a timeout or a success, finished blocks a restart.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON && !finished) {
                bluetoothAdapter.startDiscovery();
            }
        }
    };

    private final BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // The name must equal Sinocare exactly; devices that report no name give null and are
            // skipped.
            if (finished || device == null || !"Sinocare".equals(device.getName())) {
                return;
            }
            // Discovery is stopped before connecting so the scan does not keep running while the
            // connection is made.
            bluetoothAdapter.cancelDiscovery();
            connectDevice(device);
        }
    };

    private void connectDevice(final BluetoothDevice device) {
        LogUtils.logWithTag("position", "正在连接" + device.getAddress());
        // Up to 20 s for the connection plus 10 s for service discovery, each retried once, can
        // outlast the 15 s countdown; a reply after the countdown ends is dropped by the finished
        // check.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(1)
                .setConnectTimeout(20000)
                .setServiceDiscoverRetry(1)
                .setServiceDiscoverTimeout(10000).build();
        bluetoothClient.connect(device.getAddress(), options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (finished || isDestroyed()) {
                    return;
                }
                // Code 0 counts as success; any other code is only logged, and the attempt ends
                // when the countdown shows the error panel.
                if (code == 0) {
                    onConnected(device, data);
                } else {
                    LogUtils.log("连接失败");
                }
            }
        });
    }

    /**
     * 连接成功: 保存设备及其服务列表, 通知设备列表刷新
     */
    private void onConnected(BluetoothDevice device, BleGattProfile data) {
        // finished is set and the timer cancelled first, so the countdown cannot switch to the
        // error panel after a success.
        finished = true;
        countDownTimer.cancel();
        Equipment equipment = new Equipment();
        equipment.setName(device.getName());
        equipment.setType(2);
        equipment.setMac(device.getAddress());
        equipment.setHasPin(false);
        UserDbManager.getInstance().insertEquipment(equipment);
        SpUtils.putBleGatServiceList("list", data.getServices());
        // Saved as the address, a hyphen, then the name, so this meter is stored as its address
        // followed by -Sinocare.
        SpUtils.putString(this, "mac", device.getAddress() + "-" + device.getName());
        mLlConnecting.setVisibility(View.GONE);
        mLlConnectError.setVisibility(View.GONE);
        mLlConnectSuccess.setVisibility(View.VISIBLE);
        // The broadcast carries only its action and no extras; receivers find the device in the
        // stored values.
        sendBroadcast(new Intent("connection_success"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Receivers were registered only when bluetoothClient was set, so this check avoids
        // unregistering receivers that were never registered, which would throw.
        if (bluetoothClient != null) {
            bluetoothAdapter.cancelDiscovery();
            unregisterReceiver(deviceFoundReceiver);
            unregisterReceiver(bluetoothStateReceiver);
        }
        // Runs on every path, including the early finish in onCreate, because binding happens
        // before the adapter check.
        unbinder.unbind();
    }
}
