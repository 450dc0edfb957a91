/*
 * Groups three lists into one holder: header entries, parameter entries and TBSDRUGBean records,
 * where each nested type is a flat set of String fields with getters and setters. Data goes in
 * only through the setters and comes out through the getters. No method reads another field,
 * checks a value or converts a type, so numeric-looking values such as Rows stay text. Fields that
 * were never set, including the three lists, stay null until a setter runs.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class StandardBean {

    /**
     * Null until setHeader runs, as are Param and T_BS_DRUG. A null list and an empty list are
     * different states, so callers that iterate any of them need a null check first.
     */
    private List<HeaderBean> Header;
    private List<ParamBean> Param;
    /**
     * getT_BS_DRUG returns this same list object, not a copy, so callers that add or remove
     * entries through it change the bean's contents directly.
     */
    private List<TBSDRUGBean> T_BS_DRUG;

    public List<HeaderBean> getHeader() {
        return Header;
    }

    public List<ParamBean> getParam() {
        return Param;
    }

    public List<TBSDRUGBean> getT_BS_DRUG() {
        return T_BS_DRUG;
    }

    /**
     * The parameter is lower-case header while the field is Header, so the plain assignment
     * reaches the field without this. If the parameter were renamed to Header, the line would
     * assign the parameter to itself and leave the field null.
     */
    public void setHeader(List<HeaderBean> header) {
        Header = header;
    }

    /**
     * The same shadowing rule applies as in setHeader: the lower-case parameter is what lets Param
     * = param reach the field.
     */
    public void setParam(List<ParamBean> param) {
        Param = param;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * assignment would only touch the parameter.
     */
    public void setT_BS_DRUG(List<TBSDRUGBean> T_BS_DRUG) {
        this.T_BS_DRUG = T_BS_DRUG;
    }

    /**
     * Entry type for the Header list. Every value is a String, including Rows, so a count read
     * from getRows needs parsing: Integer.parseInt("20") gives 20, while null or non-numeric text
     * throws NumberFormatException.
     */
    public static class HeaderBean {

        private String QueryTypeId;
        private String Rows;
        private String SMSId;
        private String Status;
        private String Token;

        public String getQueryTypeId() {
            return QueryTypeId;
        }

        public String getRows() {
            return Rows;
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

        /**
         * The parameter names match the capitalized fields, so every setter in this class depends
         * on this. to write to the field.
         */
        public void setQueryTypeId(String QueryTypeId) {
            this.QueryTypeId = QueryTypeId;
        }

        public void setRows(String Rows) {
            this.Rows = Rows;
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
     * Entry type for the Param list. It holds just two strings, each null until its setter runs,
     * like the other nested types.
     */
    public static class ParamBean {

        private String Hosid;
        private String cas_name;

        public String getCas_name() {
            return cas_name;
        }

        public String getHosid() {
            return Hosid;
        }

        public void setCas_name(String cas_name) {
            this.cas_name = cas_name;
        }

        /**
         * Hosid keeps its capital H while cas_name is lower-case. The accessor names getHosid and
         * getCas_name hide that difference, so check the field itself before renaming either one.
         */
        public void setHosid(String Hosid) {
            this.Hosid = Hosid;
        }
    }

    /**
     * Entry type for the T_BS_DRUG list, with twenty-nine String fields. Values such as
     * chpr_nowprice or drug_dosefactor are Strings too, so any arithmetic on them needs parsing
     * first by whoever reads them, and null or malformed text then throws.
     */
    public static class TBSDRUGBean {

        private String cas_code;
        private String cas_name;
        private String char_calcUnit;
        private String char_isforbidden;
        private String char_orgid;
        private String char_producer;
        private String char_spec;
        private String chpr_nowprice;
        private String crt_date;
        private String datasyncdate;
        private String drug_areabasedrug;
        private String drug_basedrug;
        private String drug_biginfusion;
        private String drug_canreturn;
        private String drug_dividetype;
        private String drug_dosefactor;
        private String drug_doseunit;
        private String drug_housepack;
        private String drug_houseunit;
        /**
         * drug_id and id are separate fields with separate accessors; setting one never changes
         * the other.
         */
        private String drug_id;
        private String drug_ippack;
        private String drug_ipunit;
        private String drug_oppack;
        private String drug_opunit;
        private String drug_prbasedrug;
        private String drug_skintest;
        private String id;
        private String pinyincode;
        private String wubicode;

        public String getCas_code() {
            return cas_code;
        }

        public String getCas_name() {
            return cas_name;
        }

        /**
         * Accessor names follow the field names with only the first letter raised, e.g.
         * char_calcUnit becomes getChar_calcUnit, so the mixed case stays inside the name.
         */
        public String getChar_calcUnit() {
            return char_calcUnit;
        }

        public String getChar_isforbidden() {
            return char_isforbidden;
        }

        public String getChar_orgid() {
            return char_orgid;
        }

        public String getChar_producer() {
            return char_producer;
        }

        public String getChar_spec() {
            return char_spec;
        }

        public String getChpr_nowprice() {
            return chpr_nowprice;
        }

        public String getCrt_date() {
            return crt_date;
        }

        public String getDatasyncdate() {
            return datasyncdate;
        }

        public String getDrug_areabasedrug() {
            return drug_areabasedrug;
        }

        public String getDrug_basedrug() {
            return drug_basedrug;
        }

        public String getDrug_biginfusion() {
            return drug_biginfusion;
        }

        public String getDrug_canreturn() {
            return drug_canreturn;
        }

        public String getDrug_dividetype() {
            return drug_dividetype;
        }

        public String getDrug_dosefactor() {
            return drug_dosefactor;
        }

        public String getDrug_doseunit() {
            return drug_doseunit;
        }

        public String getDrug_housepack() {
            return drug_housepack;
        }

        public String getDrug_houseunit() {
            return drug_houseunit;
        }

        public String getDrug_id() {
            return drug_id;
        }

        public String getDrug_ippack() {
            return drug_ippack;
        }

        public String getDrug_ipunit() {
            return drug_ipunit;
        }

        public String getDrug_oppack() {
            return drug_oppack;
        }

        public String getDrug_opunit() {
            return drug_opunit;
        }

        public String getDrug_prbasedrug() {
            return drug_prbasedrug;
        }

        public String getDrug_skintest() {
            return drug_skintest;
        }

        public String getId() {
            return id;
        }

        public String getPinyincode() {
            return pinyincode;
        }

        public String getWubicode() {
            return wubicode;
        }

        /**
         * Each setter stores the given value as is, with no trimming and no null check, so passing
         * null clears a field and an empty string stays empty.
         */
        public void setCas_code(String cas_code) {
            this.cas_code = cas_code;
        }

        public void setCas_name(String cas_name) {
            this.cas_name = cas_name;
        }

        public void setChar_calcUnit(String char_calcUnit) {
            this.char_calcUnit = char_calcUnit;
        }

        public void setChar_isforbidden(String char_isforbidden) {
            this.char_isforbidden = char_isforbidden;
        }

        public void setChar_orgid(String char_orgid) {
            this.char_orgid = char_orgid;
        }

        public void setChar_producer(String char_producer) {
            this.char_producer = char_producer;
        }

        public void setChar_spec(String char_spec) {
            this.char_spec = char_spec;
        }

        public void setChpr_nowprice(String chpr_nowprice) {
            this.chpr_nowprice = chpr_nowprice;
        }

        public void setCrt_date(String crt_date) {
            this.crt_date = crt_date;
        }

        public void setDatasyncdate(String datasyncdate) {
            this.datasyncdate = datasyncdate;
        }

        public void setDrug_areabasedrug(String drug_areabasedrug) {
            this.drug_areabasedrug = drug_areabasedrug;
        }

        public void setDrug_basedrug(String drug_basedrug) {
            this.drug_basedrug = drug_basedrug;
        }

        public void setDrug_biginfusion(String drug_biginfusion) {
            this.drug_biginfusion = drug_biginfusion;
        }

        public void setDrug_canreturn(String drug_canreturn) {
            this.drug_canreturn = drug_canreturn;
        }

        public void setDrug_dividetype(String drug_dividetype) {
            this.drug_dividetype = drug_dividetype;
        }

        public void setDrug_dosefactor(String drug_dosefactor) {
            this.drug_dosefactor = drug_dosefactor;
        }

        public void setDrug_doseunit(String drug_doseunit) {
            this.drug_doseunit = drug_doseunit;
        }

        public void setDrug_housepack(String drug_housepack) {
            this.drug_housepack = drug_housepack;
        }

        public void setDrug_houseunit(String drug_houseunit) {
            this.drug_houseunit = drug_houseunit;
        }

        public void setDrug_id(String drug_id) {
            this.drug_id = drug_id;
        }

        public void setDrug_ippack(String drug_ippack) {
            this.drug_ippack = drug_ippack;
        }

        public void setDrug_ipunit(String drug_ipunit) {
            this.drug_ipunit = drug_ipunit;
        }

        public void setDrug_oppack(String drug_oppack) {
            this.drug_oppack = drug_oppack;
        }

        public void setDrug_opunit(String drug_opunit) {
            this.drug_opunit = drug_opunit;
        }

        public void setDrug_prbasedrug(String drug_prbasedrug) {
            this.drug_prbasedrug = drug_prbasedrug;
        }

        public void setDrug_skintest(String drug_skintest) {
            this.drug_skintest = drug_skintest;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPinyincode(String pinyincode) {
            this.pinyincode = pinyincode;
        }

        public void setWubicode(String wubicode) {
            this.wubicode = wubicode;
        }
    }
}
