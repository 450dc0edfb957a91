/*
 * Reads a temperature from a BLE device. readTemperature first subscribes to notifications on
 * characteristic 1 of the first service, then writes a fixed command to characteristic 0 of that
 * service. Each notification from the subscribed characteristic reaches the callback as the string
 * from ByteUtils.byteToString, which parseTemperature turns into a reading. The notify and write
 * calls are issued back to back, without waiting for the subscribe response.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.utils.ByteUtils;

import java.util.List;
import java.util.UUID;

public class TemperatureReader {
    BluetoothClient client;
    private Context context;

    public TemperatureReader(Context context) {
        this.context = context;
        // Each reader builds its own BluetoothClient from the context passed in.
        client = new BluetoothClient(this.context);
    }


    /**
     * services needs at least one entry, and that entry's getCharacters() list needs at least two. The
     * callback passed first is tied to entry 1 of getCharacters(), and the write below goes to entry 0.
     */
    public void readTemperature(String mac_address,  final List<BleGattService> services, final TemperatureCallback callback) {
        // The subscribe result code is ignored, so a failed subscription gives no sign apart from
        // missing callbacks.
        client.notify(mac_address, services.get(0).getUUID(), services.get(0).getCharacters().get(1).getUuid(), new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {

            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                //打开温度蓝牙通知后的回调
                if (service.equals(services.get(0).getUUID()) && character.equals(services.get(0).getCharacters().get(1).getUuid())) {
                    Log.e("position", "打开通知" + String.format("%s", ByteUtils.byteToString(value)));
                    callback.onResult(ByteUtils.byteToString(value));
                }
            }
        });

        // The write result is only logged, with code 0 counted as success.
        client.write(mac_address, services.get(0).getUUID(), services.get(0).getCharacters().get(0).getUuid(), ByteUtils.stringToBytes("534E0600040400000E"), new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                LogUtils.log(code == 0 ? "success" : "failed");
            }
        });
    }

    public interface TemperatureCallback {
        void onResult(String temperture);
    }

    /**
     * Reads characters 10 and 11. When they equal "04", characters 24 and 25 are parsed as one hex
     * byte and divided by ten; example: "6E" gives 110 and the result "11.0". Any other pair
     * returns the empty string. A matching string shorter than 26 characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String parseTemperature(String temperature) {
        String resultTemperature = "";
        String data = temperature.substring(10, 12);
        System.out.println(data);
        System.out.println(temperature.length() + "");
        if (data.equals("04")) {
            int digit0 = Integer.parseInt(temperature.substring(24, 26), 16);
            System.out.println("---" + digit0);
            float digit2 = (float) (digit0);
            System.out.println(digit2 + "-=-=-");
            // Dividing the int by the double 10.0 keeps one decimal, so one byte gives 0.0 to 25.5
            // in steps of 0.1.
            resultTemperature = digit0 / 10.0 + "";
            System.out.println("text" + resultTemperature);
        }
        return resultTemperature;
    }
}
