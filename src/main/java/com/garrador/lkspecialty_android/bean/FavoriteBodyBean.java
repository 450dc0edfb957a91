/*
 * Holds a doctor id and name, a favoritename, a yljgdm code and a list of medicine entries. Every
 * getter turns a null field into an empty value: an empty string for text, or a new empty list for
 * the medicine list. As a result, code that reads through the getters never sees null. Setters
 * store whatever they are given, null included, and the substitution happens only on read.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class FavoriteBodyBean {

    /**
     * All five fields start null; only the getters replace that with empty values.
     */
    private String doctorid;
    private String doctorname;
    private String favoritename;
    private String yljgdm;
    private List<FavoriteMedicineBean> medicinelist;

    /**
     * null and an explicitly set empty value read the same from here, so a caller cannot tell an
     * unset id from a blank one.
     */
    public String getDoctorid() {
        if (doctorid == null)
            return "";
        return doctorid;
    }

    public String getDoctorname() {
        if (doctorname == null)
            return "";
        return doctorname;
    }

    public String getFavoritename() {
        if (favoritename == null)
            return "";
        return favoritename;
    }

    /**
     * A null list yields a new ArrayList on every call, so items added to the returned list are
     * not kept in the bean. Call setMedicinelist first if the list must be built up in place.
     */
    public List<FavoriteMedicineBean> getMedicinelist() {
        if (medicinelist == null)
            return new ArrayList<>();
        return medicinelist;
    }

    public String getYljgdm() {
        if (yljgdm == null)
            return "";
        return yljgdm;
    }

    /**
     * Stores the value as given. A null is replaced with "" only when read.
     */
    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public void setFavoritename(String favoritename) {
        this.favoritename = favoritename;
    }

    /**
     * A plain reference assignment, so later changes to the caller's list show through
     * getMedicinelist.
     */
    public void setMedicinelist(List<FavoriteMedicineBean> medicinelist) {
        this.medicinelist = medicinelist;
    }

    public void setYljgdm(String yljgdm) {
        this.yljgdm = yljgdm;
    }

    /**
     * One medicine line. Its fields are split between the start and the end of the class, which
     * has no effect on behaviour. Like the outer class, every getter maps null to "".
     * medicineusage and prescriptiondosageunit start with defaults, so they return those values
     * until a setter replaces them.
     */
    public static class FavoriteMedicineBean {
        /**
         *
         "hosid":${hosid},                       排序
         "medicinecode":${medicinecode},         项目编码 cpy
         "medicinedyas":${medicinedyas}          服药总天数
         "medicineentrust":${medicineentrust},   委托院内制剂（String 头孢:1,阿奇:2）
         "medicineentrustcode":${medicineentrustcode},  委托院内制剂对应code 头孢:1,阿奇:2
         "medicinefrequency":${medicinefrequency},  用药频率 bid
         "medicinefrequencycode":${medicinefrequencycode},  bid
         "medicinename":${medicinename},            项目名称
         "medicineprice":${medicineprice},        项目单价
         "medicinetotaldosage":${medicinetotal},  该项目的总量
         "medicinetotalprice":${medicinetotalprice},  总额 medicineprice*medicinetotal
         "medicineusage":${medicineusage}   用药方法 口服
         "pdcode":${pdcode}      成品值
         "prescriptiondosage":${prescriptiondosage},  用药服数 1
         "prescriptiondosageunit":${prescriptiondosageunit}   用药服数单位 克
         "schemeid":${schemeid},   收藏项目的排序
         "shxh": ,
         "signdosage":${signdosage},  该项目的用药总量，包含单位
         "signdosagedw"：${signdosagedw}      用药总量的单位信息包含在signdosage中了
         "specification":${specification},      规格
         "totaldosagedw":${totaldosagedw},       总量单位,包含在medicinetotaldoage里面了
         */
        private String shxh;
        /**
         * These and the later fields start null unless they carry an initialiser.
         */
        private String hosid;
        private String medicinecode;
        private String medicinedyas;

        /**
         * Same null-to-empty rule as every getter in this class.
         */
        public String getHosid() {
            if (hosid == null)
                return "";
            return hosid;
        }

        public String getMedicinecode() {
            if (medicinecode == null)
                return "";
            return medicinecode;
        }

        /**
         * medicinedyas is kept under that name, and its getter and setter follow it.
         */
        public String getMedicinedyas() {
            if (medicinedyas == null)
                return "";
            return medicinedyas;
        }

        public String getMedicineentrust() {
            if (medicineentrust == null)
                return "";
            return medicineentrust;
        }

        public String getMedicineentrustcode() {
            if (medicineentrustcode == null)
                return "";
            return medicineentrustcode;
        }

        public String getMedicinefrequency() {
            if (medicinefrequency == null)
                return "";
            return medicinefrequency;
        }

        public String getMedicinefrequencycode() {
            if (medicinefrequencycode == null)
                return "";
            return medicinefrequencycode;
        }

        public String getMedicinename() {
            if (medicinename == null)
                return "";
            return medicinename;
        }

        /**
         * Price, total dosage and total price are all strings, and this class does no arithmetic
         * on them. The total price is stored as given, not derived from price and dosage.
         */
        public String getMedicineprice() {
            if (medicineprice == null)
                return "";
            return medicineprice;
        }

        public String getMedicinetotaldosage() {
            if (medicinetotaldosage == null)
                return "";
            return medicinetotaldosage;
        }

        public String getMedicinetotalprice() {
            if (medicinetotalprice == null)
                return "";
            return medicinetotalprice;
        }

        /**
         * Returns the field default until setMedicineusage is called. If setMedicineusage(null) is
         * called, this returns "" and not the default.
         */
        public String getMedicineusage() {
            if (medicineusage == null)
                return "";
            return medicineusage;
        }

        public String getPdcode() {
            if (pdcode == null)
                return "";
            return pdcode;
        }

        public String getPrescriptiondosage() {
            if (prescriptiondosage == null)
                return "";
            return prescriptiondosage;
        }

        /**
         * Works like getMedicineusage: the default is returned until set, and a null set later
         * reads as "".
         */
        public String getPrescriptiondosageunit() {
            if (prescriptiondosageunit == null)
                return "";
            return prescriptiondosageunit;
        }

        public String getSchemeid() {
            if (schemeid == null)
                return "";
            return schemeid;
        }

        public String getShxh() {
            if (shxh == null)
                return "";
            return shxh;
        }

        /**
         * signdosage and signdosagedw are stored and returned separately. Nothing here splits a
         * unit out of signdosage or joins the two.
         */
        public String getSigndosage() {
            if (signdosage == null)
                return "";
            return signdosage;
        }

        public String getSigndosagedw() {
            if (signdosagedw == null)
                return "";
            return signdosagedw;
        }

        public String getSpecification() {
            if (specification == null)
                return "";
            return specification;
        }

        /**
         * Independent of medicinetotaldosage; the class never combines or compares them.
         */
        public String getTotaldosagedw() {
            if (totaldosagedw == null)
                return "";
            return totaldosagedw;
        }

        public void setHosid(String hosid) {
            this.hosid = hosid;
        }

        public void setMedicinecode(String medicinecode) {
            this.medicinecode = medicinecode;
        }

        public void setMedicinedyas(String medicinedyas) {
            this.medicinedyas = medicinedyas;
        }

        public void setMedicineentrust(String medicineentrust) {
            this.medicineentrust = medicineentrust;
        }

        public void setMedicineentrustcode(String medicineentrustcode) {
            this.medicineentrustcode = medicineentrustcode;
        }

        public void setMedicinefrequency(String medicinefrequency) {
            this.medicinefrequency = medicinefrequency;
        }

        public void setMedicinefrequencycode(String medicinefrequencycode) {
            this.medicinefrequencycode = medicinefrequencycode;
        }

        public void setMedicinename(String medicinename) {
            this.medicinename = medicinename;
        }

        public void setMedicineprice(String medicineprice) {
            this.medicineprice = medicineprice;
        }

        public void setMedicinetotaldosage(String medicinetotaldosage) {
            this.medicinetotaldosage = medicinetotaldosage;
        }

        public void setMedicinetotalprice(String medicinetotalprice) {
            this.medicinetotalprice = medicinetotalprice;
        }

        /**
         * Overwrites the field default. Setting null does not bring the default back.
         */
        public void setMedicineusage(String medicineusage) {
            this.medicineusage = medicineusage;
        }

        public void setPdcode(String pdcode) {
            this.pdcode = pdcode;
        }

        public void setPrescriptiondosage(String prescriptiondosage) {
            this.prescriptiondosage = prescriptiondosage;
        }

        /**
         * Overwrites the default unit in the same way; null then reads as "".
         */
        public void setPrescriptiondosageunit(String prescriptiondosageunit) {
            this.prescriptiondosageunit = prescriptiondosageunit;
        }

        public void setSchemeid(String schemeid) {
            this.schemeid = schemeid;
        }

        public void setShxh(String shxh) {
            this.shxh = shxh;
        }

        /**
         * Stored as given. Any unit text inside the value is left as it is.
         */
        public void setSigndosage(String signdosage) {
            this.signdosage = signdosage;
        }

        public void setSigndosagedw(String signdosagedw) {
            this.signdosagedw = signdosagedw;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setTotaldosagedw(String totaldosagedw) {
            this.totaldosagedw = totaldosagedw;
        }

        /**
         * Remaining fields. Like the ones above, they are read through null-to-empty getters.
         */
        private String medicineentrust;
        private String medicineentrustcode;
        private String medicinefrequency;
        private String medicinefrequencycode;
        private String medicinename;
        private String medicineprice;
        private String medicinetotaldosage;
        private String medicinetotalprice;
        //用药途径 默认口服
        private String medicineusage = "口服";
        private String pdcode;
        //剂量
        private String prescriptiondosage;
        //剂量单位 默认片
        private String prescriptiondosageunit = "片";
        /**
         * schemeid, like hosid, is a string, so any ordering by it is text ordering unless a
         * caller converts it.
         */
        private String schemeid;

        private String signdosage;
        private String signdosagedw;
        private String specification;
        private String totaldosagedw;
    }
}
