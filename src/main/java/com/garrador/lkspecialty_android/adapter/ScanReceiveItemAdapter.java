/*
 * Binds each map of a list to one item_scan_reveice row, with the ypbm value as the name and the
 * ypbj value as the status, and colors the row by whether that status reads as not scanned. Rows
 * are recycled: a new one is inflated only when the ListView offers none, and its TextViews are
 * looked up once and cached in the tag.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;

import java.util.HashMap;
import java.util.List;

public class ScanReceiveItemAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap<String, String>> items;
    private String statusText;

    public ScanReceiveItemAdapter(Context context) {
        this.context = context;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setItems(List<HashMap<String, String>> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // items is read directly, so setItems must run before the adapter is attached.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_scan_reveice, null);
            holder.nameView = convertView.findViewById(R.id.tv_scanReveiceName);
            holder.statusView = convertView.findViewById(R.id.tv_isScan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A map without ypbm or ypbj gives null here, and toString then throws.
        holder.nameView.setText(items.get(position).get("ypbm").toString());
        // 按扫描状态设置背景和文字颜色
        if (items.get(position).get("ypbj").toString().contains("未扫描")) {
            // Chosen when the ypbj text contains 未扫描 (not scanned); any other text takes the
            // rb_color_selector branch below.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.statusView.setTextColor(context.getResources().getColor(R.color.b99b9b));
            holder.statusView.setText(items.get(position).get("ypbj").toString());
            holder.nameView.setTextColor(context.getResources().getColor(R.color.b99b9b));
        } else {
            // Sets the same four properties as the other branch so recycled rows are fully
            // restyled.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.rb_color_selector));
            holder.statusView.setTextColor(context.getResources().getColor(R.color.white));
            holder.statusView.setText(items.get(position).get("ypbj").toString());
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        TextView statusView;
    }
}
