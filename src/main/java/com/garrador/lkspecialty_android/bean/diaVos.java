/*
 * Holds two String values, jzzd and zdbm, with plain accessors; instances are the elements of
 * ZhuanzhenLuruBean's zdlb list.
 */
package com.garrador.lkspecialty_android.bean;

public class diaVos {
    private String jzzd;
    private String zdbm;

    public String getJzzd() {
        return jzzd;
    }

    public void setJzzd(String jzzd) {
        this.jzzd = jzzd;
    }

    public String getZdbm() {
        return zdbm;
    }

    public void setZdbm(String zdbm) {
        this.zdbm = zdbm;
    }
}
