/*
 * Single-method callback that hands its implementer one String result.
 */
package com.garrador.lkspecialty_android.callback2;

public interface OnResultListener {
    void onResult(String result);
}
