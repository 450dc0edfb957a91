/*
 * Holds three strings whose names match three YsListBean fields (qgh, qyljgdm, qysxm), so an
 * entry's values can be copied across one to one; its accessors do no checking.
 */
package com.garrador.lkspecialty_android.bean;

public class MineSignDoctorReqBean {
    private String qgh;
    private String qyljgdm;
    private String qysxm;

    public String getQgh() {
        return qgh;
    }

    public String getQyljgdm() {
        return qyljgdm;
    }

    public String getQysxm() {
        return qysxm;
    }

    public void setQgh(String qgh) {
        this.qgh = qgh;
    }

    public void setQyljgdm(String qyljgdm) {
        this.qyljgdm = qyljgdm;
    }

    public void setQysxm(String qysxm) {
        this.qysxm = qysxm;
    }
}
