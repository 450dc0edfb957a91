/*
 * Carries a list of line items under one set of top-level text values, reusing many names found in
 * AuditBean: kh, gh, ddbsf and yljgdm at the top, and mxfybm, mxfymc, pdbm, ypgg, ypyy, bzdw,
 * yypd, yyjl, qydw, qysl, ypzl, price and instructions per item. Both classes implement
 * Serializable, and every accessor only reads or assigns one field. The setters can run in any
 * order; until set, text and list fields stay null and the int and double fields stay 0.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

public class AuditSubmissionBean implements Serializable{

    private String kh;
    private String ddbsf;
    private String gh;
    private String qxyy;
    private String qrbz;
    private String yljgdm;
    /**
     * Null until setCflb runs. The setter keeps the caller's list object, so adding items to that
     * list afterwards still changes what getCflb returns.
     */
    private List<CflbBean> cflb;

    public List<CflbBean> getCflb() {
        return cflb;
    }

    public String getDdbsf() {
        return ddbsf;
    }

    public String getGh() {
        return gh;
    }

    public String getKh() {
        return kh;
    }

    public String getQrbz() {
        return qrbz;
    }

    public String getQxyy() {
        return qxyy;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setCflb(List<CflbBean> cflb) {
        this.cflb = cflb;
    }

    public void setDdbsf(String ddbsf) {
        this.ddbsf = ddbsf;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setQrbz(String qrbz) {
        this.qrbz = qrbz;
    }

    public void setQxyy(String qxyy) {
        this.qxyy = qxyy;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Adds ztid and drug_form to the line-item names shared with AuditBean. Its fields are
     * declared between accessors, which has no effect because field position in a class body does
     * not matter.
     */
    public static class CflbBean implements Serializable{

        private String qydw;
        private String mxfybm;
        private String mxfymc;

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        private String instructions;

        private String ztid;

        public String getZtid() {
            return ztid;
        }

        public void setZtid(String ztid) {
            this.ztid = ztid;
        }

        public String getPdbm() {
            return pdbm;
        }

        public String getBzdw() {
            return bzdw;
        }

        public String getYypd() {
            return yypd;
        }

        public String getYyjl() {
            return yyjl;
        }

        public void setPdbm(String pdbm) {
            this.pdbm = pdbm;
        }

        public String getYpyy() {
            return ypyy;
        }

        public void setYpyy(String ypyy) {
            this.ypyy = ypyy;
        }

        public void setBzdw(String bzdw) {
            this.bzdw = bzdw;
        }

        public void setYypd(String yypd) {
            this.yypd = yypd;
        }

        public void setYyjl(String yyjl) {
            this.yyjl = yyjl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        private String ypyy;
        private String pdbm;
        private String bzdw;
        private String yypd;
        private String yyjl;

        public String getYpgg() {
            return ypgg;
        }

        public void setYpgg(String ypgg) {
            this.ypgg = ypgg;
        }

        public String getQydw() {
            return qydw;
        }

        public String getMxfybm() {
            return mxfybm;
        }

        public String getMxfymc() {
            return mxfymc;
        }


        private String ypgg;

        /**
         * The underscore stays in the accessor name, so JavaBeans introspection reports the
         * property as drug_form, matching the field, rather than as a camel-case name.
         */
        public String getDrug_form() {
            return drug_form;
        }

        public void setDrug_form(String drug_form) {
            this.drug_form = drug_form;
        }

        private String drug_form;

        public int getYpzl() {
            return ypzl;
        }

        public void setYpzl(int ypzl) {
            this.ypzl = ypzl;
        }

        /**
         * ypzl and qysl are ints and price is a double, so they read as 0 and 0.0 when unset.
         * Copying from a text source needs a parse first, for example Integer.parseInt("2") gives
         * 2.
         */
        private int ypzl;
        private double price;

        public int getQysl() {
            return qysl;
        }

        public void setQysl(int qysl) {
            this.qysl = qysl;
        }

        private int qysl;

        public void setQydw(String qydw) {
            this.qydw = qydw;
        }

        public void setMxfybm(String mxfybm) {
            this.mxfybm = mxfybm;
        }

        public void setMxfymc(String mxfymc) {
            this.mxfymc = mxfymc;
        }
    }
}
