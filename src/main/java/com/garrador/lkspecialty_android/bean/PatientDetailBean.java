/*
 * Holds a result made of nested Serializable beans. The top level carries page, count and status
 * values plus a list of HzlbBean entries. Each HzlbBean carries its own scalar fields plus four
 * lists of further beans: AddressVoListBean, DoctorsBean, HistoryComplianceBean, and
 * HistoryEfficacyBean, which itself lists EfficacydetailsBean. Every class is a getter/setter
 * holder with no declared constructor, validation or cross-field check, and fields start as null,
 * or 0 for int. The only accessor with logic is HzlbBean.getProfilephoto.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole tree can go through Java serialization. No serialVersionUID
 * is declared, so the runtime derives one from the class shape. Adding, removing or retyping a
 * field then makes bytes written before the change fail to read back with InvalidClassException.
 */
public class PatientDetailBean implements Serializable {

    private String errMsg;
    /**
     * page and total are Strings, while totalPages and totalRecords are ints. The Strings read as
     * null when never set. The ints read as 0, which cannot be told apart from a real zero.
     */
    private String page;
    private String statusCode;
    private String total;
    private int totalPages;
    private int totalRecords;
    /**
     * Nothing ties this list to totalRecords or total: its size is whatever the caller set. It is
     * null until setHzlb is called, so iterate it only after a null check.
     */
    private List<HzlbBean> hzlb;

    public String getErrMsg() {
        return errMsg;
    }

    public String getPage() {
        return page;
    }

    /**
     * Nothing in this class inspects statusCode or errMsg, so whether a result succeeded must be
     * judged by the caller.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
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

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getHzlb. For serialization to succeed, the list implementation must be Serializable,
     * as ArrayList is.
     */
    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * Static nested, so an instance can be created without a PatientDetailBean. It must stay
     * Serializable because writing the outer object serializes each list element, and a
     * non-Serializable element raises NotSerializableException.
     */
    public static class HzlbBean implements Serializable {

        /**
         * All forty-eight scalar fields here are Strings, so any parsing into numbers or dates is
         * left to callers. A null means the value was never set or was set to null.
         */
        private String csd;
        private String csrq;
        private String dhhm;
        private String family;
        private String familypersonal;
        private String fzsj;
        private String gj;
        private String gzdwdz;
        private String gzdwmc;
        private String gzdwyb;
        private String hid;
        private String hkdz;
        private String hkdzyb;
        private String hyzk;
        private String jzdz;
        private String jzdzmc;
        /**
         * kh also appears in AddressVoListBean. The two are separate fields, and nothing keeps
         * them equal.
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
         * mblx and mblxString are independent fields with their own setters, so setting one does
         * not update the other.
         */
        private String mblx;
        private String mblxString;
        private String mbmc;
        private String mz;
        private String nl;
        private String profilephoto;
        private String pyszm;
        private String qyyljg;
        private String qyzt;
        private String remarks;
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
         * The four lists start as null and are stored and returned by reference with no copying,
         * so callers share them with this bean.
         */
        private List<AddressVoListBean> addressVoList;
        private List<DoctorsBean> doctors;
        private List<HistoryComplianceBean> historyCompliance;
        private List<HistoryEfficacyBean> historyEfficacy;

        public String getCsd() {
            return csd;
        }

        public String getCsrq() {
            return csrq;
        }

