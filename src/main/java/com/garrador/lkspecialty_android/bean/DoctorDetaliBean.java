/*
 * Serializable record of twenty-eight string fields, each starting as "", so a new instance
 * returns "" rather than null from every getter. Each getter returns its field and each setter
 * stores its argument unchanged, with no validation. Every field is a String, so default Java
 * serialization carries all of them without extra code.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;

public class DoctorDetaliBean implements Serializable {

    /**
     * statusCode : 200
     * errMsg : 请求数据成功
     * ssks : 125
     * lb : 2
     * yslx : 0
     * sfcfqx : 0
     * ysfl : 0
     * sheng : 北京市
     * shi : 直辖区
     * xian : 市辖区
     * shengbm : 11
     * shibm : 1101
     * xianbm : 110101
     */

    private String statusCode = "";
    /**
     * The initializers run on plain construction, so values such as ssks or lb read as "" until
     * set. Values that look numeric, like lb = 2 in the sample, stay strings and need parsing
     * before any numeric comparison.
     */
    private String errMsg = "";
    private String yljgdm = "";
    private String gh = "";
    private String xm = "";
    private String sfzh = "";
    private String ssks = "";
    private String zhic = "";
    private String csrq = "";
    private String lb = "";
    private String ysshc = "";
    private String yslx = "";
    private String ystd = "";
    private String tel = "";
    private String mobile = "";
    private String sfcfqx = "";
    private String cfqx = "";
    private String ysfl = "";
    private String yljgmc = "";
    /**
     * sheng, shi and xian hold text, while shengbm, shibm and xianbm hold digit codes. In the
     * sample above each code extends the one before it by two digits: 11, then 1101, then 110101.
     */
    private String sheng = "";
    private String shi = "";
    private String xian = "";
    private String cun = "";
    private String dizhi = "";
    private String lxdh = "";
    /**
     * Kept as strings, so the codes keep every digit exactly as given and compare as text, not as
     * numbers.
     */
    private String shengbm = "";
    private String shibm = "";
    private String xianbm = "";

    /**
     * Getters hand back the field itself. Strings are immutable, so a caller cannot change this
     * bean through a returned value.
     */
    public String getCfqx() {
        return cfqx;
    }

    public String getCsrq() {
        return csrq;
    }

    public String getCun() {
        return cun;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getGh() {
        return gh;
    }

    public String getLb() {
        return lb;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSfcfqx() {
        return sfcfqx;
    }

    public String getSfzh() {
        return sfzh;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShengbm() {
        return shengbm;
    }

    public String getShi() {
        return shi;
    }

    public String getShibm() {
        return shibm;
    }

    public String getSsks() {
        return ssks;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTel() {
        return tel;
    }

    public String getXian() {
        return xian;
    }

    public String getXianbm() {
        return xianbm;
    }

    public String getXm() {
        return xm;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public String getYljgmc() {
        return yljgmc;
    }

    public String getYsfl() {
        return ysfl;
    }

    public String getYslx() {
        return yslx;
    }

    public String getYsshc() {
        return ysshc;
    }

    public String getYstd() {
        return ystd;
    }

    public String getZhic() {
        return zhic;
    }

    /**
     * Setters store the argument as given, including null. The "" default therefore holds only
     * until a setter receives null.
     */
    public void setCfqx(String cfqx) {
        this.cfqx = cfqx;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setCun(String cun) {
        this.cun = cun;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSfcfqx(String sfcfqx) {
        this.sfcfqx = sfcfqx;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setShengbm(String shengbm) {
        this.shengbm = shengbm;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setShibm(String shibm) {
        this.shibm = shibm;
    }

    public void setSsks(String ssks) {
        this.ssks = ssks;
    }

    /**
     * Overwrites the status with no check, so a later setStatusCode(null) makes getStatusCode
     * return null despite the initializer.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public void setXianbm(String xianbm) {
        this.xianbm = xianbm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public void setYljgmc(String yljgmc) {
        this.yljgmc = yljgmc;
    }

    public void setYsfl(String ysfl) {
        this.ysfl = ysfl;
    }

    public void setYslx(String yslx) {
        this.yslx = yslx;
    }

    public void setYsshc(String ysshc) {
        this.ysshc = ysshc;
    }

    public void setYstd(String ystd) {
        this.ystd = ystd;
    }

    public void setZhic(String zhic) {
        this.zhic = zhic;
    }
}
