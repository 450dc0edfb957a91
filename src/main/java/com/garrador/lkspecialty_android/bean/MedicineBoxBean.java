/*
 * Models a medicine-box response: an error message and status code wrap a list of InfosBean
 * entries, and each entry lists its DrugsBean items. No field carries a serialized-name
 * annotation, so each JSON key has to equal the Java field name exactly. Getters return fields
 * unchanged, null included, unlike the empty-string getters of MedicineBean, so callers must
 * null-check before use. The nested toString methods let one call on an entry print its drugs as
 * well.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MedicineBoxBean {
    private String errMsg;
    /**
     * The status code is a String, so a check must compare text with equals, not an int.
     */
    private String statusCode;
    /**
     * Null when the response has no infos key; getInfos hands out this same list, so changes a
     * caller makes to it are visible through the bean.
     */
    private List<InfosBean> infos;

    public String getErrMsg() {
        return errMsg;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One entry of the box: every scalar, including the time values and the cell number, is held
     * as raw text, and drugs holds the items for this entry.
     */
    public static class InfosBean {
        private String method;
        private String frequencyId;
        private String frequencyDes;
        private String status;
        private String cellStatus;
        private String takePoint;
        private String planTime;
        private String takeTime;
        private String cellNo;
        /**
         * cells is a separate string from cellNo; neither is parsed or cross-checked against the
         * other here.
         */
        private String cells;
        private List<DrugsBean> drugs;

        public String getCellNo() {
            return cellNo;
        }

        public String getCellStatus() {
            return cellStatus;
        }

        public String getCells() {
            return cells;
        }

        public List<DrugsBean> getDrugs() {
            return drugs;
        }

        public String getFrequencyDes() {
            return frequencyDes;
        }

        public String getFrequencyId() {
            return frequencyId;
        }

        public String getMethod() {
            return method;
        }

        public String getPlanTime() {
            return planTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTakePoint() {
            return takePoint;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setCellNo(String cellNo) {
            this.cellNo = cellNo;
        }

        public void setCellStatus(String cellStatus) {
            this.cellStatus = cellStatus;
        }

        public void setCells(String cells) {
            this.cells = cells;
        }

        public void setDrugs(List<DrugsBean> drugs) {
            this.drugs = drugs;
        }

        public void setFrequencyDes(String frequencyDes) {
            this.frequencyDes = frequencyDes;
        }

        public void setFrequencyId(String frequencyId) {
            this.frequencyId = frequencyId;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTakePoint(String takePoint) {
            this.takePoint = takePoint;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        /**
         * Builds one line from all fields; null fields print as the word null, and drugs goes
         * through List.toString, which calls DrugsBean.toString for each item, e.g.
         * drugs=[DrugsBean{drugCode='A1', drugName='X', drugNum='2'}].
         */
        @Override
        public String toString() {
            return "InfosBean{" +
                    "method='" + method + '\'' +
                    ", frequencyId='" + frequencyId + '\'' +
                    ", frequencyDes='" + frequencyDes + '\'' +
                    ", status='" + status + '\'' +
                    ", cellStatus='" + cellStatus + '\'' +
                    ", takePoint='" + takePoint + '\'' +
                    ", planTime='" + planTime + '\'' +
                    ", takeTime='" + takeTime + '\'' +
                    ", cellNo='" + cellNo + '\'' +
                    ", cells='" + cells + '\'' +
                    ", drugs=" + drugs +
                    '}';
        }

        /**
         * One drug inside an entry; drugNum is text like the rest, so any count has to be parsed
         * by the caller.
         */
        public static class DrugsBean {
            private String drugNum;
            private String drugName;
            private String drugCode;

            public String getDrugCode() {
                return drugCode;
            }

            public String getDrugName() {
                return drugName;
            }

            public String getDrugNum() {
                return drugNum;
            }

            public void setDrugCode(String drugCode) {
                this.drugCode = drugCode;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public void setDrugNum(String drugNum) {
                this.drugNum = drugNum;
            }

            /**
             * Prints drugCode, drugName, drugNum in that order, which differs from the declaration
             * order of the fields.
             */
            @Override
            public String toString() {
                return "DrugsBean{" +
                        "drugCode='" + drugCode + '\'' +
                        ", drugName='" + drugName + '\'' +
                        ", drugNum='" + drugNum + '\'' +
                        '}';
            }
        }
    }
}
