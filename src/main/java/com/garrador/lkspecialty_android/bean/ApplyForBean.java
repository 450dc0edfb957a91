/*
 * Read-only holder whose two fields are filled from a reply and read back through its getters.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * Reply {statusCode, errMsg} of slowDiseaseManagements/qkysaddMedicine.
 */
public class ApplyForBean {

    private String errMsg;
    private String statusCode;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
