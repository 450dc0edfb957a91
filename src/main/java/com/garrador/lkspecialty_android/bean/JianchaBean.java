/*
 * Plain data holder: an Object-typed errMsg, three String fields and a list of JclbBean rows, each
 * reached only through a matching get/set pair. Nothing initializes the fields, so each is null
 * until its setter runs. No method validates, copies or converts a value.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class JianchaBean {

    public Object getErrMsg() {
        return errMsg;
    }

    public List<JclbBean> getJclb() {
        return jclb;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setJclb(List<JclbBean> jclb) {
        this.jclb = jclb;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * errMsg is typed Object, so its runtime class is whatever the caller stored; code reading it
     * must check the type before casting.
     */
    private Object errMsg;
    /**
     * statusCode and the two totals stay as text, so a caller that needs numbers must parse them
     * and handle null or non-numeric input itself.
     */
    private String statusCode;
    private String totalPages;
    private String totalRecords;
    /**
     * getJclb and setJclb pass the same list reference, so edits made through a returned list
     * change this bean.
     */
    private List<JclbBean> jclb;

    /**
     * Static nested row type with only String fields, each null until set; it holds no reference
     * back to an outer JianchaBean.
     */
    public static class JclbBean {

        private String jcbgdh;
        private String jcmc;
        private String jcsj;
        private String jzlsh;
        private String kh;
        private String yljgdm;
        private String yljgmc;

        public String getJcbgdh() {
            return jcbgdh;
        }

        public String getJcmc() {
            return jcmc;
        }

        public String getJcsj() {
            return jcsj;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public String getKh() {
            return kh;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public void setJcbgdh(String jcbgdh) {
            this.jcbgdh = jcbgdh;
        }

        public void setJcmc(String jcmc) {
            this.jcmc = jcmc;
        }

        public void setJcsj(String jcsj) {
            this.jcsj = jcsj;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }
    }
}
