/*
 * Holds a status code, a message and a list of ConstantsBean entries. Each entry is a group id and
 * name plus a constant's id, descriptions and value, all as Strings. Accessors pass values
 * straight through with no defaulting, so the list and any field may be null.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class FrequencyChangListBean {

    private String statusCode;//结果代码
    private String errMsg;//结果描述
    /**
     * getConstants returns this same reference, not a copy. The list is null until setConstants
     * runs.
     */
    private List<ConstantsBean> constants;

    public List<ConstantsBean> getConstants() {
        return constants;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setConstants(List<ConstantsBean> constants) {
        this.constants = constants;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The class does not group entries itself: groupid and groupname repeat on every entry, so any
     * grouping by group is done by the caller.
     */
    public static class ConstantsBean {

        private String groupid;//组id
        private String groupname;//组描述
        private String name;//常量id
        private String contantsname;//常量描述
        private String cnname;//常量辅助描述
        private String constantvalue;//常量值

        public String getCnname() {
            return cnname;
        }

        public String getConstantvalue() {
            return constantvalue;
        }

        public String getContantsname() {
            return contantsname;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getName() {
            return name;
        }

        public void setCnname(String cnname) {
            this.cnname = cnname;
        }

        public void setConstantvalue(String constantvalue) {
            this.constantvalue = constantvalue;
        }

        public void setContantsname(String contantsname) {
            this.contantsname = contantsname;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
