/*
 * Holds a three-level tree of plain values: a top-level record with status strings, paging
 * counters and a list of JzlistBean entries, each of which carries its own flat string fields and
 * a list of CflbBean entries, whose fields mix strings with int, float and double numbers. No
 * method computes, validates or converts anything. Every getter returns the field as stored and
 * every setter overwrites it, so the tree is filled by calling setters and then read back through
 * getters. All three classes implement Serializable, so a filled instance can travel whole through
 * Java serialization, provided the List objects placed in it are serializable too.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to deserialize with InvalidClassException. Instances are mutable and unsynchronized, so calls to
 * setters and getters from different threads get no visibility guarantee from this class.
 */
public class NotAuditBean implements Serializable {

    /**
     * Every String field starts as null and stays null until its setter runs. The class never
     * substitutes an empty string, so readers must handle null for any value that was never set.
     */
    private String dlrgh;
    private String dlryljgdm;
    /**
     * errMsg and statusCode are stored as independent text with no link between them. Nothing here
     * checks that one implies the other, so either can be null while the other is set.
     */
    private String errMsg;
    /**
     * gh and mtsorgid also appear inside each JzlistBean. The two levels are separate fields and
     * nothing copies or compares them, so they can hold different values.
     */
    private String gh;
    /**
     * isPass is a String, not a boolean, so it must be compared with equals against the text the
     * producer uses. The accessor pair getIsPass/setIsPass maps to the JavaBean property name
     * isPass.
     */
    private String isPass;
    private String mtsorgid;
    /**
     * page, total and totalPages are plain ints defaulting to 0, so an unset counter reads the
     * same as a real zero. No code derives totalPages from total or checks page against
     * totalPages, so a bean may hold page 3 with totalPages 2 exactly as it was set.
     */
    private int page;
    private String statusCode;
    private String tasktype;
    private int total;
    private int totalPages;
    private String yljgdm;
    /**
     * jzlist is null until setJzlist runs, so iterating it without a null check throws
     * NullPointerException on a bean whose list was never supplied. An empty list and a missing
     * list are distinct states here.
     */
    private List<JzlistBean> jzlist;

    /**
     * Getters return the field directly with no defaulting or formatting, so a null stored value
     * comes back as null.
     */
    public String getDlrgh() {
        return dlrgh;
    }

