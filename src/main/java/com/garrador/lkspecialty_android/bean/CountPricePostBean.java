/*
 * Holds a kh string and a list, yplb, of YplbBean items. Each item has mxfylb, yypc and yyjl
 * strings, an int qysl and a double price. Nothing here computes a total; any product of qysl and
 * price is the caller's job.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class CountPricePostBean {

    private String kh;
    private List<YplbBean> yplb;

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public List<YplbBean> getYplb() {
        return yplb;
    }

    public void setYplb(List<YplbBean> yplb) {
        this.yplb = yplb;
    }

    public static class YplbBean {

        private String mxfylb;
        /**
         * Defaults to 0, and price defaults to 0.0, so an item whose setters were never called
         * adds nothing to a caller's total. For example, qysl 3 and price 2.5 give 7.5.
         */
        private int qysl;
        private String yypc;
        private String yyjl;
        /**
         * A double, so decimal amounts such as 0.1 are not exact, and sums built from them may
         * show rounding in the last digits.
         */
        private double price;

        public String getMxfylb() {
            return mxfylb;
        }

        public void setMxfylb(String mxfylb) {
            this.mxfylb = mxfylb;
        }

        public int getQysl() {
            return qysl;
        }

        public void setQysl(int qysl) {
            this.qysl = qysl;
        }

        public String getYypc() {
            return yypc;
        }

        public void setYypc(String yypc) {
            this.yypc = yypc;
        }

        public String getYyjl() {
            return yyjl;
        }

        public void setYyjl(String yyjl) {
            this.yyjl = yyjl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

    }
}
