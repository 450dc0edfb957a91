// Part of the stand-in for BluetoothKit (not served; a BLE device library): the BLE devices the
// stand-in client can reach, in place of a radio. A test adds a device with its MAC, name and GATT
// profile, and a responder that answers each write, usually by sending notifications.
package com.inuker.bluetooth.library;

import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SimulatedBleDevice {
    /** Answers a write the client made to one of the device's characteristics. */
    public interface WriteResponder {
        void onWrite(SimulatedBleDevice device, UUID service, UUID character, byte[] value);
    }

    private static final Map<String, SimulatedBleDevice> DEVICES = new HashMap<>();

    private final String mac;
    private final String name;
    private final BleGattProfile profile;
    private final WriteResponder responder;

    public SimulatedBleDevice(String mac, String name, BleGattProfile profile, WriteResponder responder) {
        this.mac = mac;
        this.name = name;
        this.profile = profile;
        this.responder = responder;
    }

    /** Puts the device in range, replacing any device with the same MAC. */
    public static void add(SimulatedBleDevice device) {
        DEVICES.put(device.mac, device);
    }

    /** Takes every device out of range and forgets all connections, listeners and subscriptions. */
    public static void clear() {
        DEVICES.clear();
        BluetoothClient.reset();
    }

    static SimulatedBleDevice find(String mac) {
        return DEVICES.get(mac);
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    BleGattProfile getProfile() {
        return profile;
    }

    boolean has(UUID service, UUID character) {
        for (BleGattService s : profile.getServices()) {
            if (service.equals(s.getUUID())) {
                for (BleGattCharacter c : s.getCharacters()) {
                    if (character.equals(c.getUuid())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    void written(UUID service, UUID character, byte[] value) {
        if (responder != null) {
            responder.onWrite(this, service, character, value);
        }
    }

    /** Sends a notification on a characteristic to every client subscribed to it. */
    public void sendNotification(UUID service, UUID character, byte[] value) {
        BluetoothClient.deliver(mac, service, character, value);
    }
}
