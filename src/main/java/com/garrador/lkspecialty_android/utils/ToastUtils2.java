package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ToastUtils2 {

    public static void show(Context context, String msg) {
        ToastUtils.showToast(msg);
    }

    public static void showToast(Context context, String msg) {
        ToastUtils.showToast(msg);
    }

    public static void showMessage(Context context, String msg) {
        ToastUtils.showToast(msg);
    }

    public static void openActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void jumpTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * 延迟天数: takes the "dd" text of new Date(gap), which is the day of the month that the epoch
     * plus the gap falls on here, and takes off the day of the epoch itself; gaps of 31 days or
     * more wrap around. Nothing calls it now: the delay texts count the days themselves.
     */
    public static String formatDayCount(String dayCount) {
        int epochDay = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(0)));
        return String.valueOf((Integer.parseInt(dayCount) - epochDay + 31) % 31);
    }

    public static String formatDays(String days) {
        return formatDayCount(days);
    }
}
