/*
 * Holds one page of results as plain mutable data: AuditBean carries paging and status values plus
 * a list of JzlistBean rows, and each row carries text fields and a list of line items. Every
 * getter returns its field and every setter assigns one, with no validation, conversion or derived
 * values, so reads return exactly what was last stored. The setters can run in any order, and
 * fields never set stay at Java defaults. AuditBean and JzlistBean implement Serializable, while
 * the nested CflbBean describes a line item with int quantities and a double price.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Until set, the String and List fields are null and totalPages is 0. A missing row list therefore
 * comes back as null rather than empty, so code that loops over getJzlist must check for null
 * first.
 */
public class AuditBean implements Serializable{
    /**
     * total and page are kept as text while totalPages is an int, so arithmetic on total or page
     * needs a parse first. For example, Integer.parseInt("3") gives 3, but a null or non-numeric
     * value makes that parse throw NumberFormatException.
     */
    private String total;
    private String gh;
    private String page;
    /**
     * Kept as a String, so any status check must compare by content with equals; == compares
     * object identity and can fail for equal text.
     */
    private String statusCode;
    /**
     * AuditSubmissionBean uses the same field names, yljgdm, gh, kh and ddbsf, so values can be
     * carried between the two classes by matching names.
     */
    private String yljgdm;
    /**
     * A primitive int, so when nothing sets it, it reads as 0 rather than null, and a zero page
     * count cannot be told apart from an absent one.
     */
    private int totalPages;
    /**
     * setJzlist keeps the caller's list object itself and getJzlist hands back that same object,
     * so edits made through either reference change this bean's rows.
     */
    private List<JzlistBean> jzlist;


    public String getGh() {
        return gh;
    }

