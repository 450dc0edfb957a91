/*
 * Holds a status code, an error message and a list of entries, each entry carrying six text values
 * such as version, description and address. The list is held by reference: the getter returns the
 * same List object the setter stored, so code that adds to or clears it changes this bean, and it
 * is null until set.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class VersionBean {

    private String statusCode;
    /**
     * Typed Object rather than String, unlike the error messages in the sibling beans, so callers
     * must check its type or call toString before treating it as text.
     */
    private Object errMsg;
    private List<VersionListBean> versionList;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public List<VersionListBean> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<VersionListBean> versionList) {
        this.versionList = versionList;
    }

    /**
     * Static nested, so entries can be built without a VersionBean instance; every field is a
     * String, including version and systemversion, so ordering them by value needs the caller's
     * own parsing, since String comparison ranks "10" below "9".
     */
    public static class VersionListBean {

        private String version;
        private String description;
        private String address;
        private String effective;
        private String id;
        private String systemversion;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEffective() {
            return effective;
        }

        public void setEffective(String effective) {
            this.effective = effective;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSystemversion() {
            return systemversion;
        }

        public void setSystemversion(String systemversion) {
            this.systemversion = systemversion;
        }
    }
}
