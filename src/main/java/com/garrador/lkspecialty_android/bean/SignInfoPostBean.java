/*
 * Holds one record of sign-up details plus a list of coded entries, and makes every read
 * null-free. Each String getter turns a null field into "", and getRows turns a null list into an
 * empty one. Setters store what they are given, null included, so null can sit inside the object
 * but never comes back out through a getter. Several accessor names differ from the field they
 * read and write, so when renaming, match a getter to its setter by the field in the body, not by
 * the name.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class SignInfoPostBean {

    /**
     * Every String field starts null, and its getter hides that by returning "", so a caller
     * cannot tell an unset field from one set to "".
     */
    private String address;
    private String csrq;
    private String zcsj;
    private String idcard;
    private String idcardbackside;
    private String idcardfrontside;
    private String isInMyDb;
    private String jzjgmc;
    private String profilephoto;
    private String qybz;
    private String qysc;
    private String qyyljg;
    private String qyysgh;
    private String qyyy;
    private String xb;
    private String xm;
    private String sjsj;
    private String wcsj;
    private String wancsj;
    private String tel;
    private String userid;
    private String username;
    private List<RowsBean> rows;

    public String getAddress() {
        if (address == null) {
            return "";
        }
        return address;
    }

    /**
     * Reads field csrq; setBirthday writes the same field, so setBirthday(null) followed by
     * getBirthday() gives "".
     */
    public String getBirthday() {
        if (csrq == null) {
            return "";
        }
        return csrq;
    }

    /**
     * Backed by zcsj. The other time-style getters each use a different field: getLunchTime uses
     * wcsj, getSupperTime uses wancsj and getSleepTime uses sjsj.
     */
    public String getBreakfastTime() {
        if (zcsj == null) {
            return "";
        }
        return zcsj;
    }

    public String getDoctorId() {
        if (qyysgh == null) {
            return "";
        }
        return qyysgh;
    }

    public String getIdcard() {
        if (idcard == null) {
            return "";
        }
        return idcard;
    }

    public String getIdcardbackside() {
        if (idcardbackside == null) {
            return "";
        }
        return idcardbackside;
    }

    public String getIdcardfrontside() {
        if (idcardfrontside == null) {
            return "";
        }
        return idcardfrontside;
    }

    public String getIsInMyDb() {
        if (isInMyDb == null) {
            return "";
        }
        return isInMyDb;
    }

    public String getLunchTime() {
        if (wcsj == null) {
            return "";
        }
        return wcsj;
    }

    public String getMedicalOrganization() {
        if (qyyljg == null) {
            return "";
        }
        return qyyljg;
    }

    public String getName() {
        if (xm == null) {
            return "";
        }
        return xm;
    }

    public String getProfilephoto() {
        if (profilephoto == null) {
            return "";
        }
        return profilephoto;
    }

    /**
     * When rows is null this returns a new ArrayList on every call, so items added to that result
     * are not kept in the bean; pass a list to setRows to keep them. Once rows is set, the stored
     * list itself is returned, so changes made to it show up in later calls.
     */
    public java.util.List<RowsBean> getRows() {
        if (rows == null) {
            return new ArrayList<>();
        }

        return rows;
    }

    public String getSex() {
        if (xb == null) {
            return "";
        }
        return xb;
    }

    public String getSignMark() {
        if (qybz == null) {
            return "";
        }
        return qybz;
    }

    public String getSignReason() {
        if (qyyy == null) {
            return "";
        }
        return qyyy;
    }

    public String getSignTime() {
        if (qysc == null) {
            return "";
        }
        return qysc;
    }

    public String getSleepTime() {
        if (sjsj == null) {
            return "";
        }
        return sjsj;
    }

    public String getSupperTime() {
        if (wancsj == null) {
            return "";
        }
        return wancsj;
    }

    public String getTel() {
        if (tel == null) {
            return "";
        }
        return tel;
    }

    public String getUserid() {
        if (userid == null) {
            return "";
        }
        return userid;
    }

    public String getUsername() {
        if (username == null) {
            return "";
        }
        return username;
    }

    /**
     * Setters do no checking or trimming; any non-null string comes back unchanged from its
     * getter.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String csrq) {
        this.csrq = csrq;
    }

    public void setBreakfastTime(String zcsj) {
        this.zcsj = zcsj;
    }

    public void setDoctorId(String qyysgh) {
        this.qyysgh = qyysgh;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardbackside(String idcardbackside) {
        this.idcardbackside = idcardbackside;
    }

    public void setIdcardfrontside(String idcardfrontside) {
        this.idcardfrontside = idcardfrontside;
    }

    public void setIsInMyDb(String isInMyDb) {
        this.isInMyDb = isInMyDb;
    }

    public void setLunchTime(String wcsj) {
        this.wcsj = wcsj;
    }

    public void setMedicalOrganization(String qyyljg) {
        this.qyyljg = qyyljg;
    }

    public void setName(String xm) {
        this.xm = xm;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    /**
     * Stores the given list reference as is; passing null makes getRows fall back to a fresh empty
     * list again.
     */
    public void setRows(java.util.List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setSex(String xb) {
        this.xb = xb;
    }

    public void setSignMark(String qybz) {
        this.qybz = qybz;
    }

    public void setSignReason(String qyyy) {
        this.qyyy = qyyy;
    }

    public void setSignTime(String qysc) {
        this.qysc = qysc;
    }

    public void setSleepTime(String sjsj) {
        this.sjsj = sjsj;
    }

    public void setSupperTime(String wancsj) {
        this.wancsj = wancsj;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * One coded entry inside rows; like the outer class, its getters return "" for a null field.
     */
    public static class RowsBean {
        /**
         * cdenname : shhfwk
         * cdid : 4
         * cdname : 社会服务卡类型
         */

        private String cdenname;
        private String cdid;
        private String cdname;

        public String getCdenname() {
            if (cdenname == null) {
                return "";
            }
            return cdenname;
        }

        public String getCdid() {
            if (cdid == null) {
                return "";
            }
            return cdid;
        }

        public String getCdname() {
            if (cdname == null) {
                return "";
            }
            return cdname;
        }

        /**
         * These setters accept null without complaint, and the getters above hide it as "".
         */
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
