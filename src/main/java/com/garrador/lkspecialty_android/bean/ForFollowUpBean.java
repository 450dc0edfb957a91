/*
 * Holds a three-level tree of strings. The outer bean carries a status code, a message and a list
 * hzlb. Each HzlbBean carries kh, xm and its own list fzlb, and each FzlbBean is a flat record of
 * fourteen String fields. Accessors store and return values unchanged with no defaulting, so the
 * list at any level, and any string, may be null. Walking the tree takes two nested loops, each
 * guarded against a null list.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ForFollowUpBean {

    private String errMsg;
    private String statusCode;
    /**
     * Null until setHzlb is called. getHzlb returns this same list reference, so changes made
     * through it show up in the bean.
     */
    private List<HzlbBean> hzlb;

    public String getErrMsg() {
        return errMsg;
    }

    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public static class HzlbBean {

        private String kh;
        private String xm;
        /**
         * Each HzlbBean owns its own fzlb list. Nothing in the code shares or merges lists across
         * HzlbBean entries.
         */
        private List<FzlbBean> fzlb;

        public List<FzlbBean> getFzlb() {
            return fzlb;
        }

        public String getKh() {
            return kh;
        }

        public String getXm() {
            return xm;
        }

        public void setFzlb(List<FzlbBean> fzlb) {
            this.fzlb = fzlb;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        /**
         * Static nested class, so instances are created without an enclosing HzlbBean. The link to
         * a parent exists only because the entry is placed in that parent's fzlb list.
         */
        public static class FzlbBean {

            /**
             * All fourteen fields are Strings and none is parsed or validated here. Any ordering,
             * comparison or conversion of these values is left to callers.
             */
            private String bcfzrw;
            private String fzid;
            private String fzzt;
            private String jzrq;
            private String jzysmc;
            private String jzzdmc;
            private String jzksmc;
            private String fzlx;
            private String shjjyy;
            private String sqbgrq;
            private String tybgrq;
            private String fzrq;
            private String sqsj;
            private String yljgdm;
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

            /**
             * Setters assign the argument as-is, so a null argument is stored and later returned
             * as null.
             */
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
        }
    }
}
