// Stand-in for BluetoothKit's BleNotifyResponse (not served; a BLE device library): onResponse(code)
// answers the notify request (0 on success), onNotify(service, character, value) comes once for
// each notification the device sends.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
