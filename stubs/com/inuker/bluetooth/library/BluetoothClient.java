// Stand-in for BluetoothKit's BluetoothClient (not served; a BLE device library). It talks to the
// devices in SimulatedBleDevice instead of a radio. As in BluetoothKit, every client shares one
// connection state, and answers come on the main thread. getConnectStatus gives 2 when connected,
// 0 when not.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    private static final int REQUEST_SUCCESS = 0;
    private static final int REQUEST_FAILED = -1;
    /** Status a connect-status listener gets when the device connected. */
    private static final int STATUS_CONNECTED = 16;

    private static final Map<String, Integer> STATES = new HashMap<>();
    private static final Map<String, List<BleConnectStatusListener>> LISTENERS = new HashMap<>();
    private static final List<Subscription> SUBSCRIPTIONS = new ArrayList<>();

    private static final class Subscription {
        final String mac;
        final UUID service;
        final UUID character;
        final BleNotifyResponse response;

        Subscription(String mac, UUID service, UUID character, BleNotifyResponse response) {
            this.mac = mac;
            this.service = service;
            this.character = character;
            this.response = response;
        }
    }

    /**
     * The context is ignored in this stub, which reaches devices only through SimulatedBleDevice;
     * BluetoothKit's client uses it to reach Android's Bluetooth service.
     */
    public BluetoothClient(Context context) {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Exists only in this stub: SimulatedBleDevice.clear calls it so that one test's connections,
     * listeners and subscriptions do not carry over into the next.
     */
    static void reset() {
        STATES.clear();
        LISTENERS.clear();
        SUBSCRIPTIONS.clear();
    }

    private static boolean connected(String mac) {
        Integer state = STATES.get(mac);
        return state != null && state == BluetoothProfile.STATE_CONNECTED;
    }

    public int getConnectStatus(String mac) {
        Integer state = STATES.get(mac);
        return state == null ? BluetoothProfile.STATE_DISCONNECTED : state;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = LISTENERS.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            LISTENERS.put(mac, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = LISTENERS.get(mac);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * A device in range connects and reports its profile. Otherwise each attempt waits out the
     * connect timeout, and after the last retry the response gets REQUEST_FAILED.
     */
    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        final SimulatedBleDevice device = SimulatedBleDevice.find(mac);
        if (connected(mac)) {
            post(new Runnable() {
                @Override
                public void run() {
                    response.onResponse(REQUEST_SUCCESS, device == null ? null : device.getProfile());
                }
            });
            return;
        }
        if (device == null) {
            // No attempt reaches a radio in this stub, unlike BluetoothKit, which makes real
            // connection attempts: an absent device stays connecting for (retry + 1) × timeout,
            // then fails. With retry 2 and timeout 5000 ms that is 15000 ms. The cast makes the
            // multiplication long.
            STATES.put(mac, BluetoothProfile.STATE_CONNECTING);
            long wait = (long) (options.getConnectRetry() + 1) * options.getConnectTimeout();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    STATES.put(mac, BluetoothProfile.STATE_DISCONNECTED);
                    response.onResponse(REQUEST_FAILED, null);
                }
            }, wait);
            return;
        }
        STATES.put(mac, BluetoothProfile.STATE_CONNECTING);
        post(new Runnable() {
            @Override
            public void run() {
                STATES.put(mac, BluetoothProfile.STATE_CONNECTED);
                List<BleConnectStatusListener> list = LISTENERS.get(mac);
                if (list != null) {
                    for (BleConnectStatusListener listener : new ArrayList<>(list)) {
                        listener.onConnectStatusChanged(mac, STATUS_CONNECTED);
                    }
                }
                response.onResponse(REQUEST_SUCCESS, device.getProfile());
            }
        });
    }

    /** Subscribes to a characteristic of a connected device; its notifications then go to response. */
    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        SimulatedBleDevice device = SimulatedBleDevice.find(mac);
        final boolean ok = connected(mac) && device != null && device.has(service, character);
        if (ok) {
            // One subscriber a characteristic: a new notify request takes over from the last.
            for (int i = SUBSCRIPTIONS.size() - 1; i >= 0; i--) {
                Subscription s = SUBSCRIPTIONS.get(i);
                if (s.mac.equals(mac) && s.service.equals(service) && s.character.equals(character)) {
                    SUBSCRIPTIONS.remove(i);
                }
            }
            SUBSCRIPTIONS.add(new Subscription(mac, service, character, response));
        }
        post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    /** Writes to a characteristic of a connected device, whose responder then answers. */
    public void write(String mac, final UUID service, final UUID character, byte[] value, final BleWriteResponse response) {
        final SimulatedBleDevice device = SimulatedBleDevice.find(mac);
        final boolean ok = connected(mac) && device != null && device.has(service, character);
        final byte[] written = value == null ? new byte[0] : value.clone();
        post(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
                }
                if (ok) {
                    device.written(service, character, written);
                }
            }
        });
    }

    static void deliver(String mac, final UUID service, final UUID character, byte[] value) {
        if (!connected(mac)) {
            return;
        }
        for (final Subscription s : SUBSCRIPTIONS) {
            if (s.mac.equals(mac) && s.service.equals(service) && s.character.equals(character)) {
                final byte[] copy = value.clone();
                post(new Runnable() {
                    @Override
                    public void run() {
                        s.response.onNotify(service, character, copy);
                    }
                });
            }
        }
    }
}