    public String getDlryljgdm() {
        return dlryljgdm;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getGh() {
        return gh;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getMtsorgid() {
        return mtsorgid;
    }

    /**
     * Returns 0 for a bean whose page was never set, since a primitive int has no null state.
     */
    public int getPage() {
        return page;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTasktype() {
        return tasktype;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getYljgdm() {
        return yljgdm;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the returned list changes this bean's contents directly.
     */
    public List<JzlistBean> getJzlist() {
        return jzlist;
    }

    /**
     * Setters overwrite unconditionally, including with null, and do no trimming or validation.
     * Calling one twice keeps only the last value.
     */
    public void setDlrgh(String dlrgh) {
        this.dlrgh = dlrgh;
    }

    public void setDlryljgdm(String dlryljgdm) {
        this.dlryljgdm = dlryljgdm;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setMtsorgid(String mtsorgid) {
        this.mtsorgid = mtsorgid;
    }

    /**
     * Accepts any int, including zero and negatives, since no range check is applied.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Stored independently of setTotal. For example, setTotal(25) followed by setTotalPages(1)
     * leaves both values exactly as given, with nothing recomputed.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bean. For serialization the list must itself be serializable, as ArrayList is;
     * otherwise writeObject throws NotSerializableException.
     */
    public void setJzlist(List<JzlistBean> jzlist) {
        this.jzlist = jzlist;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing NotAuditBean and can be
     * created on its own with new NotAuditBean.JzlistBean(). Because there is no back link, an
     * entry taken out of jzlist does not know which bean it came from. Like the outer class, it
     * implements Serializable without a serialVersionUID.
     */
    public static class JzlistBean implements Serializable {

        /**
         * All fields except cflb are Strings, and this level holds no numeric or date types. Any
         * parsing therefore happens in callers, and a null or malformed value fails there rather
         * than here.
         */
        private String bedNo;
        private String begindate;
        private String beginpoint;
        private String cfh;
        private String cfkfksdm;
        private String cfkfksmc;
        private String cfkfsj;
        private String cfkfysgh;
        private String cfkfysxm;
        private String cflx;
        private String cfqfysgh;
        private String cfqfysxm;
        private String cfsfbd;
        private String cfshsj;
        private String cfshzt;
        private String changeDateReason;
        private String changeNumberReason;
        private String dateState;
        private String ddbsf;
        private String ddlx;
        private String ddly;
        private String ddzje;
        private String ddzt;
        private String dhhm;
        private String dymxid;
        private String dyzt;
        private String fyxg;
        private String gh;
        /**
         * hosid and cfh are also declared in CflbBean. Each CflbBean keeps its own copies, and
         * nothing here fills them from the parent entry or checks that they match.
         */
        private String hosid;
        private String hzdz;
        private String hznl;
        private String illustrate;
        private String jsrq;
        private String jzlsh;
        private String jzrq;
        private String jzzdbm;
        private String jzzdmc;
        private String kflx;
        private String kh;
        private String lxr;
        private String lxrtelephone;
        private String mainsymptom;
        private String mblx;
        private String mbmc;
        private String mtsorgid;
        private String numberState;
        private String oderlx;
        private String orderingDept;
        private String orderingName;
        private String profilephoto;
        private String qrys;
        private String qyys;
        private String sblx;
        private String sfqy;
        private String sfsj;
        private String shengdm;
        private String shengmc;
        private String shidm;
        private String shimc;
        private String xb;
        private String xcxysj;
        private String xiandm;
        private String xianmc;
        private String xm;
        private String xxdz;
        private String xxdzbm;
        private String xybz;
        private String xyjjyy;
        private String xyyy;
        private String ybzf;
        private String ysxm;
        private String yydm;
        private String yymc;
        private String zffs;
        private String zfzf;
        private String zfzt;
        private String zkksdm;
        private String zkksmc;
        private String zkyydm;
        private String zkyymc;
        private String zqjgdm;
        private String zqjgmc;
        private String zqyslxdh;
        private String zqysxm;
        /**
         * cflb defaults to null like jzlist, so an entry without a list differs from one with an
         * empty list. A reader walking jzlist and then cflb needs a null check at both levels.
         */
        private List<CflbBean> cflb;

        /**
         * As at the top level, each getter is a plain field read with no fallback value.
         */
        public String getBedNo() {
            return bedNo;
        }

        public String getBegindate() {
            return begindate;
        }

        public String getBeginpoint() {
            return beginpoint;
        }

        public String getCfh() {
            return cfh;
        }

        public String getCfkfksdm() {
            return cfkfksdm;
        }

        public String getCfkfksmc() {
            return cfkfksmc;
        }

        public String getCfkfsj() {
            return cfkfsj;
        }

        public String getCfkfysgh() {
            return cfkfysgh;
        }

        public String getCfkfysxm() {
            return cfkfysxm;
        }

        public String getCflx() {
            return cflx;
        }

        public String getCfqfysgh() {
            return cfqfysgh;
        }

        public String getCfqfysxm() {
            return cfqfysxm;
        }

        public String getCfsfbd() {
            return cfsfbd;
        }

        public String getCfshsj() {
            return cfshsj;
        }

        public String getCfshzt() {
            return cfshzt;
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

        public String getDdlx() {
            return ddlx;
        }

        public String getDdly() {
            return ddly;
        }

        public String getDdzje() {
            return ddzje;
        }

        public String getDdzt() {
            return ddzt;
        }

        public String getDhhm() {
            return dhhm;
        }

        public String getDymxid() {
            return dymxid;
        }

        public String getDyzt() {
            return dyzt;
        }

        public String getFyxg() {
            return fyxg;
        }

        public String getGh() {
            return gh;
        }

        public String getHosid() {
            return hosid;
        }

        public String getHzdz() {
            return hzdz;
        }

        public String getHznl() {
            return hznl;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getJsrq() {
            return jsrq;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public String getJzrq() {
            return jzrq;
        }

        public String getJzzdbm() {
            return jzzdbm;
        }

        public String getJzzdmc() {
            return jzzdmc;
        }

        public String getKflx() {
            return kflx;
        }

        public String getKh() {
            return kh;
        }

        public String getLxr() {
            return lxr;
        }

        public String getLxrtelephone() {
            return lxrtelephone;
        }

        public String getMainsymptom() {
            return mainsymptom;
        }

        public String getMblx() {
            return mblx;
        }

        public String getMbmc() {
            return mbmc;
        }

        public String getMtsorgid() {
            return mtsorgid;
        }

        public String getNumberState() {
            return numberState;
        }

        public String getOderlx() {
            return oderlx;
        }

        public String getOrderingDept() {
            return orderingDept;
        }

        public String getOrderingName() {
            return orderingName;
        }

        public String getProfilephoto() {
            return profilephoto;
        }

        public String getQrys() {
            return qrys;
        }

        public String getQyys() {
            return qyys;
        }

        public String getSblx() {
            return sblx;
        }

        public String getSfqy() {
            return sfqy;
        }

        public String getSfsj() {
            return sfsj;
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

        public String getXb() {
            return xb;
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

        public String getXyjjyy() {
            return xyjjyy;
        }

        public String getXyyy() {
            return xyyy;
        }

        public String getYbzf() {
            return ybzf;
        }

        public String getYsxm() {
            return ysxm;
        }

        public String getYydm() {
            return yydm;
        }

        public String getYymc() {
            return yymc;
        }

        public String getZffs() {
            return zffs;
        }

        public String getZfzf() {
            return zfzf;
        }

        public String getZfzt() {
            return zfzt;
        }

        public String getZkksdm() {
            return zkksdm;
        }

        public String getZkksmc() {
            return zkksmc;
        }

        public String getZkyydm() {
            return zkyydm;
        }

        public String getZkyymc() {
            return zkyymc;
        }

        public String getZqjgdm() {
            return zqjgdm;
        }

        public String getZqjgmc() {
            return zqjgmc;
        }

        public String getZqyslxdh() {
            return zqyslxdh;
        }

        public String getZqysxm() {
            return zqysxm;
        }

        /**
         * Hands out the stored list itself. Modifying it edits this entry in place, and any
         * NotAuditBean that holds this entry sees the change too.
         */
        public List<CflbBean> getCflb() {
            return cflb;
        }

        /**
         * Setters accept null and overwrite without comparing, so passing null clears a field. A
         * partial update should call only the setters for the fields it changes.
         */
        public void setBedNo(String bedNo) {
            this.bedNo = bedNo;
        }

        public void setBegindate(String begindate) {
            this.begindate = begindate;
        }

        public void setBeginpoint(String beginpoint) {
            this.beginpoint = beginpoint;
        }

        public void setCfh(String cfh) {
            this.cfh = cfh;
        }

        public void setCfkfksdm(String cfkfksdm) {
            this.cfkfksdm = cfkfksdm;
        }

        public void setCfkfksmc(String cfkfksmc) {
            this.cfkfksmc = cfkfksmc;
        }

        public void setCfkfsj(String cfkfsj) {
            this.cfkfsj = cfkfsj;
        }

        public void setCfkfysgh(String cfkfysgh) {
            this.cfkfysgh = cfkfysgh;
        }

        public void setCfkfysxm(String cfkfysxm) {
            this.cfkfysxm = cfkfysxm;
        }

        public void setCflx(String cflx) {
            this.cflx = cflx;
        }

        public void setCfqfysgh(String cfqfysgh) {
            this.cfqfysgh = cfqfysgh;
        }

        public void setCfqfysxm(String cfqfysxm) {
            this.cfqfysxm = cfqfysxm;
        }

        public void setCfsfbd(String cfsfbd) {
            this.cfsfbd = cfsfbd;
        }

        public void setCfshsj(String cfshsj) {
            this.cfshsj = cfshsj;
        }

        public void setCfshzt(String cfshzt) {
            this.cfshzt = cfshzt;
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

        public void setDdlx(String ddlx) {
            this.ddlx = ddlx;
        }

        public void setDdly(String ddly) {
            this.ddly = ddly;
        }

        public void setDdzje(String ddzje) {
            this.ddzje = ddzje;
        }

        public void setDdzt(String ddzt) {
            this.ddzt = ddzt;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public void setDymxid(String dymxid) {
            this.dymxid = dymxid;
        }

        public void setDyzt(String dyzt) {
            this.dyzt = dyzt;
        }

        public void setFyxg(String fyxg) {
            this.fyxg = fyxg;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public void setHosid(String hosid) {
            this.hosid = hosid;
        }

        public void setHzdz(String hzdz) {
            this.hzdz = hzdz;
        }

        public void setHznl(String hznl) {
            this.hznl = hznl;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setJsrq(String jsrq) {
            this.jsrq = jsrq;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public void setJzzdbm(String jzzdbm) {
            this.jzzdbm = jzzdbm;
        }

        public void setJzzdmc(String jzzdmc) {
            this.jzzdmc = jzzdmc;
        }

        public void setKflx(String kflx) {
            this.kflx = kflx;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setLxr(String lxr) {
            this.lxr = lxr;
        }

        public void setLxrtelephone(String lxrtelephone) {
            this.lxrtelephone = lxrtelephone;
        }

        public void setMainsymptom(String mainsymptom) {
            this.mainsymptom = mainsymptom;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public void setMtsorgid(String mtsorgid) {
            this.mtsorgid = mtsorgid;
        }

        public void setNumberState(String numberState) {
            this.numberState = numberState;
        }

        public void setOderlx(String oderlx) {
            this.oderlx = oderlx;
        }

        public void setOrderingDept(String orderingDept) {
            this.orderingDept = orderingDept;
        }

        public void setOrderingName(String orderingName) {
            this.orderingName = orderingName;
        }

        public void setProfilephoto(String profilephoto) {
            this.profilephoto = profilephoto;
        }

        public void setQrys(String qrys) {
            this.qrys = qrys;
        }

        public void setQyys(String qyys) {
            this.qyys = qyys;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public void setSfqy(String sfqy) {
            this.sfqy = sfqy;
        }

        public void setSfsj(String sfsj) {
            this.sfsj = sfsj;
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

        public void setXb(String xb) {
            this.xb = xb;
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

        public void setXyjjyy(String xyjjyy) {
            this.xyjjyy = xyjjyy;
        }

        public void setXyyy(String xyyy) {
            this.xyyy = xyyy;
        }

        public void setYbzf(String ybzf) {
            this.ybzf = ybzf;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public void setZfzf(String zfzf) {
            this.zfzf = zfzf;
        }

        public void setZfzt(String zfzt) {
            this.zfzt = zfzt;
        }

        public void setZkksdm(String zkksdm) {
            this.zkksdm = zkksdm;
        }

        public void setZkksmc(String zkksmc) {
            this.zkksmc = zkksmc;
        }

        public void setZkyydm(String zkyydm) {
            this.zkyydm = zkyydm;
        }

        public void setZkyymc(String zkyymc) {
            this.zkyymc = zkyymc;
        }

        public void setZqjgdm(String zqjgdm) {
            this.zqjgdm = zqjgdm;
        }

        public void setZqjgmc(String zqjgmc) {
            this.zqjgmc = zqjgmc;
        }

        public void setZqyslxdh(String zqyslxdh) {
            this.zqyslxdh = zqyslxdh;
        }

        public void setZqysxm(String zqysxm) {
            this.zqysxm = zqysxm;
        }

        /**
         * Stores the reference as given. Assigning the same list to two entries makes them share
         * it, so a change through one entry appears in both. Java serialization of the whole tree
         * writes that shared list once and restores it as shared.
         */
        public void setCflb(List<CflbBean> cflb) {
            this.cflb = cflb;
        }

        /**
         * Innermost level, again static and Serializable without a serialVersionUID. Unlike the
         * outer levels it mixes numeric fields with strings, so default values differ: numbers
         * start at 0 or 0.0, strings at null.
         */
        public static class CflbBean implements Serializable {

            private String begintime;
            private String blfy;
            private String bzdw;
            /**
             * CflbBean holds no reference to its parent JzlistBean, so these fields are the only
             * way a detached entry carries those values.
             */
            private String cfh;
            /**
             * The underscore is kept in getDrug_form and setDrug_form, so the JavaBean property
             * name derived from the accessors is drug_form.
             */
            private String drug_form;
            private String fybl;
            private String fyzt;
            private String hosid;
            private String instructions;
            private String mxfybm;
            private String mxfylb;
            private String mxfymc;
            /**
             * ndqyzl, qysl, sjsyl and ypsyl are ints. They default to 0, cannot be null, and hold
             * only whole numbers from -2147483648 to 2147483647, so a fractional value has to be
             * rounded before setting.
             */
            private int ndqyzl;
            private String pdbm;
            private String pdcode;
            /**
             * price is a binary double, so arithmetic on several prices carries rounding. For
             * example, 0.1 + 0.2 evaluates to 0.30000000000000004, so formatting for display needs
             * explicit rounding.
             */
            private double price;
            private String qydw;
            private int qysl;
            private String sccj;
            private String schemeid;
            private String shxh;
            private int sjsyl;
            private String xcqysj;
            private String xgyy;
            private String ycx;
            private String ypgg;
            private int ypsyl;
            private String ypyy;
            private String ypzj;
            /**
             * ypzl is a float with about 7 significant decimal digits. Widened to a double it
             * shows the binary error: for example, 0.1f becomes 0.10000000149011612.
             */
            private float ypzl;
            private String yyjl;
            private String yypd;
            private String yyts;
            private String ztid;
            private String ztmc;

            /**
             * String getters here may return null while numeric getters never do, which is the
             * main difference callers see between the two kinds of field.
             */
            public String getBegintime() {
                return begintime;
            }

            public String getBlfy() {
                return blfy;
            }

            public String getBzdw() {
                return bzdw;
            }

            public String getCfh() {
                return cfh;
            }

            public String getDrug_form() {
                return drug_form;
            }

            public String getFybl() {
                return fybl;
            }

            public String getFyzt() {
                return fyzt;
            }

            public String getHosid() {
                return hosid;
            }

            public String getInstructions() {
                return instructions;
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

            public int getNdqyzl() {
                return ndqyzl;
            }

            public String getPdbm() {
                return pdbm;
            }

            public String getPdcode() {
                return pdcode;
            }

            /**
             * Returns 0.0 both for an unset price and for a real zero, since a primitive double
             * has no null state.
             */
            public double getPrice() {
                return price;
            }

            public String getQydw() {
                return qydw;
            }

            public int getQysl() {
                return qysl;
            }

            public String getSccj() {
                return sccj;
            }

            public String getSchemeid() {
                return schemeid;
            }

            public String getShxh() {
                return shxh;
            }

            public int getSjsyl() {
                return sjsyl;
            }

            public String getXcqysj() {
                return xcqysj;
            }

            public String getXgyy() {
                return xgyy;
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

            public float getYpzl() {
                return ypzl;
            }

            public String getYyjl() {
                return yyjl;
            }

            public String getYypd() {
                return yypd;
            }

            public String getYyts() {
                return yyts;
            }

            public String getZtid() {
                return ztid;
            }

            public String getZtmc() {
                return ztmc;
            }

            /**
             * Setters here store the argument unchanged. Numeric setters take primitives, so
             * unlike the String ones they can never store null.
             */
            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public void setBlfy(String blfy) {
                this.blfy = blfy;
            }

            public void setBzdw(String bzdw) {
                this.bzdw = bzdw;
            }

            public void setCfh(String cfh) {
                this.cfh = cfh;
            }

            public void setDrug_form(String drug_form) {
                this.drug_form = drug_form;
            }

            public void setFybl(String fybl) {
                this.fybl = fybl;
            }

            public void setFyzt(String fyzt) {
                this.fyzt = fyzt;
            }

            public void setHosid(String hosid) {
                this.hosid = hosid;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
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

            /**
             * Takes an int, so a caller holding a long must narrow it first. A long beyond int
             * range wraps when cast: for example, (int) 2147483648L gives -2147483648.
             */
            public void setNdqyzl(int ndqyzl) {
                this.ndqyzl = ndqyzl;
            }

            public void setPdbm(String pdbm) {
                this.pdbm = pdbm;
            }

            public void setPdcode(String pdcode) {
                this.pdcode = pdcode;
            }

            /**
             * Accepts any double, including negative values, NaN and infinities, since no check is
             * made.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public void setQydw(String qydw) {
                this.qydw = qydw;
            }

            public void setQysl(int qysl) {
                this.qysl = qysl;
            }

            public void setSccj(String sccj) {
                this.sccj = sccj;
            }

            public void setSchemeid(String schemeid) {
                this.schemeid = schemeid;
            }

            public void setShxh(String shxh) {
                this.shxh = shxh;
            }

            public void setSjsyl(int sjsyl) {
                this.sjsyl = sjsyl;
            }

            public void setXcqysj(String xcqysj) {
                this.xcqysj = xcqysj;
            }

            public void setXgyy(String xgyy) {
                this.xgyy = xgyy;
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

            /**
             * Takes a float, so passing a double needs an explicit cast that drops precision. For
             * example, (float) 0.123456789 keeps about 0.12345679.
             */
            public void setYpzl(float ypzl) {
                this.ypzl = ypzl;
            }

            public void setYyjl(String yyjl) {
                this.yyjl = yyjl;
            }

            public void setYypd(String yypd) {
                this.yypd = yypd;
            }

            public void setYyts(String yyts) {
                this.yyts = yyts;
            }

            public void setZtid(String ztid) {
                this.ztid = ztid;
            }

            /**
             * Like every setter here it returns void, so calls cannot be chained and each field is
             * set in a separate statement.
             */
            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }
        }
    }
}
