/*
 * Holds a paged result in plain Java fields: a status code, an error message, page and total
 * counters, and a list of HzlbBean records. Each record nests address and doctor lists and two
 * history lists, and HistoryEfficacyBean nests one more list of EfficacydetailsBean. The top class
 * and every nested static class implement Serializable, and each accessor only reads or writes one
 * field, so nothing is validated, derived or copied. Any field may be null (or 0 for the int ones)
 * until a setter or a deserializer fills it. Readers reach the records through getHzlb and then
 * through each record's list getters. One top-level object can be written with Java serialization
 * together with its whole nested graph, provided the List instances it holds are serializable too.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's structure. Adding,
 * removing or retyping a field, or changing a member signature, changes that value, and a stream
 * written before the change then fails to deserialize with InvalidClassException; the same holds
 * for each nested class on its own.
 */
public class PationInfoBean implements Serializable {

    /**
     * statusCode and errMsg are independent Strings; nothing here sets errMsg from statusCode or
     * checks that the two agree.
     */
    private String statusCode;
    private String errMsg;
    /**
     * total and page are kept as Strings while totalPages and totalRecords below are ints, so the
     * pairs are independent: setting totalRecords does not update total or the reverse, and a
     * caller wanting a number from total must parse it and handle null or non-numeric text itself.
     */
    private String total;
    private String page;
    /**
     * As primitive ints these two read as 0 when never set, so 0 cannot be told apart from an
     * absent value, whereas the String fields read as null.
     */
    private int totalPages;
    private int totalRecords;
    /**
     * Stays null until setHzlb is called; readers must check for null before iterating, since
     * getHzlb returns the field as is with no empty-list fallback.
     */
    private List<HzlbBean> hzlb;

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this object's contents, and it returns null if nothing was set.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public String getPage() {
        return page;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Stores the given list reference without copying or checking it; later changes the caller
     * makes to that list show through getHzlb, and passing null clears the field.
     */
    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Stores the value as given; nothing checks it against totalRecords or the size of hzlb, so
     * for example totalPages 3 with an empty hzlb is accepted.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Declared static, so it holds no reference to an enclosing PationInfoBean; it can be created
     * on its own and serialized without pulling in the outer object. Every field is a String or a
     * List, so each reads as null until set, and none is derived from another.
     */
    public static class HzlbBean implements Serializable {

        /**
         * Java serialization of this record writes this list too, so the concrete List
         * implementation and its AddressVoListBean elements must be serializable, or writing fails
         * with NotSerializableException.
         */
        private List<AddressVoListBean> addressVoList;
        private String csd;
        private String csrq;
        private String dhhm;
        /**
         * Holds DoctorsBean entries; like the other lists here it may be null, empty or hold
         * several entries, in whatever order the filler put them.
         */
        private List<DoctorsBean> doctors;
        private String family;
        private String familypersonal;
        private String fzsj;
        private String gj;
        private String gzdwdz;
        private String gzdwmc;
        private String gzdwyb;
        /**
         * The two history lists hold separate types with different shapes: HistoryComplianceBean
         * keeps pgjg as a String while HistoryEfficacyBean keeps it as an int, so code reading one
         * cannot reuse the other's handling.
         */
        private List<HistoryComplianceBean> historyCompliance;
        private List<HistoryEfficacyBean> historyEfficacy;
        private String hkdz;
        private String hkdzyb;
        private String hyzk;
        private String jzdz;
        private String jzdzmc;
        /**
         * This kh is a separate field from the kh in each AddressVoListBean; the two are never
         * synchronized, so a record and its addresses can hold different values.
         */
        private String kh;
        private String klx;
        private String lxrdh;
        private String lxrdz;
        private String lxrgx;
        private String lxrxm;
        private String lxryb;
        private String mbbfzz;
        /**
         * mblx and mblxString are two independent Strings; setting one leaves the other unchanged,
         * so any code that wants them to agree must set both.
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
        private String sfsj;
        private String sibship;
        private String sjhm;
        private String sqrxm;
        private String sxsj;
        private String wcsj;
        private String xb;
        private String xcxysj;
        private String xgbz;
        private String xm;
        private String zjhm;
        private String zjlx;
        private String znyhbm;

        /**
         * Like every list getter in this file, returns the stored reference or null, never a copy
         * or an empty list.
         */
        public List<AddressVoListBean> getAddressVoList() {
            return addressVoList;
        }

