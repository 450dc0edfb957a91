/*
 * Mutable holder of one row's six text fields, each with a plain getter and setter and no checks,
 * so any field stays null until it is set.
 */
package com.garrador.lkspecialty_android.bean;

/**
 * One call-log row: the patient's name, phone, chronic disease and sex, the call type and the
 * formatted call time.
 */
public class ListDataBean {

    private String name;
    private String phone;
    private String manbing;
    private String sex;
    /**
     * type is kept as text here, unlike the int type of CallLogInfoBean.
     */
    private String type;
    /**
     * data holds text ready to show as it is; nothing here parses or reformats it.
     */
    private String data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getManbing() {
        return manbing;
    }

    public void setManbing(String manbing) {
        this.manbing = manbing;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
