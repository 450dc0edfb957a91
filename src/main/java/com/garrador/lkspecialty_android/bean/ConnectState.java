/*
 * Three connection states whose ordinal() values run 0, 1, 2 in declared order, so reordering them
 * changes any stored or compared ordinal.
 */
package com.garrador.lkspecialty_android.bean;

public enum ConnectState {
    CONNECTING, SUCCESS, ERROR

}
