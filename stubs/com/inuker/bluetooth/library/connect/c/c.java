// Stand-in for BluetoothKit's BleNotifyResponse under its shrunk name (not served; a BLE device
// library): a(code) = onResponse to the notify request (0 on success), a(service, character, value)
// = onNotify, once for each notification the device sends.
package com.inuker.bluetooth.library.connect.c;

import java.util.UUID;

public interface c {
    void a(UUID service, UUID character, byte[] value);

    void a(int code);
}
