/*
 * Wraps a MedicalRecordsBean.HisListBean, or a header title flagged by isHeader, as one entry of a
 * sectioned list.
 */
package com.garrador.lkspecialty_android.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TestBean extends SectionEntity<MedicalRecordsBean.HisListBean> {

    public TestBean(MedicalRecordsBean.HisListBean data) {
        super(data);
    }

    public TestBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
