/*
 * Response holder for the chronic disease type list, whose getters never return null. A missing
 * string comes back as "" and a missing list as an empty list. Each entry carries an id, two names
 * and a checked flag that can be toggled through setChecked.
 */
package com.garrador.lkspecialty_android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiseaseTypeBean {
    /**
     * statusCode : 200
     * errMsg : 获取慢性疾病类型列表成功
     * chronicdiseaseVoList
     */
    private String statusCode;
    private String errMsg;
    /**
     * Gson fills this field from the JSON key chronicdiseaseVoList, whose casing differs from the
     * Java field name. The annotation must stay if the field is ever renamed.
     */
    @SerializedName("chronicdiseaseVoList")
    private List<ChronicDiseaseVoListBean> chronicDiseaseVoList;

    public List<ChronicDiseaseVoListBean> getChronicdiseaseVoList() {
        // When the field is null, each call builds a fresh ArrayList that is never stored, so
        // items added to it are lost. Call setChronicdiseaseVoList to keep a list.
        return chronicDiseaseVoList == null?new ArrayList<>():chronicDiseaseVoList;
    }

    public String getErrMsg() {
        return errMsg == null ? "" : errMsg;
    }

    public String getStatusCode() {
        return statusCode == null ? "" : statusCode;
    }

    public void setChronicdiseaseVoList(List<ChronicDiseaseVoListBean> chronicDiseaseVoList) {
        this.chronicDiseaseVoList = chronicDiseaseVoList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public static class ChronicDiseaseVoListBean {
        /**
         * cdid : 10a
         * cdname : 心衰
         */
        private String cdid;
        private String cdname;
        private String cdenname;
        /**
         * A primitive, so it reads false when never set and needs no null fallback like the string
         * getters.
         */
        private boolean checked;

        public String getCdenname() {
            return cdenname == null ? "" : cdenname;
        }

        public String getCdid() {
            return cdid == null ? "" : cdid;
        }

        public String getCdname() {
            return cdname == null ? "" : cdname;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setCdenname(String cdenname) {
            this.cdenname = cdenname;
        }

        public void setCdid(String cdid) {
            this.cdid = cdid;
        }

        public void setCdname(String cdname) {
            this.cdname = cdname;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so an unset name shows as null here even though its getter
            // returns "".
            return "ChronicDiseaseVoListBean{" +
                    "cdid='" + cdid + '\'' +
                    ", cdname='" + cdname + '\'' +
                    ", cdenname='" + cdenname + '\'' +
                    ", checked=" + checked +
                    '}';
        }
    }
}
