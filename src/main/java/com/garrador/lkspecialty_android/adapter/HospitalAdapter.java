/*
 * Feeds a list of hospital row beans to a spinner and shows each bean's getYljgmc text, both in
 * the closed view and in the drop-down rows.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garrador.lkspecialty_android.bean.HospitalBean;

import java.util.List;

/**
 * 医疗机构下拉列表: each row shows the institution's name.
 */
public class HospitalAdapter extends ArrayAdapter<HospitalBean.RowsBean> {

    public HospitalAdapter(Context context, List<HospitalBean.RowsBean> hospitals) {
        super(context, android.R.layout.simple_spinner_item, hospitals);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses a simple_spinner_item TextView and would show the bean's
        // toString, so the text is replaced with getYljgmc(); getDropDownView below does the same
        // for the open list.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getYljgmc());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getYljgmc());
        return view;
    }
}
