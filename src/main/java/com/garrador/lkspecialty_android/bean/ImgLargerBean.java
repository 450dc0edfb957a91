/*
 * Groups one visit's String values with two lists, diaVos of WailaiChuFangMsgBean.DiaVosBean and
 * picidlist of ImgWailaiBean, each with a plain getter and setter. diaVos is also public, so
 * callers can read or replace it without the accessors. A small inner class named picidlist is
 * declared too and is separate from the field of the same name.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ImgLargerBean {

    /**
     * gh : String
     * kh : String
     * jzlsh : String
     * jzksmc : String
     * jzysmc : String
     * jzyljgdm : String
     * yljgdm : String
     * lfzt : String
     * username : String
     * jzsj : String
     * jzylmc : String
     */

    private String gh;
    private String kh;
    private String jzlsh;
    private String jzksmc;
    private String jzysmc;
    private String jzyljgdm;
    private String yljgdm;
    private String lfzt;
    private String username;
    private String jzsj;
    private String jzylmc;
    /**
     * Being public, diaVos can be replaced directly, e.g. bean.diaVos = null, so setDiaVos is not
     * the only path that changes it.
     */
    public List<WailaiChuFangMsgBean.DiaVosBean> diaVos;

    public List<WailaiChuFangMsgBean.DiaVosBean> getDiaVos() {
        return diaVos;
    }

    public void setDiaVos(List<WailaiChuFangMsgBean.DiaVosBean> diaVos) {
        this.diaVos = diaVos;
    }

    /**
     * picidlist sits after the diaVos accessors but is an ordinary private field; its elements are
     * ImgWailaiBean, not the inner picidlist class below.
     */
    private List<ImgWailaiBean> picidlist;

    public String getGh() {
        return gh;
    }

    public String getJzksmc() {
        return jzksmc;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getJzsj() {
        return jzsj;
    }

    public String getJzyljgdm() {
        return jzyljgdm;
    }

    public String getJzylmc() {
        return jzylmc;
    }

    public String getJzysmc() {
        return jzysmc;
    }

    public String getKh() {
        return kh;
    }

    public String getLfzt() {
        return lfzt;
    }

    public List<ImgWailaiBean> getPicidlist() {
        return picidlist;
    }

    public String getUsername() {
        return username;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setJzksmc(String jzksmc) {
        this.jzksmc = jzksmc;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setJzsj(String jzsj) {
        this.jzsj = jzsj;
    }

    public void setJzyljgdm(String jzyljgdm) {
        this.jzyljgdm = jzyljgdm;
    }

    public void setJzylmc(String jzylmc) {
        this.jzylmc = jzylmc;
    }

    public void setJzysmc(String jzysmc) {
        this.jzysmc = jzysmc;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLfzt(String lfzt) {
        this.lfzt = lfzt;
    }

    public void setPicidlist(List<ImgWailaiBean> picidlist) {
        this.picidlist = picidlist;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Non-static, so each instance needs an enclosing ImgLargerBean (outer.new picidlist());
     * without an access modifier it is visible only inside this package.
     */
    class picidlist {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
