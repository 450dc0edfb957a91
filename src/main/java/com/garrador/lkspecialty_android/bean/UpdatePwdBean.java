package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of uac/v1/userManage/updatepwd (EventBus event).
 */
public class UpdatePwdBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
