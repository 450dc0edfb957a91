/*
 * Holds an error message, a status code and a list of NormlistBean entries, each entry a set of
 * six strings. Every member is a plain field with a getter and setter, with no checks.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class TakeMedicineWayBean {

    private String errMsg;
    private String statusCode;
    /**
     * Null until setNormlist runs. The setter keeps the caller's list reference, so later changes
     * to that list show through getNormlist.
     */
    private List<NormlistBean> normlist;

    public String getErrMsg() {
        return errMsg;
    }

    public List<NormlistBean> getNormlist() {
        return normlist;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setNormlist(List<NormlistBean> normlist) {
        this.normlist = normlist;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * normvalue is held as text whatever valueType says, so numeric use needs parsing.
     * Double.parseDouble("1.5") gives 1.5, null throws NullPointerException, and non-numeric text
     * throws NumberFormatException.
     */
    public static class NormlistBean {

        private String normid;
        private String normischange;
        private String normname;
        private String normvalue;
        private String unit;
        private String valueType;

        public String getNormid() {
            return normid;
        }

        public String getNormischange() {
            return normischange;
        }

        public String getNormname() {
            return normname;
        }

        public String getNormvalue() {
            return normvalue;
        }

        public String getUnit() {
            return unit;
        }

        public String getValueType() {
            return valueType;
        }

        public void setNormid(String normid) {
            this.normid = normid;
        }

        public void setNormischange(String normischange) {
            this.normischange = normischange;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public void setNormvalue(String normvalue) {
            this.normvalue = normvalue;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }
    }
}
