/*
 * Collects several String identifiers together with two lists, one of ImgFenZhenBean and one of
 * diaVos entries, all set and read through plain accessors with no validation.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ZhuanzhenLuruBean {
    private String cfh;
    private String jzlsh;
    private String userid;
    private String yljgdm;
    private String zzid;
    /**
     * Both lists are stored by reference and stay null until set; changes made to a list after it
     * is passed in show up here.
     */
    private List<ImgFenZhenBean> sctplb;
    private List<diaVos> zdlb;

    public String getCfh() {
        return cfh;
    }

    public void setCfh(String cfh) {
        this.cfh = cfh;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getZzid() {
        return zzid;
    }

    public void setZzid(String zzid) {
        this.zzid = zzid;
    }

    public List<ImgFenZhenBean> getSctplb() {
        return sctplb;
    }

    public void setSctplb(List<ImgFenZhenBean> sctplb) {
        this.sctplb = sctplb;
    }

    public List<diaVos> getZdlb() {
        return zdlb;
    }

    public void setZdlb(List<diaVos> zdlb) {
        this.zdlb = zdlb;
    }
}
