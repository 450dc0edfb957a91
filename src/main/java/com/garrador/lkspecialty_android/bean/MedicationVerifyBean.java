/*
 * Holds a three-string reply of error text, check flag and status code, each with a plain getter
 * and setter and no default beyond null.
 */
package com.garrador.lkspecialty_android.bean;

public class MedicationVerifyBean {

    private String errMsg;
    /**
     * A String, not a boolean, so it must be compared by its text with equals.
     */
    private String ischeck;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
