/*
 * Carries one compliance assessment as three Strings, is Serializable so it can be written out as
 * one object, and renders its values through toString.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;

/**
 * 依从性评估
 */
public class HistoryComplianceBean implements Serializable {

    /**
     * compliancelevel : String
     * ycxpgsj : String
     * pgjg : String
     */

    private String compliancelevel;//等级
    private String ycxpgsj;//依从性评估时间
    private String pgjg;//评估结果

    public String getCompliancelevel() {
        return compliancelevel;
    }

    public String getPgjg() {
        return pgjg;
    }

    public String getYcxpgsj() {
        return ycxpgsj;
    }

    public void setCompliancelevel(String compliancelevel) {
        this.compliancelevel = compliancelevel;
    }

    public void setPgjg(String pgjg) {
        this.pgjg = pgjg;
    }

    public void setYcxpgsj(String ycxpgsj) {
        this.ycxpgsj = ycxpgsj;
    }

    /**
     * Concatenation turns a null field into the word null inside quotes: compliancelevel "x" with
     * the others unset gives HistoryComplianceModel{compliancelevel='x', ycxpgsj='null',
     * pgjg='null'}.
     */
    @Override
    public String toString() {
        return "HistoryComplianceModel{" +
                "compliancelevel='" + compliancelevel + '\'' +
                ", ycxpgsj='" + ycxpgsj + '\'' +
                ", pgjg='" + pgjg + '\'' +
                '}';
    }
}