        public String getCsd() {
            return csd;
        }

        public String getCsrq() {
            return csrq;
        }

        public String getDhhm() {
            return dhhm;
        }

        public List<DoctorsBean> getDoctors() {
            return doctors;
        }

        public String getFamily() {
            return family;
        }

        public String getFamilypersonal() {
            return familypersonal;
        }

        public String getFzsj() {
            return fzsj;
        }

        public String getGj() {
            return gj;
        }

        public String getGzdwdz() {
            return gzdwdz;
        }

        public String getGzdwmc() {
            return gzdwmc;
        }

        public String getGzdwyb() {
            return gzdwyb;
        }

        public List<HistoryComplianceBean> getHistoryCompliance() {
            return historyCompliance;
        }

        public List<HistoryEfficacyBean> getHistoryEfficacy() {
            return historyEfficacy;
        }

        public String getHkdz() {
            return hkdz;
        }

        public String getHkdzyb() {
            return hkdzyb;
        }

        public String getHyzk() {
            return hyzk;
        }

        public String getJzdz() {
            return jzdz;
        }

        public String getJzdzmc() {
            return jzdzmc;
        }

        public String getKh() {
            return kh;
        }

        public String getKlx() {
            return klx;
        }

        public String getLxrdh() {
            return lxrdh;
        }

        public String getLxrdz() {
            return lxrdz;
        }

        public String getLxrgx() {
            return lxrgx;
        }

        public String getLxrxm() {
            return lxrxm;
        }

        public String getLxryb() {
            return lxryb;
        }

        public String getMbbfzz() {
            return mbbfzz;
        }

        public String getMblx() {
            return mblx;
        }

        public String getMblxString() {
            return mblxString;
        }

        public String getMbmc() {
            return mbmc;
        }

        public String getMz() {
            return mz;
        }

        public String getNl() {
            return nl;
        }

        public String getPyszm() {
            return pyszm;
        }

        public String getQyyljg() {
            return qyyljg;
        }

        public String getQyzt() {
            return qyzt;
        }

        public String getSblx() {
            return sblx;
        }

        public String getSfsj() {
            return sfsj;
        }

        public String getSibship() {
            return sibship;
        }

        public String getSjhm() {
            return sjhm;
        }

        public String getSqrxm() {
            return sqrxm;
        }

        public String getSxsj() {
            return sxsj;
        }

        public String getWcsj() {
            return wcsj;
        }

        public String getXb() {
            return xb;
        }

        public String getXcxysj() {
            return xcxysj;
        }

        public String getXgbz() {
            return xgbz;
        }

