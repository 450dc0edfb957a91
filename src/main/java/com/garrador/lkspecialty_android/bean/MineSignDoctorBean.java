/*
 * Models a paged list response made of status, error text, page and record totals, and a list of
 * YsListBean entries. YsListBean is a flat holder of twenty-two string fields with plain
 * accessors. Unlike the drug beans, its getters return null as stored and its setters accept any
 * value, so callers must check for null themselves. Neither class defines equals or hashCode, so
 * instances compare by identity.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MineSignDoctorBean {

    private String statusCode;
    /**
     * The counters are primitives and read 0 when not set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int totalPages;
    private int totalRecords;
    private String errMsg;
    /**
     * Not initialised, so getYsList returns null until the list is set; callers need a null check
     * before they iterate it.
     */
    private List<YsListBean> ysList;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<YsListBean> getYsList() {
        return ysList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setYsList(List<YsListBean> ysList) {
        this.ysList = ysList;
    }

    public static class YsListBean {

        /**
         * Every field is a String, and no conversion or validation happens in this class.
         */
        private String czrgh;
        private String qgh;
        private String czrxm;
        private String qyljgdm;
        private String qyljgmc;
        private String qysc;
        private String qysxm;
        private String qyyy;
        private String qyzt;
        private String zcfqx;
        private String zgh;
        private String zksmc;
        private String sxbz;
        private String zyljgdm;
        private String zyljgmc;
        private String zyssjhm;
        private String zysxm;
        private String sqsj;
        private String wcsj;
        private String sxsj;
        private String cyljgdm;
        /**
         * Declared last while its accessors sit among the others; neither field order nor method
         * order affects Gson mapping.
         */
        private String qybsf;

        /**
         * Plain accessor that returns the stored value, null if it was never set.
         */
        public String getCzrgh() {
            return czrgh;
        }

        public String getQgh() {
            return qgh;
        }

        public String getCzrxm() {
            return czrxm;
        }

        public String getQybsf() {
            return qybsf;
        }

        public String getQyljgdm() {
            return qyljgdm;
        }

        public String getQyljgmc() {
            return qyljgmc;
        }

        public String getQysc() {
            return qysc;
        }

        public String getQysxm() {
            return qysxm;
        }

        public String getQyyy() {
            return qyyy;
        }

        public String getQyzt() {
            return qyzt;
        }

        public String getZcfqx() {
            return zcfqx;
        }

        public String getZgh() {
            return zgh;
        }

        public String getZksmc() {
            return zksmc;
        }

        public String getSxbz() {
            return sxbz;
        }

        public String getZyljgdm() {
            return zyljgdm;
        }

        public String getZyljgmc() {
            return zyljgmc;
        }

        public String getZyssjhm() {
            return zyssjhm;
        }

        public String getZysxm() {
            return zysxm;
        }

        public String getSqsj() {
            return sqsj;
        }

        public String getWcsj() {
            return wcsj;
        }

        public String getSxsj() {
            return sxsj;
        }

        public String getCyljgdm() {
            return cyljgdm;
        }

        /**
         * Each setter assigns its argument as given, null and empty strings included.
         */
        public void setCzrgh(String czrgh) {
            this.czrgh = czrgh;
        }

        public void setQgh(String qgh) {
            this.qgh = qgh;
        }

        public void setCzrxm(String czrxm) {
            this.czrxm = czrxm;
        }

        public void setQybsf(String qybsf) {
            this.qybsf = qybsf;
        }

        public void setQyljgdm(String qyljgdm) {
            this.qyljgdm = qyljgdm;
        }

        public void setQyljgmc(String qyljgmc) {
            this.qyljgmc = qyljgmc;
        }

        public void setQysc(String qysc) {
            this.qysc = qysc;
        }

        public void setQysxm(String qysxm) {
            this.qysxm = qysxm;
        }

        public void setQyyy(String qyyy) {
            this.qyyy = qyyy;
        }

        public void setQyzt(String qyzt) {
            this.qyzt = qyzt;
        }

        public void setZcfqx(String zcfqx) {
            this.zcfqx = zcfqx;
        }

        public void setZgh(String zgh) {
            this.zgh = zgh;
        }

        public void setZksmc(String zksmc) {
            this.zksmc = zksmc;
        }

        public void setSxbz(String sxbz) {
            this.sxbz = sxbz;
        }

        public void setZyljgdm(String zyljgdm) {
            this.zyljgdm = zyljgdm;
        }

        public void setZyljgmc(String zyljgmc) {
            this.zyljgmc = zyljgmc;
        }

        public void setZyssjhm(String zyssjhm) {
            this.zyssjhm = zyssjhm;
        }

        public void setZysxm(String zysxm) {
            this.zysxm = zysxm;
        }

        public void setSqsj(String sqsj) {
            this.sqsj = sqsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public void setSxsj(String sxsj) {
            this.sxsj = sxsj;
        }

        public void setCyljgdm(String cyljgdm) {
            this.cyljgdm = cyljgdm;
        }
    }
}
