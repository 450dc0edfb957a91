/*
 * Holds a paged history result in the same nested shape as FollowUpBean: outer status fields, then
 * a hzlb list of groups that each hold kh, xm and a fzlb list of rows. The rows carry a smaller
 * set of string fields. Both counts are ints here, so each reads 0 until it is set. Getters and
 * setters pass values straight through with no checks and no copies of the lists.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class FollowUpHistoryListBean {

    private String errMsg;
    private int totalPages;
    /**
     * As an int, totalRecords cannot hold a missing value. An unset count reads as 0, the same as
     * a real empty result, and it cannot be mixed with the String totalRecords of FollowUpBean or
     * FollowUpListBean without converting.
     */
    private int totalRecords;
    private String statusCode;
    /**
     * The list is stored and returned as the same instance, so edits through getHzlb change this
     * bean. It is null until setHzlb runs.
     */
    private List<HzlbBean> hzlb;

    public String getErrMsg() {
        return errMsg;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * This group class is separate from the HzlbBean classes in the other beans, even though the
     * fields match, so a list of one kind cannot be assigned where the other is expected.
     */
    public static class HzlbBean {

        private String kh;
        private String xm;
        private List<FzlbBean> fzlb;

        public String getKh() {
            return kh;
        }

        public String getXm() {
            return xm;
        }

        public List<FzlbBean> getFzlb() {
            return fzlb;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setFzlb(List<FzlbBean> fzlb) {
            this.fzlb = fzlb;
        }

        /**
         * Each row is the same type as its siblings in a group's fzlb list. It shares field names
         * such as jzlsh and normexeid with FollowUpBean's row but is a different class, so a row
         * of one kind cannot be passed where the other is expected.
         */
        public static class FzlbBean {

            private String fzlx;
            private String fzrq;
            private String fzzxrq;
            private String jzksmc;
            private String jzlsh;
            private String jzysmc;
            private String normexeid;
            private String yljgdm;
            private String zxzt;

            public String getFzlx() {
                return fzlx;
            }

            public String getFzrq() {
                return fzrq;
            }

            public String getFzzxrq() {
                return fzzxrq;
            }

            public String getJzksmc() {
                return jzksmc;
            }

            public String getJzlsh() {
                return jzlsh;
            }

            public String getJzysmc() {
                return jzysmc;
            }

            public String getNormexeid() {
                return normexeid;
            }

            public String getYljgdm() {
                return yljgdm;
            }

            public String getZxzt() {
                return zxzt;
            }

            public void setFzlx(String fzlx) {
                this.fzlx = fzlx;
            }

            public void setFzrq(String fzrq) {
                this.fzrq = fzrq;
            }

            public void setFzzxrq(String fzzxrq) {
                this.fzzxrq = fzzxrq;
            }

            public void setJzksmc(String jzksmc) {
                this.jzksmc = jzksmc;
            }

            public void setJzlsh(String jzlsh) {
                this.jzlsh = jzlsh;
            }

            public void setJzysmc(String jzysmc) {
                this.jzysmc = jzysmc;
            }

            public void setNormexeid(String normexeid) {
                this.normexeid = normexeid;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }

            public void setZxzt(String zxzt) {
                this.zxzt = zxzt;
            }
        }
    }
}
