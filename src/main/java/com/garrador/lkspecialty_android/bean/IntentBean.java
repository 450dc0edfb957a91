/*
 * Carries a set of identifying Strings, a String-to-String map and a list of reason entries as one
 * Serializable object. The map has two pairs of accessors, getMap/setMap and
 * getNormList/setNormList, which read and write the same normList field. Each
 * EvaluateReasonListBean is also Serializable, so the whole bean, list included, can be written as
 * a single object.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class IntentBean implements Serializable {

    /**
     * cdid : String
     * gh : String
     * kh : String
     * jzlsh : String
     * yljgdm : String
     * normen : String
     * reasonid : String
     * reason : String
     */

    private String cdid;
    private String gh;
    private String kh;
    private String jzlsh;
    private String yljgdm;
    /**
     * Declared as HashMap rather than Map, so the setters accept only a HashMap; another Map must
     * first be copied, e.g. new HashMap<>(map).
     */
    private HashMap<String, String> normList;
    private List<EvaluateReasonListBean> evaluateReasonList;

    public String getCdid() {
        return cdid;
    }

    public List<EvaluateReasonListBean> getEvaluateReasonList() {
        return evaluateReasonList;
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
     * Returns the same map as getNormList, so an entry put through one getter is visible through
     * the other.
     */
    public HashMap<String, String> getMap() {
        return normList;
    }

    public HashMap<String, String> getNormList() {
        return normList;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public void setEvaluateReasonList(List<EvaluateReasonListBean> evaluateReasonList) {
        this.evaluateReasonList = evaluateReasonList;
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

    /**
     * Writes the same field as setNormList, so whichever of the two setters runs last decides the
     * map.
     */
    public void setMap(HashMap<String, String> normList) {
        this.normList = normList;
    }

    public void setNormList(HashMap<String, String> normList) {
        this.normList = normList;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Static and Serializable, so entries can be built on their own and written out inside the
     * outer bean's list; a non-serializable element would make writing the outer bean fail.
     */
    public static class EvaluateReasonListBean implements Serializable {
        /**
         * normen : String
         * reasonid : String
         * reason : String
         */

        private String normen;
        private String reasonid;
        private String reason;

        public String getNormen() {
            return normen;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonid() {
            return reasonid;
        }

        public void setNormen(String normen) {
            this.normen = normen;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReasonid(String reasonid) {
            this.reasonid = reasonid;
        }
    }
}
