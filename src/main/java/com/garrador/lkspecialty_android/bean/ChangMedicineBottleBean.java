/*
 * Holds seven String fields (the six labelled ones plus pdbm) with plain getters and setters and
 * no checks, so each reads back null until set.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * Does not implement Serializable, unlike ChangePlanBean, so Java serialization cannot write it as
 * it stands.
 */
public class ChangMedicineBottleBean {

    /**
     * 厂家与品牌
     */
    private String qydw;
    /**
     * 规格（药品规格）
     */
    private String ypgg;
    /**
     * 用药途径
     */
    private String ztmc;
    /**
     * 用药剂量
     */
    private String yyjl;
    /**
     * 用药频次
     */
    private String yypd;

    /**
     * 描述
     */
    private String instructions;

    public String getQydw() {
        return qydw;
    }

    public void setQydw(String qydw) {
        this.qydw = qydw;
    }

    public String getYpgg() {
        return ypgg;
    }

    public void setYpgg(String ypgg) {
        this.ypgg = ypgg;
    }

    public String getYyjl() {
        return yyjl;
    }

    public void setYyjl(String yyjl) {
        this.yyjl = yyjl;
    }

    public String getYypd() {
        return yypd;
    }

    public void setYypd(String yypd) {
        this.yypd = yypd;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }


    /**
     * Declared after the accessors and without a label, but it is an ordinary field like the rest
     * and stays null until setPdbm runs.
     */
    private String pdbm;

    public String getPdbm() {
        return pdbm;
    }

    public void setPdbm(String pdbm) {
        this.pdbm = pdbm;
    }

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }
}
