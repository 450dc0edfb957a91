// Stand-in for BluetoothKit's BleWriteResponse under its shrunk name (not served; a BLE device
// library): a(code) = onResponse, 0 on success.
package com.inuker.bluetooth.library.connect.c;

public interface f {
    void a(int code);
}
