// Stand-in for BluetoothKit's BluetoothLog (not served; a BLE device library): v(String) logs a line.
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public final class BluetoothLog {
    private BluetoothLog() {
    }

    public static void v(String message) {
        Log.v("BluetoothKit", message);
    }
}
