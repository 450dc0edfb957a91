package com.garrador.lkspecialty_android.bean;

/**
 * EventBus event of the chart time range: 0 last 3 months, 1 six, 2 twelve, 3 thirty-six.
 */
public class ChangeTimeBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
