/*
 * Holds one paged result: a status code, an error value, page and record counts, and a list of
 * LflbBean records. Each LflbBean record is a flat set of fields that are only read and written
 * through plain getters and setters. Nothing here validates, converts or links fields, and every
 * value is stored and returned as given, so all checks fall to the code that fills or reads these
 * objects. The outer object holds the list reference passed to setLflb. Each LflbBean is a static
 * nested class, so it can be built on its own without an outer instance.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class WailaiRenchuDataBean {
    /**
     * Typed as Object rather than String, so any value that is set comes back unchanged and null
     * is allowed; callers must check its runtime type before treating it as text.
     */
    private Object errMsg;

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Returns the stored list itself, which is null until setLflb runs; changes made through the
     * returned list show up in this object.
     */
    public List<LflbBean> getLflb() {
        return lflb;
    }

    /**
     * Keeps the given reference without copying it, so later changes to the caller's list are
     * visible here; passing null clears it.
     */
    public void setLflb(List<LflbBean> lflb) {
        this.lflb = lflb;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    private List<LflbBean> lflb;
    private String statusCode;
    /**
     * Primitive ints, so an object whose setters were never called reports 0 pages and 0 records
     * rather than null, and a caller cannot tell an unset count from a real zero.
     */
    private int totalPages;
    private int  totalRecords;

    /**
     * Static nested record type for the lflb list; it is created with new
     * WailaiRenchuDataBean.LflbBean() and needs no enclosing instance.
     */
    public static class LflbBean {
        /**
         * Stored as a String, not a number, so the caller must parse it before any arithmetic or
         * numeric comparison.
         */
        private String age;
        private String cfh;
        private String cflfsj;
        /**
         * A String rather than a boolean, so callers must compare its text themselves; this class
         * fixes no allowed values.
         */
        private String hasPic;
        /**
         * This field, jzsj and jzysgh are Object while their neighbours are String; their getters
         * return whatever was set, null included, so callers must not assume they hold strings.
         */
        private Object jzksdm;
        private String jzksmc;
        private String jzlsh;
        private Object jzsj;
        private String jzyljgdm;
        private String jzyljgmc;
        private Object jzysgh;
        private String jzysmc;
        private String kh;
        private String lfrlxfs;
        private String lfrxm;
        private String lfzt;
        private String lxfs;
        private String mblx;
        private String scrlxfs;
        private String scrxm;
        private String scsj;
        private String xb;
        private String xm;
        private String yblx;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getCfh() {
            return cfh;
        }

        public void setCfh(String cfh) {
            this.cfh = cfh;
        }

        public String getCflfsj() {
            return cflfsj;
        }

        public void setCflfsj(String cflfsj) {
            this.cflfsj = cflfsj;
        }

        public String getHasPic() {
            return hasPic;
        }

        public void setHasPic(String hasPic) {
            this.hasPic = hasPic;
        }

        public Object getJzksdm() {
            return jzksdm;
        }

        public void setJzksdm(Object jzksdm) {
            this.jzksdm = jzksdm;
        }

        public String getJzksmc() {
            return jzksmc;
        }

        public void setJzksmc(String jzksmc) {
            this.jzksmc = jzksmc;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public Object getJzsj() {
            return jzsj;
        }

        public void setJzsj(Object jzsj) {
            this.jzsj = jzsj;
        }

        public String getJzyljgdm() {
            return jzyljgdm;
        }

        public void setJzyljgdm(String jzyljgdm) {
            this.jzyljgdm = jzyljgdm;
        }

        public String getJzyljgmc() {
            return jzyljgmc;
        }

        public void setJzyljgmc(String jzyljgmc) {
            this.jzyljgmc = jzyljgmc;
        }

        public Object getJzysgh() {
            return jzysgh;
        }

        public void setJzysgh(Object jzysgh) {
            this.jzysgh = jzysgh;
        }

        public String getJzysmc() {
            return jzysmc;
        }

        public void setJzysmc(String jzysmc) {
            this.jzysmc = jzysmc;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getLfrlxfs() {
            return lfrlxfs;
        }

        public void setLfrlxfs(String lfrlxfs) {
            this.lfrlxfs = lfrlxfs;
        }

        public String getLfrxm() {
            return lfrxm;
        }

        public void setLfrxm(String lfrxm) {
            this.lfrxm = lfrxm;
        }

        public String getLfzt() {
            return lfzt;
        }

        public void setLfzt(String lfzt) {
            this.lfzt = lfzt;
        }

        public String getLxfs() {
            return lxfs;
        }

        public void setLxfs(String lxfs) {
            this.lxfs = lxfs;
        }

        public String getMblx() {
            return mblx;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public String getScrlxfs() {
            return scrlxfs;
        }

        public void setScrlxfs(String scrlxfs) {
            this.scrlxfs = scrlxfs;
        }

        public String getScrxm() {
            return scrxm;
        }

        public void setScrxm(String scrxm) {
            this.scrxm = scrxm;
        }

        public String getScsj() {
            return scsj;
        }

        public void setScsj(String scsj) {
            this.scsj = scsj;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getYblx() {
            return yblx;
        }

        public void setYblx(String yblx) {
            this.yblx = yblx;
        }
    }
}
