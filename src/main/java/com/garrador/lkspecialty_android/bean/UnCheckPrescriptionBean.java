/*
 * Holds a paged result in three nested serializable levels: the outer object carries status
 * strings, paging counters and a list of JzlistBean entries; each entry carries many string fields
 * plus a list of CflbBean items; each item carries strings and a few numeric fields. No logic runs
 * beyond field access. Setters store values as given, and getters replace null Strings with "" and
 * null lists with a newly built empty ArrayList. Callers can chain reads such as
 * getJzlist().get(0).getCflb().size() without checking the lists for null, but get(0) still throws
 * IndexOutOfBoundsException on an empty list, and a null element inside a stored list is passed
 * through unchanged.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives one from the class
 * shape; adding, removing or retyping a field changes that value and makes bytes written by the
 * earlier shape fail to deserialize. The nested beans inherit Object.equals and hashCode, so
 * List.contains or remove on these beans matches only the same instance, not an equal-looking
 * copy.
 */
public class UnCheckPrescriptionBean implements Serializable {

    /**
     * The String fields start as null and stay null until a setter runs; only the getters turn
     * null into "", so code reading a field directly inside this class still sees null.
     */
    private String errMsg;
    private String isPass;
    /**
     * The int counters default to 0 and their getters return the raw value, so a counter that was
     * never set cannot be told apart from one set to 0.
     */
    private int total;
    private String mtsorgid;
    /**
     * currPage and page are separate fields with separate accessors; nothing here copies one into
     * the other, so setting one leaves the other at its previous value.
     */
    private int currPage;
    private String statusCode;
    private int page;
    /**
     * pageSize is stored independently of total and the page counts; no method here derives a page
     * count from it. For example, total 45 with pageSize 10 leaves totalPage at whatever was set,
     * not 5.
     */
    private int pageSize;
    /**
     * totalPage and totalPages are two independent fields with their own getters and setters; a
     * caller that sets one and reads the other gets 0 unless both were set.
     */
    private int totalPage;
    private int totalPages;
    private String yljgdm;
    private String tasktype;
    private String gh;
    private String dlrgh;
    private String dlryljgdm;
    /**
     * A null jzlist is a normal state here: it is the default, and setJzlist(null) restores it.
     * getJzlist hides it from readers.
     */
    private List<JzlistBean> jzlist;

    /**
     * Returns 0 when currPage was never set, since the int field has Java's default value.
     */
    public int getCurrPage() {
        return currPage;
    }

    public String getDlrgh() {
        return dlrgh==null?"":dlrgh;
    }

    public String getDlryljgdm() {
        return dlryljgdm==null?"":dlryljgdm;
    }

    /**
     * Maps null to "", so errMsg.isEmpty() on the result is true both when no message was set and
     * when an empty one was set; a caller cannot tell those two cases apart through this getter.
     */
    public String getErrMsg() {
        return errMsg==null?"":errMsg;
    }

    public String getGh() {
        return gh==null?"":gh;
    }

    public String getIsPass() {
        return isPass==null?"":isPass;
    }

    /**
     * When jzlist is null, each call builds a new empty ArrayList that is not stored. Two calls
     * return different objects, and items added to that returned list are lost; storing a list
     * requires setJzlist. When jzlist is set, the stored reference itself is returned, so changes
     * through it are seen by this bean.
     */
    public List<JzlistBean> getJzlist() {
        return jzlist==null?new ArrayList<>():jzlist;
    }

