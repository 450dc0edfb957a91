/*
 * Holds a paged result: page counters, two identifier strings, a status pair and a list of
 * JzlistBean records, each of which holds its own list of CflbBean items. All three classes
 * implement Serializable, so the whole tree can go through Java object serialization, but only
 * while every list placed in it is itself serializable. Values are only stored and returned:
 * nothing validates, converts or cross-checks them. Reference fields stay null until their setters
 * run, and primitive fields read 0 or 0.0.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and streams written before the change will then fail to
 * read back.
 */
public class AddMedicineRecordBean implements Serializable{

    /**
     * page and total are Strings while totalPages is an int, so comparing them needs a parse
     * first, for example Integer.parseInt(page) < totalPages. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String page;
    private String total;
    /**
     * As a primitive, totalPages defaults to 0 and cannot be null, so an unset value cannot be
     * told apart from zero pages.
     */
    private int totalPages;
    private String gh;
    private String yljgdm;
    private String errMsg;
    /**
     * errMsg and statusCode are Strings, so tests on them use equals; == compares references and
     * can fail on equal text.
     */
    private String statusCode;
    /**
     * Stays null until setJzlist runs. When serializing, the list instance must itself be
     * serializable, such as an ArrayList, or writing the bean throws NotSerializableException.
     */
    private List<JzlistBean> jzlist;

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getGh() {
        return gh;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    /**
     * Returns the held list, not a copy, so edits made through it change this bean.
     */
    public List<JzlistBean> getJzlist() {
        return jzlist;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Accepts any text, including null or non-numeric values; no parse happens here.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Stored as given: a negative value is kept, and nothing checks it against page or total.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getJzlist.
     */
    public void setJzlist(List<JzlistBean> jzlist) {
        this.jzlist = jzlist;
    }

    /**
     * Static nested class that must stay Serializable because its instances sit inside jzlist. A
     * non-serializable element would make serializing the outer bean fail. Its computed
     * serialVersionUID depends only on its own fields.
     */
    public static class JzlistBean implements Serializable{

        /**
         * cfh also exists in CflbBean. The two are separate fields, and nothing here keeps a
         * record's cfh equal to its items' cfh.
         */
        private String cfh;
        private String cfkfsj;
        private String cfqfysgh;
        private String cfshzt;
        private String jzlsh;
        private String jzrq;
        private String jzzdmc;
        private String ysxm;
        private String dyzt;
        /**
         * Holds this record's CflbBean items. It is null until setCflb runs, and the same
         * serializability rule as jzlist applies.
         */
        private List<CflbBean> cflb;
        private String mainsymptom;
        private String illustrate;
        private String ddlx;
        private String mbmc;
        private String changeNumberReason;
        private String dateState;
        private String cfqfysxm;
        private String ddzje;
        private String numberState;
        private String cfkfysgh;
        private String ddbsf;
        private String cfshsj;
        private String changeDateReason;
        private String cfkfksmc;
        private String zfzt;
        private String cfkfksdm;
        private String cfkfysxm;
        private String yymc;
        private String xyjjyy;
        private String jzzdbm;
        private String yydm;

        public String getMainsymptom() {
            return mainsymptom;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getDdlx() {
            return ddlx;
        }

        public String getMbmc() {
            return mbmc;
        }

        public String getChangeNumberReason() {
            return changeNumberReason;
        }

        public String getDateState() {
            return dateState;
        }

        public String getCfqfysxm() {
            return cfqfysxm;
        }

        public String getDdzje() {
            return ddzje;
        }

        public String getNumberState() {
            return numberState;
        }

        public String getCfkfysgh() {
            return cfkfysgh;
        }

        public String getDdbsf() {
            return ddbsf;
        }

        public String getCfshsj() {
            return cfshsj;
        }

        public String getChangeDateReason() {
            return changeDateReason;
        }

        public String getCfkfksmc() {
            return cfkfksmc;
        }

        public String getZfzt() {
            return zfzt;
        }

        public String getCfkfksdm() {
            return cfkfksdm;
        }

        public String getCfkfysxm() {
            return cfkfysxm;
        }

        public String getYymc() {
            return yymc;
        }

        public String getXyjjyy() {
            return xyjjyy;
        }

        public String getJzzdbm() {
            return jzzdbm;
        }

        public String getYydm() {
            return yydm;
        }

        /**
         * Returns a field that is declared further down. Java lets methods use fields declared
         * anywhere in the class body, so moving these declarations changes nothing.
         */
        public String getXyyy() {
            return xyyy;
        }

        public String getZkksmc() {
            return zkksmc;
        }

        public String getXybz() {
            return xybz;
        }

        public String getZqjgdm() {
            return zqjgdm;
        }

        public String getJsrq() {
            return jsrq;
        }

        public String getZkksdm() {
            return zkksdm;
        }

        public String getQyys() {
            return qyys;
        }

        public String getQrys() {
            return qrys;
        }

        public String getZqjgmc() {
            return zqjgmc;
        }

        public String getXxdzbm() {
            return xxdzbm;
        }

        public String getHzdz() {
            return hzdz;
        }

        public String getDhhm() {
            return dhhm;
        }

        public String getDyzt() {
            return dyzt;
        }

        private String xyyy;
        private String zkksmc;
        private String xybz;
        private String zqjgdm;
        private String jsrq;
        private String zkksdm;
        private String qyys;
        private String qrys;
        private String zqjgmc;
        private String xxdzbm;
        private String xxdz;
        private String hzdz;
        private String dhhm;
        private String fyxg;
        /**
         * gh here belongs to each record and is separate from the outer class's gh; setting one
         * never updates the other.
         */
        private String gh;
        private String xcxysj;
        private String zffs;

        public String getCfh() {
            return cfh;
        }

        public String getCfkfsj() {
            return cfkfsj;
        }

        public String getCfqfysgh() {
            return cfqfysgh;
        }

        public String getCfshzt() {
            return cfshzt;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public String getJzrq() {
            return jzrq;
        }

        public String getJzzdmc() {
            return jzzdmc;
        }

        public String getYsxm() {
            return ysxm;
        }

        /**
         * Returns the held list itself, or null if setCflb was never called, so callers that
         * iterate it check for null first.
         */
        public List<CflbBean> getCflb() {
            return cflb;
        }

        public void setCfh(String cfh) {
            this.cfh = cfh;
        }

        public void setCfkfsj(String cfkfsj) {
            this.cfkfsj = cfkfsj;
        }

        public void setCfqfysgh(String cfqfysgh) {
            this.cfqfysgh = cfqfysgh;
        }

        public void setCfshzt(String cfshzt) {
            this.cfshzt = cfshzt;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public void setJzzdmc(String jzzdmc) {
            this.jzzdmc = jzzdmc;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public void setDyzt(String dyzt) {
            this.dyzt = dyzt;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setCflb(List<CflbBean> cflb) {
            this.cflb = cflb;
        }

        public void setMainsymptom(String mainsymptom) {
            this.mainsymptom = mainsymptom;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setDdlx(String ddlx) {
            this.ddlx = ddlx;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public void setChangeNumberReason(String changeNumberReason) {
            this.changeNumberReason = changeNumberReason;
        }

        public void setDateState(String dateState) {
            this.dateState = dateState;
        }

        public void setCfqfysxm(String cfqfysxm) {
            this.cfqfysxm = cfqfysxm;
        }

        public void setDdzje(String ddzje) {
            this.ddzje = ddzje;
        }

        public void setNumberState(String numberState) {
            this.numberState = numberState;
        }

        public void setCfkfysgh(String cfkfysgh) {
            this.cfkfysgh = cfkfysgh;
        }

        public void setDdbsf(String ddbsf) {
            this.ddbsf = ddbsf;
        }

        public void setCfshsj(String cfshsj) {
            this.cfshsj = cfshsj;
        }

        public void setChangeDateReason(String changeDateReason) {
            this.changeDateReason = changeDateReason;
        }

        public void setCfkfksmc(String cfkfksmc) {
            this.cfkfksmc = cfkfksmc;
        }

        public void setZfzt(String zfzt) {
            this.zfzt = zfzt;
        }

        public void setCfkfksdm(String cfkfksdm) {
            this.cfkfksdm = cfkfksdm;
        }

        public void setCfkfysxm(String cfkfysxm) {
            this.cfkfysxm = cfkfysxm;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public void setXyjjyy(String xyjjyy) {
            this.xyjjyy = xyjjyy;
        }

        public void setJzzdbm(String jzzdbm) {
            this.jzzdbm = jzzdbm;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public void setXyyy(String xyyy) {
            this.xyyy = xyyy;
        }

        public void setZkksmc(String zkksmc) {
            this.zkksmc = zkksmc;
        }

        public void setXybz(String xybz) {
            this.xybz = xybz;
        }

        public void setZqjgdm(String zqjgdm) {
            this.zqjgdm = zqjgdm;
        }

        public void setJsrq(String jsrq) {
            this.jsrq = jsrq;
        }

        public void setZkksdm(String zkksdm) {
            this.zkksdm = zkksdm;
        }

        public void setQyys(String qyys) {
            this.qyys = qyys;
        }

        public void setQrys(String qrys) {
            this.qrys = qrys;
        }

        public void setZqjgmc(String zqjgmc) {
            this.zqjgmc = zqjgmc;
        }

        public void setXxdzbm(String xxdzbm) {
            this.xxdzbm = xxdzbm;
        }

        public void setHzdz(String hzdz) {
            this.hzdz = hzdz;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public String getXxdz() {
            return xxdz;
        }

        public void setXxdz(String xxdz) {
            this.xxdz = xxdz;
        }

        public String getFyxg() {
            return fyxg;
        }

        public void setFyxg(String fyxg) {
            this.fyxg = fyxg;
        }

        public String getGh() {
            return gh;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public String getXcxysj() {
            return xcxysj;
        }

        public void setXcxysj(String xcxysj) {
            this.xcxysj = xcxysj;
        }

        public String getZffs() {
            return zffs;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public String getSblx() {
            return sblx;
        }

        public String getZkyydm() {
            return zkyydm;
        }

        public String getZkyymc() {
            return zkyymc;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public void setZkyydm(String zkyydm) {
            this.zkyydm = zkyydm;
        }

        public void setZkyymc(String zkyymc) {
            this.zkyymc = zkyymc;
        }

        private String sblx;
        private String zkyydm;
        private String zkyymc;

        public String getShengmc() {
            return shengmc;
        }

        public void setShengmc(String shengmc) {
            this.shengmc = shengmc;
        }

        public String getShengdm() {
            return shengdm;
        }

        public void setShengdm(String shengdm) {
            this.shengdm = shengdm;
        }

        public String getShimc() {
            return shimc;
        }

        public void setShimc(String shimc) {
            this.shimc = shimc;
        }

        public String getShidm() {
            return shidm;
        }

        public void setShidm(String shidm) {
            this.shidm = shidm;
        }

        public String getXianmc() {
            return xianmc;
        }

        public void setXianmc(String xianmc) {
            this.xianmc = xianmc;
        }

        public String getXiandm() {
            return xiandm;
        }

        public void setXiandm(String xiandm) {
            this.xiandm = xiandm;
        }

        private String shengmc;
        private String shengdm;
        private String shimc;
        private String shidm;
        private String xianmc;
        private String xiandm;
        /**
         * kh, hznl, xb and xm are plain strings like the rest of this class; no format or range is
         * enforced on them.
         */
        private String kh;

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getHznl() {
            return hznl;
        }

        public void setHznl(String hznl) {
            this.hznl = hznl;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        private String hznl;
        private String xb;
        private String xm;

        /**
         * Static nested and Serializable for the same reason as JzlistBean: its instances sit
         * inside cflb, and serializing a record walks into every item.
         */
        public static class CflbBean implements Serializable{

            private String cfh;
            private String blfy;
            private String fybl;
            private String fyzt;
            private String mxfybm;
            private String mxfylb;
            private String mxfymc;
            private String qydw;
            private String bzdw;
            /**
             * qysl and ndqyzl are ints and price is a double, so each reads 0 or 0.0 until set,
             * and an unset value looks the same as a real zero.
             */
            private int qysl;
            private String sccj;
            private int ndqyzl;
            /**
             * price is a binary double, so many decimal amounts are not held exactly; for example,
             * 0.1 + 0.2 gives 0.30000000000000004. Totals built from it need rounding before
             * display or equality checks.
             */
            private double price;
            private String instructions;
            private String ztmc;
            private String ycx;
            private String ztid;
            private String ypyy;
            private String yyts;
            private String yyjl;
            private String drug_form;
            private String xcqysj;
            private String xgyy;
            private String yypd;
            private String ypgg;
            private String pdbm;

            public String getYypd() {
                return yypd;
            }

            public void setYypd(String yypd) {
                this.yypd = yypd;
            }

            public String getYpgg() {
                return ypgg;
            }

            public void setYpgg(String ypgg) {
                this.ypgg = ypgg;
            }

            public String getPdbm() {
                return pdbm;
            }

            public void setPdbm(String pdbm) {
                this.pdbm = pdbm;
            }

            public String getYpzj() {
                return ypzj;
            }

            public void setYpzj(String ypzj) {
                this.ypzj = ypzj;
            }

            /**
             * ypzj is text like most fields here. Only six fields in this class are numeric: qysl,
             * ndqyzl, price, ypsyl, sjsyl and ypzl.
             */
            private String ypzj;

            public String getCfh() {
                return cfh;
            }

            public String getBlfy() {
                return blfy;
            }

            public String getFybl() {
                return fybl;
            }

            public String getFyzt() {
                return fyzt;
            }

            public String getMxfybm() {
                return mxfybm;
            }

            public String getMxfylb() {
                return mxfylb;
            }

            public String getMxfymc() {
                return mxfymc;
            }

            public String getQydw() {
                return qydw;
            }

            public String getBzdw() {
                return bzdw;
            }

            /**
             * Multiplying this int by price promotes the result to double; for example, 3 * 2.5
             * gives 7.5.
             */
            public int getQysl() {
                return qysl;
            }

            public String getSccj() {
                return sccj;
            }

            public int getNdqyzl() {
                return ndqyzl;
            }

            public double getPrice() {
                return price;
            }

            public String getInstructions() {
                return instructions;
            }

            public String getZtmc() {
                return ztmc;
            }

            public String getYcx() {
                return ycx;
            }

            public String getZtid() {
                return ztid;
            }

            public String getYpyy() {
                return ypyy;
            }

            public String getYyts() {
                return yyts;
            }

            public String getYyjl() {
                return yyjl;
            }

            public String getDrug_form() {
                return drug_form;
            }

            public String getXcqysj() {
                return xcqysj;
            }

            public String getXgyy() {
                return xgyy;
            }

            public void setCfh(String cfh) {
                this.cfh = cfh;
            }

            public void setBlfy(String blfy) {
                this.blfy = blfy;
            }

            public void setFybl(String fybl) {
                this.fybl = fybl;
            }

            public void setFyzt(String fyzt) {
                this.fyzt = fyzt;
            }

            public void setMxfybm(String mxfybm) {
                this.mxfybm = mxfybm;
            }

            public void setMxfylb(String mxfylb) {
                this.mxfylb = mxfylb;
            }

            public void setMxfymc(String mxfymc) {
                this.mxfymc = mxfymc;
            }

            public void setQydw(String qydw) {
                this.qydw = qydw;
            }

            public void setBzdw(String bzdw) {
                this.bzdw = bzdw;
            }

            /**
             * Any int is accepted, including zero or negative values; nothing clamps it.
             */
            public void setQysl(int qysl) {
                this.qysl = qysl;
            }

            public void setSccj(String sccj) {
                this.sccj = sccj;
            }

            public void setNdqyzl(int ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }

            public void setYcx(String ycx) {
                this.ycx = ycx;
            }

            public void setZtid(String ztid) {
                this.ztid = ztid;
            }

            public void setYpyy(String ypyy) {
                this.ypyy = ypyy;
            }

            public void setYyts(String yyts) {
                this.yyts = yyts;
            }

            public void setYyjl(String yyjl) {
                this.yyjl = yyjl;
            }

            public void setDrug_form(String drug_form) {
                this.drug_form = drug_form;
            }

            public void setXcqysj(String xcqysj) {
                this.xcqysj = xcqysj;
            }

            public void setXgyy(String xgyy) {
                this.xgyy = xgyy;
            }

            /**
             * Returns the int field declared at the end of the class, which reads 0 until setYpsyl
             * runs.
             */
            public int getYpsyl() {
                return ypsyl;
            }

            public void setYpsyl(int ypsyl) {
                this.ypsyl = ypsyl;
            }

            public int getSjsyl() {
                return sjsyl;
            }

            public void setSjsyl(int sjsyl) {
                this.sjsyl = sjsyl;
            }

            /**
             * ypzl is a double, so the decimal rounding noted for price applies here too.
             */
            public double getYpzl() {
                return ypzl;
            }

            public void setYpzl(double ypzl) {
                this.ypzl = ypzl;
            }

            /**
             * These three primitives never hold null, so a missing value reads as 0 or 0.0 and
             * cannot be told apart from a real zero.
             */
            private int ypsyl;
            private int sjsyl;
            private double ypzl;
        }
    }
}