    public List<JzlistBean> getJzlist() {
        return jzlist;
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

    public String getYljgdm() {
        return yljgdm;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setJzlist(List<JzlistBean> jzlist) {
        this.jzlist = jzlist;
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
     * Stored as given, with no check against total or page, so a negative or inconsistent count is
     * kept unchanged.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * One row of jzlist. It is a static nested class, so instances exist without an enclosing
     * AuditBean and can be built on their own. Every field except cflb is a String, so the values
     * here are unparsed text and any comparison between them is a string comparison.
     */
    public static class JzlistBean implements Serializable{
        private String kh;
        private String jzrq;
        private String xm;
        private String changeNumberReason;
        private String changeDateReason;
        private String jzzdmc;
        /**
         * These text fields are independent of one another: setting one never updates another, so
         * keeping related values consistent is up to whoever fills the row.
         */
        private String shengdm;
        private String shidm;
        private String xiandm;
        private String shengmc;
        private String shimc;
        private String xianmc;
        private String xxdz;
        private String xxdzbm;
        private String zffs;
        private String xyyy;
        private String xybz;
        private String illustrate;
        private String ddbsf;
        /**
         * dateState and numberState are null until set. A check written as
         * "A".equals(getDateState()) is null-safe, while getDateState().equals("A") throws
         * NullPointerException on an unset row.
         */
        private String dateState;
        private String numberState;
        private String cfkfysgh;
        private String cfkfysxm;
        private String cfqfysgh;
        private String cfqfysxm;
        private String ddzje;
        private String xcxysj;

        public String getCfkfysgh() {
            return cfkfysgh;
        }

        public String getCfkfysxm() {
            return cfkfysxm;
        }

        public String getCfqfysgh() {
            return cfqfysgh;
        }

        public String getCfqfysxm() {
            return cfqfysxm;
        }

        public String getDdzje() {
            return ddzje;
        }

        public String getXcxysj() {
            return xcxysj;
        }

        public void setCfkfysgh(String cfkfysgh) {
            this.cfkfysgh = cfkfysgh;
        }

        public void setCfkfysxm(String cfkfysxm) {
            this.cfkfysxm = cfkfysxm;
        }

        public void setCfqfysgh(String cfqfysgh) {
            this.cfqfysgh = cfqfysgh;
        }

        public void setCfqfysxm(String cfqfysxm) {
            this.cfqfysxm = cfqfysxm;
        }

        public void setDdzje(String ddzje) {
            this.ddzje = ddzje;
        }

        public void setXcxysj(String xcxysj) {
            this.xcxysj = xcxysj;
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

        public String getZffs() {
            return zffs;
        }

        public String getXxdz() {
            return xxdz;
        }

        public String getXxdzbm() {
            return xxdzbm;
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

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public void setXxdz(String xxdz) {
            this.xxdz = xxdz;
        }

        public void setXxdzbm(String xxdzbm) {
            this.xxdzbm = xxdzbm;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public String getDdbsf() {
            return ddbsf;
        }

        public void setDdbsf(String ddbsf) {
            this.ddbsf = ddbsf;
        }

        public String getNumberState() {
            return numberState;
        }

        public void setNumberState(String numberState) {
            this.numberState = numberState;
        }

        public String getDateState() {
            return dateState;
        }

        public void setDateState(String dateState) {
            this.dateState = dateState;
        }

        public String getChangeDateReason() {
            return changeDateReason;
        }

        public String getChangeNumberReason() {
            return changeNumberReason;
        }

        public String getJzzdmc() {
            return jzzdmc;
        }

        public String getXybz() {
            return xybz;
        }

        public String getXyyy() {
            return xyyy;
        }

        public String getYydm() {
            return yydm;
        }

        public String getZfzt() {
            return zfzt;
        }

        /**
         * These fields are declared after the getters that read them. Java fields are visible
         * throughout the class body whatever their position, so moving these lines changes
         * nothing.
         */
        private String yydm;
        private String zfzt;



        public void setChangeDateReason(String changeDateReason) {
            this.changeDateReason = changeDateReason;
        }

        public void setChangeNumberReason(String changeNumberReason) {
            this.changeNumberReason = changeNumberReason;
        }

        public void setJzzdmc(String jzzdmc) {
            this.jzzdmc = jzzdmc;
        }

        public void setXybz(String xybz) {
            this.xybz = xybz;
        }

        public void setXyyy(String xyyy) {
            this.xyyy = xyyy;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public void setZfzt(String zfzt) {
            this.zfzt = zfzt;
        }



        public String getKh() {
            return kh;
        }

        public String getJzrq() {
            return jzrq;
        }

        public String getXm() {
            return xm;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        /**
         * The elements are NotAuditBean.JzlistBean.CflbBean instances, so the shape of each line
         * item in a row is defined by that class. Until setCflb runs, this returns null.
         */
        public List<NotAuditBean.JzlistBean.CflbBean> getCflb() {
            return cflb;
        }

        /**
         * Keeps the caller's list itself, so items added to that list afterwards also show up
         * through getCflb.
         */
        public void setCflb(List<NotAuditBean.JzlistBean.CflbBean> cflb) {
            this.cflb = cflb;
        }
        private List<NotAuditBean.JzlistBean.CflbBean> cflb;
        /**
         * Line-item record holding text fields, five int quantities (ypsyl, sjsyl, qysl, ypzl,
         * ndqyzl) and a double price. The primitives default to 0 and 0.0 and can never be null,
         * so a missing value looks the same as a real zero.
         */
        public static class CflbBean {

            private String ztmc;
            private String mxfybm;
            private String mxfymc;
            private String pdbm;
            private String ypgg;
            private int ypsyl;
            private String ypyy;
            private String bzdw;
            private String yypd;
            private String yyjl;
            private String ycx;
            private int sjsyl;
            private int qysl;
            private int ypzl;
            private String ypzj;
            private String fybl;
            private String qydw;
            private int ndqyzl;
            /**
             * A double, so decimal amounts are stored as binary approximations and sums can drift.
             * For example, 0.1 + 0.2 evaluates to 0.30000000000000004.
             */
            private double price;
            private String fyzt;
            private String xcqysj;
            private String instructions;

            public String getInstructions() {
                return instructions;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public String getXcqysj() {
                return xcqysj;
            }

            public void setXcqysj(String xcqysj) {
                this.xcqysj = xcqysj;
            }

            public String getFyzt() {
                return fyzt;
            }

            public void setFyzt(String fyzt) {
                this.fyzt = fyzt;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getFybl() {
                return fybl;
            }

            public void setFybl(String fybl) {
                this.fybl = fybl;
            }

            public String getQydw() {
                return qydw;
            }

            public void setQydw(String qydw) {
                this.qydw = qydw;
            }

            public int getNdqyzl() {
                return ndqyzl;
            }

            public void setNdqyzl(int ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public String getYpzj() {
                return ypzj;
            }

            public void setYpzj(String ypzj) {
                this.ypzj = ypzj;
            }

            public String getZtmc() {
                return ztmc;
            }

            public String getMxfybm() {
                return mxfybm;
            }

            public String getMxfymc() {
                return mxfymc;
            }

            public String getPdbm() {
                return pdbm;
            }

            public String getYpgg() {
                return ypgg;
            }

            public int getYpsyl() {
                return ypsyl;
            }

            public String getYpyy() {
                return ypyy;
            }

            public String getBzdw() {
                return bzdw;
            }

            public String getYypd() {
                return yypd;
            }

            public String getYyjl() {
                return yyjl;
            }

            public String getYcx() {
                return ycx;
            }

            public int getSjsyl() {
                return sjsyl;
            }

            public int getQysl() {
                return qysl;
            }

            public int getYpzl() {
                return ypzl;
            }

            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }

            public void setMxfybm(String mxfybm) {
                this.mxfybm = mxfybm;
            }

            public void setMxfymc(String mxfymc) {
                this.mxfymc = mxfymc;
            }

            public void setPdbm(String pdbm) {
                this.pdbm = pdbm;
            }

            public void setYpgg(String ypgg) {
                this.ypgg = ypgg;
            }

            public void setYpsyl(int ypsyl) {
                this.ypsyl = ypsyl;
            }

            public void setYpyy(String ypyy) {
                this.ypyy = ypyy;
            }

            public void setBzdw(String bzdw) {
                this.bzdw = bzdw;
            }

            public void setYypd(String yypd) {
                this.yypd = yypd;
            }

            public void setYyjl(String yyjl) {
                this.yyjl = yyjl;
            }

            public void setYcx(String ycx) {
                this.ycx = ycx;
            }

            public void setSjsyl(int sjsyl) {
                this.sjsyl = sjsyl;
            }

            public void setQysl(int qysl) {
                this.qysl = qysl;
            }

            public void setYpzl(int ypzl) {
                this.ypzl = ypzl;
            }
        }
    }
}
