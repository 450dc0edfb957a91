// Stand-in for BluetoothKit's BleConnectResponse (not served; a BLE device library):
// onResponse(code, profile), code 0 on success.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