        public String getXm() {
            return xm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public String getZjlx() {
            return zjlx;
        }

        public String getZnyhbm() {
            return znyhbm;
        }

        /**
         * Replaces the whole list; the previous list is dropped from this record, not merged.
         */
        public void setAddressVoList(List<AddressVoListBean> addressVoList) {
            this.addressVoList = addressVoList;
        }

        public void setCsd(String csd) {
            this.csd = csd;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public void setDoctors(List<DoctorsBean> doctors) {
            this.doctors = doctors;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public void setFamilypersonal(String familypersonal) {
            this.familypersonal = familypersonal;
        }

        public void setFzsj(String fzsj) {
            this.fzsj = fzsj;
        }

        public void setGj(String gj) {
            this.gj = gj;
        }

        public void setGzdwdz(String gzdwdz) {
            this.gzdwdz = gzdwdz;
        }

        public void setGzdwmc(String gzdwmc) {
            this.gzdwmc = gzdwmc;
        }

        public void setGzdwyb(String gzdwyb) {
            this.gzdwyb = gzdwyb;
        }

        public void setHistoryCompliance(List<HistoryComplianceBean> historyCompliance) {
            this.historyCompliance = historyCompliance;
        }

        public void setHistoryEfficacy(List<HistoryEfficacyBean> historyEfficacy) {
            this.historyEfficacy = historyEfficacy;
        }

        public void setHkdz(String hkdz) {
            this.hkdz = hkdz;
        }

        public void setHkdzyb(String hkdzyb) {
            this.hkdzyb = hkdzyb;
        }

        public void setHyzk(String hyzk) {
            this.hyzk = hyzk;
        }

        public void setJzdz(String jzdz) {
            this.jzdz = jzdz;
        }

        public void setJzdzmc(String jzdzmc) {
            this.jzdzmc = jzdzmc;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setKlx(String klx) {
            this.klx = klx;
        }

        public void setLxrdh(String lxrdh) {
            this.lxrdh = lxrdh;
        }

        public void setLxrdz(String lxrdz) {
            this.lxrdz = lxrdz;
        }

        public void setLxrgx(String lxrgx) {
            this.lxrgx = lxrgx;
        }

        public void setLxrxm(String lxrxm) {
            this.lxrxm = lxrxm;
        }

        public void setLxryb(String lxryb) {
            this.lxryb = lxryb;
        }

        public void setMbbfzz(String mbbfzz) {
            this.mbbfzz = mbbfzz;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public void setMblxString(String mblxString) {
            this.mblxString = mblxString;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        public void setNl(String nl) {
            this.nl = nl;
        }

        public void setPyszm(String pyszm) {
            this.pyszm = pyszm;
        }

        public void setQyyljg(String qyyljg) {
            this.qyyljg = qyyljg;
        }

        public void setQyzt(String qyzt) {
            this.qyzt = qyzt;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public void setSfsj(String sfsj) {
            this.sfsj = sfsj;
        }

        public void setSibship(String sibship) {
            this.sibship = sibship;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public void setSqrxm(String sqrxm) {
            this.sqrxm = sqrxm;
        }

        public void setSxsj(String sxsj) {
            this.sxsj = sxsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public void setXcxysj(String xcxysj) {
            this.xcxysj = xcxysj;
        }

        public void setXgbz(String xgbz) {
            this.xgbz = xgbz;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public void setZjlx(String zjlx) {
            this.zjlx = zjlx;
        }

        public void setZnyhbm(String znyhbm) {
            this.znyhbm = znyhbm;
        }

        /**
         * One entry of a record's addressVoList; every field is a String that reads as null until
         * set, and the fields are stored separately with nothing checking them against one
         * another.
         */
        public static class AddressVoListBean implements Serializable {
            private String dzbs;
            private String dzlx;
            private String dzmc;
            private String gh;
            private String jzlsh;
            private String kh;
            private String shengdm;
            private String shengmc;
            private String shidm;
            private String shimc;
            private String xiandm;
            private String xianmc;
            private String xxdz;
            private String yljgdm;

            public String getDzbs() {
                return dzbs;
            }

            public String getDzlx() {
                return dzlx;
            }

            public String getDzmc() {
                return dzmc;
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

            public String getShengdm() {
                return shengdm;
            }

            public String getShengmc() {
                return shengmc;
            }

            public String getShidm() {
                return shidm;
            }

            public String getShimc() {
                return shimc;
            }

            public String getXiandm() {
                return xiandm;
            }

            public String getXianmc() {
                return xianmc;
            }

            public String getXxdz() {
                return xxdz;
            }

            public String getYljgdm() {
                return yljgdm;
            }

            public void setDzbs(String dzbs) {
                this.dzbs = dzbs;
            }

            public void setDzlx(String dzlx) {
                this.dzlx = dzlx;
            }

            public void setDzmc(String dzmc) {
                this.dzmc = dzmc;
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

            public void setShengdm(String shengdm) {
                this.shengdm = shengdm;
            }

            public void setShengmc(String shengmc) {
                this.shengmc = shengmc;
            }

            public void setShidm(String shidm) {
                this.shidm = shidm;
            }

            public void setShimc(String shimc) {
                this.shimc = shimc;
            }

            public void setXiandm(String xiandm) {
                this.xiandm = xiandm;
            }

            public void setXianmc(String xianmc) {
                this.xianmc = xianmc;
            }

            public void setXxdz(String xxdz) {
                this.xxdz = xxdz;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }
        }

        /**
         * One entry of a record's doctors list; six independent String fields with no defaults, so
         * a partly filled entry simply leaves the rest null.
         */
        public static class DoctorsBean implements Serializable {
            private String fzbz;
            private String qyyljgdm;
            private String qyysgh;
            private String qyysxm;
            private String yljgmc;
            private String zhic;

            public String getFzbz() {
                return fzbz;
            }

            public String getQyyljgdm() {
                return qyyljgdm;
            }

            public String getQyysgh() {
                return qyysgh;
            }

            public String getQyysxm() {
                return qyysxm;
            }

            public String getYljgmc() {
                return yljgmc;
            }

            public String getZhic() {
                return zhic;
            }

            public void setFzbz(String fzbz) {
                this.fzbz = fzbz;
            }

            public void setQyyljgdm(String qyyljgdm) {
                this.qyyljgdm = qyyljgdm;
            }

            public void setQyysgh(String qyysgh) {
                this.qyysgh = qyysgh;
            }

            public void setQyysxm(String qyysxm) {
                this.qyysxm = qyysxm;
            }

            public void setYljgmc(String yljgmc) {
                this.yljgmc = yljgmc;
            }

            public void setZhic(String zhic) {
                this.zhic = zhic;
            }
        }

        /**
         * All three fields are Strings and read as null until set, so this pgjg is nullable text,
         * unlike the same-named field in HistoryEfficacyBean.
         */
        public static class HistoryComplianceBean implements Serializable {
            private String compliancelevel;
            private String pgjg;
            private String ycxpgsj;

            public String getCompliancelevel() {
                return compliancelevel;
            }

            public String getPgjg() {
                return pgjg;
            }

            public String getYcxpgsj() {
                return ycxpgsj;
            }

            public void setCompliancelevel(String compliancelevel) {
                this.compliancelevel = compliancelevel;
            }

            public void setPgjg(String pgjg) {
                this.pgjg = pgjg;
            }

            public void setYcxpgsj(String ycxpgsj) {
                this.ycxpgsj = ycxpgsj;
            }
        }

        public static class HistoryEfficacyBean implements Serializable {
            private String dangerlevel;
            private String diseaselevel;
            /**
             * Per-item entries; this list may be null or empty regardless of the summary
             * dangerlevel and diseaselevel fields beside it.
             */
            private List<EfficacydetailsBean> efficacydetails;
            private String lxpgsj;
            private String mbgl;
            /**
             * Primitive int, so it reads as 0 when never set and cannot be null; changing it to
             * String to match HistoryComplianceBean would change the computed serialVersionUID and
             * break reading older serialized data.
             */
            private int pgjg;

            public String getDangerlevel() {
                return dangerlevel;
            }

            public String getDiseaselevel() {
                return diseaselevel;
            }

            public List<EfficacydetailsBean> getEfficacydetails() {
                return efficacydetails;
            }

            public String getLxpgsj() {
                return lxpgsj;
            }

            public String getMbgl() {
                return mbgl;
            }

            /**
             * Returns 0 for an entry whose pgjg was never set, the same as an explicit 0.
             */
            public int getPgjg() {
                return pgjg;
            }

            public void setDangerlevel(String dangerlevel) {
                this.dangerlevel = dangerlevel;
            }

            public void setDiseaselevel(String diseaselevel) {
                this.diseaselevel = diseaselevel;
            }

            public void setEfficacydetails(List<EfficacydetailsBean> efficacydetails) {
                this.efficacydetails = efficacydetails;
            }

            public void setLxpgsj(String lxpgsj) {
                this.lxpgsj = lxpgsj;
            }

            public void setMbgl(String mbgl) {
                this.mbgl = mbgl;
            }

            /**
             * Accepts any int, including negatives; no range is enforced.
             */
            public void setPgjg(int pgjg) {
                this.pgjg = pgjg;
            }

            /**
             * Static nested, so it serializes without an enclosing HistoryEfficacyBean. It repeats
             * its parent's dangerlevel and diseaselevel field names, but the values are stored per
             * entry and nothing keeps them equal to the parent's.
             */
            public static class EfficacydetailsBean implements Serializable{
                private String cdid;
                private String cdname;
                private String dangerlevel;
                private String diseaselevel;

                public String getCdid() {
                    return cdid;
                }

                public String getCdname() {
                    return cdname;
                }

                public String getDangerlevel() {
                    return dangerlevel;
                }

                public String getDiseaselevel() {
                    return diseaselevel;
                }

                public void setCdid(String cdid) {
                    this.cdid = cdid;
                }

                public void setCdname(String cdname) {
                    this.cdname = cdname;
                }

                public void setDangerlevel(String dangerlevel) {
                    this.dangerlevel = dangerlevel;
                }

                public void setDiseaselevel(String diseaselevel) {
                    this.diseaselevel = diseaselevel;
                }
            }
        }
    }
}
