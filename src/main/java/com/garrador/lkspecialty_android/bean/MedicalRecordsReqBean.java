/*
 * Carries seven string parameters as a mutable request object with one getter and one setter each.
 * Nothing is required or checked, so any field that is not set stays null.
 */
package com.garrador.lkspecialty_android.bean;

public class MedicalRecordsReqBean {

    private String gh;
    private String jssj;
    private String kh;
    /**
     * kssj and jssj are plain strings, and no date format or ordering between them is enforced
     * here.
     */
    private String kssj;
    private String qqgh;
    private String qqyljgdm;
    private String yljgdm;

    public String getGh() {
        return gh;
    }

    public String getJssj() {
        return jssj;
    }

    public String getKh() {
        return kh;
    }

    public String getKssj() {
        return kssj;
    }

    public String getQqgh() {
        return qqgh;
    }

    public String getQqyljgdm() {
        return qqyljgdm;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public void setQqgh(String qqgh) {
        this.qqgh = qqgh;
    }

    public void setQqyljgdm(String qqyljgdm) {
        this.qqyljgdm = qqyljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
