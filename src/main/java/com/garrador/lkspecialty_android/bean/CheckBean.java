/*
 * Pairs a checked flag, required by the only constructor and changeable through setCheck, with a
 * reason string that stays null until setReason is called.
 */
package com.garrador.lkspecialty_android.bean;

public class CheckBean {
    public CheckBean(boolean isCheck) {
        this.isCheck = isCheck;
    }

    private boolean isCheck;
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
