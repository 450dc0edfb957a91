/*
 * Holds one detailed record as a flat set of text fields, plus a status code, an error message and
 * a list cflb of VisitHistoryDetailResRecipeListBean items, the one field that is not a String.
 * Every accessor stores or returns its field as is, so any field never set reads null, and no
 * value is checked for format or range. Code that shows these values has to handle null for each
 * field on its own, since none has a default.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

/**
 * No equals or hashCode override, so two beans with identical fields are unequal under equals and
 * act as distinct keys in a HashMap.
 */
public class VisitDetailBean {

    /**
     * Status and error text share the object with the data fields, and nothing here links them, so
     * a non-null errMsg does not clear or block the other fields.
     */
    private String statusCode;
    private String errMsg;
    /**
     * Stored as plain text with no parsing, so its format is whatever the setter received, and
     * comparing two values is a string comparison.
     */
    private String jzrq;
    private String bcfzjh;
    private String kh;
    /**
     * mainsymptom and diseasehis are spelled as English words while their neighbours are
     * abbreviations; keep each accessor name matched to its field when editing, since under the
     * JavaBeans convention the getX/setX pair defines the property name.
     */
    private String mainsymptom;
    private String lxfs;
    private String xm;
    private String aboxx;
    private String jzksmc;
    private String rhxx;
    private String yfjzhs;
    private String hys;
    private String yjs;
    private String yys;
    private String yljgmc;
    private String diseasehis;
    private String gms;
    private String jclb;
    private String jws;
    private String jylb;
    private String grs;
    private String shxs;
    private String shshs;
    private String jzlsh;
    private String jzs;
    private String jzyzh;
    private String xbs;
    private String yljgdm;
    private String zfy;
    private String jzzdmc;
    private String crbs;
    private String gh;
    private String jzzdbm;
    private String yczdyj;
    /**
     * The list is kept by reference: getCflb returns the same object setCflb received, so edits
     * through either side show in both, and it is null, not empty, until set.
     */
    private List<VisitHistoryDetailResRecipeListBean> cflb;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public String getBcfzjh() {
        return bcfzjh;
    }

    public void setBcfzjh(String bcfzjh) {
        this.bcfzjh = bcfzjh;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getMainsymptom() {
        return mainsymptom;
    }

    public void setMainsymptom(String mainsymptom) {
        this.mainsymptom = mainsymptom;
    }

    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getAboxx() {
        return aboxx;
    }

    public void setAboxx(String aboxx) {
        this.aboxx = aboxx;
    }

    public String getJzksmc() {
        return jzksmc;
    }

    public void setJzksmc(String jzksmc) {
        this.jzksmc = jzksmc;
    }

    public String getRhxx() {
        return rhxx;
    }

    public void setRhxx(String rhxx) {
        this.rhxx = rhxx;
    }

    public String getYfjzhs() {
        return yfjzhs;
    }

    public void setYfjzhs(String yfjzhs) {
        this.yfjzhs = yfjzhs;
    }

    public String getHys() {
        return hys;
    }

    public void setHys(String hys) {
        this.hys = hys;
    }

    public String getYjs() {
        return yjs;
    }

    public void setYjs(String yjs) {
        this.yjs = yjs;
    }

    public String getYys() {
        return yys;
    }

    public void setYys(String yys) {
        this.yys = yys;
    }

    public String getYljgmc() {
        return yljgmc;
    }

    public void setYljgmc(String yljgmc) {
        this.yljgmc = yljgmc;
    }

    public String getDiseasehis() {
        return diseasehis;
    }

    public void setDiseasehis(String diseasehis) {
        this.diseasehis = diseasehis;
    }

    public String getGms() {
        return gms;
    }

    public void setGms(String gms) {
        this.gms = gms;
    }

    public String getJclb() {
        return jclb;
    }

    public void setJclb(String jclb) {
        this.jclb = jclb;
    }

    public String getJws() {
        return jws;
    }

    public void setJws(String jws) {
        this.jws = jws;
    }

    public String getJylb() {
        return jylb;
    }

    public void setJylb(String jylb) {
        this.jylb = jylb;
    }

    public String getGrs() {
        return grs;
    }

    public void setGrs(String grs) {
        this.grs = grs;
    }

    public String getShxs() {
        return shxs;
    }

    public void setShxs(String shxs) {
        this.shxs = shxs;
    }

    public String getShshs() {
        return shshs;
    }

    public void setShshs(String shshs) {
        this.shshs = shshs;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public String getJzs() {
        return jzs;
    }

    public void setJzs(String jzs) {
        this.jzs = jzs;
    }

    public String getJzyzh() {
        return jzyzh;
    }

    public void setJzyzh(String jzyzh) {
        this.jzyzh = jzyzh;
    }

    public String getXbs() {
        return xbs;
    }

    public void setXbs(String xbs) {
        this.xbs = xbs;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getZfy() {
        return zfy;
    }

    public void setZfy(String zfy) {
        this.zfy = zfy;
    }

    public String getJzzdmc() {
        return jzzdmc;
    }

    public void setJzzdmc(String jzzdmc) {
        this.jzzdmc = jzzdmc;
    }

    public String getCrbs() {
        return crbs;
    }

    public void setCrbs(String crbs) {
        this.crbs = crbs;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getJzzdbm() {
        return jzzdbm;
    }

    public void setJzzdbm(String jzzdbm) {
        this.jzzdbm = jzzdbm;
    }

    public String getYczdyj() {
        return yczdyj;
    }

    public void setYczdyj(String yczdyj) {
        this.yczdyj = yczdyj;
    }

    public List<VisitHistoryDetailResRecipeListBean> getCflb() {
        return cflb;
    }

    /**
     * Passing null is accepted and simply clears the list reference.
     */
    public void setCflb(List<VisitHistoryDetailResRecipeListBean> cflb) {
        this.cflb = cflb;
    }
}
