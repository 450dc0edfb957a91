// Stand-in for FlycoDialog (not served): the alert dialog NormalDialog: a title, a message and
// one to three buttons side by side; button i runs listener i of setOnBtnClickL (with no listener
// it closes the dialog). Built in code.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {

    private String title = "提示";
    private boolean titleShow = true;
    private String content = "";
    private int btnNum = 2;
    private final String[] btnTexts = {"取消", "确定", "继续"};
    private final int[] btnColors = {Color.parseColor("#8a000000"), Color.parseColor("#1e88e5"), Color.parseColor("#1e88e5")};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    private TextView titleView;
    private TextView contentView;
    private final TextView[] buttons = new TextView[3];

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog title(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        refresh();
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        refresh();
        return this;
    }

    public NormalDialog btnNum(int btnNum) {
        // Out-of-range counts are clamped here, so 0 shows one button and 5 shows three;
        // FlycoDialog's NormalDialog throws IllegalStateException for a count outside 1 to 3.
        this.btnNum = Math.max(1, Math.min(3, btnNum));
        refresh();
        return this;
    }

    public NormalDialog btnText(String... texts) {
        // Texts past the third are dropped, and buttons without a given text keep their defaults;
        // FlycoDialog throws IllegalStateException when it gets none or more than three.
        for (int i = 0; i < texts.length && i < btnTexts.length; i++) {
            btnTexts[i] = texts[i];
        }
        refresh();
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < btnColors.length; i++) {
            btnColors[i] = colors[i];
        }
        refresh();
        return this;
    }

    /** Listener i runs when button i (left to right) is tapped. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        // Any number of listeners is taken here, and ones past the third are never called;
        // FlycoDialog rejects more than three with IllegalStateException.
        this.listeners = listeners == null ? new OnBtnClickL[0] : listeners;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));

        titleView = new TextView(mContext);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setPadding(dp2px(20), dp2px(16), dp2px(20), 0);
        root.addView(titleView);

        contentView = new TextView(mContext);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setPadding(dp2px(20), dp2px(16), dp2px(20), dp2px(16));
        root.addView(contentView);

        View divider = new View(mContext);
        divider.setBackgroundColor(Color.parseColor("#dddddd"));
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            TextView button = new TextView(mContext);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(15);
            button.setPadding(0, dp2px(12), 0, dp2px(12));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons[i] = button;
        }
        root.addView(row);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        titleView.setText(title);
        titleView.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        contentView.setText(content);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(btnTexts[i]);
            buttons[i].setTextColor(btnColors[i]);
            buttons[i].setVisibility(i < btnNum ? View.VISIBLE : View.GONE);
        }
    }

    private void refresh() {
        if (titleView != null) {
            setUiBeforShow();
        }
    }
}
