/*
 * Holds a status string, an error string and a list of ConstantsBean entries, each a group id and
 * name plus three other strings. Unlike the neighbouring beans, every getter here substitutes a
 * default for null: "" for Strings and an empty ArrayList for the list. Readers never see null,
 * while setters still store whatever they are given.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class SignDateBean {
    private String errMsg;
    private String statusCode;
    private List<ConstantsBean> constants;

    public List<ConstantsBean> getConstants() {
        // A new ArrayList is built on each call while the field is null, and it is not stored. For
        // example, getConstants().add(x) on an unset bean changes a throwaway list, and the next
        // getConstants() is empty again; call setConstants to keep entries.
        if (constants == null){
            return new ArrayList<>();
        }
        return constants;
    }

    public String getErrMsg() {
        if (errMsg == null) {
            return "";
        }
        return errMsg;
    }

    public String getStatusCode() {
        if (statusCode == null) {
            return "";
        }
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
     * Each getter maps a null field to "", so a blank value and an unset one look the same to
     * callers.
     */
    public static class ConstantsBean {

        private String groupid;
        private String groupname;
        private String cnname;
        private String constantvalue;
        private String contantsname;

        public String getCnname() {
            if (cnname == null) {
                return "";
            }
            return cnname;
        }

        public String getConstantvalue() {
            if (constantvalue == null) {
                return "";
            }
            return constantvalue;
        }

        public String getContantsname() {
            if (contantsname == null) {
                return "";
            }
            return contantsname;
        }

        public String getGroupid() {
            if (groupid == null) {
                return "";
            }
            return groupid;
        }

        public String getGroupname() {
            if (groupname == null) {
                return "";
            }
            return groupname;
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
    }
}
