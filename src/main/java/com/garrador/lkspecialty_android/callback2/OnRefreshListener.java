/*
 * Single-method callback with no arguments and no result, for refresh requests.
 */
package com.garrador.lkspecialty_android.callback2;

public interface OnRefreshListener {
    void onRefresh();
}
