/*
 * Holds nested, serializable value objects: the outer bean keeps four String fields, an int
 * totalPage and a list of HzlbBean records, each record keeps thirty-two String fields plus a list
 * of MblbBean entries, and each entry keeps three String fields. Values go in through setters and
 * come out through getters that hand back what was stored; getMblx is the one getter that
 * substitutes a value. Each of the three classes overrides equals and hashCode over all of its own
 * fields, so comparing two outer beans walks both record lists and, inside each record, both entry
 * lists.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field makes bytes serialized before the change fail to deserialize afterwards, and
 * the same holds for both nested classes.
 */
public class PatientInfoBean implements Serializable {

    private String statusCode;
    private String errMsg;
    private String total;
    private String currPage;
    /**
     * Being an int, this is 0 until setTotalPage is called, while the String fields beside it stay
     * null until set.
     */
    private int totalPage;
    /**
     * Stays null until setHzlb is called; serializing the bean also needs the list implementation
     * itself to be Serializable.
     */
    private List<HzlbBean> hzlb;

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
     * PatientInfoBean even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PatientInfoBean that = (PatientInfoBean) o;
        // totalPage is compared with == because it is primitive; Objects.equals treats two nulls
        // as equal, and for hzlb it calls List.equals, which matches element by element in order
        // through HzlbBean.equals, so the same records in a different order compare unequal.
        return totalPage == that.totalPage &&
                Objects.equals(statusCode, that.statusCode) &&
                Objects.equals(errMsg, that.errMsg) &&
                Objects.equals(total, that.total) &&
                Objects.equals(currPage, that.currPage) &&
                Objects.equals(hzlb, that.hzlb);
    }

    public String getCurrPage() {
        return currPage;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes records changes this bean
     * and its hash code.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Hashes the same six fields that equals compares, keeping equal beans at equal hashes; a null
     * field contributes 0. All fields are mutable, so a bean changed after being used as a HashMap
     * key or HashSet member can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(statusCode, errMsg, total, currPage, totalPage, hzlb);
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Any int is accepted, including 0 and negative values; nothing ties it to currPage or total.
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nesting means a record holds no reference to an outer bean, so it can be built,
     * compared and serialized by itself.
     */
    public static class HzlbBean implements Serializable{

        private String kh;
        private String zjhm;
        private String zjlx;
        private String xb;
        private String xm;
        private String mbbfzz;
        private String sqsj;
        private String qysj;
        private String qssj;
        private String jzsj;
        private String qyzt;
        private String sxbz;
        private String ysxm;
        private String fzbz;
        private String qygh;
        private String qyjgm;
        private String qysc;
        private String qyyy;
        private String shengmc;
        private String shimc;
        private String xianmc;
        private String xxdz;
        private String sqrxm;
        private String czrxm;
        private String yljgmc;
        private String sfqy;
        private String servicepackage_bm;
        private String profilephoto;
        private String jzdz;
        private String sjhm;
        private String dhhm;
        private String mblx;
        /**
         * Element list for this record; null until setMblb is called, and its order matters to
         * equals.
         */
        private List<MblbBean> mblb;

        /**
         * Compares all thirty-three fields with Objects.equals, reading mblx straight from the
         * field rather than through getMblx.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HzlbBean hzlbBean = (HzlbBean) o;
            return Objects.equals(kh, hzlbBean.kh) &&
                    Objects.equals(zjhm, hzlbBean.zjhm) &&
                    Objects.equals(zjlx, hzlbBean.zjlx) &&
                    Objects.equals(xb, hzlbBean.xb) &&
                    Objects.equals(xm, hzlbBean.xm) &&
                    Objects.equals(mbbfzz, hzlbBean.mbbfzz) &&
                    Objects.equals(sqsj, hzlbBean.sqsj) &&
                    Objects.equals(qysj, hzlbBean.qysj) &&
                    Objects.equals(qssj, hzlbBean.qssj) &&
                    Objects.equals(jzsj, hzlbBean.jzsj) &&
                    Objects.equals(qyzt, hzlbBean.qyzt) &&
                    Objects.equals(sxbz, hzlbBean.sxbz) &&
                    Objects.equals(ysxm, hzlbBean.ysxm) &&
                    Objects.equals(fzbz, hzlbBean.fzbz) &&
                    Objects.equals(qygh, hzlbBean.qygh) &&
                    Objects.equals(qyjgm, hzlbBean.qyjgm) &&
                    Objects.equals(qysc, hzlbBean.qysc) &&
                    Objects.equals(qyyy, hzlbBean.qyyy) &&
                    Objects.equals(shengmc, hzlbBean.shengmc) &&
                    Objects.equals(shimc, hzlbBean.shimc) &&
                    Objects.equals(xianmc, hzlbBean.xianmc) &&
                    Objects.equals(xxdz, hzlbBean.xxdz) &&
                    Objects.equals(sqrxm, hzlbBean.sqrxm) &&
                    Objects.equals(czrxm, hzlbBean.czrxm) &&
                    Objects.equals(yljgmc, hzlbBean.yljgmc) &&
                    Objects.equals(sfqy, hzlbBean.sfqy) &&
                    Objects.equals(servicepackage_bm, hzlbBean.servicepackage_bm) &&
                    Objects.equals(profilephoto, hzlbBean.profilephoto) &&
                    Objects.equals(jzdz, hzlbBean.jzdz) &&
                    Objects.equals(sjhm, hzlbBean.sjhm) &&
                    Objects.equals(dhhm, hzlbBean.dhhm) &&
                    Objects.equals(mblx, hzlbBean.mblx) &&
                    Objects.equals(mblb, hzlbBean.mblb);
        }

        public String getCzrxm() {
            return czrxm;
        }

        public String getDhhm() {
            return dhhm;
        }

        public String getFzbz() {
            return fzbz;
        }

        public String getJzdz() {
            return jzdz;
        }

        public String getJzsj() {
            return jzsj;
        }

        public String getKh() {
            return kh;
        }

        public String getMbbfzz() {
            return mbbfzz;
        }

        /**
         * Hands back the stored list reference, unlike getMblx, which never returns null.
         */
        public List<MblbBean> getMblb() {
            return mblb;
        }

        /**
         * A null field reads back as "", so callers can call String methods without a null check.
         * equals and hashCode read the field itself, though, so a record whose mblx is null and
         * one whose mblx is "" compare unequal even though this getter returns the same value for
         * both.
         */
        public String getMblx() {
            if (mblx==null){
                return "";
            }
            return mblx;
        }

        public String getProfilephoto() {
            return profilephoto;
        }

        public String getQssj() {
            return qssj;
        }

        public String getQygh() {
            return qygh;
        }

        public String getQyjgm() {
            return qyjgm;
        }

        public String getQysc() {
            return qysc;
        }

        public String getQysj() {
            return qysj;
        }

        public String getQyyy() {
            return qyyy;
        }

        public String getQyzt() {
            return qyzt;
        }

        public String getServicepackage_bm() {
            return servicepackage_bm;
        }

        public String getSfqy() {
            return sfqy;
        }

        public String getShengmc() {
            return shengmc;
        }

        public String getShimc() {
            return shimc;
        }

        public String getSjhm() {
            return sjhm;
        }

        public String getSqrxm() {
            return sqrxm;
        }

        public String getSqsj() {
            return sqsj;
        }

        public String getSxbz() {
            return sxbz;
        }

        public String getXb() {
            return xb;
        }

        public String getXianmc() {
            return xianmc;
        }

        public String getXm() {
            return xm;
        }

        public String getXxdz() {
            return xxdz;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public String getYsxm() {
            return ysxm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public String getZjlx() {
            return zjlx;
        }

        /**
         * Covers the same thirty-three fields as equals, mblb included, so changing any record
         * field or its entry list after storing the record in a hash-based collection changes its
         * bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hash(kh, zjhm, zjlx, xb, xm, mbbfzz, sqsj, qysj, qssj, jzsj, qyzt, sxbz, ysxm, fzbz, qygh, qyjgm, qysc, qyyy, shengmc, shimc, xianmc, xxdz, sqrxm, czrxm, yljgmc, sfqy, servicepackage_bm, profilephoto, jzdz, sjhm, dhhm, mblx, mblb);
        }

        public void setCzrxm(String czrxm) {
            this.czrxm = czrxm;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public void setFzbz(String fzbz) {
            this.fzbz = fzbz;
        }

        public void setJzdz(String jzdz) {
            this.jzdz = jzdz;
        }

        public void setJzsj(String jzsj) {
            this.jzsj = jzsj;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setMbbfzz(String mbbfzz) {
            this.mbbfzz = mbbfzz;
        }

        /**
         * Stores the given list reference unchanged; passing null makes getMblb return null.
         */
        public void setMblb(List<MblbBean> mblb) {
            this.mblb = mblb;
        }

        /**
         * Stores null as given; the substitution of "" happens only on the way out, in getMblx.
         */
        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public void setProfilephoto(String profilephoto) {
            this.profilephoto = profilephoto;
        }

        public void setQssj(String qssj) {
            this.qssj = qssj;
        }

        public void setQygh(String qygh) {
            this.qygh = qygh;
        }

        public void setQyjgm(String qyjgm) {
            this.qyjgm = qyjgm;
        }

        public void setQysc(String qysc) {
            this.qysc = qysc;
        }

        public void setQysj(String qysj) {
            this.qysj = qysj;
        }

        public void setQyyy(String qyyy) {
            this.qyyy = qyyy;
        }

        public void setQyzt(String qyzt) {
            this.qyzt = qyzt;
        }

        public void setServicepackage_bm(String servicepackage_bm) {
            this.servicepackage_bm = servicepackage_bm;
        }

        public void setSfqy(String sfqy) {
            this.sfqy = sfqy;
        }

        public void setShengmc(String shengmc) {
            this.shengmc = shengmc;
        }

        public void setShimc(String shimc) {
            this.shimc = shimc;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public void setSqrxm(String sqrxm) {
            this.sqrxm = sqrxm;
        }

        public void setSqsj(String sqsj) {
            this.sqsj = sqsj;
        }

        public void setSxbz(String sxbz) {
            this.sxbz = sxbz;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public void setXianmc(String xianmc) {
            this.xianmc = xianmc;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setXxdz(String xxdz) {
            this.xxdz = xxdz;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public void setZjlx(String zjlx) {
            this.zjlx = zjlx;
        }

        /**
         * Static and Serializable like its enclosing class, so records with entry lists serialize
         * as one object graph.
         */
        public static class MblbBean implements Serializable{

            private String cdid;
            private String cdname;
            private String cdenname;

            /**
             * Two entries are equal only when cdid, cdname and cdenname all match, with null equal
             * to null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                MblbBean mblbBean = (MblbBean) o;
                return Objects.equals(cdid, mblbBean.cdid) &&
                        Objects.equals(cdname, mblbBean.cdname) &&
                        Objects.equals(cdenname, mblbBean.cdenname);
            }

            public String getCdenname() {
                return cdenname;
            }

            public String getCdid() {
                return cdid;
            }

            public String getCdname() {
                return cdname;
            }

            /**
             * Hashes the same three fields that equals compares, which keeps HzlbBean.hashCode
             * consistent across the whole entry list.
             */
            @Override
            public int hashCode() {
                return Objects.hash(cdid, cdname, cdenname);
            }

            public void setCdenname(String cdenname) {
                this.cdenname = cdenname;
            }

            public void setCdid(String cdid) {
                this.cdid = cdid;
            }

            public void setCdname(String cdname) {
                this.cdname = cdname;
            }
        }
    }
}
