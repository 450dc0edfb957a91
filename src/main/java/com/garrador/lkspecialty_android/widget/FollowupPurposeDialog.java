/*
 * Shows a titleless dialog with its own title text above a plain list of the given strings.
 * Tapping a row closes the dialog and then passes that row's string, looked up by position in
 * items, to GetReturn.getstr.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 选择对话框: a title over a list of texts; the tapped text goes to GetReturn.getstr.
 */
public class FollowupPurposeDialog extends Dialog {

    public interface GetReturn {
        void getstr(String s);
    }

    public FollowupPurposeDialog(Context context, String title, final List<String> items, final GetReturn getReturn) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp of padding around the title; at density 2 that is 32px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView);

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the callback runs, so the dialog is already closing whatever
                // getstr does.
                dismiss();
                // The row position indexes items directly, because the adapter shows that same
                // list with no header rows.
                getReturn.getstr(items.get(position));
            }
        });
        root.addView(listView);
        setContentView(root);
    }
}
