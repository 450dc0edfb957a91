/*
 * Holds a response like ChronicDiseaseBean but adds effresult and effresultvalue strings. Its
 * three index lists share one element type, IndexOfChronicDiseaseBean, so the same code can read
 * or render any of them. efficalevaList uses its own nested type. No toString override exists
 * here, so printing an instance gives Object's default form.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ContractDetailResBean {

    private String statusCode;
    private String errMsg;
    private String integral;
    private String resultgrading;
    /**
     * Both values are stored as given; nothing links effresult to effresultvalue or checks that
     * both are set.
     */
    private String effresult;
    private String effresultvalue;
    /**
     * All three index lists share one element type, and each setter stores the reference it
     * receives, so passing one List instance to two setters makes later changes show through both
     * getters.
     */
    private List<IndexOfChronicDiseaseBean> patientnormList;
    private List<IndexOfChronicDiseaseBean> coreIndicators;
    private List<IndexOfChronicDiseaseBean> targetindex;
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

    public String getEffresult() {
        return effresult;
    }

    public void setEffresult(String effresult) {
        this.effresult = effresult;
    }

    public String getEffresultvalue() {
        return effresultvalue;
    }

    public void setEffresultvalue(String effresultvalue) {
        this.effresultvalue = effresultvalue;
    }

    public List<IndexOfChronicDiseaseBean> getPatientnormList() {
        return patientnormList;
    }

    public void setPatientnormList(List<IndexOfChronicDiseaseBean> patientnormList) {
        this.patientnormList = patientnormList;
    }

    public List<IndexOfChronicDiseaseBean> getCoreIndicators() {
        return coreIndicators;
    }

    public void setCoreIndicators(List<IndexOfChronicDiseaseBean> coreIndicators) {
        this.coreIndicators = coreIndicators;
    }

    public List<IndexOfChronicDiseaseBean> getTargetindex() {
        return targetindex;
    }

    public void setTargetindex(List<IndexOfChronicDiseaseBean> targetindex) {
        this.targetindex = targetindex;
    }

    public List<EfficalevaListBean> getEfficalevaList() {
        return efficalevaList;
    }

    public void setEfficalevaList(List<EfficalevaListBean> efficalevaList) {
        this.efficalevaList = efficalevaList;
    }


    /**
     * Types both flowupplan and returnvisit as Object, while ChronicDiseaseBean's class of the
     * same name types returnvisit as String; the two are distinct types.
     */
    public static class EfficalevaListBean {

        private String mbmc;
        private String diseaselevel;
        private Object flowupplan;
        /**
         * Object here, so callers must check the runtime type before treating it as text or a
         * number.
         */
        private Object returnvisit;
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

        public Object getReturnvisit() {
            return returnvisit;
        }

        public void setReturnvisit(Object returnvisit) {
            this.returnvisit = returnvisit;
        }

        public String getDangerlevel() {
            return dangerlevel;
        }

        public void setDangerlevel(String dangerlevel) {
            this.dangerlevel = dangerlevel;
        }
    }

    /**
     * Five string fields. targetvalue and normvalue are text only, so any comparison between them
     * needs parsing by the caller.
     */
    public static class IndexOfChronicDiseaseBean {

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
}
