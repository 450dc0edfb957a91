package com.garrador.lkspecialty_android.bean;

/**
 * One bound device as the device list shows it; type is the Equipment type as text.
 */
public class EquipmentSelfBean {

    private String name;
    private String type;
    private String mac;
    private String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
