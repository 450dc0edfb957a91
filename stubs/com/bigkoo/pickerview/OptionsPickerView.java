// Stand-in for Android-PickerView 3.x OptionsPickerView (not served), with its Builder and
// OnOptionsSelectListener. show() opens a bottom dialog with one wheel per list (independent
// wheels), starting at the selected positions; confirm hands the chosen positions to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Builder builder;
    private List<T> items1, items2, items3;
    private int option1, option2, option3;
    private View clickView;

    OptionsPickerView(Builder builder) {
        this.builder = builder;
        this.option1 = builder.option1;
        this.option2 = builder.option2;
    }

    /** One wheel with these items. */
    public void setPicker(List<T> items) {
        setNPicker(items, null, null);
    }

    /** Up to three independent wheels; a null list has no wheel. */
    public void setNPicker(List<T> items1, List<T> items2, List<T> items3) {
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
    }

    /** Position of the first wheel. */
    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    /** Shows the picker. */
    public void show() {
        show(null);
    }

    /** Shows the picker; v is handed back to the listener. */
    public void show(View v) {
        this.clickView = v;
        final NumberPicker[] wheels = new NumberPicker[3];
        PickerDialog dialog = new PickerDialog(builder.context, builder.submitColor, builder.cancelColor,
                builder.titleBgColor, builder.contentSize, new Runnable() {
                    @Override
                    public void run() {
                        option1 = wheels[0] != null ? wheels[0].getValue() : 0;
                        option2 = wheels[1] != null ? wheels[1].getValue() : 0;
                        option3 = wheels[2] != null ? wheels[2].getValue() : 0;
                        if (builder.listener != null) {
                            builder.listener.onOptionsSelect(option1, option2, option3, clickView);
                        }
                    }
                });
        List<?>[] lists = {items1, items2, items3};
        int[] options = {option1, option2, option3};
        for (int i = 0; i < lists.length; i++) {
            if (lists[i] == null) {
                continue;
            }
            String[] texts = new String[lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = String.valueOf(lists[i].get(j));
            }
            wheels[i] = dialog.addWheel(null);
            PickerDialog.setItems(wheels[i], texts, options[i]);
        }
        dialog.show();
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        int submitColor = Color.parseColor("#057dff");
        int cancelColor = Color.parseColor("#057dff");
        int titleBgColor = Color.parseColor("#f5f5f5");
        int contentSize = 18;
        int dividerColor = Color.parseColor("#d5d5d5");
        boolean centerLabel;
        boolean dialogMode;
        boolean outSideCancelable = true;
        int option1, option2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Confirm text colour. */
        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** Cancel text colour. */
        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** Colour of the bar over the wheels. */
        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /** Wheel text size, in sp. */
        public Builder setContentTextSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** Wheel divider colour (kept). */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Labels only on the centre row (kept). */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Shown as a dialog (kept; the picker is always a dialog here). */
        public Builder isDialog(boolean dialogMode) {
            this.dialogMode = dialogMode;
            return this;
        }

        /** A tap outside closes the picker (kept). */
        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** Positions the first two wheels start at. */
        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
