/*
 * Holds one private list of FollowUpRecordBean.TreeBean entries in its single field.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class TabFollowUpRecordBean {

    private List<FollowUpRecordBean.TreeBean> data;

}
