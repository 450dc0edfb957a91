/*
 * Holds a status code, an error message and a list of NormlistBean items. Each item carries
 * normid, normname, normvalue, normischange, unit and valueType, all as strings. Nothing here
 * reads valueType or normischange, so interpreting or converting normvalue is left to the callers.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class CompliancedexResultBean {

    private String errMsg;
    private String statusCode;
    private List<NormlistBean> normlist;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<NormlistBean> getNormlist() {
        return normlist;
    }

    public void setNormlist(List<NormlistBean> normlist) {
        this.normlist = normlist;
    }

    /**
     * All six fields start null and stay so unless set; no setter checks or trims its input.
     */
    public static class NormlistBean {

        private String normid;
        private String normname;
        private String normvalue;
        /**
         * A String rather than a boolean, so callers must compare its text, and a null value has
         * no default meaning here.
         */
        private String normischange;
        private String unit;
        private String valueType;

        public String getNormid() {
            return normid;
        }

        public void setNormid(String normid) {
            this.normid = normid;
        }

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormvalue() {
            return normvalue;
        }

        public void setNormvalue(String normvalue) {
            this.normvalue = normvalue;
        }

        public String getNormischange() {
            return normischange;
        }

        public void setNormischange(String normischange) {
            this.normischange = normischange;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValueType() {
            return valueType;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }
    }
}
