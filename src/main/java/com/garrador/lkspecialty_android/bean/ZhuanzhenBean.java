/*
 * Holds a result with a status code, an error value, page and record counts and a list of JllbBean
 * entries. JllbBean is used without an import, so it resolves from this package.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ZhuanzhenBean {
    private Object errMsg;
    private String statusCode;
    /**
     * totalPages is an int that defaults to 0, but totalRecords below is a String that must be
     * parsed before the two counts can be compared.
     */
    private int totalPages;
    private String totalRecords;
    private List<JllbBean> jllb;

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(String  totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<JllbBean> getJllb() {
        return jllb;
    }

    public void setJllb(List<JllbBean> jllb) {
        this.jllb = jllb;
    }

}
