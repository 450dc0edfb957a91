/*
 * Models a response with a text statusCode and errMsg and a list of InfosBean entries, each mixing
 * String fields with several Object-typed ones. Accessors only read or assign fields, and the list
 * is kept by reference and is null until set.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class BianMaBean {

    private String statusCode;
    private String errMsg;
    private List<InfosBean> infos;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public static class InfosBean {

        private String barCode;
        /**
         * price, plant, insideCode, times and makedate are typed Object, so each keeps whatever
         * value was assigned, of any type. Callers must test the type with instanceof before
         * casting, or a mismatch throws ClassCastException.
         */
        private Object price;
        private Object plant;
        /**
         * planCnt and execCnt are text, so comparing them as numbers needs a parse first. For
         * example, Integer.parseInt("3") < Integer.parseInt("10") is true, while
         * "3".compareTo("10") is positive.
         */
        private String planCnt;
        private String execCnt;
        /**
         * seq is a String, so ordering entries by it follows string order rather than numeric
         * order.
         */
        private String seq;
        private Object insideCode;
        private String eleCode;
        private String status;
        private Object times;
        private Object makedate;

        public String getBarCode() {
            return barCode;
        }

        public Object getPrice() {
            return price;
        }

        public Object getPlant() {
            return plant;
        }

        public String getPlanCnt() {
            return planCnt;
        }

        public String getExecCnt() {
            return execCnt;
        }

        public String getSeq() {
            return seq;
        }

        public Object getInsideCode() {
            return insideCode;
        }

        public String getEleCode() {
            return eleCode;
        }

        public String getStatus() {
            return status;
        }

        public Object getTimes() {
            return times;
        }

        public Object getMakedate() {
            return makedate;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setPlant(Object plant) {
            this.plant = plant;
        }

        public void setPlanCnt(String planCnt) {
            this.planCnt = planCnt;
        }

        public void setExecCnt(String execCnt) {
            this.execCnt = execCnt;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setInsideCode(Object insideCode) {
            this.insideCode = insideCode;
        }

        public void setEleCode(String eleCode) {
            this.eleCode = eleCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimes(Object times) {
            this.times = times;
        }

        public void setMakedate(Object makedate) {
            this.makedate = makedate;
        }
    }
}
