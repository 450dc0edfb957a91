/*
 * Carries one order record as a flat set of String fields plus two lists: boxList of plain strings
 * and drugbean of DrugBean entries. Each field is only stored and returned by its get/set pair,
 * and nothing checks, trims or links fields. For example, drugboxid and boxList are independent,
 * so setting one leaves the other as it was. Every field starts null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

/**
 * Has no constructor besides the implicit no-argument one, so an instance is filled entirely
 * through its setters and any field left unset stays null.
 */
public class SendDrugOrderBean {

    private String ddbsf;
    private String ddh;
    private String dhhm;
    private String drugboxid;
    private String gh;
    private String kh;
    private String lxrtelephone;
    private String mblx;
    private String shengmc;
    private String shimc;
    private String sjhm;
    /**
     * A free String, so any value the caller sets is accepted; no set of allowed values is
     * enforced here.
     */
    private String status;
    private String xianmc;
    private String xm;
    private String xxdz;
    private String xxdzbm;
    private String yljgdm;
    private String zqjgdm;
    private String zqjgmc;
    /**
     * Strings only, held by reference, so later changes to the list passed to setBoxList show up
     * through getBoxList.
     */
    private List<String> boxList;
    /**
     * DrugBean has no import and is not nested here, so Java resolves it from this same package.
     * The list is stored as given and may be null.
     */
    private List<DrugBean> drugbean;

    public List<String> getBoxList() {
        return boxList;
    }

    public String getDdbsf() {
        return ddbsf;
    }

    public String getDdh() {
        return ddh;
    }

    public String getDhhm() {
        return dhhm;
    }

    public List<DrugBean> getDrugbean() {
        return drugbean;
    }

    public String getDrugboxid() {
        return drugboxid;
    }

    public String getGh() {
        return gh;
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

    public String getStatus() {
        return status;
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

    public String getYljgdm() {
        return yljgdm;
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

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public void setDhhm(String dhhm) {
        this.dhhm = dhhm;
    }

    public void setDrugbean(List<DrugBean> drugbean) {
        this.drugbean = drugbean;
    }

    public void setDrugboxid(String drugboxid) {
        this.drugboxid = drugboxid;
    }

    public void setGh(String gh) {
        this.gh = gh;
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

    public void setStatus(String status) {
        this.status = status;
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

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public void setZqjgdm(String zqjgdm) {
        this.zqjgdm = zqjgdm;
    }

    public void setZqjgmc(String zqjgmc) {
        this.zqjgmc = zqjgmc;
    }
}
