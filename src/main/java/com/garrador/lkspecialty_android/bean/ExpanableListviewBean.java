/*
 * Groups child entries under one date string, so an expandable list can show a header per date
 * with its rows beneath.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class ExpanableListviewBean {

    private String date;
    private List<ListDataBean> list;

    /**
     * This constructor leaves list null. addChild would then throw NullPointerException and
     * getList returns null; only the date constructor creates the list.
     */
    public ExpanableListviewBean() {
    }

    public ExpanableListviewBean(String date) {
        this.date = date;
        list = new ArrayList<>();
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addChild(ListDataBean bean) {
        list.add(bean);
    }

    public String getDate() {
        return date;
    }

    public List<ListDataBean> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
