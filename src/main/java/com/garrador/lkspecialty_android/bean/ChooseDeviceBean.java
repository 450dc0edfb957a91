package com.garrador.lkspecialty_android.bean;

/**
 * One device of the device catalogue: name, device type and picture.
 */
public class ChooseDeviceBean {

    private String name;
    private int type;
    private int resId;

    public ChooseDeviceBean(String name, int type, int resId) {
        this.name = name;
        this.type = type;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }
}
