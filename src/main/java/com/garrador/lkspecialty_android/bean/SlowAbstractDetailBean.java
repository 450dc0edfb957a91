/*
 * Holds one detail record as flat String fields, together with the statusCode and errMsg pair that
 * travels with it. Every getter returns its field unchanged and every setter stores its argument
 * unchanged, so a field never set reads back as null. There is no nested type, no default value
 * and no check between fields.
 */
package com.garrador.lkspecialty_android.bean;

public class SlowAbstractDetailBean {

    /**
     * All fields start null; code that shows them must handle null itself, unlike
     * SignInfoPostBean, whose getters return "".
     */
    private String aboxx;
    private String crbs;
    private String diseasehis;
    /**
     * errMsg and statusCode sit in the same object as the record fields, so an instance whose
     * record fields are all null can still carry a status.
     */
    private String errMsg;
    private String gms;
    private String grs;
    private String hys;
    private String jws;
    /**
     * jzjgmc and kh share their names with fields in SignInfoPostBean and PatientInfoPoBean; each
     * class holds its own copy, and nothing here links them.
     */
    private String jzjgmc;
    private String jzlsh;
    /**
     * jzrq is stored as a String, so ordering or comparing dates needs parsing first; this class
     * fixes no format.
     */
    private String jzrq;
    private String jzs;
    private String kh;
    private String mainsymptom;
    private String patientname;
    private String rhxx;
    private String shcjc;
    private String shcjy;
    private String shczd;
    private String shshs;
    private String shxs;
    private String statusCode;
    private String xbs;
    private String yfjzhs;
    private String yjs;
    private String yys;

    public String getAboxx() {
        return aboxx;
    }

    public String getCrbs() {
        return crbs;
    }

    public String getDiseasehis() {
        return diseasehis;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getGms() {
        return gms;
    }

    public String getGrs() {
        return grs;
    }

    public String getHys() {
        return hys;
    }

    public String getJws() {
        return jws;
    }

    public String getJzjgmc() {
        return jzjgmc;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getJzrq() {
        return jzrq;
    }

    public String getJzs() {
        return jzs;
    }

    public String getKh() {
        return kh;
    }

    public String getMainsymptom() {
        return mainsymptom;
    }

    public String getPatientname() {
        return patientname;
    }

    public String getRhxx() {
        return rhxx;
    }

    public String getShcjc() {
        return shcjc;
    }

    public String getShcjy() {
        return shcjy;
    }

    public String getShczd() {
        return shczd;
    }

    public String getShshs() {
        return shshs;
    }

    public String getShxs() {
        return shxs;
    }

    /**
     * Returns null when the status was never set, so calling equals on the result would throw
     * NullPointerException; put the literal first.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public String getXbs() {
        return xbs;
    }

    public String getYfjzhs() {
        return yfjzhs;
    }

    public String getYjs() {
        return yjs;
    }

    public String getYys() {
        return yys;
    }

    public void setAboxx(String aboxx) {
        this.aboxx = aboxx;
    }

    public void setCrbs(String crbs) {
        this.crbs = crbs;
    }

    public void setDiseasehis(String diseasehis) {
        this.diseasehis = diseasehis;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setGms(String gms) {
        this.gms = gms;
    }

    public void setGrs(String grs) {
        this.grs = grs;
    }

    public void setHys(String hys) {
        this.hys = hys;
    }

    public void setJws(String jws) {
        this.jws = jws;
    }

    public void setJzjgmc(String jzjgmc) {
        this.jzjgmc = jzjgmc;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public void setJzs(String jzs) {
        this.jzs = jzs;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setMainsymptom(String mainsymptom) {
        this.mainsymptom = mainsymptom;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public void setRhxx(String rhxx) {
        this.rhxx = rhxx;
    }

    public void setShcjc(String shcjc) {
        this.shcjc = shcjc;
    }

    public void setShcjy(String shcjy) {
        this.shcjy = shcjy;
    }

    public void setShczd(String shczd) {
        this.shczd = shczd;
    }

    public void setShshs(String shshs) {
        this.shshs = shshs;
    }

    public void setShxs(String shxs) {
        this.shxs = shxs;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setXbs(String xbs) {
        this.xbs = xbs;
    }

    public void setYfjzhs(String yfjzhs) {
        this.yfjzhs = yfjzhs;
    }

    public void setYjs(String yjs) {
        this.yjs = yjs;
    }

    /**
     * Like every setter here, a null argument is stored and later returned as null by the matching
     * getter.
     */
    public void setYys(String yys) {
        this.yys = yys;
    }
}
