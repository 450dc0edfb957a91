/*
 * Holds a list result in three levels: a status code, an error message and a list of HzlbBean
 * entries; each entry carries kh, xm and a list of FzlbBean; and each FzlbBean carries fifteen
 * text fields. It mirrors the shape of VisitBean but has errMsg in place of the paging fields and
 * a different FzlbBean field set, so code written against one nested type can't take the other.
 * Each list is stored and returned by reference and stays null until set.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class VisitRecordListBean {

    private String statusCode;
    private String errMsg;
    /**
     * Returned as the same List object by getHzlb, so a caller that sorts or filters it in place
     * changes what this bean holds.
     */
    private List<HzlbBean> hzlb;


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * Named VisitRecordListBean.HzlbBean; single-type imports of this and VisitBean.HzlbBean in
     * one file would clash on the simple name and fail to compile, so one of the two has to be
     * written with its outer class.
     */
    public static class HzlbBean {

        private String kh;
        private String xm;
        private List<FzlbBean> fzlb;

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public List<FzlbBean> getFzlb() {
            return fzlb;
        }

        public void setFzlb(List<FzlbBean> fzlb) {
            this.fzlb = fzlb;
        }

        /**
         * Compared with VisitBean's FzlbBean it adds shjjyy, sqsj and tybgrq and lacks mbmc and
         * xm, so copying between the two by hand has to skip or fill those fields.
         */
        public static class FzlbBean {

            private String jzksmc;
            private String jzzdmc;
            private String shjjyy;
            private String sqsj;
            private String jzysmc;
            private String fzid;
            /**
             * fzrq, jzrq, sqbgrq and tybgrq, like every field here, are plain Strings, so sorting
             * entries on them uses string order, where "9" sorts after "10" unless all values
             * share a fixed width.
             */
            private String fzrq;
            private String jzrq;
            private String bcfzrw;
            private String fzlx;
            private String tybgrq;
            private String yljgdm;
            private String yljgmc;
            private String sqbgrq;
            private String fzzt;

            public String getJzksmc() {
                return jzksmc;
            }

            public void setJzksmc(String jzksmc) {
                this.jzksmc = jzksmc;
            }

            public String getJzzdmc() {
                return jzzdmc;
            }

            public void setJzzdmc(String jzzdmc) {
                this.jzzdmc = jzzdmc;
            }

            public String getShjjyy() {
                return shjjyy;
            }

            public void setShjjyy(String shjjyy) {
                this.shjjyy = shjjyy;
            }

            public String getSqsj() {
                return sqsj;
            }

            public void setSqsj(String sqsj) {
                this.sqsj = sqsj;
            }

            public String getJzysmc() {
                return jzysmc;
            }

            public void setJzysmc(String jzysmc) {
                this.jzysmc = jzysmc;
            }

            public String getFzid() {
                return fzid;
            }

            public void setFzid(String fzid) {
                this.fzid = fzid;
            }

            public String getFzrq() {
                return fzrq;
            }

            public void setFzrq(String fzrq) {
                this.fzrq = fzrq;
            }

            public String getJzrq() {
                return jzrq;
            }

            public void setJzrq(String jzrq) {
                this.jzrq = jzrq;
            }

            public String getBcfzrw() {
                return bcfzrw;
            }

            public void setBcfzrw(String bcfzrw) {
                this.bcfzrw = bcfzrw;
            }

            public String getFzlx() {
                return fzlx;
            }

            public void setFzlx(String fzlx) {
                this.fzlx = fzlx;
            }

            public String getTybgrq() {
                return tybgrq;
            }

            public void setTybgrq(String tybgrq) {
                this.tybgrq = tybgrq;
            }

            public String getYljgdm() {
                return yljgdm;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }

            public String getYljgmc() {
                return yljgmc;
            }

            public void setYljgmc(String yljgmc) {
                this.yljgmc = yljgmc;
            }

            public String getSqbgrq() {
                return sqbgrq;
            }

            public void setSqbgrq(String sqbgrq) {
                this.sqbgrq = sqbgrq;
            }

            public String getFzzt() {
                return fzzt;
            }

            public void setFzzt(String fzzt) {
                this.fzzt = fzzt;
            }
        }
    }
}
