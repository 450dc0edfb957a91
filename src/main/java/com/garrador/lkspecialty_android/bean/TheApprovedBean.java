/*
 * Holds a paged result: top-level counters and codes, a list of JzlistBean records, and under each
 * record a list of CflbBean line items. Data comes in only through setters and goes out through
 * getters, and no method reads another field, so nothing keeps total, totalPages and the list size
 * consistent with each other. All three classes implement Serializable, so the whole tree can pass
 * through Java serialization, but only while every object it reaches, including the runtime List
 * implementations, is serializable too. String and List fields that were never set stay null,
 * while int and double fields start at zero.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape. Adding, removing or retyping a field changes that value, and bytes written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class TheApprovedBean implements Serializable{

    private String gh;
    /**
     * page and total are Strings while totalPages is an int, so comparing them needs parsing
     * first. For page 2 of 5 pages, Integer.parseInt("2") < 5 is true; a null or non-numeric page
     * throws NumberFormatException.
     */
    private String page;
    private String statusCode;
    private String total;
    /**
     * As a primitive, totalPages reads 0 when never set, which cannot be told apart from a real
     * zero; the String fields read null instead.
     */
    private int totalPages;
    private String yljgdm;
    /**
     * Every element, and the list object itself, must be serializable for this bean to serialize.
     * ArrayList is serializable, but a view from ArrayList.subList is not, and writing one throws
     * NotSerializableException.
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

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * both what getJzlist returns and what gets serialized.
     */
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

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Record type held in jzlist. It is declared static, so it can be created and serialized
     * without an enclosing TheApprovedBean instance, which a non-static inner class would pull
     * into its serialized form.
     */
    public static class JzlistBean implements Serializable{

        private String cfkfysgh;
        private String cfkfysxm;
        private String cfqfysgh;
        private String cfqfysxm;
        /**
         * The change-reason and state fields are independent Strings. Nothing here ties
         * changeDateReason to dateState or changeNumberReason to numberState, so callers set each
         * of them separately.
         */
        private String changeDateReason;
        private String changeNumberReason;
        private String dateState;
        private String ddbsf;
        private String ddzje;
        private String illustrate;
        private String jzrq;
        private String jzzdmc;
        private String kh;
        private String numberState;
        private String profilephoto;
        private String shengdm;
        private String shengmc;
        private String shidm;
        private String shimc;
        private String xcxysj;
        private String xiandm;
        private String xianmc;
        private String xm;
        private String xxdz;
        private String xxdzbm;
        private String xybz;
        private String xyyy;
        private String yydm;
        private String zffs;
        private String zfzt;
        /**
         * Nested CflbBean items for this record, null until setCflb runs. setCflb keeps the given
         * reference, so one list object passed to two records is shared by both.
         */
        private List<CflbBean> cflb;

        public String getCfkfysgh() {
            return cfkfysgh;
        }

        public String getCfkfysxm() {
            return cfkfysxm;
        }

        /**
         * Returns the stored list itself, so adding to it through this getter changes the record
         * directly.
         */
        public List<CflbBean> getCflb() {
            return cflb;
        }

        public String getCfqfysgh() {
            return cfqfysgh;
        }

        public String getCfqfysxm() {
            return cfqfysxm;
        }

        public String getChangeDateReason() {
            return changeDateReason;
        }

        public String getChangeNumberReason() {
            return changeNumberReason;
        }

        public String getDateState() {
            return dateState;
        }

        public String getDdbsf() {
            return ddbsf;
        }

        public String getDdzje() {
            return ddzje;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getJzrq() {
            return jzrq;
        }

        public String getJzzdmc() {
            return jzzdmc;
        }

        public String getKh() {
            return kh;
        }

        public String getNumberState() {
            return numberState;
        }

        public String getProfilephoto() {
            return profilephoto;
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

        public String getXcxysj() {
            return xcxysj;
        }

        public String getXiandm() {
            return xiandm;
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

        public String getXxdzbm() {
            return xxdzbm;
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

        public String getZffs() {
            return zffs;
        }

        public String getZfzt() {
            return zfzt;
        }

        public void setCfkfysgh(String cfkfysgh) {
            this.cfkfysgh = cfkfysgh;
        }

        public void setCfkfysxm(String cfkfysxm) {
            this.cfkfysxm = cfkfysxm;
        }

        public void setCflb(List<CflbBean> cflb) {
            this.cflb = cflb;
        }

        public void setCfqfysgh(String cfqfysgh) {
            this.cfqfysgh = cfqfysgh;
        }

        public void setCfqfysxm(String cfqfysxm) {
            this.cfqfysxm = cfqfysxm;
        }

        public void setChangeDateReason(String changeDateReason) {
            this.changeDateReason = changeDateReason;
        }

        public void setChangeNumberReason(String changeNumberReason) {
            this.changeNumberReason = changeNumberReason;
        }

        public void setDateState(String dateState) {
            this.dateState = dateState;
        }

        public void setDdbsf(String ddbsf) {
            this.ddbsf = ddbsf;
        }

        public void setDdzje(String ddzje) {
            this.ddzje = ddzje;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public void setJzzdmc(String jzzdmc) {
            this.jzzdmc = jzzdmc;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setNumberState(String numberState) {
            this.numberState = numberState;
        }

        public void setProfilephoto(String profilephoto) {
            this.profilephoto = profilephoto;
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

        public void setXcxysj(String xcxysj) {
            this.xcxysj = xcxysj;
        }

        public void setXiandm(String xiandm) {
            this.xiandm = xiandm;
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

        public void setXxdzbm(String xxdzbm) {
            this.xxdzbm = xxdzbm;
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

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public void setZfzt(String zfzt) {
            this.zfzt = zfzt;
        }

        /**
         * Line item type held in cflb. Like its enclosing classes it implements Serializable,
         * which is required because serializing a JzlistBean also writes every CflbBean in its
         * list.
         */
        public static class CflbBean  implements Serializable{

            private String bzdw;
            private String fybl;
            private String fyzt;
            private String instructions;
            private String mxfybm;
            private String mxfymc;
            /**
             * The int fields here (ndqyzl, qysl, sjsyl, ypsyl, ypzl) read 0 when never set, while
             * the String fields read null, so a zero cannot show whether a value was actually
             * given.
             */
            private int ndqyzl;
            private String pdbm;
            /**
             * price is a double, so decimal amounts are only approximated in binary: 0.1 * 3
             * evaluates to 0.30000000000000004. Sums or products of price need rounding or
             * BigDecimal before display or comparison.
             */
            private double price;
            private String qydw;
            private int qysl;
            private int sjsyl;
            private String xcqysj;
            private String ycx;
            private String ypgg;
            private int ypsyl;
            private String ypyy;
            private String ypzj;
            private int ypzl;
            private String yyjl;
            private String yypd;
            private String ztmc;

            public String getBzdw() {
                return bzdw;
            }

            public String getFybl() {
                return fybl;
            }

            public String getFyzt() {
                return fyzt;
            }

            public String getInstructions() {
                return instructions;
            }

            public String getMxfybm() {
                return mxfybm;
            }

            public String getMxfymc() {
                return mxfymc;
            }

            public int getNdqyzl() {
                return ndqyzl;
            }

            public String getPdbm() {
                return pdbm;
            }

            /**
             * Returns the primitive directly, so an unset price reads 0.0, not null.
             */
            public double getPrice() {
                return price;
            }

            public String getQydw() {
                return qydw;
            }

            /**
             * int arithmetic on these counts wraps silently past Integer.MAX_VALUE; for example,
             * 50000 * 50000 gives -1794967296 unless it is widened to long first.
             */
            public int getQysl() {
                return qysl;
            }

            public int getSjsyl() {
                return sjsyl;
            }

            public String getXcqysj() {
                return xcqysj;
            }

            public String getYcx() {
                return ycx;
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

            public String getYpzj() {
                return ypzj;
            }

            public int getYpzl() {
                return ypzl;
            }

            public String getYyjl() {
                return yyjl;
            }

            public String getYypd() {
                return yypd;
            }

            public String getZtmc() {
                return ztmc;
            }

            public void setBzdw(String bzdw) {
                this.bzdw = bzdw;
            }

            public void setFybl(String fybl) {
                this.fybl = fybl;
            }

            public void setFyzt(String fyzt) {
                this.fyzt = fyzt;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public void setMxfybm(String mxfybm) {
                this.mxfybm = mxfybm;
            }

            public void setMxfymc(String mxfymc) {
                this.mxfymc = mxfymc;
            }

            public void setNdqyzl(int ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public void setPdbm(String pdbm) {
                this.pdbm = pdbm;
            }

            /**
             * Stores the value unchanged; NaN and negative numbers are accepted, since nothing
             * here checks the range.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public void setQydw(String qydw) {
                this.qydw = qydw;
            }

            /**
             * Setters for the int fields take primitives, so null cannot be passed in. A caller
             * holding a null Integer throws NullPointerException on unboxing before this setter
             * runs.
             */
            public void setQysl(int qysl) {
                this.qysl = qysl;
            }

            public void setSjsyl(int sjsyl) {
                this.sjsyl = sjsyl;
            }

            public void setXcqysj(String xcqysj) {
                this.xcqysj = xcqysj;
            }

            public void setYcx(String ycx) {
                this.ycx = ycx;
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

            public void setYpzj(String ypzj) {
                this.ypzj = ypzj;
            }

            public void setYpzl(int ypzl) {
                this.ypzl = ypzl;
            }

            public void setYyjl(String yyjl) {
                this.yyjl = yyjl;
            }

            public void setYypd(String yypd) {
                this.yypd = yypd;
            }

            /**
             * Like every setter here, this overwrites the field without checks, and a null
             * argument clears it.
             */
            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }
        }
    }
}
