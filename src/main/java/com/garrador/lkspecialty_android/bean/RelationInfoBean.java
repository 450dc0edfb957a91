/*
 * Holds a response made of an error message, a status code, a token string and one nested user
 * record. UserinfoBean is a static class with eleven String fields, so it can be created and
 * filled on its own. The outer bean only keeps a reference to it, which stays null until
 * setUserinfo runs.
 */
package com.garrador.lkspecialty_android.bean;

public class RelationInfoBean {


    private String errMsg;
    private String statusCode;
    /**
     * A plain String, stored and returned unchanged with no format check.
     */
    private String token;
    private UserinfoBean userinfo;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the same UserinfoBean object that was set, so changing its fields through this
     * reference changes it for every holder of that object.
     */
    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserinfoBean {

        private String appid;
        private String deptcode;
        private String email;
        private String gh;
        /**
         * idcard, telephone and email are kept as plain Strings, with no masking or format check
         * in this class.
         */
        private String idcard;
        private String telephone;
        /**
         * userID, userName and uuid are separate fields; setting one never fills another.
         */
        private String userID;
        private String userName;
        private String uuid;
        private String xb;
        private String xm;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getDeptcode() {
            return deptcode;
        }

        public void setDeptcode(String deptcode) {
            this.deptcode = deptcode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGh() {
            return gh;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }
    }
}
