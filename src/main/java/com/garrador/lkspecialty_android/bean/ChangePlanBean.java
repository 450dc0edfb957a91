/*
 * Holds a list of HzlbBean records, each a flat set of String fields with plain getters and
 * setters. Both types implement Serializable, so the whole object graph can be written and read by
 * Java serialization. Each field starts null and changes only through its setter, and nothing
 * validates, copies or derives values. The list is stored and returned by reference, so edits made
 * through the getter change the bean. No call order is needed.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and bytes written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class ChangePlanBean implements Serializable {

    /**
     * Serialized along with the bean, so the list object itself must also be serializable, as
     * ArrayList is. A null list is allowed and is written as null.
     */
    private List<HzlbBean> hzlb;

    /**
     * Returns the stored list itself, not a copy, so callers that modify it modify this bean.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    /**
     * Keeps the caller's reference, so a later change the caller makes to that list shows through
     * getHzlb.
     */
    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * Static, so it holds no hidden reference to a ChangePlanBean and can be created and
     * serialized on its own. It must implement Serializable itself, because otherwise serializing
     * a ChangePlanBean with a non-empty hzlb throws NotSerializableException. It declares no
     * serialVersionUID either, so the same structure-change rule applies.
     */
    public static class HzlbBean implements Serializable {

        /**
         * Every field is a String, including family, fzsj, lxrdh, sfsj, sqrxm and others that
         * BodaJiluBean.HzlbBean types as Object. Copying from that type means turning each such
         * value into text, and a plain cast throws ClassCastException when the value is not a
         * String.
         */
        private String csd;
        private String csrq;
        private String dhhm;
        private String family;
        private String familypersonal;
        private String fzsj;
        private String gj;
        private String gzdwdz;
        private String gzdwmc;
        private String gzdwyb;
        private String hkdz;
        private String hkdzyb;
        private String hyzk;
        private String jzdz;
        private String jzdzmc;
        private String kh;
        private String klx;
        private String lxrdh;
        private String lxrdz;
        private String lxrgx;
        private String lxrxm;
        private String lxryb;
        private String mbbfzz;
        /**
         * mblx and mblxString are set separately and nothing links them, so a caller that needs
         * them to agree must set both.
         */
        private String mblx;
        private String mblxString;
        private String mbmc;
        private String mz;
        /**
         * Compared with BodaJiluBean.HzlbBean, this type has no nl, pyszm or nested lists, so
         * records copied from there lose those values.
         */
        private String qyyljg;
        private String qyzt;
        private String sblx;
        private String sfsj;
        private String sibship;
        private String sjhm;
        private String sqrxm;
        private String sxsj;
        private String wcsj;
        private String xb;
        private String xgbz;
        private String xm;
        private String zjhm;
        private String zjlx;
        private String znyhbm;

        public String getCsd() {
            return csd;
        }

        public void setCsd(String csd) {
            this.csd = csd;
        }

        public String getCsrq() {
            return csrq;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public String getDhhm() {
            return dhhm;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getFamilypersonal() {
            return familypersonal;
        }

        public void setFamilypersonal(String familypersonal) {
            this.familypersonal = familypersonal;
        }

        public String getFzsj() {
            return fzsj;
        }

        public void setFzsj(String fzsj) {
            this.fzsj = fzsj;
        }

        public String getGj() {
            return gj;
        }

        public void setGj(String gj) {
            this.gj = gj;
        }

        public String getGzdwdz() {
            return gzdwdz;
        }

        public void setGzdwdz(String gzdwdz) {
            this.gzdwdz = gzdwdz;
        }

        public String getGzdwmc() {
            return gzdwmc;
        }

        public void setGzdwmc(String gzdwmc) {
            this.gzdwmc = gzdwmc;
        }

        public String getGzdwyb() {
            return gzdwyb;
        }

        public void setGzdwyb(String gzdwyb) {
            this.gzdwyb = gzdwyb;
        }

        public String getHkdz() {
            return hkdz;
        }

        public void setHkdz(String hkdz) {
            this.hkdz = hkdz;
        }

        public String getHkdzyb() {
            return hkdzyb;
        }

        public void setHkdzyb(String hkdzyb) {
            this.hkdzyb = hkdzyb;
        }

        public String getHyzk() {
            return hyzk;
        }

        public void setHyzk(String hyzk) {
            this.hyzk = hyzk;
        }

        public String getJzdz() {
            return jzdz;
        }

        public void setJzdz(String jzdz) {
            this.jzdz = jzdz;
        }

        public String getJzdzmc() {
            return jzdzmc;
        }

        public void setJzdzmc(String jzdzmc) {
            this.jzdzmc = jzdzmc;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getKlx() {
            return klx;
        }

        public void setKlx(String klx) {
            this.klx = klx;
        }

        public String getLxrdh() {
            return lxrdh;
        }

        public void setLxrdh(String lxrdh) {
            this.lxrdh = lxrdh;
        }

        public String getLxrdz() {
            return lxrdz;
        }

        public void setLxrdz(String lxrdz) {
            this.lxrdz = lxrdz;
        }

        public String getLxrgx() {
            return lxrgx;
        }

        public void setLxrgx(String lxrgx) {
            this.lxrgx = lxrgx;
        }

        public String getLxrxm() {
            return lxrxm;
        }

        public void setLxrxm(String lxrxm) {
            this.lxrxm = lxrxm;
        }

        public String getLxryb() {
            return lxryb;
        }

        public void setLxryb(String lxryb) {
            this.lxryb = lxryb;
        }

        public String getMbbfzz() {
            return mbbfzz;
        }

        public void setMbbfzz(String mbbfzz) {
            this.mbbfzz = mbbfzz;
        }

        public String getMblx() {
            return mblx;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public String getMblxString() {
            return mblxString;
        }

        public void setMblxString(String mblxString) {
            this.mblxString = mblxString;
        }

        public String getMbmc() {
            return mbmc;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public String getMz() {
            return mz;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        public String getQyyljg() {
            return qyyljg;
        }

        public void setQyyljg(String qyyljg) {
            this.qyyljg = qyyljg;
        }

        public String getQyzt() {
            return qyzt;
        }

        public void setQyzt(String qyzt) {
            this.qyzt = qyzt;
        }

        public String getSblx() {
            return sblx;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public String getSfsj() {
            return sfsj;
        }

        public void setSfsj(String sfsj) {
            this.sfsj = sfsj;
        }

        public String getSibship() {
            return sibship;
        }

        public void setSibship(String sibship) {
            this.sibship = sibship;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getSqrxm() {
            return sqrxm;
        }

        public void setSqrxm(String sqrxm) {
            this.sqrxm = sqrxm;
        }

        public String getSxsj() {
            return sxsj;
        }

        public void setSxsj(String sxsj) {
            this.sxsj = sxsj;
        }

        public String getWcsj() {
            return wcsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getXgbz() {
            return xgbz;
        }

        public void setXgbz(String xgbz) {
            this.xgbz = xgbz;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getZjlx() {
            return zjlx;
        }

        public void setZjlx(String zjlx) {
            this.zjlx = zjlx;
        }

        public String getZnyhbm() {
            return znyhbm;
        }

        /**
         * Like every setter here, it stores the argument as given, null included. No trimming or
         * format check is done, so values are serialized exactly as set.
         */
        public void setZnyhbm(String znyhbm) {
            this.znyhbm = znyhbm;
        }
    }
}
