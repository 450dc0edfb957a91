/*
 * Holds one detail response as a mutable tree of String fields and lists: a top-level error
 * message, status code and yylx, plus four lists. Three of those lists use row types nested in
 * this class, and cflb uses a type declared elsewhere. Each nested class is static and has its own
 * getters and setters, so a row can be built and filled without an outer instance, and no two rows
 * share state. Nothing is initialised or validated, so every field and list stays null until its
 * setter runs, and getters return the stored references themselves.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance
 * starts with all seven fields null.
 */
public class ReferralServiceDetailBean {

    private String errMsg;
    /**
     * statusCode is kept as text, so a caller testing it must compare with equals rather than ==;
     * calling equals on a literal, for example "200".equals(getStatusCode()), also returns false
     * instead of throwing when the field is still null.
     */
    private String statusCode;
    private String yylx;
    /**
     * Each list field is stored by reference: setJclb keeps the caller's list object and getJclb
     * returns that same object, so an element added through either side is seen by both.
     */
    private List<JclbBean> jclb;
    /**
     * Of the four top-level lists, only cflb has an element type that is not nested in this class.
     */
    private List<VisitHistoryDetailResRecipeListBean> cflb;
    private List<JylbBean> jylb;
    /**
     * Elements here are the outer PicturelbBean, whose illustration and scsj fields are Object,
     * not the String-typed PicturelbBean nested in JylbBean.
     */
    private List<PicturelbBean> picturelb;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getYylx() {
        return yylx;
    }

    public void setYylx(String yylx) {
        this.yylx = yylx;
    }

    /**
     * Returns null, not an empty list, when setJclb has never been called, so a caller that loops
     * over the result must check for null first.
     */
    public List<JclbBean> getJclb() {
        return jclb;
    }

    public void setJclb(List<JclbBean> jclb) {
        this.jclb = jclb;
    }

    public List<VisitHistoryDetailResRecipeListBean> getCflb() {
        return cflb;
    }

    public void setCflb(List<VisitHistoryDetailResRecipeListBean> cflb) {
        this.cflb = cflb;
    }

    /**
     * Same contract as getJclb: the stored reference or null, never a copy and never an empty
     * default.
     */
    public List<JylbBean> getJylb() {
        return jylb;
    }

    public void setJylb(List<JylbBean> jylb) {
        this.jylb = jylb;
    }

    /**
     * Returns a List of the outer PicturelbBean; it cannot be assigned to a List of
     * JylbBean.PicturelbBean, because the two classes are unrelated types.
     */
    public List<PicturelbBean> getPicturelb() {
        return picturelb;
    }

    public void setPicturelb(List<PicturelbBean> picturelb) {
        this.picturelb = picturelb;
    }

    /**
     * Row type for the jclb list, with twenty-four String fields and a nested list of
     * CheckDetailListBean rows; like the outer class it has only the implicit constructor and
     * performs no checks.
     */
    public static class JclbBean {

        private String xm;
        private String xb;
        private String nl;
        private String kh;
        private String jcbgdh;
        private String yljgdm;
        private String jclx;
        private String jzlsh;
        private String jcjg;
        private String jcmc;
        private String bgrq;
        private String lczz;
        /**
         * sfyx is a String rather than a boolean, so any test of it is a text comparison made by
         * the caller.
         */
        private String sfyx;
        private String jczzxq;
        private String bgurl;
        private String jcbw;
        private String txurl;
        private String zxrgh;
        private String zxrxm;
        private String zxksbm;
        private String zxksmc;
        private String zxrq;
        private String lczd;
        private String dqsjzt;
        /**
         * Null until setCheckDetailList runs; the getter then returns the caller's list object
         * itself.
         */
        private List<CheckDetailListBean> checkDetailList;

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getNl() {
            return nl;
        }

