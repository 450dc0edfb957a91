/*
 * Carries six string values for a request, each with a getter and a setter that store and return
 * the value unchanged and check nothing, so unset fields read null and an empty string stays
 * empty.
 */
package com.garrador.lkspecialty_android.bean;

public class AlowAbstractReqBean {
    private String fzlx;
    private String fzzt;
    private String gh;
    private String jzlsh;
    private String kh;
    private String yljgdm;

    public String getFzlx() {
        return fzlx;
    }

    public String getFzzt() {
        return fzzt;
    }

    public String getGh() {
        return gh;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getKh() {
        return kh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setFzlx(String fzlx) {
        this.fzlx = fzlx;
    }

    public void setFzzt(String fzzt) {
        this.fzzt = fzzt;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
