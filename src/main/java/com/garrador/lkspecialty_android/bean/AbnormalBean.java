/*
 * Holds one response made of a status code, an error message and a list of ListBean records, each
 * with ten text fields. It only stores and returns values, with no checks or conversions. Every
 * field is a String or a List, so each starts null and stays null until its setter runs.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class AbnormalBean {
    private String errMsg;
    /**
     * statusCode is a String, so callers compare it with equals rather than ==, and nothing here
     * parses it as a number.
     */
    private String statusCode;
    /**
     * Stays null until setList runs, so a bean whose list was never set is different from one
     * holding an empty list.
     */
    private List<ListBean> list;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so a ListBean can be created without an AbnormalBean instance and holds
     * no reference to one.
     */
    public static class ListBean {
        /**
         * All ten fields are plain strings with no format rule, so any numeric-looking value stays
         * unparsed text.
         */
        private String cjsj;
        private String currentvalue;
        private String gh;
        private String jzlsh;
        private String kh;
        private String lastvalue;
        private String normenname;
        private String normname;
        private String remarks;
        private String yljgdm;

        public String getCjsj() {
            return cjsj;
        }

        public String getCurrentvalue() {
            return currentvalue;
        }

        public String getGh() {
            return gh;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public String getKh() {
            return kh;
        }

        public String getLastvalue() {
            return lastvalue;
        }

        public String getNormenname() {
            return normenname;
        }

        public String getNormname() {
            return normname;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getYljgdm() {
            return yljgdm;
        }
        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public void setCurrentvalue(String currentvalue) {
            this.currentvalue = currentvalue;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setLastvalue(String lastvalue) {
            this.lastvalue = lastvalue;
        }

        public void setNormenname(String normenname) {
            this.normenname = normenname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }
    }
}
