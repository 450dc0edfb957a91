/*
 * Shows a titleless dialog with a single-choice list of the given texts and pre-checks the one
 * equal to current. A tap closes the dialog and then hands the tapped position, an index into
 * times, to the listener.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * 选择时间: a single-choice list of dates; the picked position goes to the listener.
 */
public class TimeSelectDialog extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelected(int position);
    }

    public TimeSelectDialog(Context context, String current, List<String> times, final OnTimeSelectListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, times));
        // indexOf compares with equals, so current must match a list text exactly; with no match
        // it returns -1 and nothing is pre-checked.
        int checked = times.indexOf(current);
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                listener.onTimeSelected(position);
            }
        });
        setContentView(listView);
    }
}
