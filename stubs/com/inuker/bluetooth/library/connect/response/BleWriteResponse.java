// Stand-in for BluetoothKit's BleWriteResponse (not served; a BLE device library):
// onResponse(code), 0 on success.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
