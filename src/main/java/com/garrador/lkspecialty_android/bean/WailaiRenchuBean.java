/*
 * Mutable holder for a status code, an Object error field, two int counts and a list of LflbBean
 * records, each record a flat set of String and Object fields with no child lists. Getters return
 * the stored value and setters overwrite it without checks, so unset Strings and Objects read null
 * and unset counts read 0. The list is stored and returned by reference, so edits made through
 * getLflb() or to a list passed to setLflb() change the bean.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class WailaiRenchuBean {

    /**
     * totalRecords and totalPages are primitive int, defaulting to 0; nothing here checks them
     * against the size of lflb.
     */
    private int totalRecords;
    /**
     * statusCode is a String; compare it with equals.
     */
    private String statusCode;
    private int totalPages;

    /**
     * errMsg is Object here, as in WailaiBean, so its runtime type must be checked before it is
     * used as text.
     */
    private Object errMsg;

    /**
     * lflb stays null until set, so a caller iterating it needs a null check.
     */
    private List<LflbBean> lflb;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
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

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public List<LflbBean> getLflb() {
        return lflb;
    }

    public void setLflb(List<LflbBean> lflb) {
        this.lflb = lflb;
    }

    /**
     * Static nested record; it can be built without a WailaiRenchuBean and attached through
     * setLflb.
     */
    public static class LflbBean {
        /**
         * age is text, not a number, so ordering by it is lexical unless parsed: "9" compares
         * greater than "10".
         */
        private String age;
        private String cfh;
        private String cflfsj;
        /**
         * hasPic is a String, not a boolean, so a check on it must compare text and handle null.
         */
        private String hasPic;
        /**
         * jzksdm, jzsj and jzysgh are Object while the neighbouring jz fields are String, so these
         * three may hold values of any type.
         */
        private Object jzksdm;
        private String jzksmc;
        private String jzlsh;
        private Object jzsj;
        private String jzyljgdm;
        private String jzyljgmc;
        private Object jzysgh;
        private String jzysmc;
        /**
         * kh is a plain String with no format check; any value, including null, is stored as
         * given.
         */
        private String kh;
        private String lfrlxfs;
        private String lfrxm;
        private String lfzt;
        private String lxfs;
        private String mblx;
        /**
         * scrlxfs, scrxm and scsj are all Object, so each needs a runtime type check before being
         * read as text; cflfsj above is a String.
         */
        private Object scrlxfs;
        private Object scrxm;
        private Object scsj;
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

        public Object getScrlxfs() {
            return scrlxfs;
        }

        public void setScrlxfs(Object scrlxfs) {
            this.scrlxfs = scrlxfs;
        }

        public Object getScrxm() {
            return scrxm;
        }

        public void setScrxm(Object scrxm) {
            this.scrxm = scrxm;
        }

        public Object getScsj() {
            return scsj;
        }

        public void setScsj(Object scsj) {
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
