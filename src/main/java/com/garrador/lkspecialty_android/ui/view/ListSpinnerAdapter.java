/*
 * Spinner adapter over a List that hides one entry; getRawItem indexes the list directly without
 * shifting.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;

import java.util.List;

public class ListSpinnerAdapter<T> extends BaseSpinnerAdapter{

    private final List<T> items;

    public ListSpinnerAdapter(Context context, List<T> items, int textColorRes, int backgroundRes) {
        super(context, textColorRes, backgroundRes);
        this.items = items;
    }

    @Override
    public T getRawItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // One entry is always hidden, so an empty list yields -1.
        return items.size()-1;
    }

    @Override
    public T getItem(int position) {
        return skipPosition > position ? items.get(position) : items.get(position+1);
    }

}
