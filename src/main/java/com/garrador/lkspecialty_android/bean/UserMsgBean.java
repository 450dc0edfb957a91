/*
 * Carries a status code and an error message as public fields that callers read and assign
 * directly, with no accessors.
 */
package com.garrador.lkspecialty_android.bean;

public class UserMsgBean {

    public String statusCode;
    public String errMsg;

}
