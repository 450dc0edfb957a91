/*
 * Two stateless helpers: one maps a gender code string to a Chinese label, the other drops
 * instruments that share a normid.
 */
package com.garrador.lkspecialty_android.utils;

import com.garrador.lkspecialty_android.bean.FollowUpRequestBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CommonUtils {

    //性别
    public static String getSexLabel(String gender) {
        // Codes "0" to "4" map to fixed labels; any other value, null included, falls through to
        // the unspecified-gender label.
        if ("0".equals(gender)) {
            return "未知";
        } else if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        } else if ("3".equals(gender)) {
            return "女变男";
        } else if ("4".equals(gender)) {
            return "男变女";
        }
        return "未说明的性别";
    }

    //list 按normid去重
    public static ArrayList<FollowUpRequestBean.InstrumentsBean> distinctInstruments(List<FollowUpRequestBean.InstrumentsBean> instruments){
        // The TreeSet treats items with equal normid as duplicates, so the first item for each
        // normid is kept and the result comes back sorted by normid; a null normid makes compareTo
        // throw. Example: normids B, A, B give [A, B], holding the first B.
        Set<FollowUpRequestBean.InstrumentsBean> set = new TreeSet<>(new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                return compareNormid((FollowUpRequestBean.InstrumentsBean)o, (FollowUpRequestBean.InstrumentsBean)o2);
            }

            public int compareNormid(FollowUpRequestBean.InstrumentsBean s1,FollowUpRequestBean.InstrumentsBean s2){
                return s1.getNormid().compareTo(s2.getNormid());
            }
        });

        set.addAll(instruments);
        return new ArrayList<>(set);
    }

}
