/*
 * Holds a list of Reson items, each a content string paired with a boolean select flag.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class DrugResonBean {
    private List<Reson> contents;

    public static class Reson {
        private String content;
        private boolean select;

        public String getContent() {
            return content;
        }

        /**
         * Returns the primitive flag, which is false for a new Reson until setSelect(true) runs.
         */
        public boolean getSelect() {
            return select;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Returns the stored list itself, or null if setContents has not been called.
     */
    public List<Reson> getContents() {
        return contents;
    }

    public void setContents(List<Reson> contents) {
        this.contents = contents;
    }
}
