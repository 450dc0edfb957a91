/*
 * Holder of five strings plus a raw Map normList, with plain getters and setters and no null
 * defaults.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.Map;

public class EvaluateComplianceBean {
    private String gh;                          //工号
    private String yljgdm;                      //医疗机构代码
    private String kh;                          //卡号
    private String jzlsh;                       //就诊流水号
    private String cdid;                        //疾病代码:是一组多个异病记录,电子健康档案本节点下载后,提交时,保证四个字段的一一对应,比如前者cdid=10a,10b
    /**
     * A raw Map with no type arguments, so its keys and values are plain Object. Any reader must
     * cast them, and the compiler checks nothing about their types.
     */
    private Map normList;

    public String getCdid() {
        return cdid;
    }

    public String getGh() {
        return gh;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getKh() {
        return kh;
    }

    /**
     * Returns the stored map itself, so entries put into it change this bean.
     */
    public Map getNormList() {
        return normList;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setNormList(Map normList) {
        this.normList = normList;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
