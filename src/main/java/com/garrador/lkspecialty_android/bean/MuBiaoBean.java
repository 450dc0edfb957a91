/*
 * Holds one assessment response as plain fields with getters and setters and no other logic. At
 * the top level are the assessment flag, two level strings, an error message and a status code,
 * plus three lists of static nested entry types. Callers fill it through the setters, or any tool
 * that writes these fields, and read it back through the getters. No method checks or converts a
 * value, so every field except pgjg stays null until set. The lists are stored and returned by
 * reference, so whoever holds a list shares it with the bean.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response holding the assessment result, the danger and disease levels, and three lists. All
 * nested types are Serializable. A MuBiaoBean whose reminderLists or efficacydetails hold
 * elements can therefore go through Java serialization.
 */
public class MuBiaoBean implements Serializable {

    /**
     * As an int with no initializer this reads 0 until set, so a bean that never received the flag
     * reads as the value the note marks as not assessed.
     */
    private int pgjg;//0 未评估  1已评估

    /**
     * Both level strings are set independently of the same-named fields on each
     * EfficacydetailsBean; changing one never touches the other.
     */
    private String dangerlevel;
    private String diseaselevel;
    /**
     * The three list fields start as null, not empty, so code reading them must handle null before
     * iterating. The setters keep the caller's list object rather than building a new one.
     */
    private List<ReminderListsBean> reminderLists;
    private List<EfficacyListBean> efficacyList;
    private List<EfficacydetailsBean> efficacydetails;

    /**
     * Top-level error text. Each EfficacydetailsBean has its own errMsg and statusCode pair, which
     * is set and read independently of this one.
     */
    private String errMsg;

    /**
     * Kept as a String, so checks against a status value must use equals rather than ==, and a
     * missing status stays null.
     */
    private String statusCode;

    public String getDangerlevel() {
        return dangerlevel;
    }

    public String getDiseaselevel() {
        return diseaselevel;
    }

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes what
     * this bean holds.
     */
    public List<EfficacyListBean> getEfficacyList() {
        return efficacyList;
    }

    /**
     * Same sharing as the other list getters: the caller receives the bean's own list, or null if
     * none was set.
     */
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

    public void setDangerlevel(String dangerlevel) {
        this.dangerlevel = dangerlevel;
    }

    public void setDiseaselevel(String diseaselevel) {
        this.diseaselevel = diseaselevel;
    }

    /**
     * Stores the given list as is. Passing null returns the field to its initial state.
     */
    public void setEfficacyList(List<EfficacyListBean> efficacyList) {
        this.efficacyList = efficacyList;
    }

    public void setEfficacydetails(List<EfficacydetailsBean> efficacydetails) {
        this.efficacydetails = efficacydetails;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Any int is accepted; nothing restricts the value to the two codes in the field note.
     */
    public void setPgjg(int pgjg) {
        this.pgjg = pgjg;
    }

    /**
     * Entries added to the passed list after this call also appear through getReminderLists,
     * because the same list object is kept.
     */
    public void setReminderLists(List<ReminderListsBean> reminderLists) {
        this.reminderLists = reminderLists;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Per-disease entry. It carries its own errMsg and statusCode, separate from those on the
     * outer bean. It is Serializable, like its sibling EfficacyListBean.
     */
    public static class EfficacydetailsBean implements Serializable {

        /**
         * cdname and cdid are stored side by side with no check that they belong together; both
         * start null.
         */
        private String cdname;
        private String cdid;
        private String diseaselevel;
        private String dangerlevel;
        /**
         * Entry-level status fields, separate from the outer bean's pair, so one response can
         * carry a top-level status and a different one per entry.
         */
        private String errMsg;
        private String statusCode;

        public String getCdid() {
            return cdid;
        }

        public String getCdname() {
            return cdname;
        }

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

    /**
     * Per-indicator row. Every field is a String, including the measured, target and nominal
     * values, so any numeric comparison has to parse them first. The class does no parsing, and
     * its only method besides getters and setters is toString.
     */
    public static class EfficacyListBean implements Serializable {

        /**
         * Stored as the text of a code, so comparing with "0" or "1" needs equals, and a null
         * value matches neither.
         */
        private String isnottargetvalue;//是否低于达标值 0.达标 1.不达标

        private String normname;
        private String normenname;
        /**
         * normvalue, targetvalue and nominalvalue keep their text exactly as set. Unit and value
         * type sit alongside them as separate strings, with nothing in the code linking them.
         */
        private String normvalue;
        private String targetvalue;
        private String nominalvalue;
        private String normvaluetype;
        private String normunit;
        private String grading;
        /**
         * The five intervention fields and nextattention are independent free-text strings;
         * setting one never fills or clears another.
         */
        private String medicationintervention;
        private String lifestyleintervention;
        private String returnvisitintervention;
        private String flowupplanintervention;
        private String referralintervention;
        private String nextattention;

        public String getFlowupplanintervention() {
            return flowupplanintervention;
        }

        public String getGrading() {
            return grading;
        }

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

        /**
         * Accepts any string, not only the two codes listed in the field note.
         */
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

        @Override
        public String toString() {
            // Builds a one-line dump of all fifteen fields, with isnottargetvalue moved after
            // normvaluetype rather than in declaration order. Unset fields print as the text null
            // inside the quotes. For example, an unset normunit gives normunit='null', which reads
            // the same as the string "null".
            return "EfficacyListBean{" +
                    "normname='" + normname + '\'' +
                    ", normenname='" + normenname + '\'' +
                    ", normvalue='" + normvalue + '\'' +
                    ", targetvalue='" + targetvalue + '\'' +
                    ", nominalvalue='" + nominalvalue + '\'' +
                    ", normvaluetype='" + normvaluetype + '\'' +
                    ", isnottargetvalue='" + isnottargetvalue + '\'' +
                    ", normunit='" + normunit + '\'' +
                    ", grading='" + grading + '\'' +
                    ", medicationintervention='" + medicationintervention + '\'' +
                    ", lifestyleintervention='" + lifestyleintervention + '\'' +
                    ", returnvisitintervention='" + returnvisitintervention + '\'' +
                    ", flowupplanintervention='" + flowupplanintervention + '\'' +
                    ", referralintervention='" + referralintervention + '\'' +
                    ", nextattention='" + nextattention + '\'' +
                    '}';
        }
    }

    /**
     * Serializable, so a MuBiaoBean with reminders can go through Java serialization.
     */
    public static class ReminderListsBean implements Serializable {

        /**
         * Each reminder is a single string. The outer bean and this class do not override
         * toString, so printing them gives the default Object form.
         */
        private String reminders;

        public String getReminders() {
            return reminders;
        }

        public void setReminders(String reminders) {
            this.reminders = reminders;
        }
    }
}
