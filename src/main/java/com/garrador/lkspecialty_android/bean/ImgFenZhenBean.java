/*
 * Carries four String values for one triage entry, each with a plain getter and setter and no
 * checks; every field is null until set.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * 影像分诊
 */
public class ImgFenZhenBean {

    /**
     * operationtype : String
     * wjbm : String
     * zplx : String
     * zpms : String
     */

    private String operationtype;//分诊操作方式
    /**
     * None of the four values is validated, so an empty or malformed code passes through unchanged
     * to whoever reads it.
     */
    private String wjbm;//文件编码
    private String zplx;//胶片类型
    private String zpms;//胶片描述

    public String getOperationtype() {
        return operationtype;
    }

    public String getWjbm() {
        return wjbm;
    }

    public String getZplx() {
        return zplx;
    }

    public String getZpms() {
        return zpms;
    }

    public void setOperationtype(String operationtype) {
        this.operationtype = operationtype;
    }

    public void setWjbm(String wjbm) {
        this.wjbm = wjbm;
    }

    public void setZplx(String zplx) {
        this.zplx = zplx;
    }

    public void setZpms(String zpms) {
        this.zpms = zpms;
    }
}
