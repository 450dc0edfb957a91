/*
 * A non-serializable holder of a name, value, unit and a list of NormtListBean pairs, shaped like
 * ChartBean.ChartListBean but without the finalChartBean list. ChartListModel's list holds this
 * top-level type, so its data cannot be placed in ChartBean's tree without copying field by field.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ChartListBean {

    private String normName;
    private String normalValue;
    private String normunit;
    private List<NormtListBean> normtList;


    public String getNormName() {
        return normName;
    }

    public void setNormName(String normName) {
        this.normName = normName;
    }

    public String getNormalValue() {
        return normalValue;
    }

    public void setNormalValue(String normalValue) {
        this.normalValue = normalValue;
    }

    public String getNormunit() {
        return normunit;
    }

    public void setNormunit(String normunit) {
        this.normunit = normunit;
    }

    public List<NormtListBean> getNormtList() {
        return normtList;
    }

    public void setNormtList(List<NormtListBean> normtList) {
        this.normtList = normtList;
    }

    /**
     * A distinct type from ChartBean.ChartListBean.NormtListBean despite having the same two
     * fields, so values of one cannot be assigned to the other.
     */
    public static class NormtListBean {

        private String lxpgsj;
        private String pgjg;

        public String getLxpgsj() {
            return lxpgsj;
        }

        public void setLxpgsj(String lxpgsj) {
            this.lxpgsj = lxpgsj;
        }

        public String getPgjg() {
            return pgjg;
        }

        public void setPgjg(String pgjg) {
            this.pgjg = pgjg;
        }
    }
}
