/*
 * Carries the same status code, error message and chart list as ChartBean, but its list holds the
 * top-level ChartListBean, which lacks finalChartBean, and the class is not Serializable; all
 * three fields stay null until set.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ChartListModel {

    private String errMsg;
    private String statusCode;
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

}
