/*
 * Holds three lists, of HeaderBean, ParamBean and TBSWORDDATADTLBean items, and only stores and
 * returns them. Every field is a String or a List, so each is null until set. Fields use
 * capitalised or underscored names, and each setter's parameter shares its field's name.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class AdviceBean {
    /**
     * Only lists are held, so the bean can carry several headers, params or rows, or none; nothing
     * here picks out one item.
     */
    private List<HeaderBean> Header;
    private List<ParamBean> Param;
    private List<TBSWORDDATADTLBean> T_BS_WORDDATADTL;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public List<HeaderBean> getHeader() {
        return Header;
    }

    public List<ParamBean> getParam() {
        return Param;
    }

    public List<TBSWORDDATADTLBean> getT_BS_WORDDATADTL() {
        return T_BS_WORDDATADTL;
    }

    /**
     * Without the this. qualifier, the parameter Header would shadow the field, the assignment
     * would write the parameter to itself, and the field would stay null. The same holds for every
     * setter in this file.
     */
    public void setHeader(List<HeaderBean> Header) {
        this.Header = Header;
    }

    public void setParam(List<ParamBean> Param) {
        this.Param = Param;
    }

    public void setT_BS_WORDDATADTL(List<TBSWORDDATADTLBean> T_BS_WORDDATADTL) {
        this.T_BS_WORDDATADTL = T_BS_WORDDATADTL;
    }

    /**
     * Static nested class with four string fields and no link back to an AdviceBean instance.
     */
    public static class HeaderBean {
        private String QueryTypeId;
        private String SMSId;
        /**
         * Status is a String, so checks on it use equals; nothing parses or validates it.
         */
        private String Status;
        private String Token;

        public String getQueryTypeId() {
            return QueryTypeId;
        }

        public String getSMSId() {
            return SMSId;
        }

        public String getStatus() {
            return Status;
        }

        public String getToken() {
            return Token;
        }

        public void setQueryTypeId(String QueryTypeId) {
            this.QueryTypeId = QueryTypeId;
        }

        public void setSMSId(String SMSId) {
            this.SMSId = SMSId;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }

    /**
     * wddt_fchar and wddt_mainid match WDDT_FCHAR and WDDT_MAINID in TBSWORDDATADTLBean by name
     * only; nothing here ties a param to a row.
     */
    public static class ParamBean {
        private String wddt_fchar;
        private String wddt_mainid;

        public String getWddt_fchar() {
            return wddt_fchar;
        }

        public String getWddt_mainid() {
            return wddt_mainid;
        }

        public void setWddt_fchar(String wddt_fchar) {
            this.wddt_fchar = wddt_fchar;
        }

        public void setWddt_mainid(String wddt_mainid) {
            this.wddt_mainid = wddt_mainid;
        }
    }

    /**
     * Thirteen string fields, each stored and returned as given with no parsing.
     */
    public static class TBSWORDDATADTLBean {
        private String CAS_CODE;
        private String CAS_NAME;
        /**
         * CRT_DATE and UPD_DATE are unparsed text. Comparing them with compareTo orders
         * characters, not times; for example, "9" sorts after "10".
         */
        private String CRT_DATE;
        private String CRT_USER;
        private String ID;
        private String PINYINCODE;
        private String UPD_DATE;
        private String UPD_USER;
        private String WDDT_FCHAR;
        /**
         * WDDT_ISFORBIDDEN and WDDT_ISREADONLY are Strings, not booleans, so testing them needs a
         * string comparison. A null value means the setter never ran.
         */
        private String WDDT_ISFORBIDDEN;
        private String WDDT_ISREADONLY;
        private String WDDT_MAINID;
        private String WUBICODE;

        public String getCAS_CODE() {
            return CAS_CODE;
        }

        public String getCAS_NAME() {
            return CAS_NAME;
        }

        public String getCRT_DATE() {
            return CRT_DATE;
        }

        public String getCRT_USER() {
            return CRT_USER;
        }

        public String getID() {
            return ID;
        }

        public String getPINYINCODE() {
            return PINYINCODE;
        }

        public String getUPD_DATE() {
            return UPD_DATE;
        }

        public String getUPD_USER() {
            return UPD_USER;
        }

        public String getWDDT_FCHAR() {
            return WDDT_FCHAR;
        }

        public String getWDDT_ISFORBIDDEN() {
            return WDDT_ISFORBIDDEN;
        }

        public String getWDDT_ISREADONLY() {
            return WDDT_ISREADONLY;
        }

        public String getWDDT_MAINID() {
            return WDDT_MAINID;
        }

        public String getWUBICODE() {
            return WUBICODE;
        }

        public void setCAS_CODE(String CAS_CODE) {
            this.CAS_CODE = CAS_CODE;
        }

        public void setCAS_NAME(String CAS_NAME) {
            this.CAS_NAME = CAS_NAME;
        }

        public void setCRT_DATE(String CRT_DATE) {
            this.CRT_DATE = CRT_DATE;
        }

        public void setCRT_USER(String CRT_USER) {
            this.CRT_USER = CRT_USER;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setPINYINCODE(String PINYINCODE) {
            this.PINYINCODE = PINYINCODE;
        }

        public void setUPD_DATE(String UPD_DATE) {
            this.UPD_DATE = UPD_DATE;
        }

        public void setUPD_USER(String UPD_USER) {
            this.UPD_USER = UPD_USER;
        }

        public void setWDDT_FCHAR(String WDDT_FCHAR) {
            this.WDDT_FCHAR = WDDT_FCHAR;
        }

        public void setWDDT_ISFORBIDDEN(String WDDT_ISFORBIDDEN) {
            this.WDDT_ISFORBIDDEN = WDDT_ISFORBIDDEN;
        }

        public void setWDDT_ISREADONLY(String WDDT_ISREADONLY) {
            this.WDDT_ISREADONLY = WDDT_ISREADONLY;
        }

        public void setWDDT_MAINID(String WDDT_MAINID) {
            this.WDDT_MAINID = WDDT_MAINID;
        }

        public void setWUBICODE(String WUBICODE) {
            this.WUBICODE = WUBICODE;
        }
    }
}
