/*
 * Holds the two strings qqgh and qqyljgdm through plain getters and setters; both stay null until
 * their setters run.
 */
package com.garrador.lkspecialty_android.bean;

public class DoctorDetailPostBean {
    private String qqgh;
    private String qqyljgdm;

    public String getQqgh() {
        return qqgh;
    }

    public String getQqyljgdm() {
        return qqyljgdm;
    }

    public void setQqgh(String qqgh) {
        this.qqgh = qqgh;
    }

    public void setQqyljgdm(String qqyljgdm) {
        this.qqyljgdm = qqyljgdm;
    }
}
