/*
 * Holds a status String, an error value typed as Object and a list of ImagesBean entries, each
 * pairing an imageid with a tasktype as Strings.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ImgTypeBean {
    /**
     * errMsg : null
     * images : [{"imageid":"1","tasktype":"1"},{"imageid":"2","tasktype":"2"},{"imageid":"3","tasktype":"3"},{"imageid":"4","tasktype":"5"},{"imageid":"5","tasktype":"6"},{"imageid":"6","tasktype":"7"},{"imageid":"7","tasktype":"8"},{"imageid":"8","tasktype":"9"},{"imageid":"9","tasktype":"10"},{"imageid":"10","tasktype":"11"},{"imageid":"11","tasktype":"12"},{"imageid":"12","tasktype":"13"},{"imageid":"13","tasktype":"14"},{"imageid":"14","tasktype":"15"},{"imageid":"15","tasktype":"16"},{"imageid":"16","tasktype":"17"},{"imageid":"17","tasktype":"18"},{"imageid":"18","tasktype":"19"},{"imageid":"19","tasktype":"20"},{"imageid":"20","tasktype":"21"},{"imageid":"21","tasktype":"22"},{"imageid":"22","tasktype":"23"},{"imageid":"23","tasktype":"24"},{"imageid":"24","tasktype":"25"},{"imageid":"25","tasktype":"40"},{"imageid":"26","tasktype":"41"},{"imageid":"27","tasktype":"42"}]
     * statusCode : 200
     */

    private Object errMsg;
    /**
     * statusCode is a String, so it must be compared with equals, e.g.
     * "200".equals(getStatusCode()), matching the sample where statusCode is 200.
     */
    private String statusCode;
    /**
     * The sample shows the two values do not stay equal: the fourth entry pairs imageid "4" with
     * tasktype "5", so code must read tasktype from the entry rather than reuse imageid.
     */
    private List<ImagesBean> images;

    /**
     * errMsg may be null, as in the sample; check its type before casting it.
     */
    public Object getErrMsg() {
        return errMsg;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Has the same two fields as ImgBean but is a separate static nested type, so a list of one
     * cannot be passed where a list of the other is expected.
     */
    public static class ImagesBean {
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
}
