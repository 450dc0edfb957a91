/*
 * Paged response holder with a status code and message, a list of JllbBean records, and two
 * totals. totalPages is an int that reads 0 when never set. totalRecords is a string and needs
 * parsing before any numeric use.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class DocBean {

    private String errMsg;
    /**
     * getJllb returns this field directly, so it is null unless it has been set.
     */
    private List<JllbBean> jllb;
    private String statusCode;
    private int totalPages;
    private String totalRecords;

    public String getErrMsg() {
        return errMsg;
    }

    public List<JllbBean> getJllb() {
        return jllb;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setJllb(List<JllbBean> jllb) {
        this.jllb = jllb;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

}
