/*
 * Lists VisitRecordListBean.HzlbBean.FzlbBean items through BaseListAdapter. createViewHolder
 * returns a new VisitRecordHolder built with the adapter's context, and that holder does the
 * per-row rendering.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;

import com.garrador.lkspecialty_android.base.BaseListAdapter;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.VisitRecordListBean;
import com.garrador.lkspecialty_android.holder.VisitRecordHolder;

import java.util.List;

public class VisitRecordAdapter extends BaseListAdapter<VisitRecordListBean.HzlbBean.FzlbBean> {


    public VisitRecordAdapter(Context context, List<VisitRecordListBean.HzlbBean.FzlbBean> list) {
        super(context, list);
    }

    @Override
    public BaseListViewHolder createViewHolder() {
        return new VisitRecordHolder(context);
    }
}
