/*
 * Carries one efficacy assessment as four Strings, is Serializable as a whole, and lists all four
 * values in toString.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;

/**
 * 疗效评估
 */
public class HistoryEfficacyBean implements Serializable {

    /**
     * diseaselevel : String
     * dangerlevel : String
     * time : String
     * result : String
     */

    private String diseaselevel;//病情程度
    private String dangerlevel;//危险度
    /**
     * time is kept as a String, so any date ordering or parsing is left to the reader.
     */
    private String time;//评估时间
    private String result;//评估结果

    public String getDangerlevel() {
        return dangerlevel;
    }

    public String getDiseaselevel() {
        return diseaselevel;
    }

    public String getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }

    public void setDangerlevel(String dangerlevel) {
        this.dangerlevel = dangerlevel;
    }

    public void setDiseaselevel(String diseaselevel) {
        this.diseaselevel = diseaselevel;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Builds HistoryEfficacyModel{...} by concatenation; with only result set to "x" it prints
     * diseaselevel='null', dangerlevel='null', time='null', result='x'.
     */
    @Override
    public String toString() {
        return "HistoryEfficacyModel{" +
                "diseaselevel='" + diseaselevel + '\'' +
                ", dangerlevel='" + dangerlevel + '\'' +
                ", time='" + time + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
