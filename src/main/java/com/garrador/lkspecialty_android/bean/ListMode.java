/*
 * Pairs a name with two int ids; the constructor sets all three together, and each can be replaced
 * through its setter.
 */
package com.garrador.lkspecialty_android.bean;

public class ListMode {
    private String name;
    private int resource_id;
    private int resource_bg_id;//背景图片id;

    /**
     * The ids are taken as plain ints; nothing here checks that they refer to real resources or
     * that they are non-zero.
     */
    public ListMode(String name, int resource_id, int resource_bg_id) {
        this.name = name;
        this.resource_id = resource_id;
        this.resource_bg_id = resource_bg_id;
    }

    public String getName() {
        return name;
    }

    public int getResource_bg_id() {
        return resource_bg_id;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource_bg_id(int resource_bg_id) {
        this.resource_bg_id = resource_bg_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }
}
