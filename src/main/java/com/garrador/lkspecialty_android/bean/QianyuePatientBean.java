/*
 * Holds one page of patient records as nested mutable holders. The outer class carries paging
 * counters, a status code and the hzlb list. Each HzlbBean entry holds flat fields plus four child
 * lists: addresses, doctors, compliance history and efficacy history. An efficacy entry in turn
 * holds a list of EfficacydetailsBean. Data moves only through setters and getters, with no
 * validation, conversion or cross-field logic. The same names repeated at different levels are
 * independent fields that no code reconciles.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class QianyuePatientBean {

    /**
     * Typed Object, so any value can be stored here. Callers need an instanceof check before
     * treating it as text, unlike PriceBean, where errMsg is a String.
     */
    private Object errMsg;
    /**
     * page and total are strings, while totalPages and totalRecords are ints. No code relates
     * them, so a caller doing page arithmetic must parse page and must not assume total matches
     * totalRecords.
     */
    private String page;
    private String statusCode;
    private String total;
    /**
     * An int field reads 0 when never set, so an unset count cannot be told apart from a real
     * zero.
     */
    private int totalPages;
    private int totalRecords;
    /**
     * Null until setHzlb is called. The getter returns that same reference, so callers should
     * check for null before iterating.
     */
    private List<HzlbBean> hzlb;

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Held as a String, so checks against an expected code must use equals; == compares
     * references.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Accepts any int, including negatives, and is not checked against totalPages.
     */
    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * bean's contents.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * One entry of the hzlb list. It is static, so it can be built without an outer instance. Most
     * fields are strings, eleven are typed Object, and four are lists of the nested holder types
     * declared below.
     */
    public static class HzlbBean {

        private String csd;
        private String csrq;
        private String dhhm;
        /**
         * The Object-typed fields here (family, familypersonal, fzsj, gzdwdz, gzdwmc, jzdzmc,
         * lxrdh, lxrxm, sfsj, sibship and sqrxm) accept any value. Their getters return Object, so
         * each use needs a cast or instanceof check.
         */
        private Object family;
        private Object familypersonal;
        private Object fzsj;
        private String gj;
        private Object gzdwdz;
        private Object gzdwmc;
        private String gzdwyb;
        private String hkdz;
        private String hkdzyb;
        private String hyzk;
        private String jzdz;
        private Object jzdzmc;
        /**
         * A kh field also exists in AddressVoListBean. The two are stored separately and no code
         * checks that they match.
         */
        private String kh;
        private String klx;
        private Object lxrdh;
        private String lxrdz;
        private String lxrgx;
        private Object lxrxm;
        private String lxryb;
        private String mbbfzz;
        /**
         * mblx and mblxString are both stored as given. Neither is derived from the other, so
         * setting one leaves the other unchanged.
         */
        private String mblx;
        private String mblxString;
        private String mbmc;
        private String mz;
        private String nl;
        private String pyszm;
        private String qyyljg;
        private String qyzt;
        private String sblx;
        private Object sfsj;
        private Object sibship;
        private String sjhm;
        private Object sqrxm;
        private String sxsj;
        private String wcsj;
        private String xb;
        private String xgbz;
        private String xm;
        private String zjhm;
        private String zjlx;
        private String znyhbm;
        /**
         * All four lists stay null until their setters run. The setters keep the passed reference
         * rather than a copy.
         */
        private List<AddressVoListBean> addressVoList;
        private List<DoctorsBean> doctors;
        private List<HistoryComplianceBean> historyCompliance;
        private List<HistoryEfficacyBean> historyEfficacy;

        /**
         * Each accessor below is a direct field read or write with no trimming or defaulting, so
         * an empty string and null are both passed through exactly as given.
         */
        public String getCsd() {
            return csd;
        }

        public void setCsd(String csd) {
            this.csd = csd;
        }

        public String getCsrq() {
            return csrq;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public String getDhhm() {
            return dhhm;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public Object getFamily() {
            return family;
        }

        public void setFamily(Object family) {
            this.family = family;
        }

        public Object getFamilypersonal() {
            return familypersonal;
        }

        public void setFamilypersonal(Object familypersonal) {
            this.familypersonal = familypersonal;
        }

        public Object getFzsj() {
            return fzsj;
        }

        public void setFzsj(Object fzsj) {
            this.fzsj = fzsj;
        }

        public String getGj() {
            return gj;
        }

        public void setGj(String gj) {
            this.gj = gj;
        }

        public Object getGzdwdz() {
            return gzdwdz;
        }

        public void setGzdwdz(Object gzdwdz) {
            this.gzdwdz = gzdwdz;
        }

        public Object getGzdwmc() {
            return gzdwmc;
        }

        public void setGzdwmc(Object gzdwmc) {
            this.gzdwmc = gzdwmc;
        }

        public String getGzdwyb() {
            return gzdwyb;
        }

        public void setGzdwyb(String gzdwyb) {
            this.gzdwyb = gzdwyb;
        }

        public String getHkdz() {
            return hkdz;
        }

        public void setHkdz(String hkdz) {
            this.hkdz = hkdz;
        }

        public String getHkdzyb() {
            return hkdzyb;
        }

        public void setHkdzyb(String hkdzyb) {
            this.hkdzyb = hkdzyb;
        }

        public String getHyzk() {
            return hyzk;
        }

        public void setHyzk(String hyzk) {
            this.hyzk = hyzk;
        }

        public String getJzdz() {
            return jzdz;
        }

        public void setJzdz(String jzdz) {
            this.jzdz = jzdz;
        }

        public Object getJzdzmc() {
            return jzdzmc;
        }

        public void setJzdzmc(Object jzdzmc) {
            this.jzdzmc = jzdzmc;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getKlx() {
            return klx;
        }

        public void setKlx(String klx) {
            this.klx = klx;
        }

        public Object getLxrdh() {
            return lxrdh;
        }

        public void setLxrdh(Object lxrdh) {
            this.lxrdh = lxrdh;
        }

        public String getLxrdz() {
            return lxrdz;
        }

        public void setLxrdz(String lxrdz) {
            this.lxrdz = lxrdz;
        }

        public String getLxrgx() {
            return lxrgx;
        }

        public void setLxrgx(String lxrgx) {
            this.lxrgx = lxrgx;
        }

        public Object getLxrxm() {
            return lxrxm;
        }

        public void setLxrxm(Object lxrxm) {
            this.lxrxm = lxrxm;
        }

        public String getLxryb() {
            return lxryb;
        }

        public void setLxryb(String lxryb) {
            this.lxryb = lxryb;
        }

        public String getMbbfzz() {
            return mbbfzz;
        }

        public void setMbbfzz(String mbbfzz) {
            this.mbbfzz = mbbfzz;
        }

        public String getMblx() {
            return mblx;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public String getMblxString() {
            return mblxString;
        }

        public void setMblxString(String mblxString) {
            this.mblxString = mblxString;
        }

        public String getMbmc() {
            return mbmc;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public String getMz() {
            return mz;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        public String getNl() {
            return nl;
        }

        public void setNl(String nl) {
            this.nl = nl;
        }

        public String getPyszm() {
            return pyszm;
        }

        public void setPyszm(String pyszm) {
            this.pyszm = pyszm;
        }

        public String getQyyljg() {
            return qyyljg;
        }

        public void setQyyljg(String qyyljg) {
            this.qyyljg = qyyljg;
        }

        public String getQyzt() {
            return qyzt;
        }

        public void setQyzt(String qyzt) {
            this.qyzt = qyzt;
        }

        public String getSblx() {
            return sblx;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public Object getSfsj() {
            return sfsj;
        }

        public void setSfsj(Object sfsj) {
            this.sfsj = sfsj;
        }

        public Object getSibship() {
            return sibship;
        }

        public void setSibship(Object sibship) {
            this.sibship = sibship;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public Object getSqrxm() {
            return sqrxm;
        }

        public void setSqrxm(Object sqrxm) {
            this.sqrxm = sqrxm;
        }

        public String getSxsj() {
            return sxsj;
        }

        public void setSxsj(String sxsj) {
            this.sxsj = sxsj;
        }

        public String getWcsj() {
            return wcsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getXgbz() {
            return xgbz;
        }

        public void setXgbz(String xgbz) {
            this.xgbz = xgbz;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getZjlx() {
            return zjlx;
        }

        public void setZjlx(String zjlx) {
            this.zjlx = zjlx;
        }

        public String getZnyhbm() {
            return znyhbm;
        }

        public void setZnyhbm(String znyhbm) {
            this.znyhbm = znyhbm;
        }

        public List<AddressVoListBean> getAddressVoList() {
            return addressVoList;
        }

        /**
         * Passing null clears the list. Passing a list shares it with the caller, so the caller's
         * later edits appear here.
         */
        public void setAddressVoList(List<AddressVoListBean> addressVoList) {
            this.addressVoList = addressVoList;
        }

        public List<DoctorsBean> getDoctors() {
            return doctors;
        }

        public void setDoctors(List<DoctorsBean> doctors) {
            this.doctors = doctors;
        }

        public List<HistoryComplianceBean> getHistoryCompliance() {
            return historyCompliance;
        }

        public void setHistoryCompliance(List<HistoryComplianceBean> historyCompliance) {
            this.historyCompliance = historyCompliance;
        }

        /**
         * Returns null if setHistoryEfficacy was never called, so guard before looping.
         */
        public List<HistoryEfficacyBean> getHistoryEfficacy() {
            return historyEfficacy;
        }

        public void setHistoryEfficacy(List<HistoryEfficacyBean> historyEfficacy) {
            this.historyEfficacy = historyEfficacy;
        }


        /**
         * A static holder for one address. It has string fields plus three Object-typed fields
         * (gh, jzlsh, yljgdm). No code ties the paired code and name fields, such as shengdm and
         * shengmc, to each other.
         */
        public static class AddressVoListBean {

            private String dzbs;
            private String dzlx;
            private String dzmc;
            private Object gh;
            private Object jzlsh;
            /**
             * Independent of HzlbBean's kh. Nothing here checks that an address belongs to the
             * patient whose list contains it.
             */
            private String kh;
            private String shengdm;
            private String shengmc;
            private String shidm;
            private String shimc;
            private String xiandm;
            private String xianmc;
            private String xxdz;
            private Object yljgdm;

            public String getDzbs() {
                return dzbs;
            }

            public void setDzbs(String dzbs) {
                this.dzbs = dzbs;
            }

            public String getDzlx() {
                return dzlx;
            }

            public void setDzlx(String dzlx) {
                this.dzlx = dzlx;
            }

            public String getDzmc() {
                return dzmc;
            }

            public void setDzmc(String dzmc) {
                this.dzmc = dzmc;
            }

            public Object getGh() {
                return gh;
            }

            public void setGh(Object gh) {
                this.gh = gh;
            }

            public Object getJzlsh() {
                return jzlsh;
            }

            public void setJzlsh(Object jzlsh) {
                this.jzlsh = jzlsh;
            }

            public String getKh() {
                return kh;
            }

            public void setKh(String kh) {
                this.kh = kh;
            }

            public String getShengdm() {
                return shengdm;
            }

            public void setShengdm(String shengdm) {
                this.shengdm = shengdm;
            }

            public String getShengmc() {
                return shengmc;
            }

            public void setShengmc(String shengmc) {
                this.shengmc = shengmc;
            }

            public String getShidm() {
                return shidm;
            }

            public void setShidm(String shidm) {
                this.shidm = shidm;
            }

            public String getShimc() {
                return shimc;
            }

            public void setShimc(String shimc) {
                this.shimc = shimc;
            }

            public String getXiandm() {
                return xiandm;
            }

            public void setXiandm(String xiandm) {
                this.xiandm = xiandm;
            }

            public String getXianmc() {
                return xianmc;
            }

            public void setXianmc(String xianmc) {
                this.xianmc = xianmc;
            }

            public String getXxdz() {
                return xxdz;
            }

            public void setXxdz(String xxdz) {
                this.xxdz = xxdz;
            }

            public Object getYljgdm() {
                return yljgdm;
            }

            public void setYljgdm(Object yljgdm) {
                this.yljgdm = yljgdm;
            }
        }

        /**
         * A static holder for one doctor entry: four strings and two Object-typed fields, yljgmc
         * and zhic, that need a cast before use.
         */
        public static class DoctorsBean {

            private String fzbz;
            private String qyyljgdm;
            private String qyysgh;
            private String qyysxm;
            private Object yljgmc;
            private Object zhic;

            public String getFzbz() {
                return fzbz;
            }

            public void setFzbz(String fzbz) {
                this.fzbz = fzbz;
            }

            public String getQyyljgdm() {
                return qyyljgdm;
            }

            public void setQyyljgdm(String qyyljgdm) {
                this.qyyljgdm = qyyljgdm;
            }

            public String getQyysgh() {
                return qyysgh;
            }

            public void setQyysgh(String qyysgh) {
                this.qyysgh = qyysgh;
            }

            public String getQyysxm() {
                return qyysxm;
            }

            public void setQyysxm(String qyysxm) {
                this.qyysxm = qyysxm;
            }

            public Object getYljgmc() {
                return yljgmc;
            }

            public void setYljgmc(Object yljgmc) {
                this.yljgmc = yljgmc;
            }

            public Object getZhic() {
                return zhic;
            }

            public void setZhic(Object zhic) {
                this.zhic = zhic;
            }
        }

        /**
         * Holds three strings. Its pgjg is a String, whereas HistoryEfficacyBean's pgjg is an int,
         * so values cannot be moved between the two without conversion.
         */
        public static class HistoryComplianceBean {

            private String compliancelevel;
            private String pgjg;
            private String ycxpgsj;

            public String getCompliancelevel() {
                return compliancelevel;
            }

            public void setCompliancelevel(String compliancelevel) {
                this.compliancelevel = compliancelevel;
            }

            public String getPgjg() {
                return pgjg;
            }

            public void setPgjg(String pgjg) {
                this.pgjg = pgjg;
            }

            public String getYcxpgsj() {
                return ycxpgsj;
            }

            public void setYcxpgsj(String ycxpgsj) {
                this.ycxpgsj = ycxpgsj;
            }
        }

        /**
         * A static holder for one efficacy record. It has string levels and a time field, an
         * Object-typed mbgl, an int pgjg and a nested list of per-item details.
         */
        public static class HistoryEfficacyBean {

            private String dangerlevel;
            private String diseaselevel;
            private String lxpgsj;
            private Object mbgl;
            /**
             * Reads 0 when never set, so an absent value and a stored 0 look the same.
             */
            private int pgjg;
            /**
             * Null until setEfficacydetails is called. The stored reference is shared with the
             * caller.
             */
            private List<EfficacydetailsBean> efficacydetails;

            public String getDangerlevel() {
                return dangerlevel;
            }

            public void setDangerlevel(String dangerlevel) {
                this.dangerlevel = dangerlevel;
            }

            public String getDiseaselevel() {
                return diseaselevel;
            }

            public void setDiseaselevel(String diseaselevel) {
                this.diseaselevel = diseaselevel;
            }

            public String getLxpgsj() {
                return lxpgsj;
            }

            public void setLxpgsj(String lxpgsj) {
                this.lxpgsj = lxpgsj;
            }

            public Object getMbgl() {
                return mbgl;
            }

            public void setMbgl(Object mbgl) {
                this.mbgl = mbgl;
            }

            public int getPgjg() {
                return pgjg;
            }

            /**
             * Takes an int, so text such as HistoryComplianceBean's pgjg value "3" must first go
             * through Integer.parseInt, which gives 3 and throws NumberFormatException on
             * non-numeric text.
             */
            public void setPgjg(int pgjg) {
                this.pgjg = pgjg;
            }

            public List<EfficacydetailsBean> getEfficacydetails() {
                return efficacydetails;
            }

            public void setEfficacydetails(List<EfficacydetailsBean> efficacydetails) {
                this.efficacydetails = efficacydetails;
            }

            /**
             * Its dangerlevel and diseaselevel are separate from the enclosing
             * HistoryEfficacyBean's fields of the same names. No code aggregates detail levels
             * into the parent.
             */
            public static class EfficacydetailsBean {

                private String cdid;
                private String cdname;
                private String dangerlevel;
                private String diseaselevel;

                public String getCdid() {
                    return cdid;
                }

                public void setCdid(String cdid) {
                    this.cdid = cdid;
                }

                public String getCdname() {
                    return cdname;
                }

                public void setCdname(String cdname) {
                    this.cdname = cdname;
                }

                public String getDangerlevel() {
                    return dangerlevel;
                }

                public void setDangerlevel(String dangerlevel) {
                    this.dangerlevel = dangerlevel;
                }

                public String getDiseaselevel() {
                    return diseaselevel;
                }

                public void setDiseaselevel(String diseaselevel) {
                    this.diseaselevel = diseaselevel;
                }
            }
        }
    }
}
