/*
 * Reads device identifiers from the telephony, settings, Wi-Fi and Bluetooth services and folds
 * them into one MD5 fingerprint. The telephony, Wi-Fi and Bluetooth readers return an empty string
 * when their service or adapter is missing, so the fingerprint still forms from whatever
 * identifiers remain.
 */
package com.garrador.lkspecialty_android.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceUtils {
    public static String getBluetoothAddress() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter.getAddress();
        }
        return "";
    }

    public static String getDeviceId(Context context) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        if (mTelephonyMgr != null) {
            return mTelephonyMgr.getDeviceId();
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getWifiMacAddress(Context context) {
        WifiManager mWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifi != null) {
            return mWifi.getConnectionInfo().getMacAddress();
        }
        return "";
    }

    public static String getDeviceFingerprint(Context context) {
        // The four values are joined in a fixed order, so the same identifiers always hash to the
        // same fingerprint; a null from any reader becomes the text "null" through string
        // concatenation.
        String device =
                getDeviceId(context) + getAndroidId(context) + getWifiMacAddress(context) +
                getBluetoothAddress();
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            ThrowableExtension.printStackTrace(e);
        }

        messageDigest.update(device.getBytes(), 0, device.length());
        byte[] mdigest = messageDigest.digest();
        String hashText = new String();
        for (int i = 0; i < mdigest.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255; values up to 0x0F get a leading
            // zero so each byte yields two hex digits, e.g. 0x0A becomes "0a", then "0A" after
            // upper-casing.
            int k = mdigest[i] & 0XFF;
            if (k <= 0X0F) hashText += "0";
            hashText += Integer.toHexString(k);
        }

        return hashText.toUpperCase();
    }
}
