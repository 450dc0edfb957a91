/*
 * Two-method callback that pairs a start notification with a finish notification.
 */
package com.garrador.lkspecialty_android.callback2;

public interface OnLoadStateListener {
    void onStart();
    void onFinish();
}
