package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Drop-down chooser: shows the selected item, and on a tap lists the other items below itself
 * (through ListSpinnerAdapter, which skips the selected one).
 */
public class NiceSpinner extends TextView {

    private ListSpinnerAdapter<String> adapter;
    private ListPopupWindow popup;
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list leaves out the selected item, so later positions are one further on.
                int index = position >= selectedIndex ? position + 1 : position;
                setSelectedIndex(index);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, index, id);
                }
            }
        });
    }

    /** A tap opens the list, whatever click listener the screen sets on the spinner. */
    @Override
    public boolean performClick() {
        if (adapter != null && adapter.getCount() > 0 && !popup.isShowing()) {
            popup.show();
        }
        return super.performClick();
    }

    public void setItems(List<String> items) {
        adapter = new ListSpinnerAdapter<>(getContext(), items, android.R.color.black, android.R.color.white);
        popup.setAdapter(adapter);
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (adapter == null || position < 0 || position > adapter.getCount()) {
            return;
        }
        selectedIndex = position;
        adapter.setSkipPosition(position);
        adapter.notifyDataSetChanged();
        setText(adapter.getRawItem(position).toString());
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
