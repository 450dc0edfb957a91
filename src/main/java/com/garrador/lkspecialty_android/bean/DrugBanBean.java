/*
 * Pairs a drugboxid string with an int drugflag. The flag reads 0 and the id null until set.
 */
package com.garrador.lkspecialty_android.bean;

public class DrugBanBean {
    private String drugboxid;
    private int drugflag;

    public String getDrugboxid() {
        return drugboxid;
    }

    public int getDrugflag() {
        return drugflag;
    }

    public void setDrugboxid(String drugboxid) {
        this.drugboxid = drugboxid;
    }

    public void setDrugflag(int drugflag) {
        this.drugflag = drugflag;
    }
}
