/*
 * Holds a paged list of records together with a status code, error text and two totals, plus a
 * nested record type of seventeen string fields. Both the outer and the nested class implement
 * Serializable, so a filled instance can be written and read back through Java serialization as a
 * whole object graph. Every member is a plain field behind a getter and a setter, with no checks
 * or derived values.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or retyping a field then makes previously serialized instances fail
 * to read back with InvalidClassException.
 */
public class MedicalRecordsBean implements Serializable{

    private String errMsg;
    private String statusCode;
    /**
     * Primitive ints start at 0 and cannot be null, so a missing total looks the same as a
     * reported zero. Nothing here checks that totalRecords or totalPages agree with the size of
     * hisList.
     */
    private int totalRecords;
    private int totalPages;
    /**
     * Serializing the bean also serializes this list, so the List object set here must itself be
     * serializable, as must its HisListBean elements. A null list serializes as null.
     */
    private List<HisListBean> hisList;

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<HisListBean> getHisList() {
        return hisList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setHisList(List<HisListBean> hisList) {
        this.hisList = hisList;
    }

    /**
     * Must stay Serializable because it is reached through hisList. Otherwise, writing the outer
     * bean would throw NotSerializableException as soon as the list held an element.
     */
    public static class HisListBean implements Serializable {

        private String kh;
        private String jzlsh;
        private String jzlx;
        private String xyjjyy;
        private String jzzdbm;
        private String jzzdmc;
        private String jzksrq;
        /**
         * zfy and age are held as strings, so sums and comparisons need parsing by the caller.
         * Compared as text, "10" sorts before "9".
         */
        private String zfy;
        private String xm;
        private String jzksmc;
        private String yljgdm;
        private String yljgmc;
        private String ysgh;
        private String ysxm;
        private String xb;
        private String ddbgzt;
        private String age;

        public String getKh() {
            return kh;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public String getJzlx() {
            return jzlx;
        }

        public String getXyjjyy() {
            return xyjjyy;
        }

        public String getJzzdbm() {
            return jzzdbm;
        }

        public String getJzzdmc() {
            return jzzdmc;
        }

        public String getJzksrq() {
            return jzksrq;
        }

        public String getZfy() {
            return zfy;
        }

        public String getXm() {
            return xm;
        }

        public String getJzksmc() {
            return jzksmc;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public String getYsgh() {
            return ysgh;
        }

        public String getYsxm() {
            return ysxm;
        }

        public String getXb() {
            return xb;
        }

        public String getDdbgzt() {
            return ddbgzt;
        }

        public String getAge() {
            return age;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setJzlx(String jzlx) {
            this.jzlx = jzlx;
        }

        public void setXyjjyy(String xyjjyy) {
            this.xyjjyy = xyjjyy;
        }

        public void setJzzdbm(String jzzdbm) {
            this.jzzdbm = jzzdbm;
        }

        public void setJzzdmc(String jzzdmc) {
            this.jzzdmc = jzzdmc;
        }

        public void setJzksrq(String jzksrq) {
            this.jzksrq = jzksrq;
        }

        public void setZfy(String zfy) {
            this.zfy = zfy;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setJzksmc(String jzksmc) {
            this.jzksmc = jzksmc;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public void setYsgh(String ysgh) {
            this.ysgh = ysgh;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public void setDdbgzt(String ddbgzt) {
            this.ddbgzt = ddbgzt;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
