/*
 * Serializable record of thirty-two String fields plus three lists, one of
 * SginPatientListDoctorsResBean and two of history beans. Each field has a plain get/set pair, and
 * toString renders all of them. Every String field starts as "", so a newly built bean can be read
 * with String methods without a null check. The three lists start null.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, writing an instance succeeds only if the whole object graph
 * is serializable, including the three lists and their elements. SginPatientListDoctorsResBean
 * meets this; the list implementations and the history bean types decide the rest.
 */
public class SginPatientListResBean implements Serializable {
    /**
     * Every String field here is initialised to "", which only covers fresh instances. A setter
     * given null stores null and the getter then returns null, so the "" default is not a lasting
     * guarantee.
     */
    private String kh = "";
    private String zjhm = "";
    private String zjlx = "";
    private String xb = "";
    private String xm = "";
    private String hyzk = "";
    private String csrq = "";
    private String csd = "";
    private String mz = "";
    private String gj = "";
    private String klx = "";
    private String dhhm = "";
    private String sjhm = "";
    private String gzdwyb = "";
    private String gzdwmc = "";
    private String jzdz = "";
    private String hkdz = "";
    private String hkdzyb = "";
    private String lxrgx = "";
    private String lxrdz = "";
    private String lxryb = "";
    private String lxrdh = "";
    private String mblx = "";
    private String mbmc = "";
    private String mbbfzz = "";
    private String qyyljg = "";
    private String qyzt = "";
    private String wcsj = "";
    private String sxsj = "";
    private String sfsj = "";
    private String fzsj = "";
    private String sqrxm = "";
    /**
     * Unlike the String fields, this list has no initializer, so it is null until
     * setSginPatientListDoctorsResBeanList runs. Callers iterating it must check for null, and
     * toString prints it as null in that case.
     */
    private List<SginPatientListDoctorsResBean> sginPatientListDoctorsResBeanList;
    /**
     * Null until set, like the other two lists; the getter hands back the same list, so edits
     * through it change this bean.
     */
    private List<HistoryEfficacyBean> historyEfficacyBeanList;  //历史疗效list
    /**
     * Same null-until-set rule. toString embeds this list's own toString, so that part of the
     * output depends on HistoryComplianceBean's toString.
     */
    private List<HistoryComplianceBean> historyComplianceBeanList;    //历史随访依从性List

    public String getCsd() {
        return csd;
    }

    public String getCsrq() {
        return csrq;
    }

    public String getDhhm() {
        return dhhm;
    }

    public String getFzsj() {
        return fzsj;
    }

    public String getGj() {
        return gj;
    }

    public String getGzdwmc() {
        return gzdwmc;
    }

    public String getGzdwyb() {
        return gzdwyb;
    }

    public List<HistoryComplianceBean> getHistoryComplianceBeanList() {
        return historyComplianceBeanList;
    }

    public List<HistoryEfficacyBean> getHistoryEfficacyBeanList() {
        return historyEfficacyBeanList;
    }

    public String getHkdz() {
        return hkdz;
    }

    public String getHkdzyb() {
        return hkdzyb;
    }

    public String getHyzk() {
        return hyzk;
    }

    public String getJzdz() {
        return jzdz;
    }

    public String getKh() {
        return kh;
    }

