/*
 * Holds a paged result as plain mutable state: errMsg, statusCode, a totalPages count, a
 * totalRecords value kept as text, and the hzlb list of HzlbBean groups. Each group carries kh, xm
 * and its own fzlb list of FzlbBean rows. No method computes anything: each getter returns its
 * field as last set, and each setter replaces that field with no check. Data is reached by
 * following the nesting, from the outer fields to each group and then to each row. None of the
 * classes here implements Serializable, unlike FollowUpListBean, which has the same nesting.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class FollowUpBean {

    private String errMsg;
    /**
     * totalPages is an int, so it reads 0 until setTotalPages runs, and a caller cannot tell an
     * unset count from a real count of zero.
     */
    private int totalPages;
    /**
     * totalRecords is a String here while totalPages is an int, so any arithmetic on it needs a
     * parse first. FollowUpHistoryListBean keeps the same field as an int, so values cannot be
     * passed between the two beans without converting.
     */
    private String totalRecords;
    private String statusCode;
    /**
     * The list is stored and returned by reference with no copy, so changes made through the list
     * that getHzlb returns show up in this object. The field stays null until setHzlb is called.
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
     * One group of rows: kh and xm sit at group level, and fzlb holds that group's rows. fzlb is
     * the same list instance that was passed to setFzlb and is null until then.
     */
    public static class HzlbBean {

        private String kh;
        private String xm;
        private List<FzlbBean> fzlb;

        /**
         * Group-level kh is a separate field from the kh on each FzlbBean, so reading it here says
         * nothing about the rows' own values.
         */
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
         * One row inside a group. Every field is a String that is stored as given, so any format,
         * emptiness or null handling is left to the code that reads the row.
         */
        public static class FzlbBean {

            private String bcfzrw;
            private String fzid;
            private String fzlx;
            private String fzrq;
            private String fzzt;
            private String fzzxrq;
            private String jzksmc;
            private String jzlsh;
            private String jzrq;
            private String jzysmc;
            private String jzzdmc;
            /**
             * The patient's card number, copied from HzlbBean so a row can open that patient's
             * follow-ups.
             */
            private String kh;
            private String mbmc;
            private String normexeid;
            private String sqbgrq;
            /**
             * xm, like kh, is held both on each row and on its HzlbBean group as separate fields,
             * so the two values can differ unless whoever fills the objects sets them to match.
             */
            private String xm;
            private String yljgdm;
            private String yljgmc;
            private String zxzt;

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

            public String getFzzxrq() {
                return fzzxrq;
            }

            public String getJzksmc() {
                return jzksmc;
            }

            public String getJzlsh() {
                return jzlsh;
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

            public String getKh() {
                return kh;
            }

            public String getMbmc() {
                return mbmc;
            }

            public String getNormexeid() {
                return normexeid;
            }

            public String getSqbgrq() {
                return sqbgrq;
            }

            public String getXm() {
                return xm;
            }

            public String getYljgdm() {
                return yljgdm;
            }

            public String getYljgmc() {
                return yljgmc;
            }

            public String getZxzt() {
                return zxzt;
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

            public void setFzzxrq(String fzzxrq) {
                this.fzzxrq = fzzxrq;
            }

            public void setJzksmc(String jzksmc) {
                this.jzksmc = jzksmc;
            }

            public void setJzlsh(String jzlsh) {
                this.jzlsh = jzlsh;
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

            public void setKh(String kh) {
                this.kh = kh;
            }

            public void setMbmc(String mbmc) {
                this.mbmc = mbmc;
            }

            public void setNormexeid(String normexeid) {
                this.normexeid = normexeid;
            }

            public void setSqbgrq(String sqbgrq) {
                this.sqbgrq = sqbgrq;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }

            public void setYljgmc(String yljgmc) {
                this.yljgmc = yljgmc;
            }

            public void setZxzt(String zxzt) {
                this.zxzt = zxzt;
            }
        }
    }
}
