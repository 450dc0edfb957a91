/*
 * Holds one record of seventeen fields as a plain mutable bean with no logic. Each field is read
 * and written only through its own getter and setter, and every field stays null until set. Twelve
 * fields are String and five are Object. The accessors follow JavaBean naming, so property-based
 * tools can map each field by name, and nothing checks or converts the values passing through.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * This class does not implement Serializable, unlike PatientDetailBean, so an instance cannot be
 * passed where a Serializable is required. No constructor is declared, so only the implicit
 * no-argument one exists.
 */
public class NotesBean {

    /**
     * Typed Object, as are the four source* fields below. The getter hands back whatever was
     * stored, of any runtime type or null, so readers must check the type or cast before use.
     */
    private Object dqsj;
    /**
     * Kept as a String, not a boolean, so any test on it is a string comparison, and null is a
     * third possible state.
     */
    private String isvisible;
    private Object sourcebm;
    private Object sourceorgid;
    private Object sourcetype;
    private Object sourcexm;
    private String targetbm;
    private String targetorgid;
    private String targettype;
    private String targetxm;
    private String xxid;
    private String xxlxone;
    private String xxlxtwo;
    private String xxnr;
    private String xxsj;
    private String xxzt;
    /**
     * This is a separate field from xxzt, with its own accessors, so setting one leaves the other
     * unchanged.
     */
    private String xxzti;

    public Object getDqsj() {
        return dqsj;
    }

    public String getIsvisible() {
        return isvisible;
    }

    public Object getSourcebm() {
        return sourcebm;
    }

    public Object getSourceorgid() {
        return sourceorgid;
    }

    public Object getSourcetype() {
        return sourcetype;
    }

    public Object getSourcexm() {
        return sourcexm;
    }

    public String getTargetbm() {
        return targetbm;
    }

    public String getTargetorgid() {
        return targetorgid;
    }

    public String getTargettype() {
        return targettype;
    }

    public String getTargetxm() {
        return targetxm;
    }

    public String getXxid() {
        return xxid;
    }

    public String getXxlxone() {
        return xxlxone;
    }

    public String getXxlxtwo() {
        return xxlxtwo;
    }

    public String getXxnr() {
        return xxnr;
    }

    public String getXxsj() {
        return xxsj;
    }

    public String getXxzt() {
        return xxzt;
    }

    public String getXxzti() {
        return xxzti;
    }

    public void setDqsj(Object dqsj) {
        this.dqsj = dqsj;
    }

    public void setIsvisible(String isvisible) {
        this.isvisible = isvisible;
    }

    public void setSourcebm(Object sourcebm) {
        this.sourcebm = sourcebm;
    }

    public void setSourceorgid(Object sourceorgid) {
        this.sourceorgid = sourceorgid;
    }

    public void setSourcetype(Object sourcetype) {
        this.sourcetype = sourcetype;
    }

    public void setSourcexm(Object sourcexm) {
        this.sourcexm = sourcexm;
    }

    public void setTargetbm(String targetbm) {
        this.targetbm = targetbm;
    }

    public void setTargetorgid(String targetorgid) {
        this.targetorgid = targetorgid;
    }

    public void setTargettype(String targettype) {
        this.targettype = targettype;
    }

    public void setTargetxm(String targetxm) {
        this.targetxm = targetxm;
    }

    public void setXxid(String xxid) {
        this.xxid = xxid;
    }

    public void setXxlxone(String xxlxone) {
        this.xxlxone = xxlxone;
    }

    public void setXxlxtwo(String xxlxtwo) {
        this.xxlxtwo = xxlxtwo;
    }

    public void setXxnr(String xxnr) {
        this.xxnr = xxnr;
    }

    public void setXxsj(String xxsj) {
        this.xxsj = xxsj;
    }

    public void setXxzt(String xxzt) {
        this.xxzt = xxzt;
    }

    public void setXxzti(String xxzti) {
        this.xxzti = xxzti;
    }

}
