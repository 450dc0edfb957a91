/*
 * Plain string fields plus a list of diagnosis entries, exposed only through getters and setters.
 * There is no parceling and no null defaults, so every getter returns null until its setter runs.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class DiagnosisNameListBean {
    private String statusCode;      //200
    private String errMsg;          //请求资料成功
    private String xm;
    private String xb;              //男
    private String kh;
    private String jzdz;            //1
    private String profilephoto;
    private String mbmc;            //心衰模板
    /**
     * Inside this class the simple name DiagnosisListBean resolves to the nested class below, not
     * to the top-level Parcelable bean of the same name. This list therefore holds only icdid and
     * icdname pairs.
     */
    private List<DiagnosisListBean> diagnosisList;

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getJzdz() {
        return jzdz;
    }

    public String getKh() {
        return kh;
    }

    public String getMbmc() {
        return mbmc;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public void setDiagnosisList(List<DiagnosisListBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setJzdz(String jzdz) {
        this.jzdz = jzdz;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setMbmc(String mbmc) {
        this.mbmc = mbmc;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    /**
     * Carries the same two fields as the top-level RowsBean but is a separate type with no equals,
     * hashCode or Parcelable support, so the two cannot be used in place of each other.
     */
    public static class DiagnosisListBean {
        private String icdid;
        private String icdname;

        public String getIcdid() {
            return icdid;
        }

        public String getIcdname() {
            return icdname;
        }

        public void setIcdid(String icdid) {
            this.icdid = icdid;
        }

        public void setIcdname(String icdname) {
            this.icdname = icdname;
        }
    }
}
