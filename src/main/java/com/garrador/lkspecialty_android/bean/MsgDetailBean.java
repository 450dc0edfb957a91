/*
 * Holds the fields of a single record as Strings, with a getter and a setter per field and no
 * other behaviour. Its field names match those of MsgBean.NotesBean, plus statusCode and dqsj. It
 * neither extends nor wraps NotesBean, so values move between the two types only field by field.
 * Every field starts as null and changes only through its own setter.
 */
package com.garrador.lkspecialty_android.bean;

public class MsgDetailBean {
    /**
     * The source fields (xm, bm, orgid, type) pair by name with the target fields below; each is
     * stored on its own, and no setter keeps a pair consistent.
     */
    private  String sourcexm;

    private  String targetxm;

    private  String sourcetype;

    private  String targetorgid;

    private  String xxid;

    private  String sourcebm;

    private  String isvisible;

    private  String xxzt;

    private  String xxsj;

    private  String xxlxone;

    private  String xxlxtwo;

    private  String sourceorgid;

    private  String targetbm;

    private  String targettype;

    private  String xxnr;

    /**
     * Here statusCode sits on the record itself, whereas MsgBean keeps it on the outer holder
     * rather than on each NotesBean.
     */
    private  String statusCode;

    /**
     * Has no counterpart in NotesBean, so it stays null unless setDqsj is called, however the
     * other fields are filled.
     */
    private String dqsj;

    /**
     * Distinct from xxzt; each has its own getter and setter, and neither one updates the other.
     */
    private String xxzti;

    public String getXxzti() {
        return xxzti;
    }

    public void setXxzti(String xxzti) {
        this.xxzti = xxzti;
    }

    public String getDqsj() {
        return dqsj;
    }

    public void setDqsj(String dqsj) {
        this.dqsj = dqsj;
    }

    public String getSourcexm() {
        return sourcexm;
    }

    public void setSourcexm(String sourcexm) {
        this.sourcexm = sourcexm;
    }

    public String getTargetxm() {
        return targetxm;
    }

    public void setTargetxm(String targetxm) {
        this.targetxm = targetxm;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getTargetorgid() {
        return targetorgid;
    }

    public void setTargetorgid(String targetorgid) {
        this.targetorgid = targetorgid;
    }

    public String getXxid() {
        return xxid;
    }

    public void setXxid(String xxid) {
        this.xxid = xxid;
    }

    public String getSourcebm() {
        return sourcebm;
    }

    public void setSourcebm(String sourcebm) {
        this.sourcebm = sourcebm;
    }

    public String getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(String isvisible) {
        this.isvisible = isvisible;
    }

    public String getXxzt() {
        return xxzt;
    }

    public void setXxzt(String xxzt) {
        this.xxzt = xxzt;
    }

    public String getXxsj() {
        return xxsj;
    }

    public void setXxsj(String xxsj) {
        this.xxsj = xxsj;
    }

    public String getXxlxone() {
        return xxlxone;
    }

    public void setXxlxone(String xxlxone) {
        this.xxlxone = xxlxone;
    }

    public String getXxlxtwo() {
        return xxlxtwo;
    }

    public void setXxlxtwo(String xxlxtwo) {
        this.xxlxtwo = xxlxtwo;
    }

    public String getSourceorgid() {
        return sourceorgid;
    }

    public void setSourceorgid(String sourceorgid) {
        this.sourceorgid = sourceorgid;
    }

    public String getTargetbm() {
        return targetbm;
    }

    public void setTargetbm(String targetbm) {
        this.targetbm = targetbm;
    }

    public String getTargettype() {
        return targettype;
    }

    public void setTargettype(String targettype) {
        this.targettype = targettype;
    }

    public String getXxnr() {
        return xxnr;
    }

    public void setXxnr(String xxnr) {
        this.xxnr = xxnr;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
