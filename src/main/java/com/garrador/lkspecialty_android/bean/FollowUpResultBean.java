/*
 * Holds a follow-up result as plain values: two top-level level strings, a status code and
 * message, an int pgjg, and three lists of nested entry types. Every accessor reads or writes one
 * field. None of them checks, converts or substitutes defaults, so whatever was stored comes back
 * unchanged, null included. The three nested classes are independent holders. Nothing in the code
 * ties an EfficacyListBean or EfficacydetailsBean entry to the outer fields or to each other.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

/**
 * 随访效果
 */

public class FollowUpResultBean {

    private String dangerlevel;//危险度
    private String diseaselevel;//广泛性
    /**
     * Status code and message are kept as raw strings. Nothing here interprets them, so any
     * success check is made by the caller.
     */
    private String statusCode;
    private String errMsg;
    /**
     * This is a primitive int, so a pgjg that was never set reads 0. That cannot be told apart
     * from an explicit 0.
     */
    private int pgjg;
    //疾病专属指标
    private List<EfficacyListBean> efficacyList;
    /**
     * All three lists start null and stay null until their setter runs, so callers check for null
     * before iterating.
     */
    private List<EfficacydetailsBean> efficacydetails;
    private List<ReminderListsBean> reminderLists;

    public String getDangerlevel() {
        return dangerlevel;
    }

    public String getDiseaselevel() {
        return diseaselevel;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this bean.
     */
    public List<EfficacyListBean> getEfficacyList() {
        return efficacyList;
    }

    public List<EfficacydetailsBean> getEfficacydetails() {
        return efficacydetails;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getPgjg() {
        return pgjg;
    }

    public List<ReminderListsBean> getReminderLists() {
        return reminderLists;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Setters assign directly with no validation. Passing null clears a field, and the getter then
     * returns null.
     */
    public void setDangerlevel(String dangerlevel) {
        this.dangerlevel = dangerlevel;
    }

    public void setDiseaselevel(String diseaselevel) {
        this.diseaselevel = diseaselevel;
    }

    public void setEfficacyList(List<EfficacyListBean> efficacyList) {
        this.efficacyList = efficacyList;
    }

    public void setEfficacydetails(List<EfficacydetailsBean> efficacydetails) {
        this.efficacydetails = efficacydetails;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPgjg(int pgjg) {
        this.pgjg = pgjg;
    }

    public void setReminderLists(List<ReminderListsBean> reminderLists) {
        this.reminderLists = reminderLists;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Each entry wraps a single string. A reminder list is therefore a list of these wrappers
     * rather than a list of strings, so callers unwrap each entry with getReminders().
     */
    public static class ReminderListsBean {

        private String reminders;

        public String getReminders() {
            return reminders;
        }

        public void setReminders(String reminders) {
            this.reminders = reminders;
        }
    }


    /**
     * One entry per indicator. Every value is held as a String, including isnottargetvalue,
     * normvalue and targetvalue. Any comparison, arithmetic or yes/no test needs the caller to
     * parse the text first.
     */
    public static class EfficacyListBean {

        private String flowupplanintervention;//跟进方案
        private String grading;//分级,
        private String isnottargetvalue;//是否未达标,
        private String lifestyleintervention;//生活方式,
        private String medicationintervention;//药物,
        private String nextattention;//下次关注点,
        private String nominalvalue;//名义标准,
        private String normenname;
        private String normname;//名称,
        private String normunit;//标准单位,
        private String normvalue;//标准值,
        private String normvaluetype;//标准值类型,
        private String referralintervention;//转诊,
        private String returnvisitintervention;//复诊,
        private String targetvalue;//达标值

        public String getFlowupplanintervention() {
            return flowupplanintervention;
        }

        public String getGrading() {
            return grading;
        }

        /**
         * Returns the raw string with no boolean conversion, so the caller must test it against
         * whatever text it expects.
         */
        public String getIsnottargetvalue() {
            return isnottargetvalue;
        }

        public String getLifestyleintervention() {
            return lifestyleintervention;
        }

        public String getMedicationintervention() {
            return medicationintervention;
        }

        public String getNextattention() {
            return nextattention;
        }

        public String getNominalvalue() {
            return nominalvalue;
        }

        public String getNormenname() {
            return normenname;
        }

        public String getNormname() {
            return normname;
        }

        public String getNormunit() {
            return normunit;
        }

        public String getNormvalue() {
            return normvalue;
        }

        public String getNormvaluetype() {
            return normvaluetype;
        }

        public String getReferralintervention() {
            return referralintervention;
        }

        public String getReturnvisitintervention() {
            return returnvisitintervention;
        }

        public String getTargetvalue() {
            return targetvalue;
        }

        public void setFlowupplanintervention(String flowupplanintervention) {
            this.flowupplanintervention = flowupplanintervention;
        }

        public void setGrading(String grading) {
            this.grading = grading;
        }

        public void setIsnottargetvalue(String isnottargetvalue) {
            this.isnottargetvalue = isnottargetvalue;
        }

        public void setLifestyleintervention(String lifestyleintervention) {
            this.lifestyleintervention = lifestyleintervention;
        }

        public void setMedicationintervention(String medicationintervention) {
            this.medicationintervention = medicationintervention;
        }

        public void setNextattention(String nextattention) {
            this.nextattention = nextattention;
        }

        public void setNominalvalue(String nominalvalue) {
            this.nominalvalue = nominalvalue;
        }

        public void setNormenname(String normenname) {
            this.normenname = normenname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public void setNormunit(String normunit) {
            this.normunit = normunit;
        }

        public void setNormvalue(String normvalue) {
            this.normvalue = normvalue;
        }

        public void setNormvaluetype(String normvaluetype) {
            this.normvaluetype = normvaluetype;
        }

        public void setReferralintervention(String referralintervention) {
            this.referralintervention = referralintervention;
        }

        public void setReturnvisitintervention(String returnvisitintervention) {
            this.returnvisitintervention = returnvisitintervention;
        }

        public void setTargetvalue(String targetvalue) {
            this.targetvalue = targetvalue;
        }
    }

    /**
     * Repeats dangerlevel, diseaselevel, statusCode and errMsg at entry level, next to cdid and
     * cdname. These are separate fields from the outer class's fields of the same names, and
     * setting one never updates the other.
     */
    public static class EfficacydetailsBean {

        private String cdid;
        private String cdname;
        private String dangerlevel;
        private String diseaselevel;
        private String statusCode;
        private String errMsg;

        public String getCdid() {
            return cdid;
        }

        public String getCdname() {
            return cdname;
        }

        /**
         * Like every getter in this file, returns null if the matching setter was never called.
         */
        public String getDangerlevel() {
            return dangerlevel;
        }

        public String getDiseaselevel() {
            return diseaselevel;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setCdid(String cdid) {
            this.cdid = cdid;
        }

        public void setCdname(String cdname) {
            this.cdname = cdname;
        }

        public void setDangerlevel(String dangerlevel) {
            this.dangerlevel = dangerlevel;
        }

        public void setDiseaselevel(String diseaselevel) {
            this.diseaselevel = diseaselevel;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }
    }
}
