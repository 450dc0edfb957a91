/*
 * Holds one header record plus a list of JyxqlbBean rows, with get/set pairs that only store and
 * return fields. Unlike JianyanBean it does not implement Serializable, so Java serialization of
 * an instance throws NotSerializableException. Nothing initializes the fields, so each stays null
 * until set; errMsg, zdmc and the row field jyrq are typed Object while the rest are Strings.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class JianyanDetailsBean {

    private String bbbh;
    private String bbzl;
    private Object errMsg;
    private String jymc;
    private String ksmc;
    private String mzh;
    /**
     * nl is kept as a String, so the caller parses it where a number is needed and handles null
     * there.
     */
    private String nl;
    private String sjysxm;
    private String statusCode;
    private String xb;
    private String xm;
    /**
     * ybsjsj is plain text with no format enforced here; parsing it into a date, and coping with a
     * bad value, is left to the reader.
     */
    private String ybsjsj;
    /**
     * zdmc is Object-typed, so readers must check what was stored before casting.
     */
    private Object zdmc;
    /**
     * The list is stored and returned by reference, so changes made through getJyxqlb show up in
     * this bean.
     */
    private List<JyxqlbBean> jyxqlb;

    public String getBbbh() {
        return bbbh;
    }

    public String getBbzl() {
        return bbzl;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public String getJymc() {
        return jymc;
    }

    public List<JyxqlbBean> getJyxqlb() {
        return jyxqlb;
    }

    public String getKsmc() {
        return ksmc;
    }

    public String getMzh() {
        return mzh;
    }

    public String getNl() {
        return nl;
    }

    public String getSjysxm() {
        return sjysxm;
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

    public String getYbsjsj() {
        return ybsjsj;
    }

    public Object getZdmc() {
        return zdmc;
    }

    public void setBbbh(String bbbh) {
        this.bbbh = bbbh;
    }

    public void setBbzl(String bbzl) {
        this.bbzl = bbzl;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setJymc(String jymc) {
        this.jymc = jymc;
    }

    public void setJyxqlb(List<JyxqlbBean> jyxqlb) {
        this.jyxqlb = jyxqlb;
    }

    public void setKsmc(String ksmc) {
        this.ksmc = ksmc;
    }

    public void setMzh(String mzh) {
        this.mzh = mzh;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setSjysxm(String sjysxm) {
        this.sjysxm = sjysxm;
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

    public void setYbsjsj(String ybsjsj) {
        this.ybsjsj = ybsjsj;
    }

    public void setZdmc(Object zdmc) {
        this.zdmc = zdmc;
    }

    /**
     * Static nested row type; its instances exist independently of any outer bean and hold no
     * reference back to it.
     */
    public static class JyxqlbBean {

        private String ckfw;
        private String dw;
        /**
         * jybgdh and jzlsh match field names in JianyanBean.JylbBean, but no code here links a
         * detail row to a list entry.
         */
        private String jybgdh;
        private String jyjg;
        /**
         * jyrq is Object-typed while its neighbours are Strings, so getJyrq may return any type
         * that was set.
         */
        private Object jyrq;
        private String jyxmdm;
        private String jyxmmc;
        private String jzlsh;
        private String yljgdm;

        public String getCkfw() {
            return ckfw;
        }

        public String getDw() {
            return dw;
        }

        public String getJybgdh() {
            return jybgdh;
        }

        public String getJyjg() {
            return jyjg;
        }

        public Object getJyrq() {
            return jyrq;
        }

        public String getJyxmdm() {
            return jyxmdm;
        }

        public String getJyxmmc() {
            return jyxmmc;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setCkfw(String ckfw) {
            this.ckfw = ckfw;
        }

        public void setDw(String dw) {
            this.dw = dw;
        }

        public void setJybgdh(String jybgdh) {
            this.jybgdh = jybgdh;
        }

        public void setJyjg(String jyjg) {
            this.jyjg = jyjg;
        }

        public void setJyrq(Object jyrq) {
            this.jyrq = jyrq;
        }

        public void setJyxmdm(String jyxmdm) {
            this.jyxmdm = jyxmdm;
        }

        public void setJyxmmc(String jyxmmc) {
            this.jyxmmc = jyxmmc;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }
    }
}
