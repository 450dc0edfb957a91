/*
 * Data holder for a status code, a token string and a list of RolesBean entries, accessed through
 * get/set pairs that store and return values unchanged; every field is null until set.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class LoginBean {

    private String statusCode;
    private String token;
    /**
     * The roles list is shared by reference between setRoles, getRoles and this field.
     */
    private List<RolesBean> roles;

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested type of three String fields, created independently of any LoginBean.
     */
    public static class RolesBean {

        private String rolegroup;
        private String roleid;
        private String rolename;

        public String getRolegroup() {
            return rolegroup;
        }

        public String getRoleid() {
            return roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolegroup(String rolegroup) {
            this.rolegroup = rolegroup;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }
    }
}
