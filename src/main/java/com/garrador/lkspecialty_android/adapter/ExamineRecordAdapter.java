/*
 * Displays examination records grouped under section headers. BaseSectionQuickAdapter calls
 * convertHead for header entries and convert for record entries, and these route to bindHeader and
 * bindRecord. Header rows show the bean's header text, while record rows read the wrapped record
 * from item.t.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.TestBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;

import java.util.List;

public class ExamineRecordAdapter extends BaseSectionQuickAdapter<TestBean, BaseViewHolder> {


    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     * @param data             The initial data
     */
    public ExamineRecordAdapter(int layoutResId, int sectionHeadResId, List<TestBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TestBean item) {
        bindHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        bindRecord(helper, item);
    }

    protected void bindHeader(BaseViewHolder holder, TestBean item) {
        holder.setText(R.id.item_tv_date_year, item.header);
    }

    protected void bindRecord(BaseViewHolder holder, TestBean item) {
        // substring(5, 10) keeps characters 5 through 9, so a value that begins "yyyy-MM-dd" shows
        // "MM-dd". getJzksrq() must be at least 10 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        holder.setText(R.id.item_tv_date, item.t.getJzksrq().substring(5, 10))
                .setText(R.id.item_tv_sex, CommonUtils.getSexLabel(item.t.getXb()))
                .setText(R.id.item_tv_sick_type, item.t.getJzzdmc())
                .setText(R.id.item_tv_name, item.t.getXm());
        // 岁 is appended only when an age exists, so "45" shows "45岁". An empty age leaves the age
        // view as it was.
        if (!TextUtils.isEmpty(item.t.getAge())) {
            holder.setText(R.id.item_tv_age, item.t.getAge() + "岁");
        }
    }
}
