/*
 * Holds a two-part payload: a list of header records and a list of parameter records, each a flat
 * set of string fields reached through getters and setters. A caller fills HeaderBean and
 * ParamBean instances, wraps them in lists and passes those lists to setHeader and setParam;
 * readers go the other way through getHeader and getParam. No method reads another's state or
 * checks a value, so calls may come in any order, and any field left unset stays null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class AdvicePostBean {
    /**
     * Header and Param start null, not empty, so a reader must check for null before iterating; an
     * empty list set by a caller is kept as empty.
     */
    private List<HeaderBean> Header;
    private List<ParamBean> Param;

    public List<HeaderBean> getHeader() {
        return Header;
    }

    public List<ParamBean> getParam() {
        return Param;
    }

    /**
     * Stores the caller's list reference with no copy, so adding to that list afterwards changes
     * what getHeader returns; setParam behaves the same way.
     */
    public void setHeader(List<HeaderBean> Header) {
        this.Header = Header;
    }

    public void setParam(List<ParamBean> Param) {
        this.Param = Param;
    }

    /**
     * Being a static nested class, it can be created with new AdvicePostBean.HeaderBean() without
     * an outer instance. Like the other classes in this file, it defines no equals or hashCode, so
     * two instances with equal fields still compare unequal, and List.contains finds only the same
     * object.
     */
    public static class HeaderBean {
        private String Status;
        private String AccessKey;
        private String SecretKey;
        private String Token;
        private String Message;
        private String SMSId;
        private String QueryTypeId;
        /**
         * Rows, StrartRow and EndRow are strings, not numbers, so any arithmetic on them needs a
         * parse by the caller, and no check here ties StrartRow to EndRow.
         */
        private String Rows;
        private String StrartRow;
        private String EndRow;

        public String getStatus() {
            return Status;
        }

        public String getAccessKey() {
            return AccessKey;
        }

        public String getSecretKey() {
            return SecretKey;
        }

        public String getToken() {
            return Token;
        }

        public String getMessage() {
            return Message;
        }

        public String getSMSId() {
            return SMSId;
        }

        public String getQueryTypeId() {
            return QueryTypeId;
        }

        public String getRows() {
            return Rows;
        }

        public String getStrartRow() {
            return StrartRow;
        }

        public String getEndRow() {
            return EndRow;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setAccessKey(String AccessKey) {
            this.AccessKey = AccessKey;
        }

        public void setSecretKey(String SecretKey) {
            this.SecretKey = SecretKey;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setSMSId(String SMSId) {
            this.SMSId = SMSId;
        }

        public void setQueryTypeId(String QueryTypeId) {
            this.QueryTypeId = QueryTypeId;
        }

        public void setRows(String Rows) {
            this.Rows = Rows;
        }

        public void setStrartRow(String StrartRow) {
            this.StrartRow = StrartRow;
        }

        public void setEndRow(String EndRow) {
            this.EndRow = EndRow;
        }
    }

    /**
     * Every field is a String, including id and the wddt_ ones, and each setter stores whatever it
     * is given, including null or empty text, without change.
     */
    public static class ParamBean {
        private String id;
        private String cas_code;
        private String cas_name;
        private String Hosid;
        private String andisnotfchar;
        private String pinyincode;
        private String wubicode;
        private String wddt_isforbidden;
        private String wddt_mainid;
        private String wddt_fchar;

        public String getId() {
            return id;
        }

        public String getCas_code() {
            return cas_code;
        }

        public String getCas_name() {
            return cas_name;
        }

        public String getHosid() {
            return Hosid;
        }

        public String getAndisnotfchar() {
            return andisnotfchar;
        }

        public String getPinyincode() {
            return pinyincode;
        }

        public String getWubicode() {
            return wubicode;
        }

        public String getWddt_isforbidden() {
            return wddt_isforbidden;
        }

        public String getWddt_mainid() {
            return wddt_mainid;
        }

        public String getWddt_fchar() {
            return wddt_fchar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCas_code(String cas_code) {
            this.cas_code = cas_code;
        }

        public void setCas_name(String cas_name) {
            this.cas_name = cas_name;
        }

        public void setHosid(String Hosid) {
            this.Hosid = Hosid;
        }

        public void setAndisnotfchar(String andisnotfchar) {
            this.andisnotfchar = andisnotfchar;
        }

        public void setPinyincode(String pinyincode) {
            this.pinyincode = pinyincode;
        }

        public void setWubicode(String wubicode) {
            this.wubicode = wubicode;
        }

        public void setWddt_isforbidden(String wddt_isforbidden) {
            this.wddt_isforbidden = wddt_isforbidden;
        }

        public void setWddt_mainid(String wddt_mainid) {
            this.wddt_mainid = wddt_mainid;
        }

        public void setWddt_fchar(String wddt_fchar) {
            this.wddt_fchar = wddt_fchar;
        }
    }
}
