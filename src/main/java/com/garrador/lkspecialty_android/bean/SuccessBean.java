package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of the calls that only report success. HttpUtils posts it on
 * EventBus, which routes by class, so the other status replies keep classes of their own.
 */
public class SuccessBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
