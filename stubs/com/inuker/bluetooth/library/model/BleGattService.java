// Stand-in for BluetoothKit's BleGattService (not served; a BLE device library): one GATT service
// and its characteristics. Plain fields and a no-arg constructor, so Gson can store and restore it.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattService {
    private UUID uuid;
    private List<BleGattCharacter> characters = new ArrayList<>();

    public BleGattService() {
    }

    public BleGattService(UUID uuid, List<BleGattCharacter> characters) {
        this.uuid = uuid;
        this.characters = characters;
    }

    public UUID getUUID() {
        return uuid;
    }

    public List<BleGattCharacter> getCharacters() {
        return characters;
    }
}
