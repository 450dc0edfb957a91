/*
 * Three string fields, ypmc, ypgg and ypbm, with plain getters and setters. ypbm stays a string
 * even though its sample value is numeric, so it compares by text.
 */
package com.garrador.lkspecialty_android.bean;

public class DrugBean {

    /**
     * ypmc : 等压生理氯化钠注射液
     * ypgg : 50ml
     * ypbm : 1159
     */

    private String ypmc;
    private String ypgg;
    private String ypbm;

    public String getYpbm() {
        return ypbm;
    }

    public String getYpgg() {
        return ypgg;
    }

    public String getYpmc() {
        return ypmc;
    }

    public void setYpbm(String ypbm) {
        this.ypbm = ypbm;
    }

    public void setYpgg(String ypgg) {
        this.ypgg = ypgg;
    }

    public void setYpmc(String ypmc) {
        this.ypmc = ypmc;
    }
}
