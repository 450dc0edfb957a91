/*
 * Holds a text label and a checked flag; with no declared constructor, content starts null and
 * isCheck starts false.
 */
package com.garrador.lkspecialty_android.bean;

public class CheckBoxBean {
    private String content;
    private boolean isCheck;

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
