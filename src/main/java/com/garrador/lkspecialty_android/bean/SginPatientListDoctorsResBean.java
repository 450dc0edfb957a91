/*
 * Serializable holder of three String fields that start as empty strings, with a toString listing
 * them in declaration order.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;

public class SginPatientListDoctorsResBean implements Serializable {
    /**
     * The "" initializers mean a fresh instance reads "" rather than null, but the setters store
     * null if passed it.
     */
    private String qyysgh = "";
    private String qyysxm = "";
    private String fzbz = "";

    public String getFzbz() {
        return fzbz;
    }

    public String getQyysgh() {
        return qyysgh;
    }

    public String getQyysxm() {
        return qyysxm;
    }

    public void setFzbz(String fzbz) {
        this.fzbz = fzbz;
    }

    public void setQyysgh(String qyysgh) {
        this.qyysgh = qyysgh;
    }

    public void setQyysxm(String qyysxm) {
        this.qyysxm = qyysxm;
    }

    @Override
    public String toString() {
        // The label text is a fixed literal, so it does not follow the class name.
        return "SginPatientListDoctorsResModel{" +
                "qyysgh='" + qyysgh + '\'' +
                ", qyysxm='" + qyysxm + '\'' +
                ", fzbz='" + fzbz + '\'' +
                '}';
    }
}
