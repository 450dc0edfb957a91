/*
 * Single-method callback through which a string result is handed back.
 */
package com.garrador.lkspecialty_android.utils;

public interface ResultCallback {
    void onResult2(String result);
}
