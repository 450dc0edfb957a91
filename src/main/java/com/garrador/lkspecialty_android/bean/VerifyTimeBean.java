/*
 * Holds four text values (a status code, an error message, a state and yjxysj) through getter and
 * setter pairs that store and return each reference unchanged.
 */
package com.garrador.lkspecialty_android.bean;

public class VerifyTimeBean {

    private String errMsg;
    private String state;
    private String statusCode;
    /**
     * Stored as a String with no format check, so any parsing of its contents falls to the caller.
     */
    private String yjxysj;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getYjxysj() {
        return yjxysj;
    }

    public void setYjxysj(String yjxysj) {
        this.yjxysj = yjxysj;
    }
}
