/*
 * Carries a single string, zzid, stored and returned unchanged without validation.
 */
package com.garrador.lkspecialty_android.bean;

public class ReferralDetailReqBean {
    private String zzid;

    public String getZzid() {
        return zzid;
    }

    public void setZzid(String zzid) {
        this.zzid = zzid;
    }
}
