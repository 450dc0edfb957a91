/*
 * Holds a list of drug specification entries read from JSON, and each entry maps short JSON keys
 * onto descriptively named string fields through @SerializedName. Neither the list getter nor the
 * entry getters return null: a missing list becomes a new empty ArrayList and a missing string
 * becomes an empty string.
 */
package com.garrador.lkspecialty_android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MedicineSpecificationBean {

    private List<MedicineSpecificationInfoBean> allDrugBaseInfo;

    /**
     * When the field is null, each call returns a fresh ArrayList, so items added to that list are
     * not kept in the bean; setAllDrugBaseInfo is the way to store one.
     */
    public List<MedicineSpecificationInfoBean> getAllDrugBaseInfo() {
        if (allDrugBaseInfo == null) {
            return new ArrayList<>();
        }
        return allDrugBaseInfo;
    }

    public void setAllDrugBaseInfo(List<MedicineSpecificationInfoBean> allDrugBaseInfo) {
        this.allDrugBaseInfo = allDrugBaseInfo;
    }

    public static class MedicineSpecificationInfoBean {

        /**
         * Gson reads and writes this field under the key in the annotation, not under the Java
         * name. Renaming the Java field keeps the mapping, while changing the annotation string
         * changes which JSON key is used.
         */
        @SerializedName("cjmc")
        private String manufacturers;

        @SerializedName("guige")
        private String sspecificationdrugid;

        @SerializedName("sdrugcommonname")
        private String medicineName2;

        @SerializedName("sdrugid")
        private String medicineCode;

        @SerializedName("sdrugkey")
        private String medicineName1;

        @SerializedName("hosid")
        private String hosId;

        /**
         * Returns an empty string for null; every entry getter follows this rule, while the
         * setters store any value as given.
         */
        public String getManufacturers() {
            if (null == manufacturers) {
                return "";
            }
            return manufacturers;
        }

        public void setManufacturers(String manufacturers) {
            this.manufacturers = manufacturers;
        }

        public String getSspecificationdrugid() {
            if (null == sspecificationdrugid) {
                return "";
            }
            return sspecificationdrugid;
        }

        public void setSspecificationdrugid(String sspecificationdrugid) {
            this.sspecificationdrugid = sspecificationdrugid;
        }

        public String getMedicineName2() {
            if (null == medicineName2) {
                return "";
            }
            return medicineName2;
        }

        public void setMedicineName2(String medicineName2) {
            this.medicineName2 = medicineName2;
        }

        public String getMedicineCode() {
            if (null == medicineCode) {
                return "";
            }
            return medicineCode;
        }

        public void setMedicineCode(String medicineCode) {
            this.medicineCode = medicineCode;
        }

        public String getMedicineName1() {
            if (null == medicineName1) {
                return "";
            }
            return medicineName1;
        }

        public void setMedicineName1(String medicineName1) {
            this.medicineName1 = medicineName1;
        }

        public String getHosId() {
            if (null == hosId) {
                return "";
            }
            return hosId;
        }

        public void setHosId(String hosId) {
            this.hosId = hosId;
        }
    }
}
