/*
 * Holds a nested result: a status code, a message and an ExtendBean. The ExtendBean's list holds
 * ListBean entries, and each ListBean owns a list of TransfrequencyinfoListBean entries. Nearly
 * every getter substitutes a default when the field is null: an empty String for text fields and a
 * new empty ArrayList for list fields. Callers can therefore call equals or iterate without null
 * checks. getExtend is the one getter that passes null through. Setters store whatever they are
 * given, null included; the substitution happens only on read.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class FrequencyAndEntrustBean {

    private String errMsg;
    private String statusCode;
    private ExtendBean extend;

    /**
     * Returns "" when no message was stored, so a missing message and an empty one look the same
     * to callers.
     */
    public String getErrMsg() {
        if(null == errMsg){
            return "";
        }
        return errMsg;
    }

    /**
     * No null default here: before a value is set this returns null. A chain such as
     * getExtend().getList() therefore needs a check on getExtend first.
     */
    public ExtendBean getExtend() {
        return extend;
    }

    /**
     * Example: if statusCode was never set, this returns "". getStatusCode().equals(x) then cannot
     * throw, and it is false for any non-empty x.
     */
    public String getStatusCode() {
        if(null == statusCode){
            return "";
        }
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public static class ExtendBean {
        /**
         * Stays null until setList is called. getList hides that by substituting an empty list.
         */
        private List<ListBean> list;

        /**
         * The empty ArrayList is created fresh on each call and never assigned to the field, so
         * anything added to it is lost. With list null, getList().add(item) leaves the bean
         * unchanged, and the next call returns another empty list. Entries are kept only through
         * setList.
         */
        public List<ListBean> getList() {
            if(null == list){
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry carries its own id, pcbm and schemeid. The nested TransfrequencyinfoListBean
         * has fields with the same names, and no code here copies or checks one against the other.
         */
        public static class ListBean {
            private String dymc;
            private String id;
            private String pcbm;
            private String pcmc;
            private String schemeid;
            private String schemename;
            /**
             * Child list for this entry. Like ExtendBean.list, it is replaced by a fresh empty
             * list on read when null.
             */
            private List<TransfrequencyinfoListBean> transfrequencyinfoList;
            private String xsmc;

            public String getDymc() {
                if(null == dymc){
                    return "";
                }
                return dymc;
            }

            public String getId() {
                if(null == id){
                    return "";
                }
                return id;
            }

            public String getPcbm() {
                if(null == pcbm){
                    return "";
                }
                return pcbm;
            }

            public String getPcmc() {
                if(null == pcmc){
                    return "";
                }
                return pcmc;
            }

            public String getSchemeid() {
                if(null == schemeid){
                    return "";
                }
                return schemeid;
            }

            public String getSchemename() {
                if(null == schemename){
                    return "";
                }
                return schemename;
            }

            /**
             * Same rule as ExtendBean.getList: the substituted empty list is not stored. Child
             * entries must be attached through setTransfrequencyinfoList to persist.
             */
            public List<TransfrequencyinfoListBean> getTransfrequencyinfoList() {
                if(null == transfrequencyinfoList){
                    return new ArrayList<>();
                }
                return transfrequencyinfoList;
            }

            public String getXsmc() {
                if(null == xsmc){
                    return "";
                }
                return xsmc;
            }

            /**
             * ListBean setters store the argument as-is. A null argument is kept in the field and
             * masked only when a getter reads it.
             */
            public void setDymc(String dymc) {
                this.dymc = dymc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPcbm(String pcbm) {
                this.pcbm = pcbm;
            }

            public void setPcmc(String pcmc) {
                this.pcmc = pcmc;
            }

            public void setSchemeid(String schemeid) {
                this.schemeid = schemeid;
            }

            public void setSchemename(String schemename) {
                this.schemename = schemename;
            }

            public void setTransfrequencyinfoList(List<TransfrequencyinfoListBean> transfrequencyinfoList) {
                this.transfrequencyinfoList = transfrequencyinfoList;
            }

            public void setXsmc(String xsmc) {
                this.xsmc = xsmc;
            }

            /**
             * Flat record of twenty String fields. Every getter maps null to "", so a field that
             * was never filled reads as empty text, not null.
             */
            public static class TransfrequencyinfoListBean {

                private String efysd;
                private String evening;
                private String gytjbm;
                private String gytjmc;
                private String id;
                private String mfysd;
                private String morning;
                private String nfysd;
                private String noon;
                private String pcbm;
                private String pysj;
                private String schemeid;
                private String sfmr;
                private String sfsx;
                private String sfysd;
                private String sleep;
                private String transferid;
                /**
                 * transferpcbm and transferpcmc are separate fields from pcbm, each with its own
                 * accessors, so setting one leaves the others untouched.
                 */
                private String transferpcbm;
                private String transferpcmc;
                private String zhbm;

                public String getEfysd() {
                    if(null == efysd){
                        return "";
                    }
                    return efysd;
                }

                public String getEvening() {
                    // Reads this.evening, the same field the unqualified name refers to, so it
                    // behaves exactly like the other getters.
                    if(null == this.evening){
                        return "";
                    }
                    return evening;
                }

                public String getGytjbm() {
                    if(null == gytjbm){
                        return "";
                    }
                    return gytjbm;
                }

                public String getGytjmc() {
                    if(null == gytjmc){
                        return "";
                    }
                    return gytjmc;
                }

                public String getId() {
                    if(null == id){
                        return "";
                    }
                    return id;
                }

                public String getMfysd() {
                    if(null == mfysd){
                        return "";
                    }
                    return mfysd;
                }

                public String getMorning() {
                    if(null == morning){
                        return "";
                    }
                    return morning;
                }

                public String getNfysd() {
                    if(null == nfysd){
                        return "";
                    }
                    return nfysd;
                }

                public String getNoon() {
                    if(null == noon){
                        return "";
                    }
                    return noon;
                }

                public String getPcbm() {
                    if(null == pcbm){
                        return "";
                    }
                    return pcbm;
                }

                public String getPysj() {
                    if(null == pysj){
                        return "";
                    }
                    return pysj;
                }

                public String getSchemeid() {
                    if(null == schemeid){
                        return "";
                    }
                    return schemeid;
                }

                public String getSfmr() {
                    if(null == sfmr){
                        return "";
                    }
                    return sfmr;
                }

                public String getSfsx() {
                    if(null == sfsx){
                        return "";
                    }
                    return sfsx;
                }

                public String getSfysd() {
                    if(null == sfysd){
                        return "";
                    }
                    return sfysd;
                }

                public String getSleep() {
                    if(null == sleep){
                        return "";
                    }
                    return sleep;
                }

                public String getTransferid() {
                    if(null == transferid){
                        return "";
                    }
                    return transferid;
                }

                public String getTransferpcbm() {
                    if(null == transferpcbm){
                        return "";
                    }
                    return transferpcbm;
                }

                public String getTransferpcmc() {
                    if(null == transferpcmc){
                        return "";
                    }
                    return transferpcmc;
                }

                public String getZhbm() {
                    if(null == zhbm){
                        return "";
                    }
                    return zhbm;
                }

                /**
                 * Setters assign directly. Passing null clears a value, and the getter then
                 * reports "" for it.
                 */
                public void setEfysd(String efysd) {
                    this.efysd = efysd;
                }

                public void setEvening(String evening) {
                    this.evening = evening;
                }

                public void setGytjbm(String gytjbm) {
                    this.gytjbm = gytjbm;
                }

                public void setGytjmc(String gytjmc) {
                    this.gytjmc = gytjmc;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMfysd(String mfysd) {
                    this.mfysd = mfysd;
                }

                public void setMorning(String morning) {
                    this.morning = morning;
                }

                public void setNfysd(String nfysd) {
                    this.nfysd = nfysd;
                }

                public void setNoon(String noon) {
                    this.noon = noon;
                }

                public void setPcbm(String pcbm) {
                    this.pcbm = pcbm;
                }

                public void setPysj(String pysj) {
                    this.pysj = pysj;
                }

                public void setSchemeid(String schemeid) {
                    this.schemeid = schemeid;
                }

                public void setSfmr(String sfmr) {
                    this.sfmr = sfmr;
                }

                public void setSfsx(String sfsx) {
                    this.sfsx = sfsx;
                }

                public void setSfysd(String sfysd) {
                    this.sfysd = sfysd;
                }

                public void setSleep(String sleep) {
                    this.sleep = sleep;
                }

                public void setTransferid(String transferid) {
                    this.transferid = transferid;
                }

                public void setTransferpcbm(String transferpcbm) {
                    this.transferpcbm = transferpcbm;
                }

                public void setTransferpcmc(String transferpcmc) {
                    this.transferpcmc = transferpcmc;
                }

                public void setZhbm(String zhbm) {
                    this.zhbm = zhbm;
                }
            }
        }
    }
}
