/*
 * Holds jzlsh, kh and yljgdm as text through plain getter and setter pairs; these three names also
 * appear in VisitDetailReqBean, but the classes are unrelated and one can't stand in for the
 * other.
 */
package com.garrador.lkspecialty_android.bean;

public class VisitHistoryDetailReqModel {

    private String jzlsh;
    private String kh;
    private String yljgdm;

    public String getJzlsh() {
        return jzlsh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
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
}
