/*
 * Holds a Header list and a Param list whose nested entries are plain String holders with getters
 * and setters. Values go in and come out unchanged, with no parsing, checking or defaults beyond
 * null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class StandardPostBean {

    private List<HeaderBean> Header;
    private List<ParamBean> Param;

    public List<HeaderBean> getHeader() {
        return Header;
    }

    public List<ParamBean> getParam() {
        return Param;
    }

    /**
     * The parameter and the field share the name Header, so this. is what writes the field.
     * Dropping it would still compile but would leave the field null.
     */
    public void setHeader(List<HeaderBean> Header) {
        this.Header = Header;
    }

    /**
     * Stores the caller's list reference, not a copy, so adding to that list afterwards changes
     * what getParam returns.
     */
    public void setParam(List<ParamBean> Param) {
        this.Param = Param;
    }

    public static class HeaderBean {

        /**
         * HeaderBean keeps every value as a String, including row bounds and counts such as EndRow
         * and Rows. Numeric use therefore needs parsing, e.g. Integer.parseInt("10"), and null or
         * non-numeric text throws NumberFormatException.
         */
        private String AccessKey;
        private String EndRow;
        private String Message;
        private String QueryTypeId;
        private String Rows;
        private String SMSId;
        private String SecretKey;
        private String Status;
        private String StrartRow;
        private String Token;

        public String getAccessKey() {
            return AccessKey;
        }

        public String getEndRow() {
            return EndRow;
        }

        public String getMessage() {
            return Message;
        }

        public String getQueryTypeId() {
            return QueryTypeId;
        }

        public String getRows() {
            return Rows;
        }

        public String getSMSId() {
            return SMSId;
        }

        public String getSecretKey() {
            return SecretKey;
        }

        public String getStatus() {
            return Status;
        }

        public String getStrartRow() {
            return StrartRow;
        }

        public String getToken() {
            return Token;
        }

        public void setAccessKey(String AccessKey) {
            this.AccessKey = AccessKey;
        }

        public void setEndRow(String EndRow) {
            this.EndRow = EndRow;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setQueryTypeId(String QueryTypeId) {
            this.QueryTypeId = QueryTypeId;
        }

        public void setRows(String Rows) {
            this.Rows = Rows;
        }

        public void setSMSId(String SMSId) {
            this.SMSId = SMSId;
        }

        public void setSecretKey(String SecretKey) {
            this.SecretKey = SecretKey;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setStrartRow(String StrartRow) {
            this.StrartRow = StrartRow;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }

    /**
     * Entry type for the Param list. Fields that were never set stay null, and each setter
     * overwrites the previous value without merging.
     */
    public static class ParamBean {

        private String Hosid;
        private String cas_name;
        private String cas_code;
        private String char_isforbidden;
        private String wubicode;
        private String id;
        private String pinyincode;

        public String getCas_name() {
            return cas_name;
        }

        public String getHosid() {
            return Hosid;
        }

        public String getId() {
            return id;
        }

        /**
         * This cas_name is a separate field from the cas_name in StandardBean.ParamBean. The two
         * nested types share no code, so a change to one is not seen by the other.
         */
        public void setCas_name(String cas_name) {
            this.cas_name = cas_name;
        }

        public void setHosid(String Hosid) {
            this.Hosid = Hosid;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
