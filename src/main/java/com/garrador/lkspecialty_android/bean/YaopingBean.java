/*
 * Holds a paged result in three levels. The outer object carries status, error text, page, total
 * and total-page values, plus a list of HzlbBean entries. Each HzlbBean carries its own fields, a
 * list of DrugboxBean items and a second list whose element type is left open. Each DrugboxBean is
 * a flat set of text, integer, decimal and Object fields. Every accessor stores or returns its
 * field unchanged except getYyjl, which maps null to an empty string, and lists are held by
 * reference, so whoever sets them shares them with this object.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class YaopingBean {

    /**
     * The only numeric paging field here is totalPages, an int that defaults to 0. The page and
     * total fields below are Strings, so a page of "2" must be converted before it can be compared
     * with totalPages.
     */
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * errMsg is a String in this class, while WailaiRenchuDataBean, ZhenduanYiJuBean,
     * ZhenduanliebiaoBean and ZhuanzhenBean type it as Object, so code handling several of these
     * result types cannot treat the field the same way.
     */
    private String errMsg;
    private String page;
    private String statusCode;
    private String total;
    private List<HzlbBean> hzlb;
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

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

    /**
     * Returns the held list itself, or null before setHzlb is called, so callers should check for
     * null before iterating.
     */
    public List<HzlbBean> getHzlb() {
        return hzlb;
    }

    /**
     * Stores the reference as given with no copy, so edits to the caller's list after this call
     * are seen here.
     */
    public void setHzlb(List<HzlbBean> hzlb) {
        this.hzlb = hzlb;
    }

    /**
     * Static nested entry type; each entry groups its own fields with two lists, drugbox and
     * drugstop.
     */
    public static class HzlbBean {
        /**
         * This Object field and the other Object fields here (qfsj, qfysxm, xcxysj, yljgdm, yljgmc
         * and ysmc) return exactly what was stored, null included; callers need a type check or
         * cast before using them as text or numbers.
         */
        private Object cjsj;
        /**
         * This kfsj is separate from the field of the same name in DrugboxBean; setting one does
         * not change the other.
         */
        private String kfsj;
        private String kh;
        private String mblx;
        private Object qfsj;
        private Object qfysxm;
        private Object xcxysj;
        private String xm;
        private Object yljgdm;
        private Object yljgmc;
        private Object ysmc;
        private List<DrugboxBean> drugbox;
        /**
         * Declared with a wildcard element type, so items read from it are only known as Object,
         * and nothing but null can be added through this reference.
         */
        private List<?> drugstop;

        public Object getCjsj() {
            return cjsj;
        }

        public void setCjsj(Object cjsj) {
            this.cjsj = cjsj;
        }

        public String getKfsj() {
            return kfsj;
        }

        public void setKfsj(String kfsj) {
            this.kfsj = kfsj;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public String getMblx() {
            return mblx;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public Object getQfsj() {
            return qfsj;
        }

        public void setQfsj(Object qfsj) {
            this.qfsj = qfsj;
        }

        public Object getQfysxm() {
            return qfysxm;
        }

        public void setQfysxm(Object qfysxm) {
            this.qfysxm = qfysxm;
        }

        public Object getXcxysj() {
            return xcxysj;
        }

        public void setXcxysj(Object xcxysj) {
            this.xcxysj = xcxysj;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public Object getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(Object yljgdm) {
            this.yljgdm = yljgdm;
        }

        public Object getYljgmc() {
            return yljgmc;
        }

        public void setYljgmc(Object yljgmc) {
            this.yljgmc = yljgmc;
        }

        public Object getYsmc() {
            return ysmc;
        }

        public void setYsmc(Object ysmc) {
            this.ysmc = ysmc;
        }

        public List<DrugboxBean> getDrugbox() {
            return drugbox;
        }

        public void setDrugbox(List<DrugboxBean> drugbox) {
            this.drugbox = drugbox;
        }

        /**
         * Returns the List<?> as stored; its elements come out as Object and must be type-checked
         * before use.
         */
        public List<?> getDrugstop() {
            return drugstop;
        }

        public void setDrugstop(List<?> drugstop) {
            this.drugstop = drugstop;
        }

        /**
         * Static class nested two levels deep; it is built as new
         * YaopingBean.HzlbBean.DrugboxBean() without any outer instances.
         */
        public static class DrugboxBean {
            /**
             * The int fields (dcqyl, ndqyzl, qysl, sjsyl, ypsyl) default to 0 and cannot hold
             * null, so an unset count reads the same as zero.
             */
            private int dcqyl;
            private String drugPacking;
            private String drug_form;
            private String fyzt;
            private String instructions;
            private String kfsj;
            private int ndqyzl;
            private String pdbm;
            /**
             * Held as a double and 0.0 until set. Arithmetic on it follows binary floating point,
             * where 0.1 + 0.2 evaluates to 0.30000000000000004, so sums should be rounded before
             * they are displayed.
             */
            private double price;
            private String qydw;
            private int qysl;
            private String sdrugcommonname;
            private String sdrugid;
            private int sjsyl;
            /**
             * This field, ybnzf, ybwzf, ybzf and ypje are Object-typed, unlike the numeric price
             * and count fields; their getters return whatever was set, which may be null.
             */
            private Object xcqysj;
            private Object ybnzf;
            private Object ybwzf;
            private Object ybzf;
            private String ycx;
            private String yjfywc;
            private String ypgg;
            private Object ypje;
            private int ypsyl;
            private String ypyy;
            private String yyjl;
            private String yypd;
            private String ztbl;
            private String ztid;
            private String ztmc;

            public int getDcqyl() {
                return dcqyl;
            }

            public void setDcqyl(int dcqyl) {
                this.dcqyl = dcqyl;
            }

            public String getDrugPacking() {
                return drugPacking;
            }

            public void setDrugPacking(String drugPacking) {
                this.drugPacking = drugPacking;
            }

            /**
             * The accessor names keep the underscore of drug_form, unlike the camelCase
             * drugPacking beside it; renaming the field or its accessors changes the names callers
             * must use.
             */
            public String getDrug_form() {
                return drug_form;
            }

            public void setDrug_form(String drug_form) {
                this.drug_form = drug_form;
            }

            public String getFyzt() {
                return fyzt;
            }

            public void setFyzt(String fyzt) {
                this.fyzt = fyzt;
            }

            public String getInstructions() {
                return instructions;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public String getKfsj() {
                return kfsj;
            }

            public void setKfsj(String kfsj) {
                this.kfsj = kfsj;
            }

            public int getNdqyzl() {
                return ndqyzl;
            }

            public void setNdqyzl(int ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public String getPdbm() {
                return pdbm;
            }

            public void setPdbm(String pdbm) {
                this.pdbm = pdbm;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getQydw() {
                return qydw;
            }

            public void setQydw(String qydw) {
                this.qydw = qydw;
            }

            public int getQysl() {
                return qysl;
            }

            public void setQysl(int qysl) {
                this.qysl = qysl;
            }

            public String getSdrugcommonname() {
                return sdrugcommonname;
            }

            public void setSdrugcommonname(String sdrugcommonname) {
                this.sdrugcommonname = sdrugcommonname;
            }

            public String getSdrugid() {
                return sdrugid;
            }

            public void setSdrugid(String sdrugid) {
                this.sdrugid = sdrugid;
            }

            public int getSjsyl() {
                return sjsyl;
            }

            public void setSjsyl(int sjsyl) {
                this.sjsyl = sjsyl;
            }

            public Object getXcqysj() {
                return xcqysj;
            }

            public void setXcqysj(Object xcqysj) {
                this.xcqysj = xcqysj;
            }

            public Object getYbnzf() {
                return ybnzf;
            }

            public void setYbnzf(Object ybnzf) {
                this.ybnzf = ybnzf;
            }

            public Object getYbwzf() {
                return ybwzf;
            }

            public void setYbwzf(Object ybwzf) {
                this.ybwzf = ybwzf;
            }

            public Object getYbzf() {
                return ybzf;
            }

            public void setYbzf(Object ybzf) {
                this.ybzf = ybzf;
            }

            public String getYcx() {
                return ycx;
            }

            public void setYcx(String ycx) {
                this.ycx = ycx;
            }

            public String getYjfywc() {
                return yjfywc;
            }

            public void setYjfywc(String yjfywc) {
                this.yjfywc = yjfywc;
            }

            public String getYpgg() {
                return ypgg;
            }

            public void setYpgg(String ypgg) {
                this.ypgg = ypgg;
            }

            public Object getYpje() {
                return ypje;
            }

            public void setYpje(Object ypje) {
                this.ypje = ypje;
            }

            public int getYpsyl() {
                return ypsyl;
            }

            public void setYpsyl(int ypsyl) {
                this.ypsyl = ypsyl;
            }

            public String getYpyy() {
                return ypyy;
            }

            public void setYpyy(String ypyy) {
                this.ypyy = ypyy;
            }

            /**
             * The only accessor in these classes that rewrites a value. A null yyjl is returned as
             * "", so callers never get null here, but they also cannot tell an unset field from an
             * empty one.
             */
            public String getYyjl() {
                if (yyjl == null) {
                    return "";
                } else {
                    return yyjl;
                }
            }

            /**
             * Accepts null, which getYyjl later reports as an empty string; the stored field
             * itself stays null.
             */
            public void setYyjl(String yyjl) {
                this.yyjl = yyjl;
            }

            public String getYypd() {
                return yypd;
            }

            public void setYypd(String yypd) {
                this.yypd = yypd;
            }

            public String getZtbl() {
                return ztbl;
            }

            public void setZtbl(String ztbl) {
                this.ztbl = ztbl;
            }

            public String getZtid() {
                return ztid;
            }

            public void setZtid(String ztid) {
                this.ztid = ztid;
            }

            public String getZtmc() {
                return ztmc;
            }

            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }
        }
    }
}
