/*
 * Holds a price result as plain mutable fields: a status code, an error message, an overall total
 * and a list of PriceListBean entries, each carrying its own price and codes. No method computes
 * or validates anything. Each getter returns exactly what its setter last stored, and a field that
 * was never set reads as null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class PriceBean {

    private String errMsg;
    private String gr;
    private String grzh;
    private String ps;
    private String statusCode;
    private String tc;
    /**
     * Kept as text, not a number. No code here adds up the entries' everyPrice values into it, so
     * the total and the list can disagree, and callers must parse it themselves.
     */
    private String totalPrice;
    private List<PriceListBean> priceList;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getGr() {
        return gr;
    }

    public void setGr(String gr) {
        this.gr = gr;
    }

    public String getGrzh() {
        return grzh;
    }

    public void setGrzh(String grzh) {
        this.grzh = grzh;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getPriceList.
     */
    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * Because the class is static it can be created without a PriceBean. Its gr, grzh and tc are
     * separate from the outer fields of the same names, and nothing keeps the two sets in step.
     */
    public static class PriceListBean {

        private String everyPrice;
        private String gr;
        private String grzh;
        private String tc;
        private String ypbm;

        public String getEveryPrice() {
            return everyPrice;
        }

        public void setEveryPrice(String everyPrice) {
            this.everyPrice = everyPrice;
        }

        public String getGr() {
            return gr;
        }

        public void setGr(String gr) {
            this.gr = gr;
        }

        public String getGrzh() {
            return grzh;
        }

        public void setGrzh(String grzh) {
            this.grzh = grzh;
        }

        public String getTc() {
            return tc;
        }

        public void setTc(String tc) {
            this.tc = tc;
        }

        public String getYpbm() {
            return ypbm;
        }

        public void setYpbm(String ypbm) {
            this.ypbm = ypbm;
        }
    }
}