    public String getMtsorgid() {
        return mtsorgid==null?"":mtsorgid;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStatusCode() {
        return statusCode==null?"":statusCode;
    }

    public String getTasktype() {
        return tasktype==null?"":tasktype;
    }

    /**
     * Returns the stored int as is. No check ties it to the size of getJzlist(), so total can be
     * 45 while the list holds 10 entries.
     */
    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Returns the stored value without reference to totalPage; see the field notes for why the two
     * may differ.
     */
    public int getTotalPages() {
        return totalPages;
    }

    public String getYljgdm() {
        return yljgdm==null?"":yljgdm;
    }

    /**
     * Like the other setters here, it stores the argument without range checks, so negative or
     * zero page values are kept as given.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setDlrgh(String dlrgh) {
        this.dlrgh = dlrgh;
    }

    public void setDlryljgdm(String dlryljgdm) {
        this.dlryljgdm = dlryljgdm;
    }

    /**
     * Accepts null; a later getErrMsg then returns "" rather than null.
     */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getJzlist, and the reverse also holds.
     */
    public void setJzlist(List<JzlistBean> jzlist) {
        this.jzlist = jzlist;
    }

    public void setMtsorgid(String mtsorgid) {
        this.mtsorgid = mtsorgid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * Static nested class, so instances exist without an outer UnCheckPrescriptionBean and carry
     * no hidden reference to one; serializing an entry alone does not pull in the outer object.
     * Every field but cflb is a String, and its getters share the null-to-"" rule.
     */
    public static class JzlistBean implements Serializable{

    /**
     * These fields are all Strings, even where the content may be numeric. Any arithmetic needs a
     * parse by the caller, and because null comes back as "", calling Integer.parseInt or
     * Double.parseDouble on an unset field throws NumberFormatException instead of
     * NullPointerException.
     */
    private String sfsj;
    private String kh;
    private String jzzdmc;
    private String hosid;
    private String dyzt;
    private String xb;
    private String jsrq;
    private String sblx;
    private String fyxg;
    private String changeDateReason;
    private String xybz;
    private String cfshzt;
    private String oderlx;
    private String ddlx;
    private String ddbsf;
    private String beginpoint;
    private String shengmc;
    private String cfkfysxm;
    private String qyys;
    private String jzzdbm;
    private String xcxysj;
    private String shengdm;
    private String cflx;
    private String zqyslxdh;
    private String jzlsh;
    private String zffs;
    private String hznl;
    private String sfqy;
    private String xm;
    private String xyyy;
    private String numberState;
    private String orderingDept;
    private String cfkfksmc;
    private String zqysxm;
    private String jzrq;
    private String ysxm;
    private String zqjgmc;
    private String xxdzbm;
    private String cfh;
    private String xyjjyy;
    private String xiandm;
    private String ddzje;
    private String begindate;
    private String lxrtelephone;
    private String qrys;
    private String illustrate;
    private String zqjgdm;
    private String cfkfsj;
    private String changeNumberReason;
    private String cfshsj;
    private String xxdz;
    private String zfzt;
    private String cfkfksdm;
    private String ybzf;
    private String orderingName;
    /**
     * gh here is separate from the outer bean's gh; setting one does not change the other, and
     * nothing here fills the entry's value from the outer one.
     */
    private String gh;
    private String dateState;
    private String ddly;
    private String xianmc;
    private String lxr;
    private String ddzt;
    private String dhhm;
    private String shimc;
    private String dymxid;
    private String yydm;
    private String hzdz;
    private String zkyymc;
    private String yymc;
    private String mainsymptom;
    private String zkyydm;
    private String mbmc;
    private String cfsfbd;
    private String zkksmc;
    private String shidm;
    private String mblx;
    private String zfzf;
    private String cfqfysxm;
    /**
     * Same name as the outer bean's mtsorgid but an independent field; each entry keeps its own
     * value, which may differ from the outer one or be unset.
     */
    private String mtsorgid;
    private String zkksdm;
    private String cfkfysgh;
    private String cfqfysgh;
    private String bedNo;
    /**
     * Null by default, like jzlist on the outer bean; getCflb hides the null from readers, and
     * setCflb is the only way to store a list here.
     */
    private List<CflbBean> cflb;

    /**
     * Returns "" for a null bedNo, matching the other String getters in this class.
     */
    public String getBedNo() {
        return bedNo==null?"":bedNo;
    }

        /**
         * Stores the argument as given; an empty string and null both read back as "" through
         * getBedNo.
         */
        public void setBedNo(String bedNo) {
            this.bedNo = bedNo;
        }

        /**
         * From here the getters follow one pattern: return the field when it is non-null,
         * otherwise "". None of them trims whitespace or checks format, so "  " is returned
         * unchanged.
         */
        public String getSfsj() {
            return sfsj==null?"":sfsj;
        }

        public String getKh() {
            return kh==null?"":kh;
        }

        public String getJzzdmc() {
            return jzzdmc==null?"":jzzdmc;
        }

        public String getHosid() {
            return hosid==null?"":hosid;
        }

        public String getDyzt() {
            return dyzt==null?"":dyzt;
        }

        public String getXb() {
            return xb==null?"":xb;
        }

        public String getJsrq() {
            return jsrq==null?"":jsrq;
        }

        public String getSblx() {
            return sblx==null?"":sblx;
        }

        public String getFyxg() {
            return fyxg==null?"":fyxg;
        }

        /**
         * Returns "" when no value was set, so a caller testing for a stated value should check
         * isEmpty() on the result, not compare it against null.
         */
        public String getChangeDateReason() {
            return changeDateReason==null?"":changeDateReason;
        }

        public String getXybz() {
            return xybz==null?"":xybz;
        }

        public String getCfshzt() {
            return cfshzt==null?"":cfshzt;
        }

        public String getOderlx() {
            return oderlx==null?"":oderlx;
        }

        public String getDdlx() {
            return ddlx==null?"":ddlx;
        }

        public String getDdbsf() {
            return ddbsf==null?"":ddbsf;
        }

        public String getBeginpoint() {
            return beginpoint==null?"":beginpoint;
        }

        public String getShengmc() {
            return shengmc==null?"":shengmc;
        }

        public String getCfkfysxm() {
            return cfkfysxm==null?"":cfkfysxm;
        }

        public String getQyys() {
            return qyys==null?"":qyys;
        }

        public String getJzzdbm() {
            return jzzdbm==null?"":jzzdbm;
        }

        public String getXcxysj() {
            return xcxysj==null?"":xcxysj;
        }

        public String getShengdm() {
            return shengdm==null?"":shengdm;
        }

        public String getCflx() {
            return cflx==null?"":cflx;
        }

        public String getZqyslxdh() {
            return zqyslxdh==null?"":zqyslxdh;
        }

        public String getJzlsh() {
            return jzlsh==null?"":jzlsh;
        }

        public String getZffs() {
            return zffs==null?"":zffs;
        }

        public String getHznl() {
            return hznl==null?"":hznl;
        }

        public String getSfqy() {
            return sfqy==null?"":sfqy;
        }

        public String getXm() {
            return xm==null?"":xm;
        }

        public String getXyyy() {
            return xyyy==null?"":xyyy;
        }

        public String getNumberState() {
            return numberState==null?"":numberState;
        }

        public String getOrderingDept() {
            return orderingDept==null?"":orderingDept;
        }

        public String getCfkfksmc() {
            return cfkfksmc==null?"":cfkfksmc;
        }

        public String getZqysxm() {
            return zqysxm==null?"":zqysxm;
        }

        public String getJzrq() {
            return jzrq==null?"":jzrq;
        }

        public String getYsxm() {
            return ysxm==null?"":ysxm;
        }

        public String getZqjgmc() {
            return zqjgmc==null?"":zqjgmc;
        }

        public String getXxdzbm() {
            return xxdzbm==null?"":xxdzbm;
        }

        public String getCfh() {
            return cfh==null?"":cfh;
        }

        public String getXyjjyy() {
            return xyjjyy==null?"":xyjjyy;
        }

        public String getXiandm() {
            return xiandm==null?"":xiandm;
        }

        /**
         * Returns the stored String as is, with no numeric check; a value such as "12.50" must be
         * parsed by the caller, and an unset field gives "" and so fails the parse.
         */
        public String getDdzje() {
            return ddzje==null?"":ddzje;
        }

        public String getBegindate() {
            return begindate==null?"":begindate;
        }

        public String getLxrtelephone() {
            return lxrtelephone==null?"":lxrtelephone;
        }

        public String getQrys() {
            return qrys==null?"":qrys;
        }

        public String getIllustrate() {
            return illustrate==null?"":illustrate;
        }

        public String getZqjgdm() {
            return zqjgdm==null?"":zqjgdm;
        }

        public String getCfkfsj() {
            return cfkfsj==null?"":cfkfsj;
        }

        public String getChangeNumberReason() {
            return changeNumberReason==null?"":changeNumberReason;
        }

        public String getCfshsj() {
            return cfshsj==null?"":cfshsj;
        }

        public String getXxdz() {
            return xxdz==null?"":xxdz;
        }

        public String getZfzt() {
            return zfzt==null?"":zfzt;
        }

        public String getCfkfksdm() {
            return cfkfksdm==null?"":cfkfksdm;
        }

        public String getYbzf() {
            return ybzf==null?"":ybzf;
        }

        public String getOrderingName() {
            return orderingName==null?"":orderingName;
        }

        public String getGh() {
            return gh==null?"":gh;
        }

        public String getDateState() {
            return dateState==null?"":dateState;
        }

        public String getDdly() {
            return ddly==null?"":ddly;
        }

        public String getXianmc() {
            return xianmc==null?"":xianmc;
        }

        public String getLxr() {
            return lxr==null?"":lxr;
        }

        public String getDdzt() {
            return ddzt==null?"":ddzt;
        }

        public String getDhhm() {
            return dhhm==null?"":dhhm;
        }

        public String getShimc() {
            return shimc==null?"":shimc;
        }

        public String getDymxid() {
            return dymxid==null?"":dymxid;
        }

        public String getYydm() {
            return yydm==null?"":yydm;
        }

        public String getHzdz() {
            return hzdz==null?"":hzdz;
        }

        public String getZkyymc() {
            return zkyymc==null?"":zkyymc;
        }

        public String getYymc() {
            return yymc==null?"":yymc;
        }

        public String getMainsymptom() {
            return mainsymptom==null?"":mainsymptom;
        }

        public String getZkyydm() {
            return zkyydm==null?"":zkyydm;
        }

        public String getMbmc() {
            return mbmc==null?"":mbmc;
        }

        public String getCfsfbd() {
            return cfsfbd==null?"":cfsfbd;
        }

        public String getZkksmc() {
            return zkksmc==null?"":zkksmc;
        }

        public String getShidm() {
            return shidm==null?"":shidm;
        }

        public String getMblx() {
            return mblx==null?"":mblx;
        }

        public String getZfzf() {
            return zfzf==null?"":zfzf;
        }

        public String getCfqfysxm() {
            return cfqfysxm==null?"":cfqfysxm;
        }

        public String getMtsorgid() {
            return mtsorgid==null?"":mtsorgid;
        }

        public String getZkksdm() {
            return zkksdm==null?"":zkksdm;
        }

        public String getCfkfysgh() {
            return cfkfysgh==null?"":cfkfysgh;
        }

        public String getCfqfysgh() {
            return cfqfysgh==null?"":cfqfysgh;
        }

        /**
         * From here the setters assign the argument directly, with no trimming, validation or null
         * replacement; the getters apply the null handling on read.
         */
        public void setSfsj(String sfsj) {
            this.sfsj = sfsj;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }

        public void setJzzdmc(String jzzdmc) {
            this.jzzdmc = jzzdmc;
        }

        public void setHosid(String hosid) {
            this.hosid = hosid;
        }

        public void setDyzt(String dyzt) {
            this.dyzt = dyzt;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public void setJsrq(String jsrq) {
            this.jsrq = jsrq;
        }

        public void setSblx(String sblx) {
            this.sblx = sblx;
        }

        public void setFyxg(String fyxg) {
            this.fyxg = fyxg;
        }

        public void setChangeDateReason(String changeDateReason) {
            this.changeDateReason = changeDateReason;
        }

        public void setXybz(String xybz) {
            this.xybz = xybz;
        }

        public void setCfshzt(String cfshzt) {
            this.cfshzt = cfshzt;
        }

        public void setOderlx(String oderlx) {
            this.oderlx = oderlx;
        }

        public void setDdlx(String ddlx) {
            this.ddlx = ddlx;
        }

        public void setDdbsf(String ddbsf) {
            this.ddbsf = ddbsf;
        }

        public void setBeginpoint(String beginpoint) {
            this.beginpoint = beginpoint;
        }

        public void setShengmc(String shengmc) {
            this.shengmc = shengmc;
        }

        public void setCfkfysxm(String cfkfysxm) {
            this.cfkfysxm = cfkfysxm;
        }

        public void setQyys(String qyys) {
            this.qyys = qyys;
        }

        public void setJzzdbm(String jzzdbm) {
            this.jzzdbm = jzzdbm;
        }

        public void setXcxysj(String xcxysj) {
            this.xcxysj = xcxysj;
        }

        public void setShengdm(String shengdm) {
            this.shengdm = shengdm;
        }

        public void setCflx(String cflx) {
            this.cflx = cflx;
        }

        public void setZqyslxdh(String zqyslxdh) {
            this.zqyslxdh = zqyslxdh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public void setHznl(String hznl) {
            this.hznl = hznl;
        }

        public void setSfqy(String sfqy) {
            this.sfqy = sfqy;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setXyyy(String xyyy) {
            this.xyyy = xyyy;
        }

        public void setNumberState(String numberState) {
            this.numberState = numberState;
        }

        public void setOrderingDept(String orderingDept) {
            this.orderingDept = orderingDept;
        }

        public void setCfkfksmc(String cfkfksmc) {
            this.cfkfksmc = cfkfksmc;
        }

        public void setZqysxm(String zqysxm) {
            this.zqysxm = zqysxm;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public void setZqjgmc(String zqjgmc) {
            this.zqjgmc = zqjgmc;
        }

        public void setXxdzbm(String xxdzbm) {
            this.xxdzbm = xxdzbm;
        }

        public void setCfh(String cfh) {
            this.cfh = cfh;
        }

        public void setXyjjyy(String xyjjyy) {
            this.xyjjyy = xyjjyy;
        }

        public void setXiandm(String xiandm) {
            this.xiandm = xiandm;
        }

        public void setDdzje(String ddzje) {
            this.ddzje = ddzje;
        }

        public void setBegindate(String begindate) {
            this.begindate = begindate;
        }

        public void setLxrtelephone(String lxrtelephone) {
            this.lxrtelephone = lxrtelephone;
        }

        public void setQrys(String qrys) {
            this.qrys = qrys;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setZqjgdm(String zqjgdm) {
            this.zqjgdm = zqjgdm;
        }

        public void setCfkfsj(String cfkfsj) {
            this.cfkfsj = cfkfsj;
        }

        public void setChangeNumberReason(String changeNumberReason) {
            this.changeNumberReason = changeNumberReason;
        }

        public void setCfshsj(String cfshsj) {
            this.cfshsj = cfshsj;
        }

        public void setXxdz(String xxdz) {
            this.xxdz = xxdz;
        }

        public void setZfzt(String zfzt) {
            this.zfzt = zfzt;
        }

        public void setCfkfksdm(String cfkfksdm) {
            this.cfkfksdm = cfkfksdm;
        }

        public void setYbzf(String ybzf) {
            this.ybzf = ybzf;
        }

        public void setOrderingName(String orderingName) {
            this.orderingName = orderingName;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public void setDateState(String dateState) {
            this.dateState = dateState;
        }

        public void setDdly(String ddly) {
            this.ddly = ddly;
        }

        public void setXianmc(String xianmc) {
            this.xianmc = xianmc;
        }

        public void setLxr(String lxr) {
            this.lxr = lxr;
        }

        public void setDdzt(String ddzt) {
            this.ddzt = ddzt;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public void setShimc(String shimc) {
            this.shimc = shimc;
        }

        public void setDymxid(String dymxid) {
            this.dymxid = dymxid;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public void setHzdz(String hzdz) {
            this.hzdz = hzdz;
        }

        public void setZkyymc(String zkyymc) {
            this.zkyymc = zkyymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public void setMainsymptom(String mainsymptom) {
            this.mainsymptom = mainsymptom;
        }

        public void setZkyydm(String zkyydm) {
            this.zkyydm = zkyydm;
        }

        public void setMbmc(String mbmc) {
            this.mbmc = mbmc;
        }

        public void setCfsfbd(String cfsfbd) {
            this.cfsfbd = cfsfbd;
        }

        public void setZkksmc(String zkksmc) {
            this.zkksmc = zkksmc;
        }

        public void setShidm(String shidm) {
            this.shidm = shidm;
        }

        public void setMblx(String mblx) {
            this.mblx = mblx;
        }

        public void setZfzf(String zfzf) {
            this.zfzf = zfzf;
        }

        public void setCfqfysxm(String cfqfysxm) {
            this.cfqfysxm = cfqfysxm;
        }

        public void setMtsorgid(String mtsorgid) {
            this.mtsorgid = mtsorgid;
        }

        public void setZkksdm(String zkksdm) {
            this.zkksdm = zkksdm;
        }

        public void setCfkfysgh(String cfkfysgh) {
            this.cfkfysgh = cfkfysgh;
        }

        public void setCfqfysgh(String cfqfysgh) {
            this.cfqfysgh = cfqfysgh;
        }

        /**
         * Works like getJzlist one level down: a null cflb yields a new unstored empty ArrayList
         * on each call, while a set cflb is returned as the same shared reference.
         */
        public List<CflbBean> getCflb() {
            return cflb==null?new ArrayList<>():cflb;
        }

        /**
         * Keeps the caller's list reference, so the entry and the caller share one list;
         * setCflb(null) puts the entry back in the state where getCflb builds a fresh empty list.
         */
        public void setCflb(List<CflbBean> cflb) {
            this.cflb = cflb;
        }

        /**
         * Static nested class inside JzlistBean, so items can be built and serialized on their own
         * without a JzlistBean. Most fields are Strings with the null-to-"" getter rule; qysl is
         * an int, and ypzl and price are doubles, which read back as 0 or 0.0 when unset.
         */
        public static class CflbBean implements Serializable {

        private String mxfybm;
        private String mxfylb;
        private String cfh;
        private String xcqysj;
        private String blfy;
        /**
         * A primitive int, so an absent value and a value of 0 both read back as 0 through
         * getQysl.
         */
        private int qysl;
        private String ypzj;
        private String mxfymc;
        private String schemeid;
        private String instructions;
        private String ypyy;
        private String ztmc;
        private String shxh;
        private String sjsyl;
        private String fyzt;
        private String pdbm;
        private String pdcode;
        private String ycx;
        private String qydw;
        private String ztid;
        private String yypd;
        private String ypgg;
        /**
         * The underscore is part of the field name and carries into getDrug_form and setDrug_form,
         * so it must stay as spelled for any code that looks members up by name.
         */
        private String drug_form;
        private String hosid;
        private String fybl;
        private String ypsyl;
        private String bzdw;
        private String yyjl;
        /**
         * A primitive double, defaulting to 0.0 when never set, so an unset value and a real 0.0
         * look the same.
         */
        private double ypzl;
        private String yyts;
        /**
         * A double, so sums over many items carry binary rounding error. For example 0.1 + 0.2
         * yields 0.30000000000000004, so totals need formatting or rounding before they are shown
         * or compared.
         */
        private double price;
        private String xgyy;
        private String sccj;
        private String ndqyzl;

        public String getMxfybm() {
            return mxfybm==null?"":mxfybm;
        }

        public String getMxfylb() {
            return mxfylb==null?"":mxfylb;
        }

        public String getCfh() {
            return cfh==null?"":cfh;
        }

        public String getXcqysj() {
            return xcqysj==null?"":xcqysj;
        }

        public String getBlfy() {
            return blfy==null?"":blfy;
        }

        /**
         * Returns the raw int; there is no null case to handle, unlike the String getters around
         * it.
         */
        public int getQysl() {
            return qysl;
        }

        public String getYpzj() {
            return ypzj==null?"":ypzj;
        }

        public String getMxfymc() {
            return mxfymc==null?"":mxfymc;
        }

        public String getSchemeid() {
            return schemeid==null?"":schemeid;
        }

        public String getInstructions() {
            return instructions==null?"":instructions;
        }

        public String getYpyy() {
            return ypyy==null?"":ypyy;
        }

        public String getZtmc() {
            return ztmc==null?"":ztmc;
        }

        public String getShxh() {
            return shxh==null?"":shxh;
        }

        public String getSjsyl() {
            return sjsyl==null?"":sjsyl;
        }

        public String getFyzt() {
            return fyzt==null?"":fyzt;
        }

        public String getPdbm() {
            return pdbm==null?"":pdbm;
        }

        public String getPdcode() {
            return pdcode==null?"":pdcode;
        }

        public String getYcx() {
            return ycx==null?"":ycx;
        }

        public String getQydw() {
            return qydw==null?"":qydw;
        }

        public String getZtid() {
            return ztid==null?"":ztid;
        }

        public String getYypd() {
            return yypd==null?"":yypd;
        }

        public String getYpgg() {
            return ypgg==null?"":ypgg;
        }

        /**
         * Applies the same null-to-"" rule as the other String getters; the underscore follows the
         * field name.
         */
        public String getDrug_form() {
            return drug_form==null?"":drug_form;
        }

        public String getHosid() {
            return hosid==null?"":hosid;
        }

        public String getFybl() {
            return fybl==null?"":fybl;
        }

        public String getYpsyl() {
            return ypsyl==null?"":ypsyl;
        }

        public String getBzdw() {
            return bzdw==null?"":bzdw;
        }

        public String getYyjl() {
            return yyjl==null?"":yyjl;
        }

        /**
         * Returns the stored double unchanged; NaN or negative values given to setYpzl are
         * returned as they are.
         */
        public double getYpzl() {
            return ypzl;
        }

        public String getYyts() {
            return yyts==null?"":yyts;
        }

        /**
         * Returns the raw double. A check such as getPrice() == 0 is true for both an unset price
         * and one set to 0.0.
         */
        public double getPrice() {
            return price;
        }

        public String getXgyy() {
            return xgyy==null?"":xgyy;
        }

        public String getSccj() {
            return sccj==null?"":sccj;
        }

        public String getNdqyzl() {
            return ndqyzl==null?"":ndqyzl;
        }

        public void setMxfybm(String mxfybm) {
            this.mxfybm = mxfybm;
        }

        public void setMxfylb(String mxfylb) {
            this.mxfylb = mxfylb;
        }

        public void setCfh(String cfh) {
            this.cfh = cfh;
        }

        public void setXcqysj(String xcqysj) {
            this.xcqysj = xcqysj;
        }

        public void setBlfy(String blfy) {
            this.blfy = blfy;
        }

        /**
         * Stores the int without a range check, so negative quantities are kept as passed.
         */
        public void setQysl(int qysl) {
            this.qysl = qysl;
        }

        public void setYpzj(String ypzj) {
            this.ypzj = ypzj;
        }

        public void setMxfymc(String mxfymc) {
            this.mxfymc = mxfymc;
        }

        public void setSchemeid(String schemeid) {
            this.schemeid = schemeid;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setYpyy(String ypyy) {
            this.ypyy = ypyy;
        }

        public void setZtmc(String ztmc) {
            this.ztmc = ztmc;
        }

        public void setShxh(String shxh) {
            this.shxh = shxh;
        }

        public void setSjsyl(String sjsyl) {
            this.sjsyl = sjsyl;
        }

        public void setFyzt(String fyzt) {
            this.fyzt = fyzt;
        }

        public void setPdbm(String pdbm) {
            this.pdbm = pdbm;
        }

        public void setPdcode(String pdcode) {
            this.pdcode = pdcode;
        }

        public void setYcx(String ycx) {
            this.ycx = ycx;
        }

        public void setQydw(String qydw) {
            this.qydw = qydw;
        }

        public void setZtid(String ztid) {
            this.ztid = ztid;
        }

        public void setYypd(String yypd) {
            this.yypd = yypd;
        }

        public void setYpgg(String ypgg) {
            this.ypgg = ypgg;
        }

        public void setDrug_form(String drug_form) {
            this.drug_form = drug_form;
        }

        public void setHosid(String hosid) {
            this.hosid = hosid;
        }

        public void setFybl(String fybl) {
            this.fybl = fybl;
        }

        public void setYpsyl(String ypsyl) {
            this.ypsyl = ypsyl;
        }

        public void setBzdw(String bzdw) {
            this.bzdw = bzdw;
        }

        public void setYyjl(String yyjl) {
            this.yyjl = yyjl;
        }

        /**
         * Stores the double as given, including NaN or infinity; nothing here rounds it.
         */
        public void setYpzl(double ypzl) {
            this.ypzl = ypzl;
        }

        public void setYyts(String yyts) {
            this.yyts = yyts;
        }

        /**
         * Stores the value as given with no rounding or sign check; a price of 19.99 is kept as
         * the nearest binary double, not as an exact decimal.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setXgyy(String xgyy) {
            this.xgyy = xgyy;
        }

        public void setSccj(String sccj) {
            this.sccj = sccj;
        }

        /**
         * Like the other String setters, it accepts null, and getNdqyzl then returns "" for it.
         */
        public void setNdqyzl(String ndqyzl) {
            this.ndqyzl = ndqyzl;
        }
        }
    }
}
