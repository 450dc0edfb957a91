/*
 * Holds one item of the cflb list in VisitDetailBean as fourteen text fields behind plain getter
 * and setter pairs. No field is parsed or checked, so even values a caller treats as numbers stay
 * text and must be converted, and Integer.parseInt throws NumberFormatException on null or
 * malformed input.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * No equals or hashCode override, so list operations such as contains or remove match items by
 * identity, not by field values.
 */
public class VisitHistoryDetailResRecipeListBean {

    private String cfh;
    private String mxfylb;
    private String mxfybm;
    private String ypyy;
    private String ypgg;
    private String yydw;
    private String yypd;
    private String yyts;
    private String ztmc;
    private String yyjl;
    /**
     * The only snake_case field; under the JavaBeans convention getDrug_form and setDrug_form
     * expose a property named drug_form, so renaming the field or its accessors changes that
     * property name for any code that reads bean properties reflectively.
     */
    private String drug_form;
    private String qysl;
    private String mxfymc;
    private String qydw;

    public String getCfh() {
        return cfh;
    }

    public void setCfh(String cfh) {
        this.cfh = cfh;
    }

    public String getMxfylb() {
        return mxfylb;
    }

    public void setMxfylb(String mxfylb) {
        this.mxfylb = mxfylb;
    }

    public String getMxfybm() {
        return mxfybm;
    }

    public void setMxfybm(String mxfybm) {
        this.mxfybm = mxfybm;
    }

    public String getYpyy() {
        return ypyy;
    }

    public void setYpyy(String ypyy) {
        this.ypyy = ypyy;
    }

    public String getYpgg() {
        return ypgg;
    }

    public void setYpgg(String ypgg) {
        this.ypgg = ypgg;
    }

    public String getYydw() {
        return yydw;
    }

    public void setYydw(String yydw) {
        this.yydw = yydw;
    }

    public String getYypd() {
        return yypd;
    }

    public void setYypd(String yypd) {
        this.yypd = yypd;
    }

    public String getYyts() {
        return yyts;
    }

    public void setYyts(String yyts) {
        this.yyts = yyts;
    }

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }

    public String getYyjl() {
        return yyjl;
    }

    public void setYyjl(String yyjl) {
        this.yyjl = yyjl;
    }

    public String getDrug_form() {
        return drug_form;
    }

    public void setDrug_form(String drug_form) {
        this.drug_form = drug_form;
    }

    public String getQysl() {
        return qysl;
    }

    public void setQysl(String qysl) {
        this.qysl = qysl;
    }

    public String getMxfymc() {
        return mxfymc;
    }

    public void setMxfymc(String mxfymc) {
        this.mxfymc = mxfymc;
    }

    public String getQydw() {
        return qydw;
    }

    public void setQydw(String qydw) {
        this.qydw = qydw;
    }
}
