/*
 * Leaf row of the expandable compliance list, holding a reason string, a normen key and a
 * position. It implements only MultiItemEntity and not the expandable base, so it has no children
 * and no level.
 */
package com.garrador.lkspecialty_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EvaluateComplianceItem3Bean implements MultiItemEntity {
    private int position;
    private String normen;//质控指标
    private String reason;

    public EvaluateComplianceItem3Bean() {
    }

    public EvaluateComplianceItem3Bean(String reason) {
        this.reason = reason;
    }

    /**
     * Type 2 marks the leaf, distinct from the 0 and 1 used by the upper levels.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public String getNormen() {
        return normen;
    }

    public int getPosition() {
        return position;
    }

    public String getReason() {
        return reason;
    }

    public void setNormen(String normen) {
        this.normen = normen;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
