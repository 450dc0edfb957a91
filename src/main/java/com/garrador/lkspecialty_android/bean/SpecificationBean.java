/*
 * Holds a response made of a status code, an error message and a list of nested records, each
 * carrying four string values. Every member is a plain field with a getter and setter, and nothing
 * is checked or defaulted beyond Java's null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class SpecificationBean {

    private List<AllUntowardEffectBean> allUntowardEffect;
    /**
     * Typed as Object, so whatever value was stored comes back uncast, and callers must check its
     * runtime type before casting it.
     */
    private Object errMsg;
    private String statusCode;

    public List<AllUntowardEffectBean> getAllUntowardEffect() {
        return allUntowardEffect;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getAllUntowardEffect.
     */
    public void setAllUntowardEffect(List<AllUntowardEffectBean> allUntowardEffect) {
        this.allUntowardEffect = allUntowardEffect;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public static class AllUntowardEffectBean {

        private String sdrugblfy;
        private String sdrugcommonname;
        private String sdrugid;
        private String sdrugkey;

        public String getSdrugblfy() {
            return sdrugblfy;
        }

        public String getSdrugcommonname() {
            return sdrugcommonname;
        }

        public String getSdrugid() {
            return sdrugid;
        }

        public String getSdrugkey() {
            return sdrugkey;
        }

        public void setSdrugblfy(String sdrugblfy) {
            this.sdrugblfy = sdrugblfy;
        }

        public void setSdrugcommonname(String sdrugcommonname) {
            this.sdrugcommonname = sdrugcommonname;
        }

        public void setSdrugid(String sdrugid) {
            this.sdrugid = sdrugid;
        }

        public void setSdrugkey(String sdrugkey) {
            this.sdrugkey = sdrugkey;
        }
    }
}
