/*
 * Holds a set of query values: gh and yljgdm, a list of strings, and four more strings, two of
 * which the field comments mark as start and end time. Each value is read and written through
 * plain accessors. Unlike NotAuditBean it is not Serializable, and nothing checks that a start
 * value precedes its end value.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class NotAuditPostBean {
    private String gh;
    private String yljgdm;
    /**
     * ddztList is null until set, and its reference is kept as given, so later edits to the
     * caller's list change this object.
     */
    private List<String> ddztList;
    //开始时间
    private String sqsj;
    //结束时间
    private String jzsj;
    private String ddcjsj;
    private String ddcjsjjs;

    public String getDdcjsj() {
        return ddcjsj;
    }

    public String getDdcjsjjs() {
        return ddcjsjjs;
    }

    public List<String> getDdztList() {
        return ddztList;
    }

    public String getGh() {
        return gh;
    }

    public String getJzsj() {
        return jzsj;
    }

    public String getSqsj() {
        return sqsj;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setDdcjsj(String ddcjsj) {
        this.ddcjsj = ddcjsj;
    }

    public void setDdcjsjjs(String ddcjsjjs) {
        this.ddcjsjjs = ddcjsjjs;
    }

    public void setDdztList(List<String> ddztList) {
        this.ddztList = ddztList;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setJzsj(String jzsj) {
        this.jzsj = jzsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
