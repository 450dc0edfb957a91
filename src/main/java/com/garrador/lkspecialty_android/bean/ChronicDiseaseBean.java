/*
 * Holds a response's status code, error message, integral and resultgrading strings, plus four
 * lists, each with its own nested element type. PatientnormListBean, CoreIndicatorsBean and
 * TargetindexBean share name, English name, value and unit fields, but CoreIndicatorsBean lacks
 * targetvalue and PatientnormListBean types its unit as Object. EfficalevaListBean carries a
 * different set of fields. Only the outer class overrides toString, so with the usual List
 * implementations list elements print in Object's default class-name-and-hash form.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ChronicDiseaseBean {

    private String statusCode;
    private String errMsg;
    /**
     * integral and resultgrading are stored as text and never parsed here, so callers must convert
     * them before doing arithmetic or comparisons.
     */
    private String integral;
    private String resultgrading;
    private List<PatientnormListBean> patientnormList;
    private List<CoreIndicatorsBean> coreIndicators;
    private List<TargetindexBean> targetindex;
    private List<EfficalevaListBean> efficalevaList;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getResultgrading() {
        return resultgrading;
    }

    public void setResultgrading(String resultgrading) {
        this.resultgrading = resultgrading;
    }

    public List<PatientnormListBean> getPatientnormList() {
        return patientnormList;
    }

    public void setPatientnormList(List<PatientnormListBean> patientnormList) {
        this.patientnormList = patientnormList;
    }

    public List<CoreIndicatorsBean> getCoreIndicators() {
        return coreIndicators;
    }

    public void setCoreIndicators(List<CoreIndicatorsBean> coreIndicators) {
        this.coreIndicators = coreIndicators;
    }

    public List<TargetindexBean> getTargetindex() {
        return targetindex;
    }

    public void setTargetindex(List<TargetindexBean> targetindex) {
        this.targetindex = targetindex;
    }

    public List<EfficalevaListBean> getEfficalevaList() {
        return efficalevaList;
    }

    public void setEfficalevaList(List<EfficalevaListBean> efficalevaList) {
        this.efficalevaList = efficalevaList;
    }

    /**
     * String concatenation turns null fields into "null", and the quotes are still added: with
     * statusCode "1" and errMsg unset, the output starts ChronicDiseaseBean{statusCode='1',
     * errMsg='null'. Lists print through their own toString.
     */
    @Override
    public String toString() {
        return "ChronicDiseaseBean{" +
                "statusCode='" + statusCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", integral='" + integral + '\'' +
                ", resultgrading='" + resultgrading + '\'' +
                ", patientnormList=" + patientnormList +
                ", coreIndicators=" + coreIndicators +
                ", targetindex=" + targetindex +
                ", efficalevaList=" + efficalevaList +
                '}';
    }

    /**
     * Differs from the two sibling index types only in holding both targetvalue and normvalue
     * while typing normunit as Object.
     */
    public static class PatientnormListBean {

        private String normname;
        private String normenname;
        private String targetvalue;
        private String normvalue;
        /**
         * Object rather than String, so the stored value may be of any type; callers must check
         * its type before casting, whereas String.valueOf renders it, null included, without
         * casting.
         */
        private Object normunit;

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormenname() {
            return normenname;
        }

        public void setNormenname(String normenname) {
            this.normenname = normenname;
        }

        public String getTargetvalue() {
            return targetvalue;
        }

        public void setTargetvalue(String targetvalue) {
            this.targetvalue = targetvalue;
        }

        public String getNormvalue() {
            return normvalue;
        }

        public void setNormvalue(String normvalue) {
            this.normvalue = normvalue;
        }

        public Object getNormunit() {
            return normunit;
        }

        public void setNormunit(Object normunit) {
            this.normunit = normunit;
        }
    }

    /**
     * The only index type here without targetvalue, so there is nothing to compare normvalue
     * against within an item.
     */
    public static class CoreIndicatorsBean {

        private String normname;
        private String normenname;
        private String normvalue;
        private String normunit;

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormenname() {
            return normenname;
        }

        public void setNormenname(String normenname) {
            this.normenname = normenname;
        }

        public String getNormvalue() {
            return normvalue;
        }

        public void setNormvalue(String normvalue) {
            this.normvalue = normvalue;
        }

        public String getNormunit() {
            return normunit;
        }

        public void setNormunit(String normunit) {
            this.normunit = normunit;
        }
    }

    /**
     * Has the same five string fields as ContractDetailResBean.IndexOfChronicDiseaseBean but is a
     * separate type, so items must be copied field by field to move between the two responses.
     */
    public static class TargetindexBean {

        private String normname;
        private String normenname;
        private String targetvalue;
        private String normunit;
        private String normvalue;

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormenname() {
            return normenname;
        }

        public void setNormenname(String normenname) {
            this.normenname = normenname;
        }

        public String getTargetvalue() {
            return targetvalue;
        }

        public void setTargetvalue(String targetvalue) {
            this.targetvalue = targetvalue;
        }

        public String getNormunit() {
            return normunit;
        }

        public void setNormunit(String normunit) {
            this.normunit = normunit;
        }

        public String getNormvalue() {
            return normvalue;
        }

        public void setNormvalue(String normvalue) {
            this.normvalue = normvalue;
        }
    }

    /**
     * Differs from ContractDetailResBean.EfficalevaListBean in typing returnvisit as String;
     * flowupplan is Object in both.
     */
    public static class EfficalevaListBean {

        private String mbmc;
        private String diseaselevel;
        /**
         * Typed Object, so its runtime type depends entirely on what was set; check it before
         * casting.
         */
        private Object flowupplan;
        private String returnvisit;
        private String dangerlevel;

        public String getMbmc() {
            return mbmc;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public String getDiseaselevel() {
            return diseaselevel;
        }

        public void setDiseaselevel(String diseaselevel) {
            this.diseaselevel = diseaselevel;
        }

        public Object getFlowupplan() {
            return flowupplan;
        }

        public void setFlowupplan(Object flowupplan) {
            this.flowupplan = flowupplan;
        }

        public String getReturnvisit() {
            return returnvisit;
        }

        public void setReturnvisit(String returnvisit) {
            this.returnvisit = returnvisit;
        }

        public String getDangerlevel() {
            return dangerlevel;
        }

        public void setDangerlevel(String dangerlevel) {
            this.dangerlevel = dangerlevel;
        }
    }
}
