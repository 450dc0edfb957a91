/*
 * Holds one page of diagnosis rows together with paging totals, a status String and an error
 * message. The outer bean and its DiagnosisListBean rows are both Serializable, so the whole page
 * can be written out in one go.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 诊断
 */
public class HistoryDiagnosisBean implements Serializable {

    /**
     * totalPages and totalRecords are ints, so an unset value reads as 0 rather than null, and
     * that cannot be told apart from a real zero count.
     */
    private int totalPages;
    private String statusCode;
    private int totalRecords;
    private String errMsg;
    /**
     * diagnosisList stays null until set, and the getter returns the stored list itself rather
     * than a copy.
     */
    private List<DiagnosisListBean> diagnosisList;

    public List<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setDiagnosisList(List<DiagnosisListBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Each row must stay Serializable, because writing the outer bean also writes every row in the
     * list, and a non-serializable row makes the write fail with NotSerializableException.
     */
    public static class DiagnosisListBean implements Serializable{

        private String jzlsh;
        private String zdbm;
        private String zdbmnum;
        private String zdmc;

        public String getJzlsh() {
            return jzlsh;
        }

        public String getZdbm() {
            return zdbm;
        }

        public String getZdbmnum() {
            return zdbmnum;
        }

        public String getZdmc() {
            return zdmc;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setZdbm(String zdbm) {
            this.zdbm = zdbm;
        }

        public void setZdbmnum(String zdbmnum) {
            this.zdbmnum = zdbmnum;
        }

        public void setZdmc(String zdmc) {
            this.zdmc = zdmc;
        }
    }
}
