/*
 * Base for spinner adapters that hide one entry: subclasses supply getCount, getItem and
 * getRawItem, and getView draws each visible item as tinted text from getItem's toString. Rows are
 * inflated once and reused through a ViewHolder kept as the view tag.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * Stays 0 until setSkipPosition is called, so subclasses hide the first raw entry by default.
     */
    protected int skipPosition;
    protected int backgroundRes;
    protected int textColorRes;

    public BaseSpinnerAdapter(Context context, int textColorRes, int backgroundRes) {
        this.context = context;
        this.textColorRes = textColorRes;
        this.backgroundRes = backgroundRes;
    }

    public abstract T getRawItem(int position);

    /**
     * Position to skip when displaying list
     */
    public void setSkipPosition(int skipPosition) {
        this.skipPosition = skipPosition;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int position);

    @Override
    public long getItemId(int position) {
        // Ids are the visible positions, not the raw ones.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Styling is applied only on first inflation; a recycled row keeps the background and
            // color it was built with.
            convertView = View.inflate(context, R.layout.spinner_list_item, null);
            TextView tv = (TextView) convertView.findViewById(R.id.tv_tinted_spinner);
            tv.setBackgroundResource(backgroundRes);
            tv.setTextColor(ContextCompat.getColor(context, textColorRes));
            holder = new ViewHolder(tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem must return non-null here, since toString is called on it directly.
        holder.textView.setText(getItem(position).toString());
        return convertView;
    }

    protected static class ViewHolder {
        public TextView textView;

        public ViewHolder(TextView tv) {
            textView = tv;
        }
    }
}
