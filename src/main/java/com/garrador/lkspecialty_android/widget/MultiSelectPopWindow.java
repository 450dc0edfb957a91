/*
 * Builds a bottom popup with one check box per reason bean, each starting from the bean's checked
 * flag, and 取消 and 确定 buttons below the scrolling list. Callers configure a Builder, build the
 * window and call show; the window keeps the builder and reads its names and listeners when 确定 is
 * pressed. Confirming copies every box's state back into the beans and closes the popup, then
 * calls the confirm listener with the ticked indexes and names, followed by the sure listener.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.garrador.lkspecialty_android.bean.EvaluateComplianceResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选弹窗: a check box for each reason, with 取消 and 确定. 确定 writes the ticks back into the
 * reason beans, then tells the confirm listener and the builder's sure listener.
 */
public class MultiSelectPopWindow {

    public interface OnConfirmClickListener {
        void onClick(ArrayList<Integer> selectedIndexList, ArrayList<String> selectedNameList);
    }

    private final Builder builder;
    private final PopupWindow popupWindow;
    /**
     * Holds one box per bean in builder.names, in the same order, so index i links box i to bean
     * i.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();

    private MultiSelectPopWindow(Builder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        for (EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean reason : builder.names) {
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setText(reason.getReason());
            checkBox.setChecked(reason.isChecked());
            list.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(list);
        // Zero height with weight 1 lets the list take the space left above the buttons and scroll
        // inside it.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sure = new Button(activity);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        // Full width and half the screen tall, so 960px on a 1920px screen; the last argument
        // makes it focusable, so its check boxes and buttons take input.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2, true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Walks the boxes in order: with reasons A, B and C where only A and C are ticked, the beans
     * become true, false, true and the listener gets [0, 2] and [A, C].
     */
    private void confirm() {
        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size(); i++) {
            boolean checked = checkBoxes.get(i).isChecked();
            builder.names.get(i).setChecked(checked);
            if (checked) {
                indexes.add(i);
                names.add(builder.names.get(i).getReason());
            }
        }
        // Closes before calling the listeners, so they run with the popup already dismissed.
        popupWindow.dismiss();
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(indexes, names);
        }
        if (builder.sureClickListener != null) {
            builder.sureClickListener.onSureClick();
        }
    }

    public void show(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {

        public interface OnSureClickListener {
            void onSureClick();
        }

        private final Activity activity;
        /**
         * Empty by default, so a builder given no names makes a popup with no boxes, and
         * confirming reports empty lists.
         */
        private List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> names = new ArrayList<>();
        private OnConfirmClickListener confirmListener;
        private OnSureClickListener sureClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setConfirmListener(OnConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setNameArray(List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> names) {
            // Stores the caller's list itself, not a copy, so confirm writes the ticks into the
            // caller's own beans.
            this.names = names;
            return this;
        }

        /**
         * May be set after the window is shown; it is read when 确定 is pressed.
         */
        public void setOnSureClickListener(OnSureClickListener sureClickListener) {
            this.sureClickListener = sureClickListener;
        }

        public MultiSelectPopWindow build() {
            return new MultiSelectPopWindow(this);
        }
    }
}
