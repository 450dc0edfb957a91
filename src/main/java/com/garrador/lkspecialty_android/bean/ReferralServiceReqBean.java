/*
 * Carries request parameters as six String fields with plain getters and setters; nothing is
 * validated or defaulted, so unset fields stay null.
 */
package com.garrador.lkspecialty_android.bean;

public class ReferralServiceReqBean {


    private String gh;
    /**
     * pageSize is text, so a page size of 20 is set as "20"; no numeric check or range limit is
     * applied here.
     */
    private String pageSize;
    private String xm;
    private String yljgdm;
    private String zzbz;
    private String zzlx;

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public String getZzbz() {
        return zzbz;
    }

    public void setZzbz(String zzbz) {
        this.zzbz = zzbz;
    }

    public String getZzlx() {
        return zzlx;
    }

    public void setZzlx(String zzlx) {
        this.zzlx = zzlx;
    }
}
