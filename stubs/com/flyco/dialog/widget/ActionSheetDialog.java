// Stand-in for FlycoDialog (not served): the action sheet ActionSheetDialog: a list of choices at
// the bottom of the screen under a title, with a cancel button; a tap on a choice goes to the
// listener set with setOnOperItemClickL. Built in code.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {

    private final String[] items;
    private String title = "提示";
    private int titleTextColor = Color.parseColor("#8f8f8f");
    /**
     * Starts null here, so the list shows no item animation until one is set; FlycoDialog's
     * ActionSheetDialog starts with its own slide-in item animation.
     */
    private LayoutAnimationController layoutAnimation;
    private OnOperItemClickL listener;

    private TextView titleView;
    private ListView listView;

    public ActionSheetDialog(Context context, String[] items) {
        super(context);
        this.items = items;
        widthScale(1f);
    }

    /** Title. */
    public ActionSheetDialog title(String title) {
        this.title = title;
        return this;
    }

    /** Title text colour. */
    public ActionSheetDialog titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    /** Animation of the list items (null: none). */
    public ActionSheetDialog layoutAnimation(LayoutAnimationController layoutAnimation) {
        this.layoutAnimation = layoutAnimation;
        return this;
    }

    /** Listener of a tap on a choice. */
    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp2px(10), 0, dp2px(10), dp2px(10));

        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        titleView = new TextView(mContext);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(15);
        titleView.setPadding(0, dp2px(12), 0, dp2px(12));
        sheet.addView(titleView);

        listView = new ListView(mContext);
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onOperItemClick(parent, view, position, id);
                }
            }
        });
        sheet.addView(listView);
        root.addView(sheet);

        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(17);
        cancel.setTextColor(Color.parseColor("#44a2ff"));
        cancel.setPadding(0, dp2px(12), 0, dp2px(12));
        cancel.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp2px(8);
        root.addView(cancel, params);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        listView.setLayoutAnimation(layoutAnimation);
    }
}
