/*
 * Shows a wrapped ListAdapter in a spinner with one entry left out, while getRawItem still reads
 * unshifted positions.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;
import android.widget.ListAdapter;

public class AdapterSpinnerAdapter extends BaseSpinnerAdapter {

    private final ListAdapter adapter;

    public AdapterSpinnerAdapter(Context context, ListAdapter adapter, int textColorRes, int backgroundRes) {
        super(context, textColorRes, backgroundRes);
        this.adapter = adapter;
    }

    @Override
    public Object getRawItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public int getCount() {
        return adapter.getCount()-1;
    }

    @Override
    public Object getItem(int position) {
        // With skipPosition 2, positions 0 and 1 map straight through and position 2 returns
        // wrapped item 3.
        return skipPosition > position ? adapter.getItem(position) : adapter.getItem(position+1);
    }

}
