/*
 * Gives static access to the app's default SharedPreferences for primitives, strings,
 * Java-serialized objects kept as Base64 text, and Gson JSON lists of BleGattService. Every method
 * first makes sure the shared field is set through init, which reads GarraDorApp.instance, so that
 * must already exist. Most writes use apply, while the BLE list write uses commit. Getters fall
 * back to false, 0, the empty string or null when a key is missing.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.inuker.bluetooth.library.model.BleGattService;
import com.garrador.lkspecialty_android.global.GarraDorApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Static wrapper around the default SharedPreferences. The shared instance is created on first use
 * by any method that calls init.
 */
public class SpUtils {

    /**
     * Set once and then reused by every method for the rest of the process.
     */
    private static SharedPreferences preferences;

    /**
     * The context argument is not used. The preferences always come from GarraDorApp.instance,
     * so every caller shares one store.
     */
    private static void init(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(GarraDorApp.instance);
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (preferences == null) {
            init(context);
        }

        // apply updates memory at once and writes to disk in the background, reporting no failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static Boolean getBoolean(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        // A missing key gives false, while a key stored under another type makes getBoolean throw
        // ClassCastException.
        return preferences.getBoolean(key, false);
    }

    public static Boolean getBoolean(Context context, String key, boolean defValue) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (preferences == null) {
            init(context);
        }

        preferences.edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        // A missing key gives 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public static void putFloat(Context context, String key, float value) {
        if (preferences == null) {
            init(context);
        }

        preferences.edit().putFloat(key, value).apply();
    }

    public static Float getFloat(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        // Returns a boxed Float, with 0 for a missing key.
        return preferences.getFloat(key, 0);
    }


    public static void putLong(Context context, String key, long value) {
        if (preferences == null) {
            init(context);
        }

        preferences.edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        return preferences.getLong(key, 0);
    }


    public static void putString(Context context, String key, String value) {
        if (preferences == null) {
            init(context);
        }

        preferences.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        if (preferences == null) {
            init(context);
        }
        // A missing key gives the empty string, never null.
        return preferences.getString(key, "");
    }

    /**
     * Reverses petObject: reads the Base64 text, decodes it to bytes and deserializes it with
     * ObjectInputStream. type is never checked, so a stored object of another class fails with
     * ClassCastException where the caller assigns the result. It returns null for a missing key or
     * a read error.
     */
    public static <T> T getObject(Context context, String key, Class<T> type) {
        if (preferences == null) {
            init(context);
        }
        //判断是否有对象
        if (preferences.contains(key)) {
            //获取到序列化之后的对象
            String productBase64 = preferences.getString(key, null);
            //组件解码器，将序列化的字符还原为二进制，用字节数组装载
            byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);

            //字节数组读取输入流
            ByteArrayInputStream bis = new ByteArrayInputStream(base64);
            ObjectInputStream ois = null;
            try {
                //字符输入流读取对象
                ois = new ObjectInputStream(bis);
                // Needs the stored class on the classpath with a matching serialVersionUID, or an
                // exception is printed and null returned.
                Object o = ois.readObject();
                // Unchecked cast: at runtime this is a no-op for a generic T.
                return (T) o;

            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bis.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        return null;
    }

    /**
     * Serializes o with ObjectOutputStream, Base64-encodes the bytes and stores them as a string
     * under key, for getObject to read back. o and everything it references must implement
     * Serializable. Otherwise NotSerializableException, an IOException, is printed and nothing is
     * stored.
     */
    public static void petObject(Context context, String key, Object o) {
        if (preferences == null) {
            init(context);
        }

        //字节数组输出流接收输出对象
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {
            //字符输出流输出对象
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(o);
            //将二进制数据转换为字符串保存
            String product = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, product);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            try {
                byteArrayOutputStream.close();
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    //保存蓝牙设备每个功能所获取的蓝牙数据列表
    public static void putBleGatServiceList(String key, List<BleGattService> list) {
        // Calls init when preferences is not set yet. A null or empty list writes nothing and
        // keeps the earlier stored list.
        if (preferences == null) {
            init(GarraDorApp.instance);
        }
        if (list != null) {
            if (list.size() <= 0)
                return;
            String str;
            SharedPreferences.Editor edit = preferences.edit();
            Gson gson = new Gson();
            // Gson serializes BleGattService through its fields by reflection.
            str = gson.toJson(list);
            edit.putString(key, str);
            // commit writes synchronously, so this blocks the calling thread until the disk write
            // finishes.
            edit.commit();
        }
    }


    //获取蓝牙设备每个功能所获取的蓝牙数据列表
    public static List<BleGattService> getBleGatServiceList(String key) {
        List<BleGattService> userInfoArray = new ArrayList<>();
        // Calls init like the put method. Returns an empty list when nothing
        // is stored.
        if (preferences == null) {
            init(GarraDorApp.instance);
        }
        String json = preferences.getString(key, null);
        if (json == null) {
            return userInfoArray;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BleGattService objects rather than maps.
        Type type = new TypeToken<List<BleGattService>>() {
        }.getType();
        userInfoArray = gson.fromJson(json, type);
        return userInfoArray;
    }
}
