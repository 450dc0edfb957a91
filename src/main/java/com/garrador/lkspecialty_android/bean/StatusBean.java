package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of the sms check and the drug scan calls (EventBus event).
 */
public class StatusBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
