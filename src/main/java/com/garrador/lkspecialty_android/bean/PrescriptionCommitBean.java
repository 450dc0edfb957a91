/*
 * Describes a Gson-mapped body: @SerializedName ties each annotated Java field to a short JSON
 * key, so the Java names can change freely while the keys must stay as written. The top-level bean
 * carries several String fields, two fields with preset values and two nested lists:
 * PrescriptionListBean entries, which in turn carry MedicineBean lists, and DiagnosisListBean
 * entries. Getters never return null; they substitute an empty String or a new empty ArrayList.
 * The fields themselves stay null, though, and Gson reads fields rather than getters.
 */
package com.garrador.lkspecialty_android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionCommitBean {

    @SerializedName("yljgdm")
    private String yljgdm;
    @SerializedName("xm")
    private String patientName;
    @SerializedName("kh")
    private String idCard;
    @SerializedName("sjhm")
    private String patientPhone;
    /**
     * These initializers run in the implicit no-arg constructor, which Gson uses when available,
     * so a deserialized object keeps "1" and "0" when the JSON lacks these keys. After
     * setPrescriptionType(null) the getter returns "" rather than "1", and Gson's default settings
     * then omit cfly from the output.
     */
    @SerializedName("cfly")
    private String prescriptionType = "1";
    @SerializedName("sftjscj")
    private String isCollect = "0";
    @SerializedName("mblx")
    private String chronicDiseaseType;
    @SerializedName("gh")
    private String gh;
    @SerializedName("chlist")
    private List<PrescriptionListBean> prescriptionList;
    @SerializedName("diagnosisVoList")
    private List<DiagnosisListBean> diagnosisList;
    @SerializedName("totalprice")
    private String totalPrice;

    /**
     * The "" fallback is not written back to the field, so serialized JSON still lacks mblx when
     * it was never set, even though the getter showed "".
     */
    public String getChronicDiseaseType() {
        return chronicDiseaseType == null ? "" : chronicDiseaseType;
    }

    public List<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList == null ? new ArrayList<>() : diagnosisList;
    }

    public String getGh() {
        return gh == null ? "" : gh;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getIsCollect() {
        return isCollect == null ? "" : isCollect;
    }

    public String getPatientName() {
        return patientName == null ? "" : patientName;
    }

    public String getPatientPhone() {
        return patientPhone == null ? "" : patientPhone;
    }

    /**
     * When the field is null, each call returns a fresh ArrayList that is not stored. On a new
     * bean, getPrescriptionList().add(item) followed by getPrescriptionList().size() gives 0, so
     * call setPrescriptionList with a list first when items must be kept.
     */
    public List<PrescriptionListBean> getPrescriptionList() {
        return prescriptionList == null ? new ArrayList<>() : prescriptionList;
    }

    public String getPrescriptionType() {
        return prescriptionType == null ? "" : prescriptionType;
    }

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public String getYljgdm() {
        return yljgdm == null ? "" : yljgdm;
    }

    public void setChronicDiseaseType(String chronicDiseaseType) {
        this.chronicDiseaseType = chronicDiseaseType;
    }

    public void setDiagnosisList(List<DiagnosisListBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setPrescriptionList(List<PrescriptionListBean> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * One entry of the list written under the diagnosisVoList key; Gson maps its zdbm and zdmc
     * keys onto the two fields.
     */
    public static class DiagnosisListBean {
        @SerializedName("zdbm")
        private String diagnoseCode;
        @SerializedName("zdmc")
        private String diagnoseName;

        public String getDiagnoseCode() {
            return diagnoseCode == null ? "" : diagnoseCode;
        }

        public String getDiagnoseName() {
            return diagnoseName == null ? "" : diagnoseName;
        }

        public void setDiagnoseCode(String diagnoseCode) {
            this.diagnoseCode = diagnoseCode;
        }

        public void setDiagnoseName(String diagnoseName) {
            this.diagnoseName = diagnoseName;
        }
    }

    public static class PrescriptionListBean {
        private String cfkfysgh;
        private String cfkfysxm;
        private String cfqfysgh;
        private String cfqfysxm;
        @SerializedName("cfdetail")
        private List<MedicineBean> medicineDetail;

        public String getCfkfysgh() {
            return cfkfysgh == null ? "" : cfkfysgh;
        }

        public String getCfkfysxm() {
            return cfkfysxm == null ? "" : cfkfysxm;
        }

        public String getCfqfysgh() {
            return cfqfysgh == null ? "" : cfqfysgh;
        }

        public String getCfqfysxm() {
            return cfqfysxm == null ? "" : cfqfysxm;
        }

        /**
         * Same fallback as the outer list getters: a null field yields a new, unsaved list on each
         * call, so items added to it are lost.
         */
        public List<MedicineBean> getMedicineDetail() {
            return medicineDetail == null ? new ArrayList<>() : medicineDetail;
        }

        public void setCfkfysgh(String cfkfysgh) {
            this.cfkfysgh = cfkfysgh;
        }

        public void setCfkfysxm(String cfkfysxm) {
            this.cfkfysxm = cfkfysxm;
        }

        public void setCfqfysgh(String cfqfysgh) {
            this.cfqfysgh = cfqfysgh;
        }

        public void setCfqfysxm(String cfqfysxm) {
            this.cfqfysxm = cfqfysxm;
        }

        public void setMedicineDetail(List<MedicineBean> medicineDetail) {
            this.medicineDetail = medicineDetail;
        }
    }
}
