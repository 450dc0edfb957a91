/*
 * Mutable holder whose fields match the keys in the class comment's sample: a status code, an
 * error message, an Object cflb and two lists of nested records. DiaVosBean carries two Strings
 * per entry; ListVosBean has sixteen fields, and id is its only String field. No method derives or
 * checks anything, so unset fields read null and getters return exactly what setters stored.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.ArrayList;
import java.util.List;

public class WailaiChuFangMsgBean {

    /**
     * diaVos : [{"jzzd":"流感","zdbm":"Y09.X008"},{"jzzd":"阿茨海默病","zdbm":"G30.906"}]
     * cflb : null
     * listVos : [{"createtime":null,"enclosure":null,"fileItems":null,"id":"6928983","illustration":null,"jzlsh":null,"newfilename":null,"oldfilename":null,"operating":null,"path":null,"pathRoot":null,"source":null,"token":null,"type":null,"xx":null,"yljgdm":null}]
     * errMsg : null
     * statusCode : 100
     */

    private Object cflb;
    /**
     * errMsg is a String here, whereas WailaiBean and WailaiRenchuBean type theirs as Object, so
     * code shared across these beans cannot assume one type.
     */
    private String errMsg;
    /**
     * statusCode is text, so compare it with equals rather than ==.
     */
    private String statusCode;
    /**
     * diaVos is declared as ArrayList, not List, so setDiaVos accepts only an ArrayList; a list
     * from Arrays.asList or List.of must first be copied into a new ArrayList.
     */
    private ArrayList<DiaVosBean> diaVos;
    /**
     * listVos is a plain List; both lists stay null until set and are kept by reference, not
     * copied.
     */
    private List<ListVosBean> listVos;

    public Object getCflb() {
        return cflb;
    }

    public void setCflb(Object cflb) {
        this.cflb = cflb;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public ArrayList<DiaVosBean> getDiaVos() {
        return diaVos;
    }

    public void setDiaVos(ArrayList<DiaVosBean> diaVos) {
        this.diaVos = diaVos;
    }

    public List<ListVosBean> getListVos() {
        return listVos;
    }

    public void setListVos(List<ListVosBean> listVos) {
        this.listVos = listVos;
    }

    /**
     * One entry of diaVos: two independent Strings, with no check that they belong together.
     */
    public static class DiaVosBean {
        /**
         * jzzd : 流感
         * zdbm : Y09.X008
         */

        private String jzzd;
        private String zdbm;

        public String getJzzd() {
            return jzzd;
        }

        public void setJzzd(String jzzd) {
            this.jzzd = jzzd;
        }

        public String getZdbm() {
            return zdbm;
        }

        public void setZdbm(String zdbm) {
            this.zdbm = zdbm;
        }
    }

    /**
     * One entry of listVos; every field except id is Object, so reading any of them as text needs
     * a type check first, and all stay null until set.
     */
    public static class ListVosBean {
        /**
         * createtime : null
         * enclosure : null
         * fileItems : null
         * id : 6928983
         * illustration : null
         * jzlsh : null
         * newfilename : null
         * oldfilename : null
         * operating : null
         * path : null
         * pathRoot : null
         * source : null
         * token : null
         * type : null
         * xx : null
         * yljgdm : null
         */

        private Object createtime;
        private Object enclosure;
        private Object fileItems;
        /**
         * id is a String, so compare ids with equals rather than ==, and parse it only where a
         * number is needed.
         */
        private String id;
        private Object illustration;
        private Object jzlsh;
        private Object newfilename;
        private Object oldfilename;
        private Object operating;
        private Object path;
        private Object pathRoot;
        private Object source;
        private Object token;
        private Object type;
        private Object xx;
        private Object yljgdm;

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(Object enclosure) {
            this.enclosure = enclosure;
        }

        public Object getFileItems() {
            return fileItems;
        }

        public void setFileItems(Object fileItems) {
            this.fileItems = fileItems;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getIllustration() {
            return illustration;
        }

        public void setIllustration(Object illustration) {
            this.illustration = illustration;
        }

        public Object getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(Object jzlsh) {
            this.jzlsh = jzlsh;
        }

        public Object getNewfilename() {
            return newfilename;
        }

        public void setNewfilename(Object newfilename) {
            this.newfilename = newfilename;
        }

        public Object getOldfilename() {
            return oldfilename;
        }

        public void setOldfilename(Object oldfilename) {
            this.oldfilename = oldfilename;
        }

        public Object getOperating() {
            return operating;
        }

        public void setOperating(Object operating) {
            this.operating = operating;
        }

        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }

        public Object getPathRoot() {
            return pathRoot;
        }

        public void setPathRoot(Object pathRoot) {
            this.pathRoot = pathRoot;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getXx() {
            return xx;
        }

        public void setXx(Object xx) {
            this.xx = xx;
        }

        public Object getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(Object yljgdm) {
            this.yljgdm = yljgdm;
        }
    }
}
