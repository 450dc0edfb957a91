/*
 * Groups MedicalRecordsBean.HisListBean entries under one year string and can reorder them by
 * date. The constructor creates an empty ArrayList, addChild appends to it, and sortChild sorts
 * that same list in place by parsing each entry's getJzksrq() text. getList therefore reflects
 * sorted order only after sortChild has been called.
 */
package com.garrador.lkspecialty_android.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ListModeBean {
    private String year;
    private List<MedicalRecordsBean.HisListBean> list;

    public ListModeBean(String year) {
        this.year = year;

        this.list = new ArrayList<>();
    }

    public void addChild(MedicalRecordsBean.HisListBean date) {
        // ArrayList accepts null, but a null entry makes sortChild throw NullPointerException when
        // the comparator calls getJzksrq on it.
        list.add(date);

    }

    public List<MedicalRecordsBean.HisListBean> getList() {
        return list;
    }

    public String getYear() {
        return year;
    }

    /**
     * 排序
     */
    public void sortChild() {

        // Sorts ascending by time. An entry whose date is null or unparseable is ordered before
        // entries with a valid date.
        Collections.sort(list, new Comparator<MedicalRecordsBean.HisListBean>() {

            @Override
            public int compare(MedicalRecordsBean.HisListBean bean, MedicalRecordsBean.HisListBean beanp) {
                // 日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // 将日期格式的字符串转为毫秒形式
                Date date1 = null;
                try {
                    if (bean.getJzksrq() != null) {
                        // SimpleDateFormat is lenient by default, so "2020-13-01 10:00" parses as
                        // January 2021 rather than failing; only text that cannot be read at all
                        // reaches the catch.
                        date1 = sdf.parse(bean.getJzksrq());
                    }
                } catch (ParseException e) {
                    date1 = null;
                }
                Date date2 = null;
                try {
                    if (beanp.getJzksrq() != null) {
                        date2 = sdf.parse(beanp.getJzksrq());
                    }
                } catch (ParseException e) {
                    date2 = null;
                }
                if (date1 == null || date2 == null) {
                    // Trace: a null first date with a valid second returns -1; two null dates
                    // return 0; a valid first date with a null second returns 1.
                    return date1 == null ? (date2 == null ? 0 : -1) : 1;
                }
                // For "2020-01-02 08:00" against "2020-01-01 09:00" the first has the larger
                // millisecond value, so 1 is returned and it sorts later; Collections.sort is
                // stable, so entries with equal times keep their insertion order.
                if (date1.getTime() > date2.getTime()) {
                    return 1;
                } else if (date1.getTime() < date2.getTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

    }


}
