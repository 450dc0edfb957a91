/*
 * Holds a paged list result shaped like FollowUpBean, with outer status fields over a hzlb list of
 * groups that each hold kh, xm and a fzlb list of rows, but with a different set of row fields.
 * This class and both nested classes implement Serializable, and every field is a String, an int
 * or a List. A whole tree can therefore go through Java serialization, provided each list instance
 * it holds is serializable. Accessors store and return values exactly as given.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

public class FollowUpListBean implements Serializable {

    private String errMsg;
    private int totalPages;
    /**
     * totalRecords is a String, as in FollowUpBean, while totalPages is an int that reads 0 until
     * set.
     */
    private String totalRecords;
    private String statusCode;
    /**
     * The field is declared as List, not as a concrete list class, so writing this object with
     * Java serialization succeeds only when the list given to setHzlb is itself Serializable, as
     * ArrayList is.
     */
    private List<HzlbBean> hzlb;

    public String getErrMsg() {
        return errMsg;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getTotalRecords() {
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

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * The group class must stay Serializable because FollowUpListBean holds groups in hzlb. A
     * group that could not be serialized would make writing the outer object fail with
     * NotSerializableException.
     */
    public static class HzlbBean implements Serializable {

        private String kh;
        private String xm;
        /**
         * The same rule applies one level down: the list passed to setFzlb must be serializable
         * for the outer bean to be written.
         */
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
         * Rows need Serializable for the same reason as HzlbBean, since each group's fzlb list
         * holds them. Unlike FollowUpBean's row, this one has no kh, xm, jzlsh, fzzxrq, normexeid
         * or zxzt, and it adds shjjyy, sqsj and tybgrq.
         */
        public static class FzlbBean implements Serializable {

            private String bcfzrw;
            private String fzid;
            private String fzlx;
            private String fzrq;
            private String fzzt;
            private String jzksmc;
            private String jzrq;
            private String jzysmc;
            private String jzzdmc;
            private String mbmc;
            private String shjjyy;
            private String sqbgrq;
            private String sqsj;
            private String tybgrq;
            private String yljgdm;
            private String yljgmc;

            public String getBcfzrw() {
                return bcfzrw;
            }

            public String getFzid() {
                return fzid;
            }

            public String getFzlx() {
                return fzlx;
            }

            public String getFzrq() {
                return fzrq;
            }

            public String getFzzt() {
                return fzzt;
            }

            public String getJzksmc() {
                return jzksmc;
            }

            public String getJzrq() {
                return jzrq;
            }

            public String getJzysmc() {
                return jzysmc;
            }

            public String getJzzdmc() {
                return jzzdmc;
            }

            public String getMbmc() {
                return mbmc;
            }

            public String getShjjyy() {
                return shjjyy;
            }

            public String getSqbgrq() {
                return sqbgrq;
            }

            public String getSqsj() {
                return sqsj;
            }

            public String getTybgrq() {
                return tybgrq;
            }

            public String getYljgdm() {
                return yljgdm;
            }

            public String getYljgmc() {
                return yljgmc;
            }

            public void setBcfzrw(String bcfzrw) {
                this.bcfzrw = bcfzrw;
            }

            public void setFzid(String fzid) {
                this.fzid = fzid;
            }

            public void setFzlx(String fzlx) {
                this.fzlx = fzlx;
            }

            public void setFzrq(String fzrq) {
                this.fzrq = fzrq;
            }

            public void setFzzt(String fzzt) {
                this.fzzt = fzzt;
            }

            public void setJzksmc(String jzksmc) {
                this.jzksmc = jzksmc;
            }

            public void setJzrq(String jzrq) {
                this.jzrq = jzrq;
            }

            public void setJzysmc(String jzysmc) {
                this.jzysmc = jzysmc;
            }

            public void setJzzdmc(String jzzdmc) {
                this.jzzdmc = jzzdmc;
            }

            public void setMbmc(String mbmc) {
                this.mbmc = mbmc;
            }

            public void setShjjyy(String shjjyy) {
                this.shjjyy = shjjyy;
            }

            public void setSqbgrq(String sqbgrq) {
                this.sqbgrq = sqbgrq;
            }

            public void setSqsj(String sqsj) {
                this.sqsj = sqsj;
            }

            public void setTybgrq(String tybgrq) {
                this.tybgrq = tybgrq;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }

            public void setYljgmc(String yljgmc) {
                this.yljgmc = yljgmc;
            }
        }
    }
}
