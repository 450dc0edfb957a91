package com.garrador.lkspecialty_android.bean;

/**
 * EventBus event of the work-queue date choice: type 111 finished, 222 today or a picked date,
 * 3 tomorrow; time is the chosen date.
 */
public class ChooseTimeBean {

    private int type;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
