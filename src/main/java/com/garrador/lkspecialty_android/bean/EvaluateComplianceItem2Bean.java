/*
 * Middle row of the expandable compliance list, placed under EvaluateComplianceItem1Bean and
 * holding EvaluateComplianceItem3Bean children. It carries one display string, a normen key and a
 * position set by the caller.
 */
package com.garrador.lkspecialty_android.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EvaluateComplianceItem2Bean extends AbstractExpandableItem<EvaluateComplianceItem3Bean> implements MultiItemEntity {
    private String normen;//质控指标
    private String child;
    private int position;

    public EvaluateComplianceItem2Bean() {
    }

    public EvaluateComplianceItem2Bean(String child) {
        this.child = child;
    }

    public String getChild() {
        return child;
    }

    /**
     * Type 1 sits between the parent's 0 and the leaf's 2; all three must differ.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public String getNormen() {
        return normen;
    }

    public int getPosition() {
        return position;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setNormen(String normen) {
        this.normen = normen;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
