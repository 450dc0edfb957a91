/*
 * Single-method callback with no arguments and no result, for signalling cancellation.
 */
package com.garrador.lkspecialty_android.callback2;

public interface OnCancelListener {
    void onCancel();
}
