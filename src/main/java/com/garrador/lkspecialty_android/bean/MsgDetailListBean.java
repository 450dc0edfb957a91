/*
 * Holds eight lists of XyxxBean entries, each paired with two String fields that share its prefix,
 * one ending in lst and one in sj, plus a status code, an error message and two int totals. The
 * prefixes are xyxx, rwxx, zfxx, fyxx, wzxx, zzxx, fzxx and qyxx. All eight lists use the same
 * XyxxBean element type, so code written for XyxxBean works on any of them. A list, its lst string
 * and its sj string are stored separately, and nothing ties one to the others.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MsgDetailListBean {

    /**
     * The lst and sj fields are Strings, while the bare-prefix fields further down are Lists;
     * MsgListBean uses the same names but declares the bare-prefix fields as Strings.
     */
    private String xyxxlst;
    private String statusCode;
    private String rwxxsj;
    /**
     * totalPages and totalRecords default to 0 and are not computed from the sizes of the lists
     * below.
     */
    private int totalPages;
    private int totalRecords;
    private String fyxxlst;
    /**
     * Null unless set, and kept apart from statusCode, so reading one tells the caller nothing
     * about the other.
     */
    private String errMsg;
    private String xyxxsj;
    private String wzxxlst;
    private String zfxxlst;
    private String qyxxsj;
    private String qyxxlst;
    private String fzxxsj;
    private String fzxxlst;
    private String rwxxlst;
    private String zzxxlst;
    /**
     * Each list is null until its setter runs, so an unset list and an empty list are different
     * states; iterating one that was never set throws NullPointerException.
     */
    private List<XyxxBean> xyxx;
    private List<XyxxBean> rwxx;
    private List<XyxxBean> zfxx;
    private List<XyxxBean> fyxx;
    private List<XyxxBean> wzxx;
    private List<XyxxBean> zzxx;
    private List<XyxxBean> fzxx;
    private List<XyxxBean> qyxx;
    /**
     * These four sj fields are declared after the lists but work the same way as the sj fields
     * above.
     */
    private String zzxxsj;
    private String wzxxsj;
    private String zfxxsj;
    private String fyxxsj;

    public String getZzxxsj() {
        return zzxxsj;
    }

    public void setZzxxsj(String zzxxsj) {
        this.zzxxsj = zzxxsj;
    }

    public String getWzxxsj() {
        return wzxxsj;
    }

    public void setWzxxsj(String wzxxsj) {
        this.wzxxsj = wzxxsj;
    }

    public String getZfxxsj() {
        return zfxxsj;
    }

    public void setZfxxsj(String zfxxsj) {
        this.zfxxsj = zfxxsj;
    }

    public String getFyxxsj() {
        return fyxxsj;
    }

    public void setFyxxsj(String fyxxsj) {
        this.fyxxsj = fyxxsj;
    }

    public String getXyxxlst() {
        return xyxxlst;
    }

    public void setXyxxlst(String xyxxlst) {
        this.xyxxlst = xyxxlst;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getRwxxsj() {
        return rwxxsj;
    }

    public void setRwxxsj(String rwxxsj) {
        this.rwxxsj = rwxxsj;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getFyxxlst() {
        return fyxxlst;
    }

    public void setFyxxlst(String fyxxlst) {
        this.fyxxlst = fyxxlst;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getXyxxsj() {
        return xyxxsj;
    }

    public void setXyxxsj(String xyxxsj) {
        this.xyxxsj = xyxxsj;
    }

    public String getWzxxlst() {
        return wzxxlst;
    }

    public void setWzxxlst(String wzxxlst) {
        this.wzxxlst = wzxxlst;
    }

    public String getZfxxlst() {
        return zfxxlst;
    }

    public void setZfxxlst(String zfxxlst) {
        this.zfxxlst = zfxxlst;
    }

    public String getQyxxsj() {
        return qyxxsj;
    }

    public void setQyxxsj(String qyxxsj) {
        this.qyxxsj = qyxxsj;
    }

    public String getQyxxlst() {
        return qyxxlst;
    }

    public void setQyxxlst(String qyxxlst) {
        this.qyxxlst = qyxxlst;
    }

    public String getFzxxsj() {
        return fzxxsj;
    }

    public void setFzxxsj(String fzxxsj) {
        this.fzxxsj = fzxxsj;
    }

    public String getFzxxlst() {
        return fzxxlst;
    }

    public void setFzxxlst(String fzxxlst) {
        this.fzxxlst = fzxxlst;
    }

    public String getRwxxlst() {
        return rwxxlst;
    }

    public void setRwxxlst(String rwxxlst) {
        this.rwxxlst = rwxxlst;
    }

    public String getZzxxlst() {
        return zzxxlst;
    }

    public void setZzxxlst(String zzxxlst) {
        this.zzxxlst = zzxxlst;
    }

    public List<XyxxBean> getXyxx() {
        return xyxx;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list are visible
     * through getXyxx; the same holds for the other seven list setters.
     */
    public void setXyxx(List<XyxxBean> xyxx) {
        this.xyxx = xyxx;
    }

    public List<XyxxBean> getRwxx() {
        return rwxx;
    }

    public void setRwxx(List<XyxxBean> rwxx) {
        this.rwxx = rwxx;
    }

    public List<XyxxBean> getZfxx() {
        return zfxx;
    }

    public void setZfxx(List<XyxxBean> zfxx) {
        this.zfxx = zfxx;
    }

    public List<XyxxBean> getFyxx() {
        return fyxx;
    }

    public void setFyxx(List<XyxxBean> fyxx) {
        this.fyxx = fyxx;
    }

    public List<XyxxBean> getWzxx() {
        return wzxx;
    }

    public void setWzxx(List<XyxxBean> wzxx) {
        this.wzxx = wzxx;
    }

    public List<XyxxBean> getZzxx() {
        return zzxx;
    }

    public void setZzxx(List<XyxxBean> zzxx) {
        this.zzxx = zzxx;
    }

    public List<XyxxBean> getFzxx() {
        return fzxx;
    }

    public void setFzxx(List<XyxxBean> fzxx) {
        this.fzxx = fzxx;
    }

    public List<XyxxBean> getQyxx() {
        return qyxx;
    }

    public void setQyxx(List<XyxxBean> qyxx) {
        this.qyxx = qyxx;
    }


    /**
     * Entry type shared by all eight lists: three String fields, each null until set. It does not
     * override equals or hashCode, so two entries with equal values are still distinct objects to
     * collections.
     */
    public static class XyxxBean {

        private String xxnr;
        /**
         * Nothing here requires xxid to be unique within a list, so duplicate ids are kept as
         * given.
         */
        private String xxid;
        private String xxrq;

        public String getXxnr() {
            return xxnr;
        }

        public void setXxnr(String xxnr) {
            this.xxnr = xxnr;
        }

        public String getXxid() {
            return xxid;
        }

        public void setXxid(String xxid) {
            this.xxid = xxid;
        }

        public String getXxrq() {
            return xxrq;
        }

        public void setXxrq(String xxrq) {
            this.xxrq = xxrq;
        }
    }
}
