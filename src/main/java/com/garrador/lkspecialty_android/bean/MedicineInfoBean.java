/*
 * Models a paged drug-list response: the outer class carries status, error text and paging
 * counters, plus a list of DruginfoBean items. Each item holds drug, hospital and dosing fields as
 * strings. Both classes implement Parcelable, and each writes its fields in a fixed order that its
 * Parcel constructor reads back in the same order. Item getters turn a null string into an empty
 * string, and most item setters ignore null or empty input, so a stored value stays until a
 * non-empty one replaces it. Equality rests on the drug list for the outer class and on four
 * fields for each item.
 */
package com.garrador.lkspecialty_android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class MedicineInfoBean implements Parcelable {

    /**
     * Status and error text are plain strings and may be null; Parcel.writeString accepts null and
     * readString gives null back, so a null survives a parcel round trip.
     */
    private String statusCode;
    private String errMsg;
    /**
     * The paging counters are primitives, so a response that lacks them leaves each at 0, not
     * null.
     */
    private int pageSize;
    private int currPage;
    private int total;
    /**
     * Gson fills this from the JSON key totalpage, while the other fields are matched by their own
     * Java names.
     */
    @SerializedName("totalpage")
    private int totalPage;
    /**
     * Set through setDruginfo or by Gson, and null until then; it is the only field that equals
     * and hashCode look at.
     */
    private List<DruginfoBean> druginfo;


    /**
     * Starts with every reference field null and every counter 0; Gson can use this no-argument
     * constructor before it fills the fields.
     */
    public MedicineInfoBean() {
    }



    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the paging and status fields are parcelled; the drug list is not.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order status, error, pageSize, currPage, total, totalPage must match the reads in
        // the Parcel constructor exactly; swapping two writeInt calls would silently exchange
        // those values on the receiving side.
        dest.writeString(this.statusCode);
        dest.writeString(this.errMsg);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.currPage);
        dest.writeInt(this.total);
        dest.writeInt(this.totalPage);
    }

    /**
     * Reads the six values in the order writeToParcel wrote them; druginfo keeps its default of
     * null.
     */
    protected MedicineInfoBean(Parcel in) {
        this.statusCode = in.readString();
        this.errMsg = in.readString();
        this.pageSize = in.readInt();
        this.currPage = in.readInt();
        this.total = in.readInt();
        this.totalPage = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MedicineInfoBean> CREATOR = new Parcelable.Creator<MedicineInfoBean>() {
        @Override
        public MedicineInfoBean createFromParcel(Parcel source) {
            return new MedicineInfoBean(source);
        }

        @Override
        public MedicineInfoBean[] newArray(int size) {
            return new MedicineInfoBean[size];
        }
    };

    /**
     * Two responses are equal when their drug lists are equal element by element through
     * DruginfoBean.equals. Status, error and paging fields are not compared, so page 1 and page 2
     * holding the same items compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MedicineInfoBean medicineInfoBean = (MedicineInfoBean) o;
        return Objects.equals(druginfo, medicineInfoBean.druginfo);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, which keeps the two consistent; a null list
        // gives Objects.hash(null) = 31*1 + 0 = 31.
        return Objects.hash(druginfo);
    }


    public int getCurrPage() {
        return currPage;
    }

    /**
     * Returns the stored list itself, so items added or removed through it change this bean's
     * equality and hash code.
     */
    public List<DruginfoBean> getDruginfo() {
        return druginfo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setDruginfo(List<DruginfoBean> druginfo) {
        this.druginfo = druginfo;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One drug line with identity, price, hospital and dosing fields, all kept as strings except
     * the edited flag.
     */
    public static class DruginfoBean implements Parcelable {

        private String id;
        private String cas_code;
        private String cas_name;
        private String char_producer;
        private String yljgmc;
        private String char_spec;
        private String chpr_nowprice;
        private String drug_doseunit;
        private String frequency;//频次
        private String frequencyCode;//频次对应代码
        private String signDosage;//剂量
        private String entrust;//委托
        private String entrustCode;//委托 对应代码
        private String days;//天
        private String dose;//剂量
        private String totalDose;//总量
        private String frequencyTransformCode;//频次转换ＩＤ


        private String hosname;//医院名称
        private String hosid;//医院编码
        private String drugPack;//规格
        private String transferCode;//转换码
        /**
         * Primitive flag, false by default, and parcelled as a single byte.
         */
        private boolean edited;//采集到的数据是否编辑
        private String schemeId;//用药版本号

        /**
         * Every string field starts null and edited starts false, so each string getter returns an
         * empty string until a value is set.
         */
        public DruginfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are not written in declaration order, since hosname follows char_spec and
         * signDosage comes before frequency. The Parcel constructor mirrors this exact sequence,
         * so a new field must be added at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.cas_code);
            dest.writeString(this.cas_name);
            dest.writeString(this.char_producer);
            dest.writeString(this.yljgmc);
            dest.writeString(this.char_spec);
            dest.writeString(this.hosname);
            dest.writeString(this.chpr_nowprice);
            dest.writeString(this.drug_doseunit);
            dest.writeString(this.signDosage);//剂量
            dest.writeString(this.frequency);//频次
            dest.writeString(this.frequencyCode);//频次代码
            dest.writeString(this.entrust);//委托
            dest.writeString(this.entrustCode);//委托代码
            dest.writeString(this.days);//天
            dest.writeString(this.dose);//剂量
            dest.writeString(this.totalDose);//总量
            dest.writeString(this.hosid);
            dest.writeString(this.drugPack);//规格
            dest.writeString(this.schemeId);//用药方案
            dest.writeString(this.frequencyTransformCode);//频次对应转换ID
            dest.writeString(this.transferCode);//转换码
            // The boolean is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.edited ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the 22 strings and then the flag in the sequence writeToParcel used; a single
         * misplaced read would shift every later field into the wrong variable.
         */
        protected DruginfoBean(Parcel in) {
            this.id = in.readString();
            this.cas_code = in.readString();
            this.cas_name = in.readString();
            this.char_producer = in.readString();
            this.yljgmc = in.readString();
            this.char_spec = in.readString();
            this.hosname = in.readString();
            this.chpr_nowprice = in.readString();
            this.drug_doseunit = in.readString();
            this.signDosage = in.readString();
            this.frequency = in.readString();
            this.frequencyCode = in.readString();
            this.entrust = in.readString();
            this.entrustCode = in.readString();
            this.days = in.readString();
            this.dose = in.readString();
            this.totalDose = in.readString();
            this.hosid = in.readString();
            this.drugPack = in.readString();
            this.schemeId = in.readString();
            this.frequencyTransformCode = in.readString();
            this.transferCode = in.readString();

            // Any nonzero byte reads as true, which matches the 1 written for true.
            this.edited = in.readByte() != 0;
        }

        /**
         * Same CREATOR contract as the outer class; Parcel uses it to rebuild items one by one.
         */
        public static final Parcelable.Creator<DruginfoBean> CREATOR = new Parcelable.Creator<DruginfoBean>() {
            @Override
            public DruginfoBean createFromParcel(Parcel source) {
                return new DruginfoBean(source);
            }

            @Override
            public DruginfoBean[] newArray(int size) {
                return new DruginfoBean[size];
            }
        };

        /**
         * Compares the raw fields, not getter output, so a null cas_name and an empty cas_name
         * differ here although both getters return an empty string. Id, dosing fields and edited
         * are ignored, so two lines for the same drug with different days count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DruginfoBean that = (DruginfoBean) o;
            return Objects.equals(cas_code, that.cas_code) &&
                    Objects.equals(cas_name, that.cas_name) &&
                    Objects.equals(char_producer, that.char_producer) &&
                    Objects.equals(char_spec, that.char_spec);
        }

        @Override
        public int hashCode() {

            // Uses the same four fields as equals, so items that compare equal also hash alike,
            // for example when a HashSet removes duplicates.
            return Objects.hash(cas_code, cas_name, char_producer, char_spec);
        }

        /**
         * Null becomes an empty string, so callers can show or join the value without a null
         * check; every string getter in this class follows the same rule.
         */
        public String getCas_code() {
            if (cas_code == null) {
                return "";
            } else {
                return cas_code;
            }
        }

        /**
         * Null or empty input is ignored and the previous value is kept, so this setter cannot
         * clear the field: setCas_code("A") followed by setCas_code("") leaves "A". Most string
         * setters below follow this guard.
         */
        public void setCas_code(String cas_code) {
            if (!TextUtils.isEmpty(cas_code)) {
                this.cas_code = cas_code;
            }

        }

        public String getCas_name() {
            if (cas_name == null) {
                return "";
            } else {
                return cas_name;
            }
        }

        public void setCas_name(String cas_name) {
            if (!TextUtils.isEmpty(cas_name)) {
                this.cas_name = cas_name;
            }

        }

        public String getChar_producer() {
            if (char_producer == null) {
                return "";
            } else {
                return char_producer;
            }
        }

        public void setChar_producer(String char_producer) {
            if (!TextUtils.isEmpty(char_producer)) {
                this.char_producer = char_producer;

            }

        }

        public String getChar_spec() {
            if (char_spec == null) {
                return "";
            } else {
                return char_spec;
            }
        }

        public void setChar_spec(String char_spec) {
            if (!TextUtils.isEmpty(char_spec)) {
                this.char_spec = char_spec;

            }

        }

        public String getChpr_nowprice() {
            if (chpr_nowprice == null) {
                return "";
            } else {
                return chpr_nowprice;
            }

        }

        public void setChpr_nowprice(String chpr_nowprice) {
            if (!TextUtils.isEmpty(chpr_nowprice)) {
                this.chpr_nowprice = chpr_nowprice;
            }

        }

        public String getDrug_doseunit() {
            if (drug_doseunit == null) {
                return "";
            } else {
                return drug_doseunit;
            }
        }

        public void setDrug_doseunit(String drug_doseunit) {
            if (!TextUtils.isEmpty(drug_doseunit)) {
                this.drug_doseunit = drug_doseunit;
            }

        }

        public String getId() {
            if (id == null) {
                return "";
            } else {
                return id;
            }
        }

        /**
         * Unlike the guarded setters, this one stores any value, null and empty included; getId
         * still returns an empty string for null.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getFrequency() {
            if (frequency == null) {
                return "";
            } else {
                return frequency;
            }
        }

        public void setFrequency(String frequency) {
            if (!TextUtils.isEmpty(frequency)) {
                this.frequency = frequency;
            }

        }

        public String getFrequencyCode() {
            if (frequencyCode == null) {
                return "";
            } else {
                return frequencyCode;
            }
        }

        public void setFrequencyCode(String frequencyCode) {
            if (!TextUtils.isEmpty(frequencyCode)) {
                this.frequencyCode = frequencyCode;
            }

        }

        public String getEntrust() {
            if (entrust == null) {
                return "";
            } else {
                return entrust;
            }
        }

        public void setEntrust(String entrust) {
            if (!TextUtils.isEmpty(entrust)) {
                this.entrust = entrust;

            }

        }

        public String getEntrustCode() {
            if (entrustCode == null) {
                return "";
            } else {
                return entrustCode;
            }
        }

        public void setEntrustCode(String entrustCode) {
            if (!TextUtils.isEmpty(entrustCode)) {
                this.entrustCode = entrustCode;
            }

        }

        public String getDays() {
            if (days == null) {
                return "";
            } else {
                return days;
            }
        }

        public void setDays(String days) {
            if (!TextUtils.isEmpty(days)) {
                this.days = days;

            }

        }

        public String getDose() {
            if (dose == null) {
                return "";
            } else {
                return dose;
            }
        }

        /**
         * Not guarded, unlike setSignDosage and setTotalDose, so dose can be reset to null or
         * empty.
         */
        public void setDose(String dose) {
            this.dose = dose;
        }

        public String getHosid() {
            if (hosid == null) {
                return "";
            } else {
                return hosid;
            }
        }

        /**
         * Stores the value as given; setYljgmc, setDrugPack, setSchemeId,
         * setFrequencyTransformCode and setTransferCode behave the same way.
         */
        public void setHosid(String hosid) {
            this.hosid = hosid;
        }

        public String getHosname() {
            if (hosname == null) {
                return "";
            } else {
                return hosname;
            }
        }

        public void setHosname(String hosname) {
            if (!TextUtils.isEmpty(hosname)) {
                this.hosname = hosname;
            }

        }

        public boolean isEdited() {
            return edited;
        }

        /**
         * Plain assignment; edited plays no part in equals or hashCode.
         */
        public void setEdited(boolean edited) {
            this.edited = edited;
        }

        public String getYljgmc() {
            if (yljgmc == null) {
                return "";
            } else {
                return yljgmc;
            }
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public String getDrugPack() {
            if (drugPack == null) {
                return "";
            } else {
                return drugPack;
            }
        }

        public void setDrugPack(String drugPack) {
            this.drugPack = drugPack;
        }

        public String getTotalDose() {
            if (totalDose == null) {
                return "";
            } else {
                return totalDose;
            }
        }

        /**
         * Guarded like setCas_code, so empty input leaves the stored total unchanged.
         */
        public void setTotalDose(String totalDose) {
            if (!TextUtils.isEmpty(totalDose)) {
                this.totalDose = totalDose;

            }

        }

        public String getSignDosage() {
            if (signDosage == null) {
                return "";
            } else {
                return signDosage;
            }
        }

        public void setSignDosage(String signDosage) {
            if (!TextUtils.isEmpty(signDosage)) {
                this.signDosage = signDosage;
            }

        }

        public String getSchemeId() {
            if (schemeId == null) {
                return "";
            } else {
                return schemeId;
            }
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
        }

        public String getFrequencyTransformCode() {
            if (frequencyTransformCode == null) {
                return "";
            } else {
                return frequencyTransformCode;
            }

        }

        public void setFrequencyTransformCode(String frequencyTransformCode) {
            this.frequencyTransformCode = frequencyTransformCode;
        }

        public String getTransferCode() {
            if (transferCode == null) {
                return "";
            } else {
                return transferCode;
            }
        }

        public void setTransferCode(String transferCode) {
            this.transferCode = transferCode;
        }
    }
}
