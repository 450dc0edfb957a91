/*
 * Write-only request body: xxid is set and never read back here.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * Body {"xxid": ...} of note/note.
 */
public class MsgDetailPostBean {

    private String xxid;

    public void setXxid(String xxid) {
        this.xxid = xxid;
    }
}
