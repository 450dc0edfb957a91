// Stand-in for BluetoothKit's BleConnectStatusListener under its shrunk name (not served; a BLE
// device library): a(mac, status) = onConnectStatusChanged, status 16 when the device connected.
package com.inuker.bluetooth.library.connect.a;

public abstract class a {
    public abstract void a(String mac, int status);
}
