// Stand-in for BluetoothKit's BluetoothLog under its shrunk name (not served; a BLE device library;
// the decompiler wrote a_2 for a): b(String) logs a line.
package com.inuker.bluetooth.library.a;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        Log.v("BluetoothKit", message);
    }
}
