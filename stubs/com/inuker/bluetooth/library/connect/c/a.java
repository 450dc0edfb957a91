// Stand-in for BluetoothKit's BleConnectResponse under its shrunk name (not served; a BLE device
// library): a(code, profile) = onResponse, code 0 on success.
package com.inuker.bluetooth.library.connect.c;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface a {
    void a(int code, BleGattProfile profile);
}
