/*
 * Holds twenty-four String fields built from eight prefixes (xyxx, rwxx, zfxx, fyxx, wzxx, zzxx,
 * fzxx, qyxx), each appearing bare and with lst and sj endings, plus a status code, an error
 * message and two int totals. Unlike in MsgDetailListBean, the bare-prefix fields here are Strings
 * rather than lists. Each prefix's value is therefore a single piece of text, and this class never
 * parses any structure inside it. Every accessor only stores or returns its field.
 */
package com.garrador.lkspecialty_android.bean;

public class MsgListBean {
    /**
     * Fields are grouped three per prefix in the same order throughout, bare then lst then sj;
     * keeping that grouping makes it easy to see that a new prefix has all three fields and their
     * six accessors.
     */
    private String xyxx;
    private String xyxxlst;
    private String xyxxsj;
    private String rwxx;
    private String rwxxlst;
    private String rwxxsj;
    private String zfxx;
    private String zfxxlst;
    private String zfxxsj;
    private String fyxx;
    private String fyxxlst;
    private String fyxxsj;
    private String wzxx;
    private String wzxxlst;
    private String wzxxsj;
    private String zzxx;
    private String zzxxlst;
    private String zzxxsj;
    private String fzxx;
    private String fzxxlst;
    private String fzxxsj;
    private String qyxx;
    private String qyxxlst;
    private String qyxxsj;

    /**
     * Stored as text, so a code that looks numeric must still be compared as a String.
     */
    private String statusCode;

    private String errMsg;

    /**
     * totalPages and totalRecords start at 0 and are set independently of each other and of the
     * String fields, with no check that the records fit within the pages.
     */
    private int totalPages;

    private int totalRecords;

    /**
     * Returns a String here, while MsgDetailListBean.getXyxx returns a List, so code moving
     * between the two classes has to change its types, not only the class name.
     */
    public String getXyxx() {
        return xyxx;
    }

    public void setXyxx(String xyxx) {
        this.xyxx = xyxx;
    }

    public String getXyxxlst() {
        return xyxxlst;
    }

    public void setXyxxlst(String xyxxlst) {
        this.xyxxlst = xyxxlst;
    }

    public String getXyxxsj() {
        return xyxxsj;
    }

    public void setXyxxsj(String xyxxsj) {
        this.xyxxsj = xyxxsj;
    }

    public String getRwxx() {
        return rwxx;
    }

    public void setRwxx(String rwxx) {
        this.rwxx = rwxx;
    }

    public String getRwxxlst() {
        return rwxxlst;
    }

    public void setRwxxlst(String rwxxlst) {
        this.rwxxlst = rwxxlst;
    }

    public String getRwxxsj() {
        return rwxxsj;
    }

    public void setRwxxsj(String rwxxsj) {
        this.rwxxsj = rwxxsj;
    }

    public String getZfxx() {
        return zfxx;
    }

    public void setZfxx(String zfxx) {
        this.zfxx = zfxx;
    }

    public String getZfxxlst() {
        return zfxxlst;
    }

    public void setZfxxlst(String zfxxlst) {
        this.zfxxlst = zfxxlst;
    }

    public String getZfxxsj() {
        return zfxxsj;
    }

    public void setZfxxsj(String zfxxsj) {
        this.zfxxsj = zfxxsj;
    }

    public String getFyxx() {
        return fyxx;
    }

    public void setFyxx(String fyxx) {
        this.fyxx = fyxx;
    }

    public String getFyxxlst() {
        return fyxxlst;
    }

    public void setFyxxlst(String fyxxlst) {
        this.fyxxlst = fyxxlst;
    }

    public String getFyxxsj() {
        return fyxxsj;
    }

    public void setFyxxsj(String fyxxsj) {
        this.fyxxsj = fyxxsj;
    }

    public String getWzxx() {
        return wzxx;
    }

    public void setWzxx(String wzxx) {
        this.wzxx = wzxx;
    }

    public String getWzxxlst() {
        return wzxxlst;
    }

    public void setWzxxlst(String wzxxlst) {
        this.wzxxlst = wzxxlst;
    }

    public String getWzxxsj() {
        return wzxxsj;
    }

    public void setWzxxsj(String wzxxsj) {
        this.wzxxsj = wzxxsj;
    }

    public String getZzxx() {
        return zzxx;
    }

    public void setZzxx(String zzxx) {
        this.zzxx = zzxx;
    }

    public String getZzxxlst() {
        return zzxxlst;
    }

    public void setZzxxlst(String zzxxlst) {
        this.zzxxlst = zzxxlst;
    }

    public String getZzxxsj() {
        return zzxxsj;
    }

    public void setZzxxsj(String zzxxsj) {
        this.zzxxsj = zzxxsj;
    }

    public String getFzxx() {
        return fzxx;
    }

    public void setFzxx(String fzxx) {
        this.fzxx = fzxx;
    }

    public String getFzxxlst() {
        return fzxxlst;
    }

    public void setFzxxlst(String fzxxlst) {
        this.fzxxlst = fzxxlst;
    }

    public String getFzxxsj() {
        return fzxxsj;
    }

    public void setFzxxsj(String fzxxsj) {
        this.fzxxsj = fzxxsj;
    }

    public String getQyxx() {
        return qyxx;
    }

    public void setQyxx(String qyxx) {
        this.qyxx = qyxx;
    }

    public String getQyxxlst() {
        return qyxxlst;
    }

    public void setQyxxlst(String qyxxlst) {
        this.qyxxlst = qyxxlst;
    }

    public String getQyxxsj() {
        return qyxxsj;
    }

    public void setQyxxsj(String qyxxsj) {
        this.qyxxsj = qyxxsj;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Stored as given: null means it was never set, and an empty string stays empty instead of
     * being turned into null.
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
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
}
