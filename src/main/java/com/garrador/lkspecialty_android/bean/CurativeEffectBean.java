/*
 * Groups a single EfficacyevaluationBean, the strings fzid, jzlsh, yljgdm, kh and gh, and a list
 * of PatientNormListBean items. The evaluation holds four strings, two of them dates kept as text.
 * Each list item holds ten strings covering an index name, value type, target, grading and five
 * intervention fields. All fields start null and no setter validates; getters return the stored
 * objects, so changes made through them are seen by this bean.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class CurativeEffectBean {

    /**
     * One object rather than a list, and null until set, so callers must check it before reading
     * its fields.
     */
    private EfficacyevaluationBean efficacyevaluation;
    private String fzid;
    private String jzlsh;
    private String yljgdm;
    private String kh;
    private String gh;
    private List<PatientNormListBean> patientNormList;

    public EfficacyevaluationBean getEfficacyevaluation() {
        return efficacyevaluation;
    }

    public void setEfficacyevaluation(EfficacyevaluationBean efficacyevaluation) {
        this.efficacyevaluation = efficacyevaluation;
    }

    public String getFzid() {
        return fzid;
    }

    public void setFzid(String fzid) {
        this.fzid = fzid;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public List<PatientNormListBean> getPatientNormList() {
        return patientNormList;
    }

    public void setPatientNormList(List<PatientNormListBean> patientNormList) {
        this.patientNormList = patientNormList;
    }

    /**
     * Keeps flowupplan and returnvisit as String, whereas the EfficalevaListBean classes in
     * ChronicDiseaseBean and ContractDetailResBean type flowupplan as Object.
     */
    public static class EfficacyevaluationBean {

        /**
         * Dates are held as plain strings; no format is enforced or parsed here.
         */
        private String returnvisitdate;
        private String flowupplandate;
        private String flowupplan;
        private String returnvisit;

        public String getReturnvisitdate() {
            return returnvisitdate;
        }

        public void setReturnvisitdate(String returnvisitdate) {
            this.returnvisitdate = returnvisitdate;
        }

        public String getFlowupplandate() {
            return flowupplandate;
        }

        public void setFlowupplandate(String flowupplandate) {
            this.flowupplandate = flowupplandate;
        }

        public String getFlowupplan() {
            return flowupplan;
        }

        public void setFlowupplan(String flowupplan) {
            this.flowupplan = flowupplan;
        }

        public String getReturnvisit() {
            return returnvisit;
        }

        public void setReturnvisit(String returnvisit) {
            this.returnvisit = returnvisit;
        }
    }

    /**
     * A different type from ChronicDiseaseBean.PatientnormListBean. It shares only normname,
     * normenname and targetvalue, and it has no normvalue or normunit field.
     */
    public static class PatientNormListBean {

        private String normenname;
        private String normname;
        /**
         * Stored as text and not read by anything here, so it does not change how targetvalue is
         * handled.
         */
        private String normvaluetype;
        private String targetvalue;
        /**
         * Five independent intervention strings; any of them may be null while the others are set.
         */
        private String flowupplanintervention;
        private String lifestyleintervention;
        private String medicationintervention;
        private String referralintervention;
        /**
         * Free text with no fixed set of values enforced here.
         */
        private String grading;
        private String returnvisitintervention;

        public String getNormenname() {
            return normenname;
        }

        public void setNormenname(String normenname) {
            this.normenname = normenname;
        }

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormvaluetype() {
            return normvaluetype;
        }

        public void setNormvaluetype(String normvaluetype) {
            this.normvaluetype = normvaluetype;
        }

        public String getTargetvalue() {
            return targetvalue;
        }

        public void setTargetvalue(String targetvalue) {
            this.targetvalue = targetvalue;
        }

        public String getFlowupplanintervention() {
            return flowupplanintervention;
        }

        public void setFlowupplanintervention(String flowupplanintervention) {
            this.flowupplanintervention = flowupplanintervention;
        }

        public String getLifestyleintervention() {
            return lifestyleintervention;
        }

        public void setLifestyleintervention(String lifestyleintervention) {
            this.lifestyleintervention = lifestyleintervention;
        }

        public String getMedicationintervention() {
            return medicationintervention;
        }

        public void setMedicationintervention(String medicationintervention) {
            this.medicationintervention = medicationintervention;
        }

        public String getReferralintervention() {
            return referralintervention;
        }

        public void setReferralintervention(String referralintervention) {
            this.referralintervention = referralintervention;
        }

        public String getGrading() {
            return grading;
        }

        public void setGrading(String grading) {
            this.grading = grading;
        }

        public String getReturnvisitintervention() {
            return returnvisitintervention;
        }

        public void setReturnvisitintervention(String returnvisitintervention) {
            this.returnvisitintervention = returnvisitintervention;
        }
    }
}
