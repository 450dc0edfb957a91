/*
 * Adapts a list of T items for an Android list widget and hands row views to BaseListViewHolder
 * subclasses. getView reuses the holder stored in a recycled row's tag, or asks createViewHolder
 * for a new one. It then binds the item at that position and returns the holder's root view.
 */
package com.garrador.lkspecialty_android.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;

    public List<T> dataList = new ArrayList<>();

    public BaseListAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Called only when no recycled row is available; the returned holder must already hold its
     * inflated root view.
     */
    public abstract BaseListViewHolder createViewHolder();

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = createViewHolder();
        } else {
            // Recycled views carry their holder in the tag set by BaseListViewHolder, so no new
            // holder is created.
            viewHolder = (BaseListViewHolder) convertView.getTag();
        }
        viewHolder.bindData(dataList.get(position));
        return viewHolder.getRootView();
    }
}
