/*
 * Wraps a status code and a nested UserMapBean that holds eleven string fields. No field is
 * initialized, so every getter, getUserMap included, returns null until its setter runs. Reading
 * any UserMapBean field therefore needs a null check on getUserMap first.
 */
package com.garrador.lkspecialty_android.bean;

public class DoctorInfoBean {

    /**
     * statusCode : 200
     */

    private String statusCode;
    /**
     * Held by reference: setUserMap stores the given object itself, so later changes to that
     * object show through getUserMap.
     */
    private UserMapBean userMap;


    public String getStatusCode() {
        return statusCode;
    }

    public UserMapBean getUserMap() {
        return userMap;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserMap(UserMapBean userMap) {
        this.userMap = userMap;
    }

    /**
     * Every field is a String, even userID and xb, whose sample values are numeric. Comparisons on
     * them are textual, so "15" and "015" differ, and numeric use needs a parse.
     */
    public static class UserMapBean {
        /**
         * xb : 0
         * idcard : 
         * deptcode : 
         * email : 
         * userID : 15
         * telephone : 
         */

        private String userName;
        private String appid;
        private String gh;
        private String xb;
        private String idcard;
        private String deptcode;
        private String xm;
        private String email;
        private String uuid;
        private String userID;
        private String telephone;

        /**
         * Getters and setters only read or store the field, with no defaults or trimming. A blank
         * value such as the sample's empty idcard stays exactly as received.
         */
        public String getAppid() {
            return appid;
        }

        public String getDeptcode() {
            return deptcode;
        }

        public String getEmail() {
            return email;
        }

        public String getGh() {
            return gh;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public String getUuid() {
            return uuid;
        }

        public String getXb() {
            return xb;
        }

        public String getXm() {
            return xm;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setDeptcode(String deptcode) {
            this.deptcode = deptcode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Stores the id text unchanged, so any padding or leading zeros in the argument are kept.
         */
        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }
    }
}
