/*
 * Holds one order record as 34 String values, a list of Strings (boxList) and a list of nested
 * DrugListBean rows, each with a plain getter and setter. Nothing is computed or checked: each
 * setter stores its argument as given, including null, and each getter returns exactly what was
 * last stored. Values that a caller may treat as numbers, dates or codes are all Strings here, so
 * any parsing or formatting is done by the code that reads them. The nested rows are reached only
 * through drugList, which is the one link between the two types.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

/**
 * There is no constructor, so the implicit no-argument one leaves every field null until a setter
 * fills it, and readers must null-check before using any value.
 */
public class GetDrugOrderBean {
    private String ddbsf;
    private String mblx;
    /**
     * The getter returns this same list object, not a copy, so adding to or clearing the returned
     * list changes the bean's own content.
     */
    private List<String> boxList;
    private String qyfs;
    private String shengmc;
    private String numberstate;
    private String ddzt;
    private String xianmc;
    private String zfzt;
    private String lxr;
    private String xyts;
    private String dhhm;
    private String illustrate;
    private String ddzje;
    private String xm;
    private String zqjgmc;
    private String shengdm;
    private String sjhm;
    private String kh;
    private String shidm;
    private String lxrtelephone;
    private String xiandm;
    private String datestate;
    private String xxdz;
    private String dzlx;
    /**
     * An unset drugList stays null, while an empty list is a separate state, so a loop over
     * getDrugList() needs a null test first.
     */
    private List<DrugListBean> drugList;
    private String xyjjyy;
    private String xxdzbm;
    private String shimc;
    private String changenumberreason;
    /**
     * statusCode and errMsg are plain Strings, so a status check must be a String comparison such
     * as "200".equals(getStatusCode()), not an int test or ==.
     */
    private String statusCode;
    private String zffs;
    private String errMsg;
    private String changedatereason;
    private String yb;
    private String zqjgdm;

    /**
     * A caller that needs an independent copy must make one, e.g. new ArrayList<>(getBoxList()),
     * which throws NullPointerException if the list was never set.
     */
    public List<String> getBoxList() {
        return boxList;
    }

    public String getChangedatereason() {
        return changedatereason;
    }

    public String getChangenumberreason() {
        return changenumberreason;
    }

    public String getDatestate() {
        return datestate;
    }

    public String getDdbsf() {
        return ddbsf;
    }

    public String getDdzje() {
        return ddzje;
    }

    public String getDdzt() {
        return ddzt;
    }

    public String getDhhm() {
        return dhhm;
    }

    public List<DrugListBean> getDrugList() {
        return drugList;
    }

    public String getDzlx() {
        return dzlx;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public String getKh() {
        return kh;
    }

    public String getLxr() {
        return lxr;
    }

    public String getLxrtelephone() {
        return lxrtelephone;
    }

    public String getMblx() {
        return mblx;
    }

    public String getNumberstate() {
        return numberstate;
    }

    public String getQyfs() {
        return qyfs;
    }

    public String getShengdm() {
        return shengdm;
    }

    public String getShengmc() {
        return shengmc;
    }

    public String getShidm() {
        return shidm;
    }

    public String getShimc() {
        return shimc;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getXiandm() {
        return xiandm;
    }

    public String getXianmc() {
        return xianmc;
    }

    public String getXm() {
        return xm;
    }

    public String getXxdz() {
        return xxdz;
    }

    public String getXxdzbm() {
        return xxdzbm;
    }

    public String getXyjjyy() {
        return xyjjyy;
    }

    public String getXyts() {
        return xyts;
    }

    public String getYb() {
        return yb;
    }

    public String getZffs() {
        return zffs;
    }

    public String getZfzt() {
        return zfzt;
    }

    public String getZqjgdm() {
        return zqjgdm;
    }

    public String getZqjgmc() {
        return zqjgmc;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getBoxList.
     */
    public void setBoxList(List<String> boxList) {
        this.boxList = boxList;
    }

    public void setChangedatereason(String changedatereason) {
        this.changedatereason = changedatereason;
    }

    public void setChangenumberreason(String changenumberreason) {
        this.changenumberreason = changenumberreason;
    }

    public void setDatestate(String datestate) {
        this.datestate = datestate;
    }

    public void setDdbsf(String ddbsf) {
        this.ddbsf = ddbsf;
    }

    public void setDdzje(String ddzje) {
        this.ddzje = ddzje;
    }

    public void setDdzt(String ddzt) {
        this.ddzt = ddzt;
    }

    public void setDhhm(String dhhm) {
        this.dhhm = dhhm;
    }

    /**
     * Also stores the list by reference; passing null sets drugList back to absent.
     */
    public void setDrugList(List<DrugListBean> drugList) {
        this.drugList = drugList;
    }

    public void setDzlx(String dzlx) {
        this.dzlx = dzlx;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public void setLxrtelephone(String lxrtelephone) {
        this.lxrtelephone = lxrtelephone;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setNumberstate(String numberstate) {
        this.numberstate = numberstate;
    }

    public void setQyfs(String qyfs) {
        this.qyfs = qyfs;
    }

    public void setShengdm(String shengdm) {
        this.shengdm = shengdm;
    }

    public void setShengmc(String shengmc) {
        this.shengmc = shengmc;
    }

    public void setShidm(String shidm) {
        this.shidm = shidm;
    }

    public void setShimc(String shimc) {
        this.shimc = shimc;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setXiandm(String xiandm) {
        this.xiandm = xiandm;
    }

    public void setXianmc(String xianmc) {
        this.xianmc = xianmc;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public void setXxdzbm(String xxdzbm) {
        this.xxdzbm = xxdzbm;
    }

    public void setXyjjyy(String xyjjyy) {
        this.xyjjyy = xyjjyy;
    }

    public void setXyts(String xyts) {
        this.xyts = xyts;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public void setZffs(String zffs) {
        this.zffs = zffs;
    }

    public void setZfzt(String zfzt) {
        this.zfzt = zfzt;
    }

    public void setZqjgdm(String zqjgdm) {
        this.zqjgdm = zqjgdm;
    }

    public void setZqjgmc(String zqjgmc) {
        this.zqjgmc = zqjgmc;
    }


    /**
     * Static, so rows can be created without an enclosing order bean; each row holds three Strings
     * and has no link back to the order that lists it.
     */
    public static class DrugListBean {

        private String ypbm;
        private String ypgg;
        private String ypmc;

        public String getYpbm() {
            return ypbm;
        }

        public String getYpgg() {
            return ypgg;
        }

        public String getYpmc() {
            return ypmc;
        }

        public void setYpbm(String ypbm) {
            this.ypbm = ypbm;
        }

        public void setYpgg(String ypgg) {
            this.ypgg = ypgg;
        }

        public void setYpmc(String ypmc) {
            this.ypmc = ypmc;
        }
    }
}
