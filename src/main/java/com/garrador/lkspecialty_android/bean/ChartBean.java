/*
 * Plain mutable data holders that form a tree: ChartBean holds a status code, an error message and
 * a list of ChartListBean entries. Each entry holds a name, value and unit as strings, plus two
 * lists: normtList of NormtListBean pairs, and finalChartBean, whose items repeat the entry's
 * name/value/unit/normtList shape one level down. All four classes implement Serializable so the
 * whole tree can be serialized as one object, but that only succeeds if every object reached is
 * serializable, including the List instances passed to the setters. Getters return the stored
 * references as they are, and every field starts null.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

public class ChartBean implements Serializable {

    private String errMsg;
    /**
     * Kept as text, so any check against an expected code must compare strings, not numbers.
     */
    private String statusCode;
    /**
     * Null until setChartList is called, so code that iterates this list must check for null
     * first.
     */
    private List<ChartListBean> chartList;

    public List<ChartListBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<ChartListBean> chartList) {
        this.chartList = chartList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Inside ChartBean the simple name ChartListBean resolves to this nested class, not to the
     * top-level bean.ChartListBean. The two types are not interchangeable, and only this one
     * carries finalChartBean and is Serializable.
     */
    public static class ChartListBean implements Serializable {

        private String normName;
        private String normalValue;
        private String normunit;
        private List<NormtListBean> normtList;
        /**
         * A list despite the singular name. Its items have no finalChartBean of their own, so the
         * nesting stops at two levels.
         */
        private List<FinalChartBean> finalChartBean;

        public List<FinalChartBean> getFinalChartBean() {
            return finalChartBean;
        }

        public void setFinalChartBean(List<FinalChartBean> finalChartBean) {
            this.finalChartBean = finalChartBean;
        }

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
         * Two string fields and no further nesting. Both ChartListBean.normtList and
         * FinalChartBean.normtList resolve to this type, so a change here affects both levels.
         */
        public static class NormtListBean implements Serializable {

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

        /**
         * Mirrors its parent entry's fields except finalChartBean. Its normtList resolves to
         * ChartListBean.NormtListBean because this class is nested inside ChartListBean.
         */
        public static class FinalChartBean implements Serializable {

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

        }
    }
}
