package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of the modify calls (EventBus event, apart from SuccessBean).
 */
public class SuccessXiugaiBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
