/*
 * Flat data holder of String fields, each with a get/set pair that stores and returns the value
 * unchanged; there is no constructor, validation or conversion. Every field starts null until its
 * setter runs. One field, SJHM, is declared at the end of the class and uses the upper-case
 * accessor names getSJHM and setSJHM, unlike the lower-camel-case pattern of the others.
 */
package com.garrador.lkspecialty_android.bean;

public class JllbBean {
    /**
     * age is a String, so sorting or arithmetic on it needs explicit parsing by the caller;
     * compared as Strings, "10" sorts before "9".
     */
    private String age;
    private String bqjj;
    private String dqzd;
    private String gh;
    private String hybm;
    private String hyrq;
    private String jssj;
    /**
     * jzlsh is a field name also used in other beans, but this class keeps its own copy with no
     * link to them.
     */
    private String jzlsh;
    private String jzyz;
    private String kh;
    private String kssj;
    private String mblx;
    /**
     * mobile, zrmobile and SJHM are separate fields; setting one never updates the others.
     */
    private String mobile;
    private String qxr;
    private String sblx;
    private String xb;
    private String xm;
    private String yylx;
    private String yyxh;
    private String zcxm;
    private String zcyljgmc;
    private String zrgh;
    private String zrmobile;
    private String zryljgdm;
    private String zryljgmc;
    private String zrysmc;
    private String zryyksmc;
    private String zzbz;
    private String zzid;
    private String zzlx;
    private String zzmd;
    /**
     * zzrq, like hyrq, kssj and jssj, is plain text; no date format is enforced, so parsing and
     * bad values are the caller's concern.
     */
    private String zzrq;
    private String zzyy;

    public String getAge() {
        return age;
    }

    public String getBqjj() {
        return bqjj;
    }

    public String getDqzd() {
        return dqzd;
    }

    public String getGh() {
        return gh;
    }

    public String getHybm() {
        return hybm;
    }

    public String getHyrq() {
        return hyrq;
    }

    public String getJssj() {
        return jssj;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getJzyz() {
        return jzyz;
    }

    public String getKh() {
        return kh;
    }

    public String getKssj() {
        return kssj;
    }

    public String getMblx() {
        return mblx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQxr() {
        return qxr;
    }

    /**
     * getSJHM sits among the lower-case getters but reads the field declared at the bottom; inside
     * a method, Java allows a field to be referenced before its declaration.
     */
    public String getSJHM() {
        return SJHM;
    }

    public String getSblx() {
        return sblx;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getYylx() {
        return yylx;
    }

    public String getYyxh() {
        return yyxh;
    }

    public String getZcxm() {
        return zcxm;
    }

    public String getZcyljgmc() {
        return zcyljgmc;
    }

    public String getZrgh() {
        return zrgh;
    }

    public String getZrmobile() {
        return zrmobile;
    }

    public String getZryljgdm() {
        return zryljgdm;
    }

    public String getZryljgmc() {
        return zryljgmc;
    }

    public String getZrysmc() {
        return zrysmc;
    }

    public String getZryyksmc() {
        return zryyksmc;
    }

    public String getZzbz() {
        return zzbz;
    }

    public String getZzid() {
        return zzid;
    }

    public String getZzlx() {
        return zzlx;
    }

    public String getZzmd() {
        return zzmd;
    }

    public String getZzrq() {
        return zzrq;
    }

    public String getZzyy() {
        return zzyy;
    }

    /**
     * setAge stores any text as given, including empty or non-numeric strings.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBqjj(String bqjj) {
        this.bqjj = bqjj;
    }

    public void setDqzd(String dqzd) {
        this.dqzd = dqzd;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setHybm(String hybm) {
        this.hybm = hybm;
    }

    public void setHyrq(String hyrq) {
        this.hyrq = hyrq;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setJzyz(String jzyz) {
        this.jzyz = jzyz;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQxr(String qxr) {
        this.qxr = qxr;
    }

    /**
     * The parameter shadows the field, so this.SJHM is needed to assign the field rather than the
     * parameter.
     */
    public void setSJHM(String SJHM) {
        this.SJHM = SJHM;
    }

    public void setSblx(String sblx) {
        this.sblx = sblx;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYylx(String yylx) {
        this.yylx = yylx;
    }

    public void setYyxh(String yyxh) {
        this.yyxh = yyxh;
    }

    public void setZcxm(String zcxm) {
        this.zcxm = zcxm;
    }

    public void setZcyljgmc(String zcyljgmc) {
        this.zcyljgmc = zcyljgmc;
    }

    public void setZrgh(String zrgh) {
        this.zrgh = zrgh;
    }

    public void setZrmobile(String zrmobile) {
        this.zrmobile = zrmobile;
    }

    public void setZryljgdm(String zryljgdm) {
        this.zryljgdm = zryljgdm;
    }

    public void setZryljgmc(String zryljgmc) {
        this.zryljgmc = zryljgmc;
    }

    public void setZrysmc(String zrysmc) {
        this.zrysmc = zrysmc;
    }

    public void setZryyksmc(String zryyksmc) {
        this.zryyksmc = zryyksmc;
    }

    public void setZzbz(String zzbz) {
        this.zzbz = zzbz;
    }

    public void setZzid(String zzid) {
        this.zzid = zzid;
    }

    public void setZzlx(String zzlx) {
        this.zzlx = zzlx;
    }

    public void setZzmd(String zzmd) {
        this.zzmd = zzmd;
    }

    public void setZzrq(String zzrq) {
        this.zzrq = zzrq;
    }

    public void setZzyy(String zzyy) {
        this.zzyy = zzyy;
    }

    /**
     * The field's position does not matter to Java; like the others, it is null before any setter
     * runs.
     */
    private String SJHM;
}
