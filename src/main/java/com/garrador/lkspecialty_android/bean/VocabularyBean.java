/*
 * Mutable holder of three String fields, gh, groupid and yljgdm; each getter returns the stored
 * value, each setter overwrites it without checks, and unset fields read null.
 */
package com.garrador.lkspecialty_android.bean;

public class VocabularyBean{

    private String gh;
    private String groupid;
    private String yljgdm;

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }
}
