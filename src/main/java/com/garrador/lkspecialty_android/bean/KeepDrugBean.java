/*
 * Holds four private String fields and a DrugBean list, with no accessors.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class KeepDrugBean {

    private String jsrq;
    private String jzrq;
    private String price;
    private String xybz;
    private List<DrugBean> cflb;
}
