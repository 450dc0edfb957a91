/*
 * Models a paged list response: total and page arrive as strings while totalPages is an int, and
 * hzlb holds the records of the page. Each HzlbBean record owns two drug lists, drugbox with
 * DrugboxBean items and drugstop with DrugstopBean items, which share several field names but not
 * their types. As in MedicineBoxBean there are no serialized-name annotations, so field names must
 * equal the JSON keys, including the underscore in drug_form. Getters return stored values without
 * null handling, and several return types differ from the field types, so callers have to cast.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MedicineDetailBean {
    /**
     * total and page are text while totalPages is numeric, so paging arithmetic needs
     * Integer.parseInt on the first two; a missing totalPages leaves 0.
     */
    private String total;
    private String page;
    private String statusCode;
    private String errMsg;
    private int totalPages;
    /**
     * Null, not empty, when the key is absent; getHzlb returns this same list rather than a copy.
     */
    private List<HzlbBean> hzlb;

    public String getErrMsg() {
        return errMsg;
    }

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

    /**
     * With page "2" and totalPages 5, a caller can tell that more pages remain only after parsing
     * page itself, since the two are of different types.
     */
    public int getTotalPages() {
        return totalPages;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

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

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One record of the page; its scalar fields are all strings, and its two lists may each be
     * null independently of the other.
     */
    public static class HzlbBean {
        private String cjsj;
        private String qfsj;
        private String kh;
        private String gh;
        private String ysmc;
        private String kfsj;
        private String mblx;
        private String qfysxm;
        private String yljgmc;
        private String xcxysj;
        private String xm;
        /**
         * drugbox and drugstop are filled separately, and nothing here links an item in one list
         * to an item in the other.
         */
        private List<DrugboxBean> drugbox;
        private List<DrugstopBean> drugstop;
        /**
         * Declared after the lists but just another plain string; field order has no effect on
         * matching keys by name.
         */
        private String yljgdm;

        public String getCjsj() {
            return cjsj;
        }

        /**
         * Keeps the element type, unlike getDrugstop, so callers can iterate DrugboxBean items
         * directly; the list is returned as stored.
         */
        public List<DrugboxBean> getDrugbox() {
            return drugbox;
        }

        /**
         * Declared as List<?> though the field holds DrugstopBean, so a caller reads elements as
         * Object and casts, e.g. (DrugstopBean) record.getDrugstop().get(0); setDrugstop still
         * takes a typed list.
         */
        public List<?> getDrugstop() {
            return drugstop;
        }

        public String getGh() {
            return gh;
        }

        public String getKfsj() {
            return kfsj;
        }

        public String getKh() {
            return kh;
        }

        public String getMblx() {
            return mblx;
        }

        public String getQfsj() {
            return qfsj;
        }

        public String getQfysxm() {
            return qfysxm;
        }

        public String getXcxysj() {
            return xcxysj;
        }

        public String getXm() {
            return xm;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public String getYsmc() {
            return ysmc;
        }

        public void setCjsj(String cjsj) {
            this.cjsj = cjsj;
        }

        public void setDrugbox(List<DrugboxBean> drugbox) {
            this.drugbox = drugbox;
        }

        public void setDrugstop(List<DrugstopBean> drugstop) {
            this.drugstop = drugstop;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public void setKfsj(String kfsj) {
            this.kfsj = kfsj;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public void setQfsj(String qfsj) {
            this.qfsj = qfsj;
        }

        public void setQfysxm(String qfysxm) {
            this.qfysxm = qfysxm;
        }

        public void setXcxysj(String xcxysj) {
            this.xcxysj = xcxysj;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public void setYsmc(String ysmc) {
            this.ysmc = ysmc;
        }

        /**
         * Drug entry of the drugstop list: price is a double, but ndqyzl, sjsyl and ypsyl are
         * strings here, whereas DrugboxBean holds the same names as ints, so shared code cannot
         * treat the two alike.
         */
        public static class DrugstopBean {
            private String ksfysj;
            private String ndqyzl;
            /**
             * Primitive double: when absent from the JSON it reads 0.0, the same as a real zero
             * price.
             */
            private double price;
            private String sdrugcommonname;
            private String sdrugid;
            private String sjsyl;
            private String tzfysj;
            private String ycx;
            private String ypgg;
            private String ypsyl;

            public String getKsfysj() {
                return ksfysj;
            }

            public String getNdqyzl() {
                return ndqyzl;
            }

            public double getPrice() {
                return price;
            }

            public String getSdrugcommonname() {
                return sdrugcommonname;
            }

            public String getSdrugid() {
                return sdrugid;
            }

            public String getSjsyl() {
                return sjsyl;
            }

            public String getTzfysj() {
                return tzfysj;
            }

            public String getYcx() {
                return ycx;
            }

            public String getYpgg() {
                return ypgg;
            }

            public String getYpsyl() {
                return ypsyl;
            }

            public void setKsfysj(String ksfysj) {
                this.ksfysj = ksfysj;
            }

            public void setNdqyzl(String ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSdrugcommonname(String sdrugcommonname) {
                this.sdrugcommonname = sdrugcommonname;
            }

            public void setSdrugid(String sdrugid) {
                this.sdrugid = sdrugid;
            }

            public void setSjsyl(String sjsyl) {
                this.sjsyl = sjsyl;
            }

            public void setTzfysj(String tzfysj) {
                this.tzfysj = tzfysj;
            }

            public void setYcx(String ycx) {
                this.ycx = ycx;
            }

            public void setYpgg(String ypgg) {
                this.ypgg = ypgg;
            }

            public void setYpsyl(String ypsyl) {
                this.ypsyl = ypsyl;
            }
        }

        /**
         * Drug entry of the drugbox list, with counts held as ints, amounts as doubles and
         * everything else as strings.
         */
        public static class DrugboxBean {
            /**
             * Each int and double field here defaults to 0 when its key is missing, so a zero
             * cannot be told apart from an absent value.
             */
            private int dcqyl;
            private String pdbm;
            private String ypyy;
            private String fyzt;
            private String ycx;
            /**
             * ypsyl and sjsyl hold whole numbers only; the same-named values kept as String in
             * DrugstopBean must be parsed before they can be compared with these.
             */
            private int ypsyl;
            private String instructions;
            private int ndqyzl;
            private String kfsj;
            private String sdrugid;
            private double ybzf;
            private int qysl;
            private int sjsyl;
            private String qydw;
            private String ypgg;
            private double ybnzf;
            private String sdrugcommonname;
            private double ypje;
            private String yypd;
            private String xcqysj;
            /**
             * drug_form keeps an underscore while drugPacking is camel case; each must match its
             * JSON key exactly, so renaming either field breaks the mapping.
             */
            private String drug_form;
            private String drugPacking;
            /**
             * A plain double whose getter returns double directly, unlike ypje, ybzf, ybnzf and
             * ybwzf, whose getters return Object.
             */
            private double price;
            private String yyjl;
            private String ztbl;
            private String ztid;
            private String ztmc;
            private String yjfywc;
            private double ybwzf;

            public int getDcqyl() {
                return dcqyl;
            }

            public String getDrug_form() {
                return drug_form;
            }

            public String getFyzt() {
                return fyzt;
            }

            public String getInstructions() {
                return instructions;
            }

            /**
             * Separate from the record-level kfsj in HzlbBean; nothing here copies one into the
             * other.
             */
            public String getKfsj() {
                return kfsj;
            }

            public int getNdqyzl() {
                return ndqyzl;
            }

            public String getPdbm() {
                return pdbm;
            }

            public double getPrice() {
                return price;
            }

            public String getQydw() {
                return qydw;
            }

            public int getQysl() {
                return qysl;
            }

            public String getSdrugcommonname() {
                return sdrugcommonname;
            }

            public String getSdrugid() {
                return sdrugid;
            }

            public int getSjsyl() {
                return sjsyl;
            }

            public String getXcqysj() {
                return xcqysj;
            }

            /**
             * Returns Object for a double field: the value is autoboxed to a Double, so callers
             * cast, e.g. ((Double) item.getYbnzf()).doubleValue(), and a missing value yields 0.0,
             * never null.
             */
            public Object getYbnzf() {
                return ybnzf;
            }

            /**
             * Same Object return and Double boxing as getYbnzf.
             */
            public Object getYbzf() {
                return ybzf;
            }

            public String getYcx() {
                return ycx;
            }

            public String getYjfywc() {
                return yjfywc;
            }

            public String getYpgg() {
                return ypgg;
            }

            /**
             * Same Object return and Double boxing as getYbnzf.
             */
            public Object getYpje() {
                return ypje;
            }

            public int getYpsyl() {
                return ypsyl;
            }

            public String getYpyy() {
                return ypyy;
            }

            public String getYyjl() {
                return yyjl;
            }

            public String getYypd() {
                return yypd;
            }

            public String getZtbl() {
                return ztbl;
            }

            public String getZtid() {
                return ztid;
            }

            public String getZtmc() {
                return ztmc;
            }

            public String getDrugPacking() {
                return drugPacking;
            }

            /**
             * Same Object return and Double boxing as getYbnzf.
             */
            public Object getYbwzf() {
                return ybwzf;
            }

            public void setDcqyl(int dcqyl) {
                this.dcqyl = dcqyl;
            }

            public void setDrug_form(String drug_form) {
                this.drug_form = drug_form;
            }

            public void setFyzt(String fyzt) {
                this.fyzt = fyzt;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public void setKfsj(String kfsj) {
                this.kfsj = kfsj;
            }

            public void setNdqyzl(int ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public void setPdbm(String pdbm) {
                this.pdbm = pdbm;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQydw(String qydw) {
                this.qydw = qydw;
            }

            public void setQysl(int qysl) {
                this.qysl = qysl;
            }

            public void setSdrugcommonname(String sdrugcommonname) {
                this.sdrugcommonname = sdrugcommonname;
            }

            public void setSdrugid(String sdrugid) {
                this.sdrugid = sdrugid;
            }

            public void setSjsyl(int sjsyl) {
                this.sjsyl = sjsyl;
            }

            public void setXcqysj(String xcqysj) {
                this.xcqysj = xcqysj;
            }

            /**
             * Takes a primitive double while the getter returns Object, so a value read and
             * written back has to be unboxed in between.
             */
            public void setYbnzf(double ybnzf) {
                this.ybnzf = ybnzf;
            }

            public void setYbzf(double ybzf) {
                this.ybzf = ybzf;
            }

            public void setYcx(String ycx) {
                this.ycx = ycx;
            }

            public void setYjfywc(String yjfywc) {
                this.yjfywc = yjfywc;
            }

            public void setYpgg(String ypgg) {
                this.ypgg = ypgg;
            }

            public void setYpje(double ypje) {
                this.ypje = ypje;
            }

            public void setYpsyl(int ypsyl) {
                this.ypsyl = ypsyl;
            }

            public void setYpyy(String ypyy) {
                this.ypyy = ypyy;
            }

            public void setYyjl(String yyjl) {
                this.yyjl = yyjl;
            }

            public void setYypd(String yypd) {
                this.yypd = yypd;
            }

            public void setZtbl(String ztbl) {
                this.ztbl = ztbl;
            }

            public void setZtid(String ztid) {
                this.ztid = ztid;
            }

            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }

            public void setDrugPacking(String drugPacking) {
                this.drugPacking = drugPacking;
            }

            public void setYbwzf(double ybwzf) {
                this.ybwzf = ybwzf;
            }
        }
    }
}
