/*
 * Holds a status code, paging totals and two values declared as Object. Because errMsg and notes
 * are untyped, callers must check their runtime type before casting them. The totalPages and
 * totalRecords counters stay 0 when not set.
 */
package com.garrador.lkspecialty_android.bean;

public class MsgAllBean {

    private String statusCode;
    private int totalPages;
    private int totalRecords;
    private Object errMsg;
    private Object notes;

    public Object getErrMsg() {
        return errMsg;
    }

    public Object getNotes() {
        return notes;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
