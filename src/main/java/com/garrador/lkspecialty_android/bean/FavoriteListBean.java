/*
 * Holds a status code, an error message and a nested payload as a tree of mutable holders. The
 * outer object holds an ExtendBean, which holds one PageInfoBean of page counters and a list of
 * ListBean entries, each with its own list of MedicinelistBean rows. Every method only reads or
 * replaces one field, so whatever fills the tree decides all values, and nothing here derives or
 * checks one. Every level implements Serializable, so the whole tree can go through Java object
 * serialization if each list instance it holds is itself serializable.
 */
package com.garrador.lkspecialty_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. No serialVersionUID is declared, so Java serialization computes one from the
 * class shape. Adding, removing or retyping a field therefore makes previously serialized copies
 * fail to read back with an InvalidClassException.
 */
public class FavoriteListBean implements Serializable{

    /**
     * Null until setExtend is called, so a caller chaining getExtend().getList() must handle a
     * null payload first.
     */
    private ExtendBean extend;
    private String errMsg;
    /**
     * Kept as a String, so checks against a status value are text comparisons or need parsing by
     * the caller; nothing here parses it.
     */
    private String statusCode;

    public ExtendBean getExtend() {
        return extend;
    }

    /**
     * Replaces the whole payload reference; the previous ExtendBean is dropped, not merged with
     * the new one.
     */
    public void setExtend(ExtendBean extend) {
        this.extend = extend;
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

    /**
     * Static nested, so an instance holds no reference to a FavoriteListBean and can be created,
     * stored or serialized on its own.
     */
    public static class ExtendBean implements Serializable{

        private PageInfoBean pageInfo;
        /**
         * Entries of the payload. This field shares its name with PageInfoBean's String list
         * field, but the two are unrelated and nothing keeps them in step.
         */
        private List<ListBean> list;
        /**
         * Returns null until setPageInfo has run.
         */
        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes made through either
         * reference are seen by both. Null is accepted and handed back as is by getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Plain store of counters and flags as received. None is computed from another: pages is
         * not derived from total and pageSize, and hasNextPage is not checked against pageNum and
         * pages.
         */
        public static class PageInfoBean implements Serializable{

            /**
             * Int fields read back as 0 when never set, which cannot be told apart from a real
             * zero.
             */
            private int total;
            /**
             * Unlike ExtendBean's list of ListBean entries, this field is a single String and is
             * never parsed here.
             */
            private String list;
            private int pageNum;
            private int pageSize;
            private int size;
            private int startRow;
            private int endRow;
            private int pages;
            private int prePage;
            private int nextPage;
            /**
             * The four boolean flags read back as false when never set, the same as an explicit
             * false.
             */
            private boolean isFirstPage;
            private boolean isLastPage;
            private boolean hasPreviousPage;
            private boolean hasNextPage;
            private int navigatePages;
            private int firstPage;
            private int lastPage;
            /**
             * Stored by reference and may be null; nothing checks that its numbers fall between
             * firstPage and lastPage.
             */
            private List<Integer> navigatepageNums;
            private String orderBy;

            public String getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getList() {
                return list;
            }

            public void setList(String list) {
                this.list = list;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getStartRow() {
                return startRow;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public int getEndRow() {
                return endRow;
            }

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public int getPrePage() {
                return prePage;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public int getNextPage() {
                return nextPage;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            /**
             * The accessors are named isIsFirstPage and setIsFirstPage, so JavaBeans introspection
             * reports the property as isFirstPage. This keeps it apart from the int firstPage
             * property that getFirstPage exposes. Renaming these accessors changes the property
             * name seen by any name-based mapping; the same holds for isLastPage.
             */
            public boolean isIsFirstPage() {
                return isFirstPage;
            }

            public void setIsFirstPage(boolean isFirstPage) {
                this.isFirstPage = isFirstPage;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public int getNavigatePages() {
                return navigatePages;
            }

            public void setNavigatePages(int navigatePages) {
                this.navigatePages = navigatePages;
            }

            public int getFirstPage() {
                return firstPage;
            }

            public void setFirstPage(int firstPage) {
                this.firstPage = firstPage;
            }

            public int getLastPage() {
                return lastPage;
            }

            public void setLastPage(int lastPage) {
                this.lastPage = lastPage;
            }

            public List<Integer> getNavigatepageNums() {
                return navigatepageNums;
            }

            /**
             * Keeps the given list reference, so changes the caller later makes to that list show
             * through getNavigatepageNums.
             */
            public void setNavigatepageNums(List<Integer> navigatepageNums) {
                this.navigatepageNums = navigatepageNums;
            }
        }

        /**
         * One entry of the payload list, holding identifying strings and its own list of
         * MedicinelistBean rows. Like the other levels, it is static nested and serializable.
         */
        public static class ListBean implements Serializable{

            private String yljgdm;
            private String doctorid;
            /**
             * This favoriteid and the one on each MedicinelistBean are separate fields. Nothing in
             * these classes copies one into the other or checks that they match.
             */
            private String favoriteid;
            private String favoritename;
            private String doctorname;
            /**
             * Null when never set. A null list and an empty list are different states to any
             * caller that iterates it.
             */
            private List<MedicinelistBean> medicinelist;
            public String getYljgdm() {
                return yljgdm;
            }

            public void setYljgdm(String yljgdm) {
                this.yljgdm = yljgdm;
            }

            public String getDoctorid() {
                return doctorid;
            }

            public void setDoctorid(String doctorid) {
                this.doctorid = doctorid;
            }

            public String getFavoriteid() {
                return favoriteid;
            }

            public void setFavoriteid(String favoriteid) {
                this.favoriteid = favoriteid;
            }

            public String getFavoritename() {
                return favoritename;
            }

            public void setFavoritename(String favoritename) {
                this.favoritename = favoritename;
            }

            public String getDoctorname() {
                return doctorname;
            }

            public void setDoctorname(String doctorname) {
                this.doctorname = doctorname;
            }

            public List<MedicinelistBean> getMedicinelist() {
                return medicinelist;
            }

            public void setMedicinelist(List<MedicinelistBean> medicinelist) {
                this.medicinelist = medicinelist;
            }

            /**
             * One medicine row. Every field, including the price, dosage and day-count fields, is
             * a String, so any arithmetic needs parsing by the caller, and any text passes through
             * unchecked.
             */
            public static class MedicinelistBean implements Serializable{

                private String medicinecode;
                private String pdcode;
                private String fdid;
                private String chprNowprice;
                private String medicinename;
                private String specification;
                private String charProducer;
                private String totaldosagedw;
                private String medicinetotaldosage;
                private String signdosagedw;
                private String signdosage;
                private String medicinefrequencycode;
                private String medicinefrequency;
                private String medicineentrustcode;
                private String medicineentrust;
                private String medicineprice;
                private String medicinedyas;
                /**
                 * Stored independently of medicineprice. No method here derives or checks one from
                 * the other, so the two can disagree if they are set from different sources.
                 */
                private String medicinetotalprice;
                private String favoriteid;
                private String schemeid;
                private String shxh;
                private String medicineusage;
                private String hosid;
                /**
                 * Value and unit are separate Strings that nothing pairs or checks, so a dosage
                 * set without its unit leaves the unit null.
                 */
                private String prescriptiondosage;
                private String prescriptiondosageunit;


                /**
                 * These two accessor pairs sit before the others but behave the same way, storing
                 * and returning the given reference unchanged.
                 */
                public String getPrescriptiondosage() {
                    return prescriptiondosage;
                }

                public void setPrescriptiondosage(String prescriptiondosage) {
                    this.prescriptiondosage = prescriptiondosage;
                }

                public String getPrescriptiondosageunit() {
                    return prescriptiondosageunit;
                }

                public void setPrescriptiondosageunit(String prescriptiondosageunit) {
                    this.prescriptiondosageunit = prescriptiondosageunit;
                }

                public String getMedicinecode() {
                    return medicinecode;
                }

                public void setMedicinecode(String medicinecode) {
                    this.medicinecode = medicinecode;
                }

                public String getPdcode() {
                    return pdcode;
                }

                public void setPdcode(String pdcode) {
                    this.pdcode = pdcode;
                }

                public String getFdid() {
                    return fdid;
                }

                public void setFdid(String fdid) {
                    this.fdid = fdid;
                }

                public String getChprNowprice() {
                    return chprNowprice;
                }

                public void setChprNowprice(String chprNowprice) {
                    this.chprNowprice = chprNowprice;
                }

                public String getMedicinename() {
                    return medicinename;
                }

                public void setMedicinename(String medicinename) {
                    this.medicinename = medicinename;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getCharProducer() {
                    return charProducer;
                }

                public void setCharProducer(String charProducer) {
                    this.charProducer = charProducer;
                }

                public String getTotaldosagedw() {
                    return totaldosagedw;
                }

                public void setTotaldosagedw(String totaldosagedw) {
                    this.totaldosagedw = totaldosagedw;
                }

                public String getMedicinetotaldosage() {
                    return medicinetotaldosage;
                }

                public void setMedicinetotaldosage(String medicinetotaldosage) {
                    this.medicinetotaldosage = medicinetotaldosage;
                }

                public String getSigndosagedw() {
                    return signdosagedw;
                }

                public void setSigndosagedw(String signdosagedw) {
                    this.signdosagedw = signdosagedw;
                }

                public String getSigndosage() {
                    return signdosage;
                }

                public void setSigndosage(String signdosage) {
                    this.signdosage = signdosage;
                }

                public String getMedicinefrequencycode() {
                    return medicinefrequencycode;
                }

                public void setMedicinefrequencycode(String medicinefrequencycode) {
                    this.medicinefrequencycode = medicinefrequencycode;
                }

                public String getMedicinefrequency() {
                    return medicinefrequency;
                }

                public void setMedicinefrequency(String medicinefrequency) {
                    this.medicinefrequency = medicinefrequency;
                }

                public String getMedicineentrustcode() {
                    return medicineentrustcode;
                }

                public void setMedicineentrustcode(String medicineentrustcode) {
                    this.medicineentrustcode = medicineentrustcode;
                }

                public String getMedicineentrust() {
                    return medicineentrust;
                }

                public void setMedicineentrust(String medicineentrust) {
                    this.medicineentrust = medicineentrust;
                }

                public String getMedicineprice() {
                    return medicineprice;
                }

                public void setMedicineprice(String medicineprice) {
                    this.medicineprice = medicineprice;
                }

                public String getMedicinedyas() {
                    return medicinedyas;
                }

                public void setMedicinedyas(String medicinedyas) {
                    this.medicinedyas = medicinedyas;
                }

                public String getMedicinetotalprice() {
                    return medicinetotalprice;
                }

                public void setMedicinetotalprice(String medicinetotalprice) {
                    this.medicinetotalprice = medicinetotalprice;
                }

                public String getFavoriteid() {
                    return favoriteid;
                }

                public void setFavoriteid(String favoriteid) {
                    this.favoriteid = favoriteid;
                }

                public String getSchemeid() {
                    return schemeid;
                }

                public void setSchemeid(String schemeid) {
                    this.schemeid = schemeid;
                }

                public String getShxh() {
                    return shxh;
                }

                public void setShxh(String shxh) {
                    this.shxh = shxh;
                }

                public String getMedicineusage() {
                    return medicineusage;
                }

                public void setMedicineusage(String medicineusage) {
                    this.medicineusage = medicineusage;
                }

                public String getHosid() {
                    return hosid;
                }

                public void setHosid(String hosid) {
                    this.hosid = hosid;
                }
            }
        }
    }
}
