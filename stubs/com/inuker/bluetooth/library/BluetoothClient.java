// Stand-in for BluetoothKit's BluetoothClient (not served; a BLE device library): the same client as
// a_2, the shrunk name other files use for it.
package com.inuker.bluetooth.library;

import android.content.Context;

public class BluetoothClient extends a_2 {
    public BluetoothClient(Context context) {
        super(context);
    }
}
