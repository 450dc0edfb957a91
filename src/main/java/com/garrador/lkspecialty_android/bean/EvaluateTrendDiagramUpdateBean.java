/*
 * Response wrapper with the same status code and error message as EvaluateTrendDiagramBean,
 * holding a list of that class's ChartListBean series. It does not implement Serializable itself,
 * so it cannot be written whole with Java serialization.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class EvaluateTrendDiagramUpdateBean {
    private String errMsg;

    private String statusCode;
    private List<EvaluateTrendDiagramBean.ChartListBean> chartList;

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

    public List<EvaluateTrendDiagramBean.ChartListBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<EvaluateTrendDiagramBean.ChartListBean> chartList) {
        this.chartList = chartList;
    }
}
