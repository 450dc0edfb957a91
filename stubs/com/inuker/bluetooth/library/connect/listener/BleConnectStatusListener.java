// Stand-in for BluetoothKit's BleConnectStatusListener (not served; a BLE device library):
// onConnectStatusChanged(mac, status), status 16 when the device connected.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
