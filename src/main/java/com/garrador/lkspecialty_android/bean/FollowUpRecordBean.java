/*
 * Holds a tree: cdid, cdname, errMsg and statusCode are top-level strings, and tree lists TreeBean
 * nodes, each with one ParentBean and a list of ChildBean entries. TreeBean also implements
 * MultiItemEntity from the com.chad.library adapter library, so a multi-type adapter from that
 * library can show the tree list directly. That adapter asks each node for its item type, which
 * comes from the parent's normtype. ChildBean and ParentBean declare the same fields, and both of
 * their normvalue lists use ChildBean.NormvalueBean. Every class here implements Serializable.
 */
package com.garrador.lkspecialty_android.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FollowUpRecordBean implements Serializable {

    private String cdid;
    private String cdname;
    private String errMsg;
    private String statusCode;
    /**
     * tree is stored and returned by reference and is null until setTree runs. For the whole bean
     * to serialize, the list instance itself must be serializable, and its TreeBean elements
     * already are.
     */
    private List<TreeBean> tree;

    public String getCdid() {
        return cdid;
    }

    public String getCdname() {
        return cdname;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public List<TreeBean> getTree() {
        return tree;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public void setCdname(String cdname) {
        this.cdname = cdname;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTree(List<TreeBean> tree) {
        this.tree = tree;
    }

    /**
     * One node of the tree: a single parent entry with its child entries. Because it is a
     * MultiItemEntity, the adapter library reads its view type through getItemType, so a node's
     * parent must be set before the node is shown.
     */
    public static class TreeBean implements MultiItemEntity, Serializable {

        /**
         * The child list is kept as the same instance passed to setChild. It is null until then
         * and is not derived from the parent.
         */
        private List<ChildBean> child;
        private ParentBean parent;

        public List<ChildBean> getChild() {
            return child;
        }

        public ParentBean getParent() {
            return parent;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setParent(ParentBean parent) {
            this.parent = parent;
        }

        // The parent's normtype is the item's view type; -1 when it is missing
        @Override
        public int getItemType() {
            // getParent() must be non-null here because the result is dereferenced without a
            // check, so a node built without setParent cannot report a type.
            String normtype = getParent().getNormtype();

            // TextUtils.isEmpty treats null and "" alike, so both lead to -1. Any other value must
            // be a plain decimal integer, because Integer.parseInt throws NumberFormatException on
            // text such as "abc" or "2.5". For example, a normtype of "3" yields view type 3.
            if (!TextUtils.isEmpty(normtype)) {
                return Integer.parseInt(normtype);
            } else {
                // A real normtype of "-1" also returns -1, so the adapter cannot tell that value
                // apart from a missing one.
                return -1;
            }
        }

        /**
         * Holds one child entry. Its fields match ParentBean's in name and type, but the two
         * classes are unrelated, so a ChildBean cannot be used where a ParentBean is expected, and
         * a field added to one does not appear on the other.
         */
        public static class ChildBean implements Serializable {

            private String cdnormgroup;
            private String defaultvalue;
            private String groupid;
            private String normcategory;
            private String normemphasis;
            private String normenname;
            private String normflag;
            private String normid;
            private String normintro;
            private String normischange;
            private String normname;
            private String normsource;
            /**
             * A child's own normtype is not read by getItemType; only the parent's value decides
             * the node's view type.
             */
            private String normtype;
            private String normunit;
            /**
             * normweight is the only int field, so unlike the String fields it reads 0 rather than
             * null when never set.
             */
            private int normweight;
            private String notNull;
            private String pnormid;
            private String pvalue;
            private String pxbz;
            private String reallyValue;
            private String xsbz;
            /**
             * The list is stored by reference. Its NormvalueBean elements are the same class that
             * ParentBean's normvalue list uses.
             */
            private List<NormvalueBean> normvalue;

            public String getCdnormgroup() {
                return cdnormgroup;
            }

            public String getDefaultvalue() {
                return defaultvalue;
            }

            public String getGroupid() {
                return groupid;
            }

            public String getNormcategory() {
                return normcategory;
            }

            public String getNormemphasis() {
                return normemphasis;
            }

            public String getNormenname() {
                return normenname;
            }

            public String getNormflag() {
                return normflag;
            }

            public String getNormid() {
                return normid;
            }

            public String getNormintro() {
                return normintro;
            }

            public String getNormischange() {
                return normischange;
            }

            public String getNormname() {
                return normname;
            }

            public String getNormsource() {
                return normsource;
            }

            public String getNormtype() {
                return normtype;
            }

            public String getNormunit() {
                return normunit;
            }

            public int getNormweight() {
                return normweight;
            }

            public String getNotNull() {
                return notNull;
            }

            public String getPnormid() {
                return pnormid;
            }

            public String getPvalue() {
                return pvalue;
            }

            public String getPxbz() {
                return pxbz;
            }

            public String getReallyValue() {
                return reallyValue;
            }

            public String getXsbz() {
                return xsbz;
            }

            public List<NormvalueBean> getNormvalue() {
                return normvalue;
            }

            public void setCdnormgroup(String cdnormgroup) {
                this.cdnormgroup = cdnormgroup;
            }

            public void setDefaultvalue(String defaultvalue) {
                this.defaultvalue = defaultvalue;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public void setNormcategory(String normcategory) {
                this.normcategory = normcategory;
            }

            public void setNormemphasis(String normemphasis) {
                this.normemphasis = normemphasis;
            }

            public void setNormenname(String normenname) {
                this.normenname = normenname;
            }

            public void setNormflag(String normflag) {
                this.normflag = normflag;
            }

            public void setNormid(String normid) {
                this.normid = normid;
            }

            public void setNormintro(String normintro) {
                this.normintro = normintro;
            }

            public void setNormischange(String normischange) {
                this.normischange = normischange;
            }

            public void setNormname(String normname) {
                this.normname = normname;
            }

            public void setNormsource(String normsource) {
                this.normsource = normsource;
            }

            public void setNormtype(String normtype) {
                this.normtype = normtype;
            }

            public void setNormunit(String normunit) {
                this.normunit = normunit;
            }

            public void setNormweight(int normweight) {
                this.normweight = normweight;
            }

            public void setNotNull(String notNull) {
                this.notNull = notNull;
            }

            public void setPnormid(String pnormid) {
                this.pnormid = pnormid;
            }

            public void setPvalue(String pvalue) {
                this.pvalue = pvalue;
            }

            public void setPxbz(String pxbz) {
                this.pxbz = pxbz;
            }

            public void setReallyValue(String reallyValue) {
                this.reallyValue = reallyValue;
            }

            public void setXsbz(String xsbz) {
                this.xsbz = xsbz;
            }

            public void setNormvalue(List<NormvalueBean> normvalue) {
                this.normvalue = normvalue;
            }

            /**
             * A pair of cnname and constantvalue strings. It is declared inside ChildBean but also
             * serves as the element type of ParentBean.normvalue, and it must stay Serializable
             * for either list to be written.
             */
            public static class NormvalueBean implements Serializable {
                private String cnname;
                private String constantvalue;

                public String getCnname() {
                    return cnname;
                }

                public String getConstantvalue() {
                    return constantvalue;
                }

                public void setCnname(String cnname) {
                    this.cnname = cnname;
                }

                public void setConstantvalue(String constantvalue) {
                    this.constantvalue = constantvalue;
                }
            }
        }

        /**
         * Supplies the normtype that TreeBean.getItemType parses, so this entry decides how its
         * node is typed. Its other fields mirror ChildBean's.
         */
        public static class ParentBean implements Serializable {

            private String cdnormgroup;
            private String defaultvalue;
            private String groupid;
            private String normcategory;
            private String normemphasis;
            private String normenname;
            private String normflag;
            private String normid;
            private String normintro;
            private String normischange;
            private String normname;
            private String normsource;
            /**
             * This value is read by TreeBean.getItemType: null or empty gives -1, and any other
             * text must parse as an int or that call throws.
             */
            private String normtype;
            private String normunit;
            /**
             * As in ChildBean, normweight is an int and reads 0 until setNormweight runs.
             */
            private int normweight;
            private String notNull;
            private String pnormid;
            private String pvalue;
            private String pxbz;
            private String reallyValue;
            private String xsbz;
            /**
             * Typed with ChildBean.NormvalueBean, so parent and child value lists share one
             * element class and can be handled by the same code.
             */
            private List<ChildBean.NormvalueBean> normvalue;

            public String getCdnormgroup() {
                return cdnormgroup;
            }

            public String getDefaultvalue() {
                return defaultvalue;
            }

            public String getGroupid() {
                return groupid;
            }

            public String getNormcategory() {
                return normcategory;
            }

            public String getNormemphasis() {
                return normemphasis;
            }

            public String getNormenname() {
                return normenname;
            }

            public String getNormflag() {
                return normflag;
            }

            public String getNormid() {
                return normid;
            }

            public String getNormintro() {
                return normintro;
            }

            public String getNormischange() {
                return normischange;
            }

            public String getNormname() {
                return normname;
            }

            public String getNormsource() {
                return normsource;
            }

            public String getNormtype() {
                return normtype;
            }

            public String getNormunit() {
                return normunit;
            }

            public int getNormweight() {
                return normweight;
            }

            public String getNotNull() {
                return notNull;
            }

            public String getPnormid() {
                return pnormid;
            }

            public String getPvalue() {
                return pvalue;
            }

            public String getPxbz() {
                return pxbz;
            }

            public String getReallyValue() {
                return reallyValue;
            }

            public String getXsbz() {
                return xsbz;
            }

            public List<ChildBean.NormvalueBean> getNormvalue() {
                return normvalue;
            }

            public void setCdnormgroup(String cdnormgroup) {
                this.cdnormgroup = cdnormgroup;
            }

            public void setDefaultvalue(String defaultvalue) {
                this.defaultvalue = defaultvalue;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public void setNormcategory(String normcategory) {
                this.normcategory = normcategory;
            }

            public void setNormemphasis(String normemphasis) {
                this.normemphasis = normemphasis;
            }

            public void setNormenname(String normenname) {
                this.normenname = normenname;
            }

            public void setNormflag(String normflag) {
                this.normflag = normflag;
            }

            public void setNormid(String normid) {
                this.normid = normid;
            }

            public void setNormintro(String normintro) {
                this.normintro = normintro;
            }

            public void setNormischange(String normischange) {
                this.normischange = normischange;
            }

            public void setNormname(String normname) {
                this.normname = normname;
            }

            public void setNormsource(String normsource) {
                this.normsource = normsource;
            }

            public void setNormtype(String normtype) {
                this.normtype = normtype;
            }

            public void setNormunit(String normunit) {
                this.normunit = normunit;
            }

            public void setNormweight(int normweight) {
                this.normweight = normweight;
            }

            public void setNotNull(String notNull) {
                this.notNull = notNull;
            }

            public void setPnormid(String pnormid) {
                this.pnormid = pnormid;
            }

            public void setPvalue(String pvalue) {
                this.pvalue = pvalue;
            }

            public void setPxbz(String pxbz) {
                this.pxbz = pxbz;
            }

            public void setReallyValue(String reallyValue) {
                this.reallyValue = reallyValue;
            }

            public void setXsbz(String xsbz) {
                this.xsbz = xsbz;
            }

            public void setNormvalue(List<ChildBean.NormvalueBean> normvalue) {
                this.normvalue = normvalue;
            }

        }
    }
}
