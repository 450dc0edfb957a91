/*
 * Top row of a three-level expandable list. It extends the adapter library's
 * AbstractExpandableItem with EvaluateComplianceItem2Bean children, and reports item type 0 and
 * level 0 so the adapter can pick its layout and depth. Title, current, target and result are
 * plain display strings, and position holds only what a caller sets.
 */
package com.garrador.lkspecialty_android.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EvaluateComplianceItem1Bean extends AbstractExpandableItem<EvaluateComplianceItem2Bean> implements MultiItemEntity {
    /**
     * Starts true, so a new row counts as visible until setVisible(false) is called.
     */
    private boolean isVisible = true;
    private String normen;
    private String title, current, target, result;
    private int position;

    public EvaluateComplianceItem1Bean() {
    }

    public EvaluateComplianceItem1Bean(String title, String current, String target, String result) {
        this.title = title;
        this.current = current;
        this.target = target;
        this.result = result;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Type 0 must stay distinct from the 1 and 2 returned by the two lower row classes, or the
     * adapter cannot tell the rows apart.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks the outermost node; its EvaluateComplianceItem2Bean children report level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getNormen() {
        return normen;
    }

    public int getPosition() {
        return position;
    }

    public String getResult() {
        return result;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setNormen(String normen) {
        this.normen = normen;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
