package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of uac/v1/uac/validate; its arrival on EventBus is what counts.
 */
public class ValidateTokenBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
