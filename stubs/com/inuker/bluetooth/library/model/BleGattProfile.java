// Stand-in for BluetoothKit's BleGattProfile (not served; a BLE device library): the services a
// connected device offers. Plain fields and a no-arg constructor, so Gson can store and restore it.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;

public class BleGattProfile {
    private List<BleGattService> services = new ArrayList<>();

    public BleGattProfile() {
    }

    public BleGattProfile(List<BleGattService> services) {
        this.services = services;
    }

    public List<BleGattService> getServices() {
        return services;
    }

}
