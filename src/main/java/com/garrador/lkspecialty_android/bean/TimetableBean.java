/*
 * Holds a response made of a status code, an error message and one nested record of four text
 * values, each reached through a plain getter and setter pair with no checks. The nested record is
 * a separate object, so getDefaultTimeVo returns null until setDefaultTimeVo is called, and
 * callers must test for that before reading its fields.
 */
package com.garrador.lkspecialty_android.bean;

public class TimetableBean {

    private String statusCode;
    private String errMsg;
    private DefaultTimeVoBean defaultTimeVo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DefaultTimeVoBean getDefaultTimeVo() {
        return defaultTimeVo;
    }

    public void setDefaultTimeVo(DefaultTimeVoBean defaultTimeVo) {
        this.defaultTimeVo = defaultTimeVo;
    }

    /**
     * Static nested, so it can be created with new TimetableBean.DefaultTimeVoBean() without an
     * outer instance; its four String fields stay null until set and no format is checked on them.
     */
    public static class DefaultTimeVoBean {

        private String wcsj;
        private String sjsj;
        private String zcsj;
        private String wancsj;

        public String getWcsj() {
            return wcsj;
        }

        public void setWcsj(String wcsj) {
            this.wcsj = wcsj;
        }

        public String getSjsj() {
            return sjsj;
        }

        public void setSjsj(String sjsj) {
            this.sjsj = sjsj;
        }

        public String getZcsj() {
            return zcsj;
        }

        public void setZcsj(String zcsj) {
            this.zcsj = zcsj;
        }

        public String getWancsj() {
            return wancsj;
        }

        public void setWancsj(String wancsj) {
            this.wancsj = wancsj;
        }
    }
}
