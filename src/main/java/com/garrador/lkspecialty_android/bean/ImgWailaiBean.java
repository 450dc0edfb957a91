package com.garrador.lkspecialty_android.bean;

/**
 * Id of an uploaded picture, sent as {"id": ...} in picidlist.
 */
public class ImgWailaiBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Written as JSON, so a list of these prints as the JSON array [{"id":"..."}].
     */
    @Override
    public String toString() {
        return "{\"id\":\"" + id + "\"}";
    }
}
