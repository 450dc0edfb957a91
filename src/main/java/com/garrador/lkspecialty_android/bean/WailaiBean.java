/*
 * Mutable holder for a nested record tree. The top level keeps a status code, an error field,
 * counts and a list of HzlbBean, and each HzlbBean owns lists of AddressVoListBean,
 * HistoryEfficacyBean and DoctorsBean. No method computes or checks anything: getters return the
 * stored field and setters overwrite it, so fields never set stay null, or 0 for the int fields.
 * Lists are kept by reference, so changes a caller makes to a list it passed in or got back show
 * up in the bean. The nested classes are static, so each can be built and filled on its own and
 * then attached with its parent's setter.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class WailaiBean {

    /**
     * errMsg is typed Object, so any value can be stored and a caller must check its runtime type
     * before treating it as text; WailaiChuFangMsgBean declares its errMsg as String instead.
     */
    private Object errMsg;
    /**
     * statusCode is a String, so checks against it need equals rather than ==, and it stays null
     * until setStatusCode runs.
     */
    private String statusCode;
    /**
     * totalRecords and totalPages are primitive int and start at 0, so an unset count cannot be
     * told apart from a real zero; nothing here keeps them consistent with the size of hzlb.
     */
    private int totalRecords;
    private int totalPages;
    /**
     * page and total are String, unlike the two int counts above, so they may be null and any
     * arithmetic on them needs a parse step that handles text that is not a number.
     */
    private String page;
    private String total;
    /**
     * hzlb stays null, not empty, until set, so a loop over getHzlb() needs a null check first.
     */
    private List<HzlbBean> hzlb;

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list are visible
     * through getHzlb().
     */
    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * Static nested record type, so it can be created without a WailaiBean instance; it holds
     * scalar fields plus three child lists and has no behaviour beyond its getters and setters.
     */
    public static class HzlbBean {

        private String csd;
        private String csrq;
        private String dhhm;
        /**
         * family, familypersonal and fzsj are Object, so each may hold any value or null; reading
         * one as text needs an instanceof check or String.valueOf, which turns null into the text
         * "null".
         */
        private Object family;
        private Object familypersonal;
        private Object fzsj;
        private String gj;
        /**
         * gzdwdz and gzdwmc are Object while gzdwyb beside them is String, so the three need
         * different handling when read.
         */
        private Object gzdwdz;
        private Object gzdwmc;
        private String gzdwyb;
        /**
         * historyCompliance is a single Object, separate from the typed historyEfficacy list
         * below; no code here links the two.
         */
        private Object historyCompliance;
        private String hkdz;
        private String hkdzyb;
        private String hyzk;
        /**
         * jzdz is a String and jzdzmc an Object; each is set on its own and neither is derived
         * from the other.
         */
        private String jzdz;
        private Object jzdzmc;
        /**
         * This kh is independent of the kh field in each AddressVoListBean; no setter copies one
         * into the other, so a caller that needs them to match must set both.
         */
        private String kh;
        private String klx;
        /**
         * lxrdh and lxrxm are Object while lxrdz, lxrgx and lxryb are String, so the lxr fields do
         * not share one type and cannot be read the same way.
         */
        private Object lxrdh;
        private String lxrdz;
        private String lxrgx;
        private Object lxrxm;
        private String lxryb;
        private String mbbfzz;
        /**
         * mblx and mblxString are two independent fields: setting one leaves the other unchanged,
         * and nothing here keeps them in step.
         */
        private String mblx;
        private String mblxString;
        private String mbmc;
        private String mz;
        /**
         * nl is stored as a String, so comparisons on it are textual unless a caller parses it;
         * for example "9".compareTo("10") is positive, so "9" sorts after "10".
         */
        private String nl;
        private String qyyljg;
        private String qyzt;
        private String sblx;
        private String sfsj;
        /**
         * sibship is Object, like family and familypersonal above, and needs the same runtime type
         * check before use.
         */
        private Object sibship;
        private String sjhm;
        private String sqrxm;
        private String sxsj;
        private String wcsj;
        private String xb;
        private String xgbz;
        private String xm;
        private String zjhm;
        private String zjlx;
        private String znyhbm;
        /**
         * The three child lists start as null, not empty; each getter returns the list held, not a
         * copy, and each setter stores the reference it receives.
         */
        private List<AddressVoListBean> addressVoList;
        private List<HistoryEfficacyBean> historyEfficacy;
        private List<DoctorsBean> doctors;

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

        public Object getHistoryCompliance() {
            return historyCompliance;
        }

        public void setHistoryCompliance(Object historyCompliance) {
            this.historyCompliance = historyCompliance;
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

        public String getSfsj() {
            return sfsj;
        }

        public void setSfsj(String sfsj) {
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

        public String getSqrxm() {
            return sqrxm;
        }

        public void setSqrxm(String sqrxm) {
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

        public void setAddressVoList(List<AddressVoListBean> addressVoList) {
            this.addressVoList = addressVoList;
        }

        public List<HistoryEfficacyBean> getHistoryEfficacy() {
            return historyEfficacy;
        }

        public void setHistoryEfficacy(List<HistoryEfficacyBean> historyEfficacy) {
            this.historyEfficacy = historyEfficacy;
        }

        public List<DoctorsBean> getDoctors() {
            return doctors;
        }

        public void setDoctors(List<DoctorsBean> doctors) {
            this.doctors = doctors;
        }

        /**
         * Static nested type for entries of addressVoList; gh, jzlsh and yljgdm are Object here,
         * while VocabularyBean keeps gh and yljgdm as String, so a value moved between them needs
         * a type check or conversion.
         */
        public static class AddressVoListBean {

            /**
             * dzbs, dzlx and dzmc are plain Strings; any value, including null, is accepted
             * without checks.
             */
            private String dzbs;
            private String dzlx;
            private String dzmc;
            private Object gh;
            private Object jzlsh;
            /**
             * Each address entry has its own kh field; see the note on HzlbBean.kh about keeping
             * the two in step.
             */
            private String kh;
            /**
             * Each of sheng, shi and xian has a dm field and an mc field, set separately; nothing
             * here checks that a pair belongs together.
             */
            private String shengdm;
            private String shengmc;
            private String shidm;
            private String shimc;
            private String xiandm;
            private String xianmc;
            /**
             * xxdz is stored independently of the sheng, shi and xian fields; no method builds it
             * from them.
             */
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
         * Static nested type for entries of historyEfficacy; every field except pgjg may be null,
         * and efficacydetails and mbgl are Object, so their content is not typed here.
         */
        public static class HistoryEfficacyBean {
            /**
             * lxpgsj : 2016-11-18 10:16:31
             * dangerlevel : a3004003
             * diseaselevel : b4004004
             * efficacydetails : null
             * mbgl : null
             * pgjg : 0
             */

            private String lxpgsj;
            private String dangerlevel;
            private String diseaselevel;
            private Object efficacydetails;
            private Object mbgl;
            /**
             * pgjg is a primitive int, so it starts at 0 and can never be null; an entry with pgjg
             * unset reads the same as one set to 0.
             */
            private int pgjg;

            public String getLxpgsj() {
                return lxpgsj;
            }

            public void setLxpgsj(String lxpgsj) {
                this.lxpgsj = lxpgsj;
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

            public Object getEfficacydetails() {
                return efficacydetails;
            }

            public void setEfficacydetails(Object efficacydetails) {
                this.efficacydetails = efficacydetails;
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

            public void setPgjg(int pgjg) {
                this.pgjg = pgjg;
            }
        }

        /**
         * Static nested type for entries of doctors; qyysgh, qyysxm and fzbz are String, while
         * zhic and yljgmc are Object and may hold any value.
         */
        public static class DoctorsBean{

            private String qyysgh;
            private String qyysxm;
            private Object zhic;
            /**
             * fzbz is a plain String; any test on it compares text and must allow for null.
             */
            private String fzbz;
            private Object yljgmc;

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

            public Object getZhic() {
                return zhic;
            }

            public void setZhic(Object zhic) {
                this.zhic = zhic;
            }

            public String getFzbz() {
                return fzbz;
            }

            public void setFzbz(String fzbz) {
                this.fzbz = fzbz;
            }

            public Object getYljgmc() {
                return yljgmc;
            }

            public void setYljgmc(Object yljgmc) {
                this.yljgmc = yljgmc;
            }
        }
    }

}
