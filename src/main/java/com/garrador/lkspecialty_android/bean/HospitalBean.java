/*
 * Holds one page of rows plus paging values and a status, where every paging value is a String and
 * the error message is typed as Object. Each RowsBean row is a flat set of eleven Strings with no
 * link back to the page that holds it. Nothing here counts or checks the rows, so whether
 * rows.size() agrees with pageSize or total depends entirely on whoever filled the bean.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class HospitalBean {

    /**
     * currPage, pageSize, total and totalPage are Strings, so arithmetic needs parsing first:
     * Integer.parseInt("3") gives 3, while a null or non-numeric value throws
     * NumberFormatException.
     */
    private String currPage;
    /**
     * Because errMsg is an Object it may hold null, a String or any other value; check its type
     * before casting, since casting another type to String throws ClassCastException.
     */
    private Object errMsg;
    private String pageSize;
    private String statusCode;
    private String total;
    private String totalPage;
    private List<RowsBean> rows;

    public String getCurrPage() {
        return currPage;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static, so rows can be built without a HospitalBean; every field is null until set.
     */
    public static class RowsBean {

        private String cun;
        private String des;
        private String dizhi;
        private String lxdh;
        private String pyszm;
        private String sheng;
        private String shi;
        private String xian;
        private String yljgdm;
        private String yljgjb;
        private String yljgmc;

        public String getCun() {
            return cun;
        }

        public String getDes() {
            return des;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getPyszm() {
            return pyszm;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public String getYljgjb() {
            return yljgjb;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public void setCun(String cun) {
            this.cun = cun;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }

        public void setPyszm(String pyszm) {
            this.pyszm = pyszm;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public void setXian(String xian) {
            this.xian = xian;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public void setYljgjb(String yljgjb) {
            this.yljgjb = yljgjb;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }
    }
}
