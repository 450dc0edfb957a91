/*
 * Holds one pair of Strings, imageid and tasktype, with plain accessors; it has the same shape as
 * ImgTypeBean.ImagesBean but is a separate type, so neither can be assigned to the other.
 */
package com.garrador.lkspecialty_android.bean;

public class ImgBean {

    /**
     * imageid : 1
     * tasktype : 1
     */

    private String imageid;
    private String tasktype;

    public String getImageid() {
        return imageid;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }
}
