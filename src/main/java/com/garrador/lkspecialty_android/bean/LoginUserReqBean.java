package com.garrador.lkspecialty_android.bean;

/**
 * Body of uac/v1/uac/login, sent as {"userName": ..., "password": ...} like the other uac calls.
 */
public class LoginUserReqBean {

    private String userName;
    private String password;

    public LoginUserReqBean(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
