/*
 * Pairs one set of header fields with a list of JcxqlbBean rows, all accessed through direct
 * get/set pairs with no checks or conversion. Every field, including the list, starts null because
 * nothing initializes it. Three fields are typed Object rather than String: errMsg here, and gh
 * and sfyx in the row type, so readers must test their runtime type before use.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class JianchaDetailsBean {

    public Object getErrMsg() {
        return errMsg;
    }

    public String getJcksmc() {
        return jcksmc;
    }

    public List<JcxqlbBean> getJcxqlb() {
        return jcxqlb;
    }

    public String getJcysxm() {
        return jcysxm;
    }

    public String getMzh() {
        return mzh;
    }

    public String getNl() {
        return nl;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setJcksmc(String jcksmc) {
        this.jcksmc = jcksmc;
    }

    public void setJcxqlb(List<JcxqlbBean> jcxqlb) {
        this.jcxqlb = jcxqlb;
    }

    public void setJcysxm(String jcysxm) {
        this.jcysxm = jcysxm;
    }

    public void setMzh(String mzh) {
        this.mzh = mzh;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    /**
     * The fields are declared after the accessors; field order in Java has no effect on how the
     * getters and setters above resolve.
     */
    private Object errMsg;
    private String jcksmc;
    private String jcysxm;
    private String mzh;
    /**
     * nl is a String like its neighbours, so any numeric use needs parsing by the caller, with
     * null and non-numeric text handled there.
     */
    private String nl;
    private String statusCode;
    private String xb;
    private String xm;
    /**
     * The list reference is stored and returned as is; an empty list and a null list are distinct
     * states the caller must tell apart.
     */
    private List<JcxqlbBean> jcxqlb;

    /**
     * The row type is nested statically, so instances are created without an outer
     * JianchaDetailsBean and carry no link to one.
     */
    public static class JcxqlbBean {

        /**
         * gh is Object-typed: setGh accepts any object, including non-String values, and getGh
         * returns it unchanged.
         */
        private Object gh;
        /**
         * jcbgdh and jzlsh share names with fields of JianchaBean.JclbBean, but nothing in this
         * code ties the two together or checks that they match.
         */
        private String jcbgdh;
        private String jcbw;
        private String jcjg;
        private String jclxbm;
        private String jclxmc;
        private String jcxmdm;
        private String jcxmmc;
        private String jzlsh;
        /**
         * sfyx is Object-typed like gh, so a cast where it is read can fail with
         * ClassCastException if another type was stored.
         */
        private Object sfyx;
        private String xqms;
        private String yljgdm;

        public Object getGh() {
            return gh;
        }

        public String getJcbgdh() {
            return jcbgdh;
        }

        public String getJcbw() {
            return jcbw;
        }

        public String getJcjg() {
            return jcjg;
        }

        public String getJclxbm() {
            return jclxbm;
        }

        public String getJclxmc() {
            return jclxmc;
        }

        public String getJcxmdm() {
            return jcxmdm;
        }

        public String getJcxmmc() {
            return jcxmmc;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public Object getSfyx() {
            return sfyx;
        }

        public String getXqms() {
            return xqms;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setGh(Object gh) {
            this.gh = gh;
        }

        public void setJcbgdh(String jcbgdh) {
            this.jcbgdh = jcbgdh;
        }

        public void setJcbw(String jcbw) {
            this.jcbw = jcbw;
        }

        public void setJcjg(String jcjg) {
            this.jcjg = jcjg;
        }

        public void setJclxbm(String jclxbm) {
            this.jclxbm = jclxbm;
        }

        public void setJclxmc(String jclxmc) {
            this.jclxmc = jclxmc;
        }

        public void setJcxmdm(String jcxmdm) {
            this.jcxmdm = jcxmdm;
        }

        public void setJcxmmc(String jcxmmc) {
            this.jcxmmc = jcxmmc;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setSfyx(Object sfyx) {
            this.sfyx = sfyx;
        }

        public void setXqms(String xqms) {
            this.xqms = xqms;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }
    }
}
