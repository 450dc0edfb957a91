// Stand-in for BluetoothKit's BleGattCharacter (not served; a BLE device library): one GATT
// characteristic. Plain fields and a no-arg constructor, so Gson can store and restore it.
package com.inuker.bluetooth.library.model;

import java.util.UUID;

public class BleGattCharacter {
    private UUID uuid;

    public BleGattCharacter() {
    }

    public BleGattCharacter(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