    public String getKlx() {
        return klx;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public String getLxrdz() {
        return lxrdz;
    }

    public String getLxrgx() {
        return lxrgx;
    }

    public String getLxryb() {
        return lxryb;
    }

    public String getMbbfzz() {
        return mbbfzz;
    }

    public String getMblx() {
        return mblx;
    }

    public String getMbmc() {
        return mbmc;
    }

    public String getMz() {
        return mz;
    }

    public String getQyyljg() {
        return qyyljg;
    }

    public String getQyzt() {
        return qyzt;
    }

    public String getSfsj() {
        return sfsj;
    }

    /**
     * Returns the stored list or null. No empty-list substitution is made here, unlike
     * SignDateBean.getConstants.
     */
    public List<SginPatientListDoctorsResBean> getSginPatientListDoctorsResBeanList() {
        return sginPatientListDoctorsResBeanList;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getSqrxm() {
        return sqrxm;
    }

    public String getSxsj() {
        return sxsj;
    }

    public String getWcsj() {
        return wcsj;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setCsd(String csd) {
        this.csd = csd;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setDhhm(String dhhm) {
        this.dhhm = dhhm;
    }

    public void setFzsj(String fzsj) {
        this.fzsj = fzsj;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public void setGzdwmc(String gzdwmc) {
        this.gzdwmc = gzdwmc;
    }

    public void setGzdwyb(String gzdwyb) {
        this.gzdwyb = gzdwyb;
    }

    public void setHistoryComplianceBeanList(List<HistoryComplianceBean> historyComplianceBeanList) {
        this.historyComplianceBeanList = historyComplianceBeanList;
    }

    public void setHistoryEfficacyBeanList(List<HistoryEfficacyBean> historyEfficacyBeanList) {
        this.historyEfficacyBeanList = historyEfficacyBeanList;
    }

    public void setHkdz(String hkdz) {
        this.hkdz = hkdz;
    }

    public void setHkdzyb(String hkdzyb) {
        this.hkdzyb = hkdzyb;
    }

    public void setHyzk(String hyzk) {
        this.hyzk = hyzk;
    }

    public void setJzdz(String jzdz) {
        this.jzdz = jzdz;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setKlx(String klx) {
        this.klx = klx;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    public void setLxrdz(String lxrdz) {
        this.lxrdz = lxrdz;
    }

    public void setLxrgx(String lxrgx) {
        this.lxrgx = lxrgx;
    }

    public void setLxryb(String lxryb) {
        this.lxryb = lxryb;
    }

    public void setMbbfzz(String mbbfzz) {
        this.mbbfzz = mbbfzz;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setMbmc(String mbmc) {
        this.mbmc = mbmc;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public void setQyyljg(String qyyljg) {
        this.qyyljg = qyyljg;
    }

    public void setQyzt(String qyzt) {
        this.qyzt = qyzt;
    }

    public void setSfsj(String sfsj) {
        this.sfsj = sfsj;
    }

    /**
     * Stores the caller's list itself, so the bean and the caller then share one list.
     */
    public void setSginPatientListDoctorsResBeanList(List<SginPatientListDoctorsResBean> sginPatientListDoctorsResBeanList) {
        this.sginPatientListDoctorsResBeanList = sginPatientListDoctorsResBeanList;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setSqrxm(String sqrxm) {
        this.sqrxm = sqrxm;
    }

    public void setSxsj(String sxsj) {
        this.sxsj = sxsj;
    }

    public void setWcsj(String wcsj) {
        this.wcsj = wcsj;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    /**
     * Builds one line with every field in declaration order, each String wrapped in single quotes.
     * For example, kh set to "A1" with the rest at defaults gives SginPatientListResBean{kh='A1',
     * zjhm='', ...}. A null String prints as 'null' inside the quotes, and the lists print through
     * their own toString with no quotes.
     */
    @Override
    public String toString() {
        // A doctors list holding one default entry prints here as
        // [SginPatientListDoctorsResModel{qyysgh='', qyysxm='', fzbz=''}], because List.toString
        // calls each element's toString.
        return "SginPatientListResBean{" +
                "kh='" + kh + '\'' +
                ", zjhm='" + zjhm + '\'' +
                ", zjlx='" + zjlx + '\'' +
                ", xb='" + xb + '\'' +
                ", xm='" + xm + '\'' +
                ", hyzk='" + hyzk + '\'' +
                ", csrq='" + csrq + '\'' +
                ", csd='" + csd + '\'' +
                ", mz='" + mz + '\'' +
                ", gj='" + gj + '\'' +
                ", klx='" + klx + '\'' +
                ", dhhm='" + dhhm + '\'' +
                ", sjhm='" + sjhm + '\'' +
                ", gzdwyb='" + gzdwyb + '\'' +
                ", gzdwmc='" + gzdwmc + '\'' +
                ", jzdz='" + jzdz + '\'' +
                ", hkdz='" + hkdz + '\'' +
                ", hkdzyb='" + hkdzyb + '\'' +
                ", lxrgx='" + lxrgx + '\'' +
                ", lxrdz='" + lxrdz + '\'' +
                ", lxryb='" + lxryb + '\'' +
                ", lxrdh='" + lxrdh + '\'' +
                ", mblx='" + mblx + '\'' +
                ", mbmc='" + mbmc + '\'' +
                ", mbbfzz='" + mbbfzz + '\'' +
                ", qyyljg='" + qyyljg + '\'' +
                ", qyzt='" + qyzt + '\'' +
                ", wcsj='" + wcsj + '\'' +
                ", sxsj='" + sxsj + '\'' +
                ", sfsj='" + sfsj + '\'' +
                ", fzsj='" + fzsj + '\'' +
                ", sqrxm='" + sqrxm + '\'' +
                ", sginPatientListDoctorsResBeanList=" + sginPatientListDoctorsResBeanList +
                ", historyEfficacyBeanList=" + historyEfficacyBeanList +
                ", historyComplianceBeanList=" + historyComplianceBeanList +
                '}';
    }
}
