package com.garrador.lkspecialty_android.bean;

/**
 * One entry of the phone's call log: number, date in ms and CallLog.Calls type.
 */
public class CallLogInfoBean {

    private String number;
    private long date;
    private int type;

    public CallLogInfoBean(String number, long date, int type) {
        this.number = number;
        this.date = date;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public long getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CallLogInfoBean{number='" + number + "', date=" + date + ", type=" + type + "}";
    }
}
