/*
 * Carries a status code, an error value declared as Object and a minimum day count; errMsg keeps
 * whatever JSON type Gson finds, and minDays reads 0 when it is not set.
 */
package com.garrador.lkspecialty_android.bean;

public class MinDayBean {

    private String statusCode;
    private Object errMsg;
    private int minDays;

    public Object getErrMsg() {
        return errMsg;
    }

    public int getMinDays() {
        return minDays;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setMinDays(int minDays) {
        this.minDays = minDays;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