        public void setNl(String nl) {
            this.nl = nl;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getJcbgdh() {
            return jcbgdh;
        }

        public void setJcbgdh(String jcbgdh) {
            this.jcbgdh = jcbgdh;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getJclx() {
            return jclx;
        }

        public void setJclx(String jclx) {
            this.jclx = jclx;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getJcjg() {
            return jcjg;
        }

        public void setJcjg(String jcjg) {
            this.jcjg = jcjg;
        }

        public String getJcmc() {
            return jcmc;
        }

        public void setJcmc(String jcmc) {
            this.jcmc = jcmc;
        }

        public String getBgrq() {
            return bgrq;
        }

        public void setBgrq(String bgrq) {
            this.bgrq = bgrq;
        }

        public String getLczz() {
            return lczz;
        }

        public void setLczz(String lczz) {
            this.lczz = lczz;
        }

        public String getSfyx() {
            return sfyx;
        }

        public void setSfyx(String sfyx) {
            this.sfyx = sfyx;
        }

        public String getJczzxq() {
            return jczzxq;
        }

        public void setJczzxq(String jczzxq) {
            this.jczzxq = jczzxq;
        }

        public String getBgurl() {
            return bgurl;
        }

        public void setBgurl(String bgurl) {
            this.bgurl = bgurl;
        }

        public String getJcbw() {
            return jcbw;
        }

        public void setJcbw(String jcbw) {
            this.jcbw = jcbw;
        }

        public String getTxurl() {
            return txurl;
        }

        public void setTxurl(String txurl) {
            this.txurl = txurl;
        }

        public String getZxrgh() {
            return zxrgh;
        }

        public void setZxrgh(String zxrgh) {
            this.zxrgh = zxrgh;
        }

        public String getZxrxm() {
            return zxrxm;
        }

        public void setZxrxm(String zxrxm) {
            this.zxrxm = zxrxm;
        }

        public String getZxksbm() {
            return zxksbm;
        }

        public void setZxksbm(String zxksbm) {
            this.zxksbm = zxksbm;
        }

        public String getZxksmc() {
            return zxksmc;
        }

        public void setZxksmc(String zxksmc) {
            this.zxksmc = zxksmc;
        }

        public String getZxrq() {
            return zxrq;
        }

        public void setZxrq(String zxrq) {
            this.zxrq = zxrq;
        }

        public String getLczd() {
            return lczd;
        }

        public void setLczd(String lczd) {
            this.lczd = lczd;
        }

        public String getDqsjzt() {
            return dqsjzt;
        }

        public void setDqsjzt(String dqsjzt) {
            this.dqsjzt = dqsjzt;
        }

        /**
         * A JclbBean with no detail rows may return either null or an empty list, depending on
         * what was set, so callers should handle both.
         */
        public List<CheckDetailListBean> getCheckDetailList() {
            return checkDetailList;
        }

        public void setCheckDetailList(List<CheckDetailListBean> checkDetailList) {
            this.checkDetailList = checkDetailList;
        }

        /**
         * Detail row belonging to one JclbBean. Its seven String fields include jclx, jcjg and
         * jcbw, which reuse field names from JclbBean but are separate fields, so setting a value
         * at one level never changes the other.
         */
        public static class CheckDetailListBean {

            private String jcxmdm;
            private String jcxmmc;
            private String xqms;
            private String jclx;
            private String jcjg;
            /**
             * isyx is held as text; no boolean conversion happens here, so callers compare its
             * value themselves.
             */
            private String isyx;
            private String jcbw;

            public String getJcxmdm() {
                return jcxmdm;
            }

            public void setJcxmdm(String jcxmdm) {
                this.jcxmdm = jcxmdm;
            }

            public String getJcxmmc() {
                return jcxmmc;
            }

            public void setJcxmmc(String jcxmmc) {
                this.jcxmmc = jcxmmc;
            }

            public String getXqms() {
                return xqms;
            }

            public void setXqms(String xqms) {
                this.xqms = xqms;
            }

            public String getJclx() {
                return jclx;
            }

            public void setJclx(String jclx) {
                this.jclx = jclx;
            }

            public String getJcjg() {
                return jcjg;
            }

            public void setJcjg(String jcjg) {
                this.jcjg = jcjg;
            }

            public String getIsyx() {
                return isyx;
            }

            public void setIsyx(String isyx) {
                this.isyx = isyx;
            }

            public String getJcbw() {
                return jcbw;
            }

            public void setJcbw(String jcbw) {
                this.jcbw = jcbw;
            }
        }
    }

    /**
     * Row type for the jylb list: twenty-two String fields, a list of AssayDetailListBean rows,
     * and its own list of pictures.
     */
    public static class JylbBean {


        private String xm;
        private String xb;
        private String nl;
        private String kh;
        private String jybgdh;
        private String yljgdm;
        private String yblx;
        private String ybbm;
        private String jzlsh;
        private String jyxmmc;
        private String bgrq;
        private String sqrq;
        private String ybsjsj;
        private String ybcjsj;
        private String jyxmxh;
        private String sqrxm;
        private String zxksbm;
        private String zxksmc;
        private String zxrgh;
        private String zxrxm;
        private String dqsjzt;
        private String zxrq;
        private List<AssayDetailListBean> assayDetailList;
        /**
         * Inside JylbBean, the simple name PicturelbBean resolves to the member class nested here,
         * which hides the outer class of the same name. This list therefore holds String-typed
         * illustration and scsj values, and code outside must name the type as
         * ReferralServiceDetailBean.JylbBean.PicturelbBean.
         */
        private List<PicturelbBean> picturelb;

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getNl() {
            return nl;
        }

        public void setNl(String nl) {
            this.nl = nl;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getJybgdh() {
            return jybgdh;
        }

        public void setJybgdh(String jybgdh) {
            this.jybgdh = jybgdh;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getYblx() {
            return yblx;
        }

        public void setYblx(String yblx) {
            this.yblx = yblx;
        }

        public String getYbbm() {
            return ybbm;
        }

        public void setYbbm(String ybbm) {
            this.ybbm = ybbm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getJyxmmc() {
            return jyxmmc;
        }

        public void setJyxmmc(String jyxmmc) {
            this.jyxmmc = jyxmmc;
        }

        public String getBgrq() {
            return bgrq;
        }

        public void setBgrq(String bgrq) {
            this.bgrq = bgrq;
        }

        public String getSqrq() {
            return sqrq;
        }

        public void setSqrq(String sqrq) {
            this.sqrq = sqrq;
        }

        public String getYbsjsj() {
            return ybsjsj;
        }

        public void setYbsjsj(String ybsjsj) {
            this.ybsjsj = ybsjsj;
        }

        public String getYbcjsj() {
            return ybcjsj;
        }

        public void setYbcjsj(String ybcjsj) {
            this.ybcjsj = ybcjsj;
        }

        public String getJyxmxh() {
            return jyxmxh;
        }

        public void setJyxmxh(String jyxmxh) {
            this.jyxmxh = jyxmxh;
        }

        public String getSqrxm() {
            return sqrxm;
        }

        public void setSqrxm(String sqrxm) {
            this.sqrxm = sqrxm;
        }

        public String getZxksbm() {
            return zxksbm;
        }

        public void setZxksbm(String zxksbm) {
            this.zxksbm = zxksbm;
        }

        public String getZxksmc() {
            return zxksmc;
        }

        public void setZxksmc(String zxksmc) {
            this.zxksmc = zxksmc;
        }

        public String getZxrgh() {
            return zxrgh;
        }

        public void setZxrgh(String zxrgh) {
            this.zxrgh = zxrgh;
        }

        public String getZxrxm() {
            return zxrxm;
        }

        public void setZxrxm(String zxrxm) {
            this.zxrxm = zxrxm;
        }

        public String getDqsjzt() {
            return dqsjzt;
        }

        public void setDqsjzt(String dqsjzt) {
            this.dqsjzt = dqsjzt;
        }

        public String getZxrq() {
            return zxrq;
        }

        public void setZxrq(String zxrq) {
            this.zxrq = zxrq;
        }

        /**
         * Returns the stored list or null; nothing here sorts, filters or copies the rows.
         */
        public List<AssayDetailListBean> getAssayDetailList() {
            return assayDetailList;
        }

        public void setAssayDetailList(List<AssayDetailListBean> assayDetailList) {
            this.assayDetailList = assayDetailList;
        }

        /**
         * Returns the nested-type list, so assigning it to a List of the outer PicturelbBean does
         * not compile.
         */
        public List<PicturelbBean> getPicturelb() {
            return picturelb;
        }

        public void setPicturelb(List<PicturelbBean> picturelb) {
            this.picturelb = picturelb;
        }

        /**
         * Result row for one JylbBean entry. Its six fields stay exactly as set, because no
         * numeric or date parsing is done here. jyxmmc also exists on JylbBean, and the two are
         * independent fields.
         */
        public static class AssayDetailListBean {

            private String jyjg;
            private String ckfw;
            private String dw;
            private String jyxmdm;
            private String jyxmmc;
            private String jyrq;

            public String getJyjg() {
                return jyjg;
            }

            public void setJyjg(String jyjg) {
                this.jyjg = jyjg;
            }

            public String getCkfw() {
                return ckfw;
            }

            public void setCkfw(String ckfw) {
                this.ckfw = ckfw;
            }

            public String getDw() {
                return dw;
            }

            public void setDw(String dw) {
                this.dw = dw;
            }

            public String getJyxmdm() {
                return jyxmdm;
            }

            public void setJyxmdm(String jyxmdm) {
                this.jyxmdm = jyxmdm;
            }

            public String getJyxmmc() {
                return jyxmmc;
            }

            public void setJyxmmc(String jyxmmc) {
                this.jyxmmc = jyxmmc;
            }

            public String getJyrq() {
                return jyrq;
            }

            public void setJyrq(String jyrq) {
                this.jyrq = jyrq;
            }
        }

        /**
         * Has the same nine field names as the outer PicturelbBean, but illustration and scsj are
         * String here. The two classes share no code, so a field added or retyped in one is not
         * reflected in the other and must be changed in both.
         */
        public static class PicturelbBean {

            private String id;
            private String yljgdm;
            private String type;
            /**
             * Typed String here, whereas the outer PicturelbBean declares the same field as
             * Object.
             */
            private String illustration;
            private String jzlsh;
            private String scrxm;
            private String scrlxfs;
            private String scryhm;
            /**
             * A String in this class, so getScsj can be used as text directly, unlike the
             * Object-typed field of the outer class.
             */
            private String scsj;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getYljgdm() {
                return yljgdm;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIllustration() {
                return illustration;
            }

            public void setIllustration(String illustration) {
                this.illustration = illustration;
            }

            public String getJzlsh() {
                return jzlsh;
            }

            public void setJzlsh(String jzlsh) {
                this.jzlsh = jzlsh;
            }

            public String getScrxm() {
                return scrxm;
            }

            public void setScrxm(String scrxm) {
                this.scrxm = scrxm;
            }

            public String getScrlxfs() {
                return scrlxfs;
            }

            public void setScrlxfs(String scrlxfs) {
                this.scrlxfs = scrlxfs;
            }

            public String getScryhm() {
                return scryhm;
            }

            public void setScryhm(String scryhm) {
                this.scryhm = scryhm;
            }

            public String getScsj() {
                return scsj;
            }

            public void setScsj(String scsj) {
                this.scsj = scsj;
            }
        }
    }

    /**
     * Element type of the top-level picturelb list. Because illustration and scsj are declared
     * Object, they accept any value, and reading them as text needs an instanceof check, or
     * toString on a non-null value.
     */
    public static class PicturelbBean {

        private String id;
        private String yljgdm;
        private String type;
        /**
         * Object-typed: the getter returns whatever was set, possibly null, and the caller must
         * test the runtime type before casting, otherwise a ClassCastException follows.
         */
        private Object illustration;
        private String jzlsh;
        private String scrxm;
        private String scrlxfs;
        private String scryhm;
        /**
         * Object-typed like illustration: for example, setScsj(Long.valueOf(5)) is accepted, and a
         * later (String) getScsj() throws ClassCastException.
         */
        private Object scsj;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored Object unchanged; no conversion to String is attempted.
         */
        public Object getIllustration() {
            return illustration;
        }

        public void setIllustration(Object illustration) {
            this.illustration = illustration;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getScrxm() {
            return scrxm;
        }

        public void setScrxm(String scrxm) {
            this.scrxm = scrxm;
        }

        public String getScrlxfs() {
            return scrlxfs;
        }

        public void setScrlxfs(String scrlxfs) {
            this.scrlxfs = scrlxfs;
        }

        public String getScryhm() {
            return scryhm;
        }

        public void setScryhm(String scryhm) {
            this.scryhm = scryhm;
        }

        /**
         * Returns the stored Object unchanged; callers pick the cast after checking its type.
         */
        public Object getScsj() {
            return scsj;
        }

        public void setScsj(Object scsj) {
            this.scsj = scsj;
        }
    }


}
