/*
 * Holds one page of id/name rows together with a status code, an error value and paging values.
 * currPage, pageSize, total and totalPage are all Strings, so a caller checking whether currPage
 * "3" is the last page of totalPage "3" must parse both first.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ZhenduanliebiaoBean {
    private String currPage;
    private Object errMsg;
    private String pageSize;
    /**
     * Null until setRows runs; the list reference is stored as given, not copied.
     */
    private List<RowsBean> rows;
    private String statusCode;
    private String total;
    private String totalPage;

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested row type with two String fields, icdid and icdname, both null until set.
     */
    public static class RowsBean {
        private String icdid;
        private String icdname;

        public String getIcdid() {
            return icdid;
        }

        public void setIcdid(String icdid) {
            this.icdid = icdid;
        }

        public String getIcdname() {
            return icdname;
        }

        public void setIcdname(String icdname) {
            this.icdname = icdname;
        }
    }
}
