/*
 * Holds fourteen String values, each read and written directly through its own getter and setter,
 * with nothing derived or checked, so every value stays null until its setter is called.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * Unlike PatientInfoBean, this class neither implements Serializable nor overrides equals or
 * hashCode, so two instances with identical values are still unequal and hash by object identity.
 */
public class PatientPostBean {

    private String kh;
    private String xm;
    private String gh;
    private String xb;
    private String mblx;
    private String mblxsz;
    private String jzcsrq;
    private String qscsrq;
    private String jzqysj;

    private String qsqysj;
    private String lxpg;
    /**
     * Kept as a String like every other field here, so any text, including null, is accepted
     * rather than a true or false value.
     */
    private String isContracted;
    private String qyzt;
    private String yljgdm;

    public String getGh() {
        return gh;
    }

    public String getIsContracted() {
        return isContracted;
    }

    public String getJzcsrq() {
        return jzcsrq;
    }

    public String getJzqysj() {
        return jzqysj;
    }

    public String getKh() {
        return kh;
    }

    public String getLxpg() {
        return lxpg;
    }

    public String getMblx() {
        return mblx;
    }

    public String getMblxsz() {
        return mblxsz;
    }

    public String getQscsrq() {
        return qscsrq;
    }

    public String getQsqysj() {
        return qsqysj;
    }

    public String getQyzt() {
        return qyzt;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setIsContracted(String isContracted) {
        this.isContracted = isContracted;
    }

    public void setJzcsrq(String jzcsrq) {
        this.jzcsrq = jzcsrq;
    }

    public void setJzqysj(String jzqysj) {
        this.jzqysj = jzqysj;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLxpg(String lxpg) {
        this.lxpg = lxpg;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setMblxsz(String mblxsz) {
        this.mblxsz = mblxsz;
    }

    public void setQscsrq(String qscsrq) {
        this.qscsrq = qscsrq;
    }

    public void setQsqysj(String qsqysj) {
        this.qsqysj = qsqysj;
    }

    public void setQyzt(String qyzt) {
        this.qyzt = qyzt;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    /**
     * Setters accept null and empty strings alike, and a later call simply replaces the earlier
     * value.
     */
    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
