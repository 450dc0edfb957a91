/*
 * Holds a paged result in three levels: the top level carries a status code, a total page count, a
 * total record count and a list of HzlbBean entries; each entry carries kh, xm and a list of
 * FzlbBean; and each FzlbBean carries fourteen text fields. Reading a FzlbBean means walking
 * getHzlb, then each entry's getFzlb, and any of these lists can be null until its setter runs.
 * All setters keep the passed reference without checking or copying it.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class VisitBean {

    private String statusCode;
    /**
     * An int, so it reads 0 when never set, which looks the same as a result with no pages.
     */
    private int totalPages;
    /**
     * Unlike totalPages this count is a String, so comparing or summing it needs Integer.parseInt,
     * which throws NumberFormatException on null or non-numeric text.
     */
    private String totalRecords;
    private List<HzlbBean> hzlb;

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

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Returns the stored list itself, so changes made through it, such as add or clear, are seen
     * by this bean.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * Its simple name matches VisitRecordListBean.HzlbBean, but the two are unrelated types that
     * can't be assigned to each other, so refer to them by outer class to avoid picking the wrong
     * one on import.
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
         * Doubly nested static class, named in code as VisitBean.HzlbBean.FzlbBean; it holds its
         * own xm separate from the xm of its enclosing HzlbBean entry, so the two values can
         * differ.
         */
        public static class FzlbBean {

            private String mbmc;
            private String fzid;
            private String fzrq;
            private String jzksmc;
            private String jzzdmc;
            private String jzysmc;
            private String yljgdm;
            private String yljgmc;
            private String fzzt;
            private String bcfzrw;
            private String fzlx;
            private String xm;
            private String jzrq;
            private String sqbgrq;

            public String getMbmc() {
                return mbmc;
            }

            public void setMbmc(String mbmc) {
                this.mbmc = mbmc;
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

            public String getJzysmc() {
                return jzysmc;
            }

            public void setJzysmc(String jzysmc) {
                this.jzysmc = jzysmc;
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

            public String getFzzt() {
                return fzzt;
            }

            public void setFzzt(String fzzt) {
                this.fzzt = fzzt;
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

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getJzrq() {
                return jzrq;
            }

            public void setJzrq(String jzrq) {
                this.jzrq = jzrq;
            }

            public String getSqbgrq() {
                return sqbgrq;
            }

            public void setSqbgrq(String sqbgrq) {
                this.sqbgrq = sqbgrq;
            }
        }
    }
}
