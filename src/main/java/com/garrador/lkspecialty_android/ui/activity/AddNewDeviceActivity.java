/*
 * Scans for nearby Bluetooth devices when the add button is tapped, and stops discovery when a
 * device with one fixed name is reported. onCreate gets the default adapter and finishes at once
 * if there is none. Otherwise it asks for Bluetooth to be switched on if it is off, and registers
 * the receiver for found-device broadcasts. onDestroy unregisters the receiver under the same
 * non-null adapter check, so the two methods must stay in step.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;

public class AddNewDeviceActivity extends BaseActivity {


    @BindView(R.id.add_new)
    Button addNew;

    /**
     * Null only when the phone has no Bluetooth; in that case onCreate finishes before the
     * receiver is registered.
     */
    private BluetoothAdapter bluetoothAdapter;


    // Create a BroadcastReceiver for ACTION_FOUND
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("position", "进入到广播");
            // Discovery has found a device. Get the BluetoothDevice
            // object and its info from the Intent.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e("position", "广播里边" + device.getName());
                // getName can return null for a device that reports no name, so it is checked
                // before equals. The first matching device cancels discovery, which ends the scan.
                if (device.getName() != null && device.getName().equals("Sinocare")) {
                    Log.e("position", "广播里边搜索到三诺的设备");
                    bluetoothAdapter.cancelDiscovery();
                }
            }
        }
    };

    /**
     * 开启蓝牙扫描
     */
    private void startScan() {
        if (bluetoothAdapter.startDiscovery()) {
            Log.d("position", "启动蓝牙扫描设备...");
            bluetoothAdapter.startDiscovery();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_device);
        ButterKnife.bind(this);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            showToast("本机不支持蓝牙设备");
            finish();
            return;
        }
        // 判断蓝牙打开状态
        if (!bluetoothAdapter.isEnabled()) {
            showToast("正在打开蓝牙");
            // enable only starts switching the radio on, so the adapter can still be off right
            // after this line, before the user taps the button.
            bluetoothAdapter.enable();
        }
// Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(bluetoothReceiver, filter); // Don't forget to unregister during onDestroy
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the early return in onCreate: with a null adapter the receiver was never
        // registered, and unregistering an unregistered receiver throws IllegalArgumentException.
        if (bluetoothAdapter != null) {
            unregisterReceiver(bluetoothReceiver);
        }
    }

    /**
     * Only one id is bound, so the switch has a single case; each tap starts a new discovery.
     */
    @OnClick(R.id.add_new)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_new:
                startScan();
                break;
        }
    }
}
