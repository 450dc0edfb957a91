/*
 * Carries the parameters for a chart query as seven Strings, each with a getter and setter and
 * nothing else. No method validates, converts or orders the values, so the date format and flag
 * values are whatever the caller sets. Unset fields stay null.
 */
package com.garrador.lkspecialty_android.bean;

public class NormchartReqModel {

    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 体征名称
     */
    private String normType;
    /**
     * 是否标度化值
     */
    private String isNorm;
    /**
     * 是否评估
     */
    private String isEvalute;
    /**
     * 是否是依从性（透析依从）
     */
    private String isCompliance;
    /**
     * 病历号
     */
    private String kh;


    /**
     * Returned as set. startDate and endDate are never compared, so a range whose end precedes its
     * start passes through unchanged.
     */
    public String getEndDate() {
        return endDate;
    }

    public String getIsCompliance() {
        return isCompliance;
    }

    public String getIsEvalute() {
        return isEvalute;
    }

    public String getIsNorm() {
        return isNorm;
    }

    public String getKh() {
        return kh;
    }

    public String getNormType() {
        return normType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsCompliance(String isCompliance) {
        this.isCompliance = isCompliance;
    }

    public void setIsEvalute(String isEvalute) {
        this.isEvalute = isEvalute;
    }

    public void setIsNorm(String isNorm) {
        this.isNorm = isNorm;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setNormType(String normType) {
        this.normType = normType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
