/*
 * Holds a status string, an error string and a list of LxpglbBean entries, each entry carrying
 * four String fields. All are plain get/set pairs with no defaults, so unset fields and the list
 * read as null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class SeeSerialNumberBean {

    private String errMsg;
    private String statusCode;
    /**
     * Stored and returned by reference with no copy. An empty list and a never-set null list are
     * different states that callers must handle separately.
     */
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

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setLxpglb(List<LxpglbBean> lxpglb) {
        this.lxpglb = lxpglb;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Static nested, so it can be built without an outer instance.
     */
    public static class LxpglbBean {

        private String jzlsh;
        private String kh;
        private String lxpgsj;
        private String yljgdm;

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
