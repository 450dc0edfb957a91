/*
 * Reports a ConnectState with an optional mac string. The one-argument constructor leaves mac null
 * and the two-argument one sets both. toString prints the state name and quoted mac, for example
 * ConnectBean{connectState=SUCCESS, mac='null'} when mac is unset.
 */
package com.garrador.lkspecialty_android.bean;

public class ConnectBean {
    private ConnectState connectState;
    private String mac;

    public ConnectBean(ConnectState connectState) {
        this.connectState = connectState;
    }

    public ConnectBean(ConnectState connectState, String mac) {
        this.connectState = connectState;
        this.mac = mac;
    }

    public ConnectState getConnectState() {
        return connectState;
    }

    public void setConnectState(ConnectState connectState) {
        this.connectState = connectState;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "ConnectBean{" +
                "connectState=" + connectState +
                ", mac='" + mac + '\'' +
                '}';
    }
}
