/*
 * Holds nine String fields, each read and written by a plain getter and setter with no validation,
 * defaults or derived values, so every field is null until its setter runs.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * Does not implement Serializable, unlike the PationInfoBean types, so passing an instance to Java
 * serialization throws NotSerializableException.
 */
public class PicturelbBean {

    private String id;
    private String illustration;
    private String jzlsh;
    private String scrlxfs;
    private String scrxm;
    private String scryhm;
    private String scsj;
    /**
     * type is free text; nothing here limits it to a set of values.
     */
    private String type;
    private String yljgdm;

    public String getId() {
        return id;
    }

    public String getIllustration() {
        return illustration;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getScrlxfs() {
        return scrlxfs;
    }

    public String getScrxm() {
        return scrxm;
    }

    public String getScryhm() {
        return scryhm;
    }

    public String getScsj() {
        return scsj;
    }

    public String getType() {
        return type;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setScrlxfs(String scrlxfs) {
        this.scrlxfs = scrlxfs;
    }

    public void setScrxm(String scrxm) {
        this.scrxm = scrxm;
    }

    public void setScryhm(String scryhm) {
        this.scryhm = scryhm;
    }

    public void setScsj(String scsj) {
        this.scsj = scsj;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