        public String getDhhm() {
            return dhhm;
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

        public String getHid() {
            return hid;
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

        /**
         * Substitutes an empty string for null so callers can use the result without a null check.
         * Trace: if the field was never set, this returns ""; after setProfilephoto(null) it
         * returns ""; after setProfilephoto("abc") it returns "abc". A stored "" is also returned
         * as "", so the result cannot show whether the field was null.
         */
        public String getProfilephoto() {
            if (profilephoto == null) {
                return "";
            } else {
                return profilephoto;
            }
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

        public String getRemarks() {
            return remarks;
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
         * Returns the stored list itself, or null if none was set. The other three list getters
         * below behave the same way.
         */
        public List<AddressVoListBean> getAddressVoList() {
            return addressVoList;
        }


        public List<DoctorsBean> getDoctors() {
            return doctors;
        }


        public List<HistoryComplianceBean> getHistoryCompliance() {
            return historyCompliance;
        }


        public List<HistoryEfficacyBean> getHistoryEfficacy() {
            return historyEfficacy;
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

        public void setHid(String hid) {
            this.hid = hid;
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

        /**
         * Stores null as given. Only the getter maps null to an empty string, so the field itself,
         * and any serialized copy, still holds null.
         */
        public void setProfilephoto(String profilephoto) {
            this.profilephoto = profilephoto;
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

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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
         * Like the other three list setters, this keeps the caller's reference rather than copying
         * it. Each element must therefore be Serializable for the enclosing tree to serialize.
         */
        public void setAddressVoList(List<AddressVoListBean> addressVoList) {
            this.addressVoList = addressVoList;
        }

        public void setDoctors(List<DoctorsBean> doctors) {
            this.doctors = doctors;
        }

        public void setHistoryCompliance(List<HistoryComplianceBean> historyCompliance) {
            this.historyCompliance = historyCompliance;
        }

        public void setHistoryEfficacy(List<HistoryEfficacyBean> historyEfficacy) {
            this.historyEfficacy = historyEfficacy;
        }

        /**
         * Fourteen String fields, all null until set, with no logic in any accessor. Kept
         * Serializable because instances sit inside HzlbBean's addressVoList.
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
         * Six String fields with plain accessors. Instances are reached through
         * HzlbBean.getDoctors and must stay Serializable for the enclosing tree to serialize.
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
         * Three String fields with plain accessors, reached through HzlbBean.getHistoryCompliance.
         */
        public static class HistoryComplianceBean implements Serializable {

            private String compliancelevel;
            /**
             * pgjg is a String here but an int in HistoryEfficacyBean, so values cannot be
             * compared or copied between the two without conversion.
             */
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

        /**
         * Mixes String fields with one int and a nested list. It is the only class below HzlbBean
         * that has child beans of its own, which makes the tree three lists deep from
         * PatientDetailBean.
         */
        public static class HistoryEfficacyBean implements Serializable {

            private String dangerlevel;
            private String diseaselevel;
            private String lxpgsj;
            private String mbgl;
            /**
             * As an int, pgjg reads 0 when never set, so an unset value and a stored 0 look the
             * same.
             */
            private int pgjg;
            /**
             * null until setEfficacydetails is called, then stored and returned by reference.
             */
            private List<EfficacydetailsBean> efficacydetails;

            public String getDangerlevel() {
                return dangerlevel;
            }

            public String getDiseaselevel() {
                return diseaselevel;
            }

            public String getLxpgsj() {
                return lxpgsj;
            }

            public String getMbgl() {
                return mbgl;
            }

            public int getPgjg() {
                return pgjg;
            }

            /**
             * Returns the list itself, not a copy, so changes through it affect this bean.
             */
            public List<EfficacydetailsBean> getEfficacydetails() {
                return efficacydetails;
            }

            public void setDangerlevel(String dangerlevel) {
                this.dangerlevel = dangerlevel;
            }

            public void setDiseaselevel(String diseaselevel) {
                this.diseaselevel = diseaselevel;
            }

            public void setLxpgsj(String lxpgsj) {
                this.lxpgsj = lxpgsj;
            }

            public void setMbgl(String mbgl) {
                this.mbgl = mbgl;
            }

            public void setPgjg(int pgjg) {
                this.pgjg = pgjg;
            }

            public void setEfficacydetails(List<EfficacydetailsBean> efficacydetails) {
                this.efficacydetails = efficacydetails;
            }

            /**
             * Carries its own dangerlevel and diseaselevel, separate from the same-named fields of
             * the enclosing HistoryEfficacyBean. Nothing derives one pair from the other or keeps
             * them in step.
             */
            public static class EfficacydetailsBean implements Serializable {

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

                /**
                 * Each of the four setters stores its argument as given, including null or empty
                 * strings, with no trimming or checks.
                 */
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
