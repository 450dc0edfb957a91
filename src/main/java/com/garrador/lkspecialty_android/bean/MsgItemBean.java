/*
 * Name, icon and type are fixed by the constructor, while time and content start null and are
 * filled later through setters. Being Serializable, a row can be put into an Intent or a Bundle.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;

/**
 * One message category row: name, icon and type code, with the latest message's time and text.
 */
public class MsgItemBean implements Serializable {

    private String name;
    private int icon;
    private int type;
    /**
     * time stays the text it was given; no parsing or format is applied here.
     */
    private String time;
    private String content;

    public MsgItemBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
