/*
 * Carries one medicine line of a prescription between JSON and the app. Each @SerializedName
 * annotation ties a field to a short server key, so a Java field can be renamed freely, but
 * changing an annotation value changes the wire format. Every String getter turns a null field
 * into an empty string, so callers can display or concatenate values without null checks. Setters
 * store whatever they are given, null included. Fields without an annotation (the edited flag,
 * hosName, manufacturer) are matched by their own names under Gson's default naming, and two
 * fields start with default text that stays in place when the JSON omits their keys.
 */
package com.garrador.lkspecialty_android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-arg constructor: Gson calls it, which runs the field initializers for
 * medicineUnit and usage before any JSON values are applied.
 */
public class MedicineBean {
    /**
     * Plain flag with no serialized name; only setEdited changes it, and as a primitive it reads
     * false on any instance whose JSON has no "edited" key.
     */
    private boolean edited;
    /**
     * 药品序号
     */
    @SerializedName("shxh")
    private String medicineIndex;
    /**
     * 药品代码
     */
    @SerializedName("cfmxxmbm")
    private String medicineCode;
    /**
     * 药品名称
     */
    @SerializedName("cfmxxmmc")
    private String medicineName;
    /**
     * 规格
     */
    @SerializedName("cfybgg")
    private String specification;
    /**
     * 药品单位
     */
    @SerializedName("cfmxxmdw")
    private String medicineUnit = "片";
    /**
     * 数量
     */
    @SerializedName("cfmxxmsl")
    private String totalDose;
    /**
     * 用法
     */
    @SerializedName("cfybyf")
    private String usage = "口服";
    /**
     * 用量
     */
    @SerializedName("cfypjl")
    private String dose;
    /**
     * 用量单位
     */
    @SerializedName("cfyyjl")
    private String doseUnit;
    /**
     * 频次
     */
    @SerializedName("cfyypc")
    private String frequency;
    /**
     * 频次编码
     */
    @SerializedName("pdbm")
    private String frequencyCode;
    /**
     * 频次转换编码
     */
    @SerializedName("pdcode")
    private String frequencyTransformCode;
    /**
     * 天数
     */
    @SerializedName("cfyyts")
    private String days;
    /**
     * 转码编码
     */
    @SerializedName("transferpcbm")
    private String transferCode;
    /**
     * 嘱托
     */
    @SerializedName("ztmc")
    private String entrust;
    /**
     * 嘱托代码
     */
    @SerializedName("instructions")
    private String entrustCode;
    /**
     * Like every other value here, these ids are kept as strings exactly as the server sent them,
     * with no trimming or validation.
     */
    @SerializedName("schemeid")
    private String schemeId;
    @SerializedName("hosid")
    private String hosId;
    /**
     * The price arrives as text and nothing here parses it, so a value such as "12.50" stays a
     * string until a caller converts it.
     */
    @SerializedName("cfmxxmdj")
    private String medicinePrice;
    @SerializedName("cffyjl")
    private String signDosage;

    private String hosName;
    private String manufacturer;

    /**
     * Null-to-empty pattern shared by all String getters below: a bean whose JSON lacked "cfyyts"
     * returns "" here, so an empty string cannot be told apart from a missing value.
     */
    public String getDays() {
        if (days == null) {
            return "";
        }
        return days;
    }

    public String getDose() {
        if (dose == null) {
            return "";
        }
        return dose;
    }

    public String getDoseUnit() {
        if (doseUnit == null) {
            return "";
        }
        return doseUnit;
    }

    public String getEntrust() {
        if (entrust == null) {
            return "";
        }
        return entrust;
    }

    public String getEntrustCode() {
        if (entrustCode == null) {
            return "";
        }
        return entrustCode;
    }

    public String getFrequency() {
        if (frequency == null) {
            return "";
        }
        return frequency;
    }

    public String getFrequencyCode() {
        if (frequencyCode == null) {
            return "";
        }
        return frequencyCode;
    }

    public String getFrequencyTransformCode() {
        if (frequencyTransformCode == null) {
            return "";
        }
        return frequencyTransformCode;
    }

    public String getHosId() {
        if (hosId == null) {
            return "";
        }
        return hosId;
    }

    public String getHosName() {
        if (hosName == null) {
            return "";
        }
        return hosName;
    }

    public String getManufacturer() {
        if (manufacturer == null) {
            return "";
        }
        return manufacturer;
    }

    public String getMedicineCode() {
        if (medicineCode == null) {
            return "";
        }
        return medicineCode;
    }

    public String getMedicineIndex() {
        if (medicineIndex == null) {
            return "";
        }
        return medicineIndex;
    }

    public String getMedicineName() {
        if (medicineName == null) {
            return "";
        }
        return medicineName;
    }

    public String getMedicinePrice() {
        if (medicinePrice == null) {
            return "";
        }
        return medicinePrice;
    }

    /**
     * Returns "片" for a freshly built bean or one whose JSON had no "cfmxxmdw" key; an explicit
     * JSON null or setMedicineUnit(null) replaces the default, and then this returns "".
     */
    public String getMedicineUnit() {
        if (medicineUnit == null) {
            return "";
        }
        return medicineUnit;
    }

    public String getSchemeId() {
        if (schemeId == null) {
            return "";
        }
        return schemeId;
    }

    public String getSignDosage() {
        if (signDosage == null) {
            return "";
        }
        return signDosage;
    }

    public String getSpecification() {
        if (specification == null) {
            return "";
        }
        return specification;
    }

    /**
     * Quantity is text; a caller multiplying dose by days must parse it and handle the "" returned
     * for a missing value.
     */
    public String getTotalDose() {
        if (totalDose == null) {
            return "";
        }
        return totalDose;
    }

    public String getTransferCode() {
        if (transferCode == null) {
            return "";
        }
        return transferCode;
    }

    /**
     * Same rule as getMedicineUnit, with default "口服" and key "cfybyf".
     */
    public String getUsage() {
        if (usage == null) {
            return "";
        }
        return usage;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public void setEntrustCode(String entrustCode) {
        this.entrustCode = entrustCode;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyCode(String frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public void setFrequencyTransformCode(String frequencyTransformCode) {
        this.frequencyTransformCode = frequencyTransformCode;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMedicineCode(String medicineCode) {
        this.medicineCode = medicineCode;
    }

    public void setMedicineIndex(String medicineIndex) {
        this.medicineIndex = medicineIndex;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicinePrice(String medicinePrice) {
        this.medicinePrice = medicinePrice;
    }

    /**
     * Stores the argument as given, so passing null drops the "片" default rather than restoring
     * it.
     */
    public void setMedicineUnit(String medicineUnit) {
        this.medicineUnit = medicineUnit;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSignDosage(String signDosage) {
        this.signDosage = signDosage;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTotalDose(String totalDose) {
        this.totalDose = totalDose;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
