/*
 * Shows an inspection detail list in which each row holds one entry's values from getJyxmmc,
 * getJyjg, getCkfw and getDw. Rows are inflated once and their four text views kept in a holder
 * stored as the view tag, so a recycled row only has its texts rewritten.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.JianyanDetailsBean;

import java.util.List;

/**
 * 检查详单
 */

public class InspectDetailsAdapter extends BaseAdapter {
    /**
     * Points at the holder of whichever row was bound last; it is reassigned on every getView
     * call.
     */
    private InspectViewHolder evh;
    private Context context;
    private List<JianyanDetailsBean.JyxqlbBean> jyxqlbs;

    public InspectDetailsAdapter(Context context, List<JianyanDetailsBean.JyxqlbBean> jyxqlbs) {
        this.context = context;
        this.jyxqlbs = jyxqlbs;
    }

    @Override
    public int getCount() {
        // The list must be non-null; it is stored as given by the constructor.
        return jyxqlbs.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Taken before the view is resolved, so an out-of-range position throws before any
        // inflation.
        JianyanDetailsBean.JyxqlbBean jianyanDetailsBean = jyxqlbs.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.query_inspect_fragment_item, null);
            evh = new InspectViewHolder();
            evh.nameView = (TextView) convertView.findViewById(R.id.jyxmmc);
            evh.valueView = (TextView) convertView.findViewById(R.id.jyjg);
            evh.rangeView = (TextView) convertView.findViewById(R.id.ckfw);
            evh.unitView = (TextView) convertView.findViewById(R.id.dw);
            convertView.setTag(evh);
        } else {
            evh = (InspectViewHolder) convertView.getTag();
        }

        // All four texts are set on each bind, so no value from the row's previous use remains.
        evh.nameView.setText(jianyanDetailsBean.getJyxmmc());
        evh.valueView.setText(jianyanDetailsBean
                .getJyjg());
        evh.rangeView.setText(jianyanDetailsBean
                .getCkfw());
        evh.unitView.setText(jianyanDetailsBean
                .getDw());

        return convertView;
    }

    static class InspectViewHolder {
        private TextView valueView;
        private TextView unitView;
        private TextView nameView;
        private TextView rangeView;
    }
}
