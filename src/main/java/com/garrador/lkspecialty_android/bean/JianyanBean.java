/*
 * Serializable data holder with an Object errMsg, three String fields and a list of JylbBean rows,
 * reached through get/set pairs that store and return values unchanged. Both the outer and the
 * nested class implement Serializable, so an instance can be written with Java serialization
 * provided every stored value, including the list object and errMsg, is itself serializable.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

public class JianyanBean implements Serializable{
    /**
     * errMsg is Object-typed, so serializing fails with NotSerializableException if it holds a
     * non-serializable object.
     */
    private Object errMsg;
    private String statusCode;
    private String totalPages;
    private String totalRecords;
    /**
     * The field is declared as the List interface; the concrete list set here must be
     * serializable, as ArrayList is, for the whole object to serialize.
     */
    private List<JylbBean> jylb;

    public Object getErrMsg() {
        return errMsg;
    }

    public List<JylbBean> getJylb() {
        return jylb;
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

    public void setJylb(List<JylbBean> jylb) {
        this.jylb = jylb;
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
     * The nested row class needs its own Serializable marker because each element of jylb is
     * serialized along with the outer object.
     */
    public static class JylbBean implements Serializable{

        private String jybgdh;
        private String jymc;
        private String jysj;
        private String jzlsh;
        private String kh;
        private String yljgdm;
        private String yljgmc;

        public String getJybgdh() {
            return jybgdh;
        }

        public String getJymc() {
            return jymc;
        }

        public String getJysj() {
            return jysj;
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

        public void setJybgdh(String jybgdh) {
            this.jybgdh = jybgdh;
        }

        public void setJymc(String jymc) {
            this.jymc = jymc;
        }

        public void setJysj(String jysj) {
            this.jysj = jysj;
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
