/*
 * Mutable holder for a ddztList list and the strings yljgdm and gh; its accessors only store and
 * return them.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class FinishAuditPostBean {
    private List<String>ddztList;
    private String yljgdm;

    public List<String> getDdztList() {
        return ddztList;
    }

    public String getGh() {
        return gh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setDdztList(List<String> ddztList) {
        this.ddztList = ddztList;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Declared last, but a field's position in the class body makes no difference to the accessors
     * above it.
     */
    private String gh;
}
