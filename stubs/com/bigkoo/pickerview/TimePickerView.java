// Stand-in for Android-PickerView 3.x TimePickerView (not served), with its Builder and
// OnTimeSelectListener. show() opens a bottom dialog with year/month/day or hour/minute wheels,
// kept within the date range; confirm hands the chosen date to onTimeSelect.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /**
     * Only two layouts exist in this stub; the library can also show date and time wheels together
     * in one picker.
     */
    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date;
    private View clickView;

    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

    TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
    }

    /** Date the wheels start at. */
    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    /** Shows the picker. */
    public void show() {
        show(null);
    }

    /** Shows the picker; v is handed back to the listener. */
    public void show(View v) {
        this.clickView = v;
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        final Calendar initial = clamp((Calendar) date.clone());
        PickerDialog dialog = new PickerDialog(builder.context, builder.submitColor, builder.cancelColor,
                builder.titleBgColor, builder.contentSize, new Runnable() {
                    @Override
                    public void run() {
                        Calendar chosen = (Calendar) initial.clone();
                        if (builder.type == Type.YEAR_MONTH_DAY) {
                            chosen.set(Calendar.DAY_OF_MONTH, 1);
                            chosen.set(Calendar.YEAR, yearWheel.getValue());
                            chosen.set(Calendar.MONTH, monthWheel.getValue() - 1);
                            chosen.set(Calendar.DAY_OF_MONTH, dayWheel.getValue());
                        } else {
                            chosen.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
                            chosen.set(Calendar.MINUTE, minuteWheel.getValue());
                        }
                        date = clamp(chosen);
                        if (builder.listener != null) {
                            builder.listener.onTimeSelect(date.getTime(), clickView);
                        }
                    }
                });
        if (builder.type == Type.YEAR_MONTH_DAY) {
            yearWheel = dialog.addWheel(builder.labelYear);
            monthWheel = dialog.addWheel(builder.labelMonth);
            dayWheel = dialog.addWheel(builder.labelDay);
            int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
            int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
            PickerDialog.setRange(yearWheel, minYear, Math.max(minYear, maxYear), initial.get(Calendar.YEAR));
            updateMonthDay(initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateMonthDay(monthWheel.getValue(), dayWheel.getValue());
                }
            };
            yearWheel.setOnValueChangedListener(onChange);
            monthWheel.setOnValueChangedListener(onChange);
        } else {
            hourWheel = dialog.addWheel(builder.labelHours);
            minuteWheel = dialog.addWheel(builder.labelMins);
            PickerDialog.setRange(hourWheel, 0, 23, initial.get(Calendar.HOUR_OF_DAY));
            PickerDialog.setRange(minuteWheel, 0, 59, initial.get(Calendar.MINUTE));
        }
        dialog.show();
    }

    /** Limits the month and day wheels to the range and to the days of the chosen month. */
    private void updateMonthDay(int month, int day) {
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        int year = yearWheel.getValue();
        boolean startYear = start != null && year == start.get(Calendar.YEAR);
        boolean endYear = end != null && year == end.get(Calendar.YEAR);
        int minMonth = startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = endYear ? end.get(Calendar.MONTH) + 1 : 12;
        PickerDialog.setRange(monthWheel, minMonth, Math.max(minMonth, maxMonth), month);
        month = monthWheel.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int minDay = startYear && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endYear && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        PickerDialog.setRange(dayWheel, minDay, Math.max(minDay, maxDay), day);
    }

    private Calendar clamp(Calendar c) {
        if (builder.startDate != null && c.before(builder.startDate)) {
            c.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && c.after(builder.endDate)) {
            c.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        return c;
    }

    public static class Builder {
        final Context context;
        final OnTimeSelectListener listener;
        Type type = Type.YEAR_MONTH_DAY;
        /**
         * labelSeconds is stored but never shown, as this stub builds no seconds wheel.
         */
        String labelYear = "年", labelMonth = "月", labelDay = "日", labelHours = "时", labelMins = "分", labelSeconds = "秒";
        int submitColor = Color.parseColor("#057dff");
        int cancelColor = Color.parseColor("#057dff");
        int titleBgColor = Color.parseColor("#f5f5f5");
        int contentSize = 18;
        int dividerColor = Color.parseColor("#d5d5d5");
        boolean centerLabel;
        boolean dialogMode;
        Calendar date;
        Calendar startDate;
        Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labelYear = year;
            this.labelMonth = month;
            this.labelDay = day;
            this.labelHours = hours;
            this.labelMins = mins;
            this.labelSeconds = seconds;
            return this;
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
        public Builder setContentSize(int contentSize) {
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

        /** Date the wheels start at. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** Range of dates that can be picked; either end may be null. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
