/*
 * Wraps a token response: an Object-typed error message, a String status code and one nested
 * result holding an int code, an Object message, a token and a user id.
 */
package com.garrador.lkspecialty_android.bean;

public class RongTokenBean {

    /**
     * Object-typed, so it holds whatever was set, or null, and callers must check the type before
     * casting.
     */
    private Object errMsg;
    private String statusCode;
    private TokenResultBean tokenResult;

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public TokenResultBean getTokenResult() {
        return tokenResult;
    }

    public void setTokenResult(TokenResultBean tokenResult) {
        this.tokenResult = tokenResult;
    }

    public static class TokenResultBean {

        /**
         * A primitive int, so an unset code reads as 0 rather than null and cannot be told apart
         * from an explicit 0.
         */
        private int code;
        private Object msg;
        private String token;
        private String userId;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
