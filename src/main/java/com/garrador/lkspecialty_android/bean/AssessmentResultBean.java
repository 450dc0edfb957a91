/*
 * Holds a result made of a status pair (statusCode, errMsg), a long run of flat string fields, and
 * four lists of nested records: DoctorsBean, HistoryEfficacyBean (which holds its own
 * EfficacydetailsBean entries), HistoryComplianceBean and MblbBean. Values enter only through the
 * setters and leave through the getters or toString, and no field is derived from another or
 * validated. toString walks the whole tree, but only the top-level class and HistoryEfficacyBean
 * override it, so the other nested types print in Object's default form.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class AssessmentResultBean {

    /**
     * statusCode and errMsg are plain strings with no fixed set of values in this class, so
     * judging from them whether the other fields are meaningful is left to the caller.
     */
    private String statusCode;
    private String errMsg;
    private String kh;
    private String zjhm;
    private String zjlx;
    private String xb;
    private String xm;
    private String hyzk;
    private String csrq;
    private String csd;
    private String mz;
    private String gj;
    private String klx;
    private String dhhm;
    private String sjhm;
    private String gzdwyb;
    private String gzdwmc;
    private String gzdwdz;
    private String jzdz;
    private String hkdz;
    private String hkdzyb;
    private String lxrxm;
    private String lxrgx;
    private String lxrdz;
    private String lxryb;
    private String lxrdh;
    private String mblx;
    private String mbbfzz;
    private String qyyljg;
    private String smoke;
    private String drink;
    /**
     * height, weight and bmi are stored as separate strings, and bmi is never computed from the
     * other two, so a caller that changes height or weight must also set bmi if the three are to
     * stay consistent.
     */
    private String height;
    private String weight;
    private String bmi;
    private String zcsj;
    private String wcsj;
    private String wancsj;
    private String sjsj;
    private String iskqfyjh;
    /**
     * The four lists start null, and each setter stores the caller's list reference without
     * copying, so later changes to that list show up through the getter and in toString.
     */
    private List<DoctorsBean> doctors;
    private List<HistoryEfficacyBean> historyEfficacy;
    private List<HistoryComplianceBean> historyCompliance;
    private List<MblbBean> mblb;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getKh() {
        return kh;
    }

    public String getZjhm() {
        return zjhm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getHyzk() {
        return hyzk;
    }

    public String getCsrq() {
        return csrq;
    }

    public String getCsd() {
        return csd;
    }

    public String getMz() {
        return mz;
    }

    public String getGj() {
        return gj;
    }

    public String getKlx() {
        return klx;
    }

    public String getDhhm() {
        return dhhm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getGzdwyb() {
        return gzdwyb;
    }

    public String getGzdwmc() {
        return gzdwmc;
    }

    public String getGzdwdz() {
        return gzdwdz;
    }

    public String getJzdz() {
        return jzdz;
    }

    public String getHkdz() {
        return hkdz;
    }

    public String getHkdzyb() {
        return hkdzyb;
    }

    public String getLxrxm() {
        return lxrxm;
    }

    public String getLxrgx() {
        return lxrgx;
    }

    public String getLxrdz() {
        return lxrdz;
    }

    public String getLxryb() {
        return lxryb;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public String getMblx() {
        return mblx;
    }

    public String getMbbfzz() {
        return mbbfzz;
    }

    public String getQyyljg() {
        return qyyljg;
    }

    public String getSmoke() {
        return smoke;
    }

    public String getDrink() {
        return drink;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBmi() {
        return bmi;
    }

    public String getZcsj() {
        return zcsj;
    }

    public String getWcsj() {
        return wcsj;
    }

    public String getWancsj() {
        return wancsj;
    }

    public String getSjsj() {
        return sjsj;
    }

    public String getIskqfyjh() {
        return iskqfyjh;
    }

    /**
     * Returns the stored list itself, or null if setDoctors was never called, so a caller should
     * check for null before iterating; the other three list getters behave the same.
     */
    public List<DoctorsBean> getDoctors() {
        return doctors;
    }

    public List<HistoryEfficacyBean> getHistoryEfficacy() {
        return historyEfficacy;
    }

    public List<HistoryComplianceBean> getHistoryCompliance() {
        return historyCompliance;
    }

    public List<MblbBean> getMblb() {
        return mblb;
    }

    /**
     * Each setter from here on stores its argument as given, so an empty string and null remain
     * distinct values, and nothing trims or checks the format.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setHyzk(String hyzk) {
        this.hyzk = hyzk;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setCsd(String csd) {
        this.csd = csd;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public void setKlx(String klx) {
        this.klx = klx;
    }

    public void setDhhm(String dhhm) {
        this.dhhm = dhhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setGzdwyb(String gzdwyb) {
        this.gzdwyb = gzdwyb;
    }

    public void setGzdwmc(String gzdwmc) {
        this.gzdwmc = gzdwmc;
    }

    public void setGzdwdz(String gzdwdz) {
        this.gzdwdz = gzdwdz;
    }

    public void setJzdz(String jzdz) {
        this.jzdz = jzdz;
    }

    public void setHkdz(String hkdz) {
        this.hkdz = hkdz;
    }

    public void setHkdzyb(String hkdzyb) {
        this.hkdzyb = hkdzyb;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    public void setLxrgx(String lxrgx) {
        this.lxrgx = lxrgx;
    }

    public void setLxrdz(String lxrdz) {
        this.lxrdz = lxrdz;
    }

    public void setLxryb(String lxryb) {
        this.lxryb = lxryb;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    public void setMblx(String mblx) {
        this.mblx = mblx;
    }

    public void setMbbfzz(String mbbfzz) {
        this.mbbfzz = mbbfzz;
    }

    public void setQyyljg(String qyyljg) {
        this.qyyljg = qyyljg;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setZcsj(String zcsj) {
        this.zcsj = zcsj;
    }

    public void setWcsj(String wcsj) {
        this.wcsj = wcsj;
    }

    public void setWancsj(String wancsj) {
        this.wancsj = wancsj;
    }

    public void setSjsj(String sjsj) {
        this.sjsj = sjsj;
    }

    public void setIskqfyjh(String iskqfyjh) {
        this.iskqfyjh = iskqfyjh;
    }

    public void setDoctors(List<DoctorsBean> doctors) {
        this.doctors = doctors;
    }

    public void setHistoryEfficacy(List<HistoryEfficacyBean> historyEfficacy) {
        this.historyEfficacy = historyEfficacy;
    }

    public void setHistoryCompliance(List<HistoryComplianceBean> historyCompliance) {
        this.historyCompliance = historyCompliance;
    }

    public void setMblb(List<MblbBean> mblb) {
        this.mblb = mblb;
    }

    /**
     * Builds one string from every field in declaration order. Each String value is wrapped in
     * single quotes, and a null one prints as 'null' because string concatenation turns null into
     * that text. Lists use their own toString, so a null list shows as doctors=null and an empty
     * one as doctors=[]. For example, with only statusCode set to "1", the output begins
     * AssessmentResultBean{statusCode='1', errMsg='null', kh='null'.
     */
    @Override
    public String toString() {
        return "AssessmentResultBean{" +
                "statusCode='" + statusCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", kh='" + kh + '\'' +
                ", zjhm='" + zjhm + '\'' +
                ", zjlx='" + zjlx + '\'' +
                ", xb='" + xb + '\'' +
                ", xm='" + xm + '\'' +
                ", hyzk='" + hyzk + '\'' +
                ", csrq='" + csrq + '\'' +
                ", csd='" + csd + '\'' +
                ", mz='" + mz + '\'' +
                ", gj='" + gj + '\'' +
                ", klx='" + klx + '\'' +
                ", dhhm='" + dhhm + '\'' +
                ", sjhm='" + sjhm + '\'' +
                ", gzdwyb='" + gzdwyb + '\'' +
                ", gzdwmc='" + gzdwmc + '\'' +
                ", gzdwdz='" + gzdwdz + '\'' +
                ", jzdz='" + jzdz + '\'' +
                ", hkdz='" + hkdz + '\'' +
                ", hkdzyb='" + hkdzyb + '\'' +
                ", lxrxm='" + lxrxm + '\'' +
                ", lxrgx='" + lxrgx + '\'' +
                ", lxrdz='" + lxrdz + '\'' +
                ", lxryb='" + lxryb + '\'' +
                ", lxrdh='" + lxrdh + '\'' +
                ", mblx='" + mblx + '\'' +
                ", mbbfzz='" + mbbfzz + '\'' +
                ", qyyljg='" + qyyljg + '\'' +
                ", smoke='" + smoke + '\'' +
                ", drink='" + drink + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", bmi='" + bmi + '\'' +
                ", zcsj='" + zcsj + '\'' +
                ", wcsj='" + wcsj + '\'' +
                ", wancsj='" + wancsj + '\'' +
                ", sjsj='" + sjsj + '\'' +
                ", iskqfyjh='" + iskqfyjh + '\'' +
                ", doctors=" + doctors +
                ", historyEfficacy=" + historyEfficacy +
                ", historyCompliance=" + historyCompliance +
                ", mblb=" + mblb +
                '}';
    }

    /**
     * Has no toString override, so each entry inside doctors prints as the class name, an @ sign
     * and a hash code rather than its fields, and adding fields here does not change that output.
     */
    public static class DoctorsBean {
        private String fzbz;
        private String qyysgh;
        private String yljgmc;
        private String qyysxm;
        private String zhic;
        private String qyyljgdm;

        public String getFzbz() {
            return fzbz;
        }

        public String getQyysgh() {
            return qyysgh;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public String getQyysxm() {
            return qyysxm;
        }

        public String getZhic() {
            return zhic;
        }

        public String getQyyljgdm() {
            return qyyljgdm;
        }

        public void setFzbz(String fzbz) {
            this.fzbz = fzbz;
        }

        public void setQyysgh(String qyysgh) {
            this.qyysgh = qyysgh;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public void setQyysxm(String qyysxm) {
            this.qyysxm = qyysxm;
        }

        public void setZhic(String zhic) {
            this.zhic = zhic;
        }

        public void setQyyljgdm(String qyyljgdm) {
            this.qyyljgdm = qyyljgdm;
        }
    }

    /**
     * Overrides toString, so each entry in historyEfficacy prints its fields, while its
     * efficacydetails entries fall back to Object's form because EfficacydetailsBean has no
     * override.
     */
    public static class HistoryEfficacyBean {
        private String diseaselevel;
        private String dangerlevel;
        /**
         * pgjg is a primitive int here, unlike the String pgjg in HistoryComplianceBean, so it
         * reads 0 when never set, and a 0 cannot be told apart from a missing value.
         */
        private int pgjg;
        private String mbgl;
        private String lxpgsj;
        /**
         * efficacydetails starts null, and its setter keeps the given list reference as is.
         */
        private List<EfficacydetailsBean> efficacydetails;

        public String getDiseaselevel() {
            return diseaselevel;
        }

        public String getDangerlevel() {
            return dangerlevel;
        }

        public int getPgjg() {
            return pgjg;
        }

        public String getMbgl() {
            return mbgl;
        }

        public String getLxpgsj() {
            return lxpgsj;
        }

        public List<EfficacydetailsBean> getEfficacydetails() {
            return efficacydetails;
        }

        public void setDiseaselevel(String diseaselevel) {
            this.diseaselevel = diseaselevel;
        }

        public void setDangerlevel(String dangerlevel) {
            this.dangerlevel = dangerlevel;
        }

        public void setPgjg(int pgjg) {
            this.pgjg = pgjg;
        }

        public void setMbgl(String mbgl) {
            this.mbgl = mbgl;
        }

        public void setLxpgsj(String lxpgsj) {
            this.lxpgsj = lxpgsj;
        }

        public void setEfficacydetails(List<EfficacydetailsBean> efficacydetails) {
            this.efficacydetails = efficacydetails;
        }

        @Override
        public String toString() {
            // pgjg is appended without quotes because it is an int, while the string fields keep
            // their quotes; with pgjg 3 and mbgl unset, the middle of the output reads pgjg=3,
            // mbgl='null'.
            return "HistoryEfficacyBean{" +
                    "diseaselevel='" + diseaselevel + '\'' +
                    ", dangerlevel='" + dangerlevel + '\'' +
                    ", pgjg=" + pgjg +
                    ", mbgl='" + mbgl + '\'' +
                    ", lxpgsj='" + lxpgsj + '\'' +
                    ", efficacydetails=" + efficacydetails +
                    '}';
        }

        /**
         * Repeats the dangerlevel and diseaselevel names of the enclosing HistoryEfficacyBean, but
         * the two sets are stored independently, and nothing keeps an entry's values in step with
         * the outer record's. As a static nested class two levels deep, it is created as new
         * AssessmentResultBean.HistoryEfficacyBean.EfficacydetailsBean() with no outer instance.
         */
        public static class EfficacydetailsBean {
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

    /**
     * Stores pgjg as a String, so unlike HistoryEfficacyBean it stays null when unset and accepts
     * any text, and moving a value between the two types needs an explicit conversion. With no
     * toString override, its entries print in Object's default form.
     */
    public static class HistoryComplianceBean {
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

    /**
     * Holds an id and two name strings with no override of toString, equals or hashCode, so two
     * MblbBean objects with the same cdid are still distinct to equals and to List.contains.
     */
    public static class MblbBean {
        private String cdid;
        private String cdenname;
        private String cdname;

        public String getCdid() {
            return cdid;
        }

        public String getCdenname() {
            return cdenname;
        }

        public String getCdname() {
            return cdname;
        }

        public void setCdid(String cdid) {
            this.cdid = cdid;
        }

        public void setCdenname(String cdenname) {
            this.cdenname = cdenname;
        }

        public void setCdname(String cdname) {
            this.cdname = cdname;
        }
    }
}
