package com.garrador.lkspecialty_android.bean;

/**
 * Id of a picture to preview; upload/images/{id} serves it.
 */
public class PicturePreviewBean {

    private String id;

    public PicturePreviewBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
