/*
 * Holds an application made of contact, address and state fields plus a list of item rows, each
 * row with a quantity, a unit price and descriptive strings. Every member is a plain field behind
 * a getter and a setter, with no validation or derived value, so the object is only as consistent
 * as the code that fills it. The item list is kept by reference, and rows are a static nested type
 * that can be built apart from any application.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MedicationApplyBean {

    /**
     * Each reason is a free string independent of dateState and numberState. No code here links a
     * reason's presence to its state value.
     */
    private String changeDateReason;
    private String changeNumberReason;
    private String dateState;
    private String dzlx;
    private String gh;
    private String illustrate;
    private String kh;
    private String lxr;
    private String lxrTelephone;
    private String numberState;
    /**
     * Code and name are stored as separate fields for three levels (shengdm/shengmc, shidm/shimc,
     * xiandm/xianmc). Setting one field of a pair never updates the other, so the two can disagree
     * if filled inconsistently.
     */
    private String shengdm;
    private String shengmc;
    private String shidm;
    private String shimc;
    private String xiandm;
    private String xianmc;
    private String xxdz;
    private String xxdzbm;
    private String yb;
    private String yljgdm;
    /**
     * Null until setYplb is called. The getter returns the stored list itself, so adding rows
     * through it changes this application's contents.
     */
    private List<YplbBean> yplb;

    public String getChangeDateReason() {
        return changeDateReason;
    }

    public String getChangeNumberReason() {
        return changeNumberReason;
    }

    public String getDateState() {
        return dateState;
    }

    public String getDzlx() {
        return dzlx;
    }

    public String getGh() {
        return gh;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public String getKh() {
        return kh;
    }

    public String getLxr() {
        return lxr;
    }

    public String getLxrTelephone() {
        return lxrTelephone;
    }

    public String getNumberState() {
        return numberState;
    }

    public String getShengdm() {
        return shengdm;
    }

    public String getShengmc() {
        return shengmc;
    }

    public String getShidm() {
        return shidm;
    }

    public String getShimc() {
        return shimc;
    }

    public String getXiandm() {
        return xiandm;
    }

    public String getXianmc() {
        return xianmc;
    }

    public String getXxdz() {
        return xxdz;
    }

    public String getXxdzbm() {
        return xxdzbm;
    }

    public String getYb() {
        return yb;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public List<YplbBean> getYplb() {
        return yplb;
    }

    public void setChangeDateReason(String changeDateReason) {
        this.changeDateReason = changeDateReason;
    }

    public void setChangeNumberReason(String changeNumberReason) {
        this.changeNumberReason = changeNumberReason;
    }

    public void setDateState(String dateState) {
        this.dateState = dateState;
    }

    public void setDzlx(String dzlx) {
        this.dzlx = dzlx;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public void setLxrTelephone(String lxrTelephone) {
        this.lxrTelephone = lxrTelephone;
    }

    public void setNumberState(String numberState) {
        this.numberState = numberState;
    }

    public void setShengdm(String shengdm) {
        this.shengdm = shengdm;
    }

    public void setShengmc(String shengmc) {
        this.shengmc = shengmc;
    }

    public void setShidm(String shidm) {
        this.shidm = shidm;
    }

    public void setShimc(String shimc) {
        this.shimc = shimc;
    }

    public void setXiandm(String xiandm) {
        this.xiandm = xiandm;
    }

    public void setXianmc(String xianmc) {
        this.xianmc = xianmc;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public void setXxdzbm(String xxdzbm) {
        this.xxdzbm = xxdzbm;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public void setYplb(List<YplbBean> yplb) {
        this.yplb = yplb;
    }

    /**
     * Static nested row type, so rows can be created with new MedicationApplyBean.YplbBean() and
     * added to any application's list.
     */
    public static class YplbBean {

        private String bzdw;
        private String drug_form;
        private String instructions;
        private String mxfylb;
        private String mxfymc;
        private String pdbm;
        private String qydw;
        /**
         * An int, so it starts at 0 and can hold neither null nor a fraction. An unset quantity
         * therefore reads as 0.
         */
        private int qysl;
        /**
         * Stored as a binary double, so arithmetic can drift: 0.1 times 3 evaluates to
         * 0.30000000000000004. A product such as ypdj * qysl carries that error into any display
         * or equality test.
         */
        private double ypdj;
        private String ypgg;
        private String ypyy;
        /**
         * The remaining descriptive row fields are strings with no format check, each null until
         * set.
         */
        private String ypzl;
        private String yyjl;
        private String yypd;
        private String ztid;

        public String getBzdw() {
            return bzdw;
        }

        public String getDrug_form() {
            return drug_form;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getMxfylb() {
            return mxfylb;
        }

        public String getMxfymc() {
            return mxfymc;
        }

        public String getPdbm() {
            return pdbm;
        }

        public String getQydw() {
            return qydw;
        }

        public int getQysl() {
            return qysl;
        }

        public double getYpdj() {
            return ypdj;
        }

        public String getYpgg() {
            return ypgg;
        }

        public String getYpyy() {
            return ypyy;
        }

        public String getYpzl() {
            return ypzl;
        }

        public String getYyjl() {
            return yyjl;
        }

        public String getYypd() {
            return yypd;
        }

        public String getZtid() {
            return ztid;
        }

        public void setBzdw(String bzdw) {
            this.bzdw = bzdw;
        }

        public void setDrug_form(String drug_form) {
            this.drug_form = drug_form;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setMxfylb(String mxfylb) {
            this.mxfylb = mxfylb;
        }

        public void setMxfymc(String mxfymc) {
            this.mxfymc = mxfymc;
        }

        public void setPdbm(String pdbm) {
            this.pdbm = pdbm;
        }

        public void setQydw(String qydw) {
            this.qydw = qydw;
        }

        public void setQysl(int qysl) {
            this.qysl = qysl;
        }

        public void setYpdj(double ypdj) {
            this.ypdj = ypdj;
        }

        public void setYpgg(String ypgg) {
            this.ypgg = ypgg;
        }

        public void setYpyy(String ypyy) {
            this.ypyy = ypyy;
        }

        public void setYpzl(String ypzl) {
            this.ypzl = ypzl;
        }

        public void setYyjl(String yyjl) {
            this.yyjl = yyjl;
        }

        public void setYypd(String yypd) {
            this.yypd = yypd;
        }

        public void setZtid(String ztid) {
            this.ztid = ztid;
        }
    }
}
