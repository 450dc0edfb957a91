/*
 * Paged query result with a status code and message, two int totals and a list of LxpglbBean rows
 * of four strings each. Unset totals read 0, and the row list reads null until set.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class EfficacyevalQueryResBean {
    /**
     * statusCode : 200
     * errMsg : 公共HTTP返回码
     * totalRecords : 1
     * totalPages : 1
     * lxpglb : [{"jzlsh":"1","yljgdm":"1101","lxpgsj":"2018-07-14 19:23:55"}]
     */

    private String statusCode;
    private String errMsg;
    /**
     * Unlike the string totals in other beans, this is an int, so the sample value 1 needs no
     * parsing. An unset total reads 0, not null.
     */
    private int totalRecords;
    private int totalPages;
    private List<LxpglbBean> lxpglb;

    public String getErrMsg() {
        return errMsg;
    }

    public List<LxpglbBean> getLxpglb() {
        return lxpglb;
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

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setLxpglb(List<LxpglbBean> lxpglb) {
        this.lxpglb = lxpglb;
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

    public static class LxpglbBean {
        /**
         * jzlsh : 1
         * yljgdm : 1101
         * lxpgsj : 2018-07-14 19:23:55
         */

        private String jzlsh;
        /**
         * kh does not appear in the sample row, so it can stay null while the other three fields
         * are filled.
         */
        private String kh;
        private String yljgdm;
        /**
         * The timestamp stays a string in the sample's yyyy-MM-dd HH:mm:ss form and nothing here
         * parses it. Because that form is fixed-width, text order matches time order, for example
         * 2018-07-14 09:00:00 before 2018-07-14 19:23:55.
         */
        private String lxpgsj;

        public String getJzlsh() {
            return jzlsh;
        }

        public String getKh() {
            return kh;
        }

        public String getLxpgsj() {
            return lxpgsj;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setLxpgsj(String lxpgsj) {
            this.lxpgsj = lxpgsj;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }
    }
}
