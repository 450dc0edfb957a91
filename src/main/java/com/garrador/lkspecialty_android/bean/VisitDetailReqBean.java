/*
 * Holds five text values, kh, jzlsh, yljgdm, jzyljgdm and gh, through getter and setter pairs that
 * do no checking.
 */
package com.garrador.lkspecialty_android.bean;

public class VisitDetailReqBean {

    private String kh;
    private String jzlsh;
    private String yljgdm;
    /**
     * Separate from yljgdm above: the two fields are independent, setting one leaves the other
     * unchanged, and each is null by default.
     */
    private String jzyljgdm;
    private String gh;

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getJzyljgdm() {
        return jzyljgdm;
    }

    public void setJzyljgdm(String jzyljgdm) {
        this.jzyljgdm = jzyljgdm;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }
}
