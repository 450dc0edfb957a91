/*
 * Holds one page of diagnosis rows with its paging fields, and lets the whole page travel between
 * Android components as a Parcelable. writeToParcel sends the six strings and then the row list.
 * The protected constructor reads them back in that same order, using RowsBean.CREATOR for each
 * row. A Parcel carries no field names, so the write and read sequences in both classes must stay
 * in step.
 */
package com.garrador.lkspecialty_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class DiagnosisListBean implements Parcelable {
    /**
     * All paging values are kept as strings, so any arithmetic on currPage, total or totalPage
     * needs a parse first.
     */
    private String statusCode;      //200
    private String errMsg;          //请求数据成功
    private String pageSize;        //10
    private String currPage;        //1
    private String total;           //193
    private String totalPage;       //10
    private List<RowsBean> rows;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two readString
     * calls would put, for example, the errMsg text into statusCode with no error raised.
     */
    protected DiagnosisListBean(Parcel in) {
        statusCode = in.readString();
        errMsg = in.readString();
        pageSize = in.readString();
        currPage = in.readString();
        total = in.readString();
        totalPage = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so rows can
        // come back null after a round trip.
        rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    /**
     * Required by the Parcelable contract, which looks up this exact static field name to rebuild
     * instances and arrays.
     */
    public static final Creator<DiagnosisListBean> CREATOR = new Creator<DiagnosisListBean>() {
        @Override
        public DiagnosisListBean createFromParcel(Parcel in) {
            return new DiagnosisListBean(in);
        }

        @Override
        public DiagnosisListBean[] newArray(int size) {
            return new DiagnosisListBean[size];
        }
    };

    public String getCurrPage() {
        return currPage;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(errMsg);
        dest.writeString(pageSize);
        dest.writeString(currPage);
        dest.writeString(total);
        dest.writeString(totalPage);
        dest.writeTypedList(rows);
    }

    /**
     * The hash covers rows only and uses RowsBean.hashCode for each element. Two pages with equal
     * row lists therefore hash alike, whatever their paging fields hold.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rows);
    }

    /**
     * One diagnosis entry. Its two strings cross the Parcel in the order icdid then icdname in
     * both directions.
     */
    public static class RowsBean implements Parcelable {
        private String icdid;
        private String icdname;

        protected RowsBean(Parcel in) {
            icdid = in.readString();
            icdname = in.readString();
        }

        public String getIcdid() {
            return icdid;
        }

        public String getIcdname() {
            return icdname;
        }

        public void setIcdid(String icdid) {
            this.icdid = icdid;
        }

        public void setIcdname(String icdname) {
            this.icdname = icdname;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icdid);
            dest.writeString(icdname);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Comparing getClass rather than using instanceof means a subclass instance never
            // equals a RowsBean, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RowsBean rowsBean = (RowsBean) o;
            // Objects.equals treats two null values as equal, so two rows with both fields unset
            // compare equal.
            return Objects.equals(icdid, rowsBean.icdid) &&
                    Objects.equals(icdname, rowsBean.icdname);
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so rows that compare equal also hash alike, as
            // HashSet and HashMap require.
            return Objects.hash(icdid, icdname);
        }
    }
}
