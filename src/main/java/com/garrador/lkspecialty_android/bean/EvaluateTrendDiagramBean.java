/*
 * Holds a trend-chart response: a status code, an error message and a list of series. Each series
 * has a name, a unit, a normal-value string and a list of dated points. Each point pairs a date
 * string with a result string, and results stay text because the sample mixes numbers, ranges such
 * as 2.00-3.00 and values with trailing characters. Every class here is Serializable, and
 * EvaluateTrendDiagramUpdateBean reuses ChartListBean for its own series list.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateTrendDiagramBean implements Serializable {


    /**
     * chartList : [{"normName":"  国际标准化比率控制值","normtList":[{"lxpgsj":"2016-11-29","pgjg":"2.00-3.00"},{"lxpgsj":"2017-04-12","pgjg":"2.00-3.00"}],"normunit":""},{"normName":"  国际标准化比率","normtList":[{"lxpgsj":"2016-11-29","pgjg":"2.17"},{"lxpgsj":"2017-11-29","pgjg":"1.85"},{"lxpgsj":"2017-11-30","pgjg":"2.96"},{"lxpgsj":"2017-12-01","pgjg":"3.26"}],"normunit":""},{"normName":"  国际标准化比率","normtList":[{"lxpgsj":"2017-02-18","pgjg":"5.00"},{"lxpgsj":"2017-12-01","pgjg":"5.00"}],"normunit":""},{"normName":"  D-二聚体控制值","normtList":[{"lxpgsj":"2016-12-08","pgjg":"小于等于0.50"},{"lxpgsj":"2016-12-31","pgjg":"小于等于0.50"},{"lxpgsj":"2017-02-18","pgjg":"小于等于0.50"},{"lxpgsj":"2017-03-02","pgjg":"小于等于0.50"},{"lxpgsj":"2017-11-10","pgjg":"小于等于0.50"},{"lxpgsj":"2017-12-01","pgjg":"小于等于0.50"}],"normunit":""},{"normName":"  活化部分凝血活酶时间控制值","normtList":[{"lxpgsj":"2016-11-10","pgjg":"35.80-47.80"},{"lxpgsj":"2016-11-29","pgjg":"35.80-47.80"},{"lxpgsj":"2016-12-31","pgjg":"35.80-47.80"},{"lxpgsj":"2017-02-18","pgjg":"35.80-47.80"},{"lxpgsj":"2017-03-25","pgjg":"35.80-47.80"},{"lxpgsj":"2017-11-29","pgjg":"35.80-47.80"},{"lxpgsj":"2017-12-01","pgjg":"35.80-47.80"}],"normunit":""},{"normName":"  活化部分凝血活酶时间","normtList":[{"lxpgsj":"2016-11-13","pgjg":"53.10"},{"lxpgsj":"2017-03-25","pgjg":"87.70"}],"normunit":""},{"normName":"  血小板计数","normtList":[{"lxpgsj":"2016-12-08","pgjg":"67"},{"lxpgsj":"2016-12-31","pgjg":"82"},{"lxpgsj":"2017-02-18","pgjg":"78"},{"lxpgsj":"2017-03-25","pgjg":"97"},{"lxpgsj":"2017-11-30","pgjg":"133@"},{"lxpgsj":"2017-12-01","pgjg":"142"}],"normunit":""},{"normName":"  纤维蛋白原","normtList":[{"lxpgsj":"2016-11-29","pgjg":"1.90"},{"lxpgsj":"2016-12-31","pgjg":"2.56"},{"lxpgsj":"2017-04-12","pgjg":"2.42"}],"normunit":""},{"normName":"  D-二聚体","normtList":[{"lxpgsj":"2016-11-10","pgjg":"0.47"},{"lxpgsj":"2016-11-29","pgjg":"0.12"},{"lxpgsj":"2017-01-05","pgjg":"0.33"},{"lxpgsj":"2017-02-18","pgjg":"0.41"},{"lxpgsj":"2017-11-29","pgjg":"0.26"},{"lxpgsj":"2017-12-01","pgjg":"0.75@"}],"normunit":""},{"normName":"  瞬时国际标准化比率","normtList":[{"lxpgsj":"2016-11-29","pgjg":"3.26"},{"lxpgsj":"2016-12-31","pgjg":"2.96"},{"lxpgsj":"2017-01-28","pgjg":"1.38"},{"lxpgsj":"2017-03-02","pgjg":"1.09"},{"lxpgsj":"2017-04-05","pgjg":"2.45"},{"lxpgsj":"2017-04-12","pgjg":"4.30@"},{"lxpgsj":"2017-05-17","pgjg":"3.26"}],"normunit":""},{"normName":"  瞬时国际标准化比率控制值","normtList":[{"lxpgsj":"2016-11-29","pgjg":"2.00-3.00"},{"lxpgsj":"2017-04-12","pgjg":"2.00-3.00"}],"normunit":""}]
     * errMsg : null
     * statusCode : 200
     */

    private String errMsg;
    /**
     * Kept as text, so the sample's 200 is compared as a string, not a number.
     */
    private String statusCode;
    /**
     * No default list is created; this is null until set.
     */
    private List<ChartListBean> chartList;

    public List<ChartListBean> getChartList() {
        return chartList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setChartList(List<ChartListBean> chartList) {
        this.chartList = chartList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One chart series. The three string fields start as empty strings, so a series built with the
     * no-argument constructor reads "" rather than null for name, normal value and unit. normtList
     * has no default and can be null.
     */
    public static class ChartListBean implements Serializable {
        /**
         * normName :   国际标准化比率控制值
         * normtList : [{"lxpgsj":"2016-11-29","pgjg":"2.00-3.00"},{"lxpgsj":"2017-04-12","pgjg":"2.00-3.00"}]
         * normunit :
         */

        private String normName = "";
        /**
         * normalValue does not appear in the sample above, so it stays empty unless set.
         */
        private String normalValue ="";
        private String normunit ="";
        private List<NormtListBean> normtList;

        /**
         * The name is returned as stored: the sample names begin with spaces, and nothing here
         * trims them.
         */
        public String getNormName() {
            return normName;
        }

        public String getNormalValue() {
            return normalValue;
        }

        public List<NormtListBean> getNormtList() {
            return normtList;
        }

        public String getNormunit() {
            return normunit;
        }

        public void setNormName(String normName) {
            this.normName = normName;
        }

        public void setNormalValue(String normalValue) {
            this.normalValue = normalValue;
        }

        public void setNormtList(List<NormtListBean> normtList) {
            this.normtList = normtList;
        }

        public void setNormunit(String normunit) {
            this.normunit = normunit;
        }

        /**
         * One point. lxpgsj holds the date as text and pgjg holds the result as text. Neither is
         * parsed here, so a value such as 133@ from the sample reaches callers unchanged.
         */
        public static class NormtListBean implements Serializable {
            /**
             * lxpgsj : 2016-11-29
             * pgjg : 2.00-3.00
             */

            private String lxpgsj;
            private String pgjg;

            public String getLxpgsj() {
                return lxpgsj;
            }

            public String getPgjg() {
                return pgjg;
            }

            public void setLxpgsj(String lxpgsj) {
                this.lxpgsj = lxpgsj;
            }

            public void setPgjg(String pgjg) {
                this.pgjg = pgjg;
            }
        }
    }
}
