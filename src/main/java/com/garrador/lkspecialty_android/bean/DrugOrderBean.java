/*
 * Record of twelve fields: eleven strings and boxList, a list of strings. All start null and pass
 * through plain getters and setters with no checks.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class DrugOrderBean {
    /**
     * yljgdm : 0
     * ddh : 0001
     * ddbsf : 0
     * status : 0
     * mblx : 36
     * boxList : [""]
     * drugboxid : none
     */

    private String yljgdm;
    /**
     * Kept as a string, so the sample value 0001 keeps its leading zeros; parsed as an int it
     * would become 1.
     */
    private String ddh;
    private String kh;
    private String ddbsf;
    private String xm;
    private String gh;
    private String status;
    private String sjhm;
    private String mblx;
    private String dhhm;
    private String drugboxid;
    /**
     * getBoxList returns this list itself, so adding to it changes the bean. It stays null until
     * setBoxList runs.
     */
    private List<String> boxList;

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

    public String getDrugboxid() {
        return drugboxid;
    }

    public String getGh() {
        return gh;
    }

    public String getKh() {
        return kh;
    }

    public String getMblx() {
        return mblx;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getStatus() {
        return status;
    }

    public String getXm() {
        return xm;
    }

    public String getYljgdm() {
        return yljgdm;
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

    public void setDrugboxid(String drugboxid) {
        this.drugboxid = drugboxid;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    /**
     * status is a string, so a check on it must compare text, as in "0".equals(getStatus()),
     * rather than an int.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
