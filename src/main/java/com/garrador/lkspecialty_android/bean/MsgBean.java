/*
 * Holds a list of NotesBean records together with a String status code and two int totals, all
 * reached through plain getters and setters with no validation and no derived values. Callers fill
 * an instance through the setters and read it back through the getters. Nothing here checks that
 * the totals agree with the list, so totalRecords can differ from notes.size(), and each value is
 * only whatever was last set. NotesBean is a static nested class, so its records can be created
 * without an enclosing MsgBean.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MsgBean {
    /**
     * Null until setNotes is called; the list is stored and returned by reference, so changes made
     * through the getter's result show up in this bean and the other way round.
     */
    private List<NotesBean> notes;

    /**
     * Kept as a String, so callers compare it with equals rather than ==, and it is null when
     * never set.
     */
    private String statusCode;

    /**
     * Defaults to 0 when unset, and that default cannot be told apart from an explicit 0.
     */
    private int totalPages;

    /**
     * Like totalPages, an int with no range check; negative values are stored exactly as given.
     */
    private int totalRecords;

    public List<NotesBean> getNotes() {
        return notes;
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

    /**
     * Replaces the reference without copying the list; passing null clears it, and later calls to
     * getNotes then return null.
     */
    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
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
     * Record for one note: sixteen String fields, each null until its own setter runs, with only
     * the default constructor, so a fresh instance has every field null.
     */
    public static class NotesBean {
        /**
         * A String rather than a boolean, so it holds whatever text was set; no parsing happens
         * here.
         */
        private String isvisible;

        private String sourcebm;

        private String sourceorgid;

        private String sourcetype;

        private String sourcexm;

        private String targetbm;

        private String targetorgid;

        private String targettype;

        private String targetxm;

        private String xxid;

        private String xxlxone;

        private String xxlxtwo;

        private String xxnr;

        private String xxsj;

        /**
         * xxzt and xxzti are separate fields with separate accessors; setting one leaves the other
         * unchanged.
         */
        private String xxzt;
        private String xxzti;

        public String getXxzti() {
            return xxzti;
        }

        public void setXxzti(String xxzti) {
            this.xxzti = xxzti;
        }

        public String getIsvisible() {
            return isvisible;
        }

        public String getSourcebm() {
            return sourcebm;
        }

        public String getSourceorgid() {
            return sourceorgid;
        }

        public String getSourcetype() {
            return sourcetype;
        }

        public String getSourcexm() {
            return sourcexm;
        }

        public String getTargetbm() {
            return targetbm;
        }

        public String getTargetorgid() {
            return targetorgid;
        }

        public String getTargettype() {
            return targettype;
        }

        public String getTargetxm() {
            return targetxm;
        }

        public String getXxid() {
            return xxid;
        }

        public String getXxlxone() {
            return xxlxone;
        }

        public String getXxlxtwo() {
            return xxlxtwo;
        }

        public String getXxnr() {
            return xxnr;
        }

        public String getXxsj() {
            return xxsj;
        }

        public String getXxzt() {
            return xxzt;
        }

        public void setIsvisible(String isvisible) {
            this.isvisible = isvisible;
        }

        public void setSourcebm(String sourcebm) {
            this.sourcebm = sourcebm;
        }

        public void setSourceorgid(String sourceorgid) {
            this.sourceorgid = sourceorgid;
        }

        public void setSourcetype(String sourcetype) {
            this.sourcetype = sourcetype;
        }

        public void setSourcexm(String sourcexm) {
            this.sourcexm = sourcexm;
        }

        public void setTargetbm(String targetbm) {
            this.targetbm = targetbm;
        }

        public void setTargetorgid(String targetorgid) {
            this.targetorgid = targetorgid;
        }

        public void setTargettype(String targettype) {
            this.targettype = targettype;
        }

        public void setTargetxm(String targetxm) {
            this.targetxm = targetxm;
        }

        public void setXxid(String xxid) {
            this.xxid = xxid;
        }

        public void setXxlxone(String xxlxone) {
            this.xxlxone = xxlxone;
        }

        public void setXxlxtwo(String xxlxtwo) {
            this.xxlxtwo = xxlxtwo;
        }

        public void setXxnr(String xxnr) {
            this.xxnr = xxnr;
        }

        public void setXxsj(String xxsj) {
            this.xxsj = xxsj;
        }

        public void setXxzt(String xxzt) {
            this.xxzt = xxzt;
        }
    }
}
