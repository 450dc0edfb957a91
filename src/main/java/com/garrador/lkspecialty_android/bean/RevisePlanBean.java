/*
 * Holds ten String fields with paired getters and setters and no other logic; with only the
 * implicit constructor, every field is null until it is set.
 */
package com.garrador.lkspecialty_android.bean;

public class RevisePlanBean {


    private String fzlx;
    private String fzbz;
    /**
     * Every field is plain text with no parsing, trimming or cross-field check, so for example
     * sqjjyy may be set while fzzt stays null.
     */
    private String sqjjyy;
    private String fzzt;
    private String kh;
    private String yljgdm;
    private String sqbgyy;
    private String sqbgsj;
    private String gh;
    /**
     * fzid is a String, so comparing the values of two instances needs equals, not ==.
     */
    private String fzid;

    public String getFzlx() {
        return fzlx;
    }

    public void setFzlx(String fzlx) {
        this.fzlx = fzlx;
    }

    public String getFzbz() {
        return fzbz;
    }

    public void setFzbz(String fzbz) {
        this.fzbz = fzbz;
    }

    public String getSqjjyy() {
        return sqjjyy;
    }

    public void setSqjjyy(String sqjjyy) {
        this.sqjjyy = sqjjyy;
    }

    public String getFzzt() {
        return fzzt;
    }

    public void setFzzt(String fzzt) {
        this.fzzt = fzzt;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getSqbgyy() {
        return sqbgyy;
    }

    public void setSqbgyy(String sqbgyy) {
        this.sqbgyy = sqbgyy;
    }

    public String getSqbgsj() {
        return sqbgsj;
    }

    public void setSqbgsj(String sqbgsj) {
        this.sqbgsj = sqbgsj;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getFzid() {
        return fzid;
    }

    public void setFzid(String fzid) {
        this.fzid = fzid;
    }
}
