/*
 * Groups JllbBean items under one date string, with addChild appending in call order and allowing
 * duplicates.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class ReferralServiceModelBean {


    private String date;
    private List<JllbBean> list;


    /**
     * Leaves list null, so getList returns null and addChild cannot append until list exists.
     */
    public ReferralServiceModelBean() {

    }

    public ReferralServiceModelBean(String date) {
        this.date = date;
        list = new ArrayList<>();
    }

    public void addChild(JllbBean bean) {
        list.add(bean);
    }


    public String getDate() {
        return date;
    }

    public List<JllbBean> getList() {
        return list;
    }
}
