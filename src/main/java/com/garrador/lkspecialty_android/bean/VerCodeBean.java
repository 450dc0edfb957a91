package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of uac/v1/sms/sendcode (EventBus event).
 */
public class VerCodeBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
