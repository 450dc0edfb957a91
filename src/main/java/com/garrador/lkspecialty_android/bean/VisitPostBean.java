/*
 * Holds a set of text filter values together with two int paging values, page and pageSize, each
 * behind a plain getter and setter. The String fields start as null and the ints as 0, so a bean
 * built with new and only partly filled carries nulls and zeros for whatever was not set.
 */
package com.garrador.lkspecialty_android.bean;

public class VisitPostBean {

    private String gh;
    private String yljgdm;
    private String xm;
    private String kh;
    /**
     * jzfzsj, jzjzsj, qsfzsj and qsjzsj are independent Strings; nothing checks their format or
     * any order between them.
     */
    private String jzfzsj;
    private String jzjzsj;
    private String qsfzsj;
    private String qsjzsj;
    private String fzlx;
    private String fzzt;
    private String zxzt;
    /**
     * No bounds are enforced here: setPage(-1) or setPageSize(0) is stored as given, and both
     * fields read 0 until set.
     */
    private int page;
    private int pageSize;

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getJzfzsj() {
        return jzfzsj;
    }

    public void setJzfzsj(String jzfzsj) {
        this.jzfzsj = jzfzsj;
    }

    public String getJzjzsj() {
        return jzjzsj;
    }

    public void setJzjzsj(String jzjzsj) {
        this.jzjzsj = jzjzsj;
    }

    public String getQsfzsj() {
        return qsfzsj;
    }

    public void setQsfzsj(String qsfzsj) {
        this.qsfzsj = qsfzsj;
    }

    public String getQsjzsj() {
        return qsjzsj;
    }

    public void setQsjzsj(String qsjzsj) {
        this.qsjzsj = qsjzsj;
    }

    public String getFzlx() {
        return fzlx;
    }

    public void setFzlx(String fzlx) {
        this.fzlx = fzlx;
    }

    public String getFzzt() {
        return fzzt;
    }

    public void setFzzt(String fzzt) {
        this.fzzt = fzzt;
    }

    public String getZxzt() {
        return zxzt;
    }

    public void setZxzt(String zxzt) {
        this.zxzt = zxzt;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
