package com.garrador.lkspecialty_android.bean;

/**
 * EventBus event sent when a review is done: type 1 closes the review screens and reloads the
 * lists, type 2 reloads the audit list.
 */
public class RemoveBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
