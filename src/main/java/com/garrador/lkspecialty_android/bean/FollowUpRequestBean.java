/*
 * Gathers the values of one request: the strings gh, yljgdm, kh, jzlsh, cdid, cdname and fzid, a
 * raw normList map, and a list of InstrumentsBean pairs of normid and normreason. Accessors pass
 * values through with no checks or copies. toString renders every field on one line and nests each
 * InstrumentsBean's own toString. This class does not implement Serializable, unlike
 * FollowUpRecordBean.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;
import java.util.Map;

public class FollowUpRequestBean {

    private String gh;
    private String yljgdm;
    private String kh;
    private String jzlsh;
    private String cdid;
    private String cdname;
    private String fzid;

    /**
     * normList is a raw Map, so its keys and values are unchecked Objects and the compiler reports
     * nothing about what is put in. It is printed through the map's own toString.
     */
    private Map normList;
    /**
     * The list is kept as the same instance passed to setInstruments and is null until then, which
     * toString prints as null.
     */
    private List<InstrumentsBean> instruments;

    public String getGh() {
        return gh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public String getKh() {
        return kh;
    }

    public String getJzlsh() {
        return jzlsh;
    }

    public String getCdid() {
        return cdid;
    }

    public String getCdname() {
        return cdname;
    }

    public Map getNormList() {
        return normList;
    }

    public List<InstrumentsBean> getInstruments() {
        return instruments;
    }

    public String getFzid() {
        return fzid;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setJzlsh(String jzlsh) {
        this.jzlsh = jzlsh;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public void setCdname(String cdname) {
        this.cdname = cdname;
    }

    public void setNormList(Map normList) {
        this.normList = normList;
    }

    public void setInstruments(List<InstrumentsBean> instruments) {
        this.instruments = instruments;
    }

    public void setFzid(String fzid) {
        this.fzid = fzid;
    }

    @Override
    public String toString() {
        // Null fields print as null inside quotes, and fzid comes last even though it is declared
        // before normList. For example, with only gh set to "a", the text starts
        // FollowUpRequestBean{gh='a', yljgdm='null', and ends with fzid='null'}.
        return "FollowUpRequestBean{" +
                "gh='" + gh + '\'' +
                ", yljgdm='" + yljgdm + '\'' +
                ", kh='" + kh + '\'' +
                ", jzlsh='" + jzlsh + '\'' +
                ", cdid='" + cdid + '\'' +
                ", cdname='" + cdname + '\'' +
                ", normList=" + normList +
                ", instruments=" + instruments +
                ", fzid='" + fzid + '\'' +
                '}';
    }

    /**
     * A normid paired with its normreason, both strings, held as entries of the instruments list.
     */
    public static class InstrumentsBean {

        private String normid;
        private String normreason;

        public String getNormid() {
            return normid;
        }

        public String getNormreason() {
            return normreason;
        }

        public void setNormid(String normid) {
            this.normid = normid;
        }

        public void setNormreason(String normreason) {
            this.normreason = normreason;
        }

        @Override
        public String toString() {
            // This is used when instruments is printed, since a List's toString calls each
            // element's toString. For example, normid "n1" with no reason gives
            // InstrumentsBean{normid='n1', normreason='null'}.
            return "InstrumentsBean{" +
                    "normid='" + normid + '\'' +
                    ", normreason='" + normreason + '\'' +
                    '}';
        }
    }
}
