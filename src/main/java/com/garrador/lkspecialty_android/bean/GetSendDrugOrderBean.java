/*
 * Holds a smaller order record of 15 String values plus a String list and a list of DrugBean rows,
 * each behind a plain getter and setter with no checks or conversions. Many field names match
 * those in GetDrugOrderBean, but the two classes share no supertype, so copying between them means
 * calling each getter and setter by hand. Its rows are DrugBean, not
 * GetDrugOrderBean.DrugListBean, so one drug list cannot be assigned to the other's field.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class GetSendDrugOrderBean {
    private String ddbsf;
    /**
     * boxList starts null; a null list and an empty list are different states for any reader.
     */
    private List<String> boxList;
    private String mblx;
    private String xianmc;
    private String dhhm;
    private String sjhm;
    private String kh;
    private String shengmc;
    private String lxrtelephone;
    /**
     * DrugBean is a top-level class of this package, since no import names it; the getter returns
     * the stored list itself and the setter keeps the caller's list by reference.
     */
    private List<DrugBean> drugList;
    private String xm;
    private String zqjgmc;
    private String xxdz;
    /**
     * statusCode is a String, so compare it with equals; two equal texts may be distinct objects.
     */
    private String statusCode;
    private String xxdzbm;
    private String shimc;
    private String zqjgdm;

    public List<String> getBoxList() {
        return boxList;
    }

    public String getDdbsf() {
        return ddbsf;
    }

    public String getDhhm() {
        return dhhm;
    }

    public List<DrugBean> getDrugList() {
        return drugList;
    }

    public String getKh() {
        return kh;
    }

    public String getLxrtelephone() {
        return lxrtelephone;
    }

    public String getMblx() {
        return mblx;
    }

    public String getShengmc() {
        return shengmc;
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

    public String getZqjgdm() {
        return zqjgdm;
    }

    public String getZqjgmc() {
        return zqjgmc;
    }

    public void setBoxList(List<String> boxList) {
        this.boxList = boxList;
    }

    public void setDdbsf(String ddbsf) {
        this.ddbsf = ddbsf;
    }

    public void setDhhm(String dhhm) {
        this.dhhm = dhhm;
    }

    public void setDrugList(List<DrugBean> drugList) {
        this.drugList = drugList;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLxrtelephone(String lxrtelephone) {
        this.lxrtelephone = lxrtelephone;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setShengmc(String shengmc) {
        this.shengmc = shengmc;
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

    public void setZqjgdm(String zqjgdm) {
        this.zqjgdm = zqjgdm;
    }

    public void setZqjgmc(String zqjgmc) {
        this.zqjgmc = zqjgmc;
    }
}
