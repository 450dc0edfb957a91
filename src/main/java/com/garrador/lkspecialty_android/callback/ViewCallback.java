/*
 * Lets a caller switch a view between loading, showing data of type T, and showing an error.
 */
package com.garrador.lkspecialty_android.callback;

public interface ViewCallback<T> {

    public void showLoading();

    public void showData(T data);

    public void showError(String msg);
}
