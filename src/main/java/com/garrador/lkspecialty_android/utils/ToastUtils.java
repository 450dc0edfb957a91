/*
 * Shows toasts through two static Toast objects built on GarraDorApp.instance. One plain toast is
 * reused by the text methods, and one styled toast gets a freshly inflated view on each call.
 * Reusing one object means repeated calls update a single toast rather than creating new ones.
 */
package com.garrador.lkspecialty_android.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.global.GarraDorApp;

//自定义 Toast 工具类
public class ToastUtils {
    private static Toast toast;
    private static Toast customToast;


    /**
     * 显示带背景样式的Toast
     */
    public static Toast showCustomToast(String content) {


        if (customToast == null) {
            customToast = new Toast(GarraDorApp.instance);
        }


        // A null root means layout parameters on the layout's root element are not applied.
        View view = LayoutInflater.from(GarraDorApp.instance).inflate(R.layout.snackbar_view, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        // Null or empty content shows as an empty string.
        tv_content.setText(TextUtils.isEmpty(content) ? "" : content);

        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.show();

        return customToast;
    }

    /**
     * 显示Toast
     */
    public static void showToast(CharSequence text) {
        // Uses LENGTH_LONG as well, so it behaves the same as showLongToast.
        getToast(text, Toast.LENGTH_LONG).show();

    }

    /**
     * 长时间显示Toast
     */
    public static void showLongToast(CharSequence text) {
        getToast(text, Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义显示Toast时间
     */
    public static void showToastWithDuration(CharSequence text, int duration) {
        getToast(text, duration).show();
    }

    /**
     * The first call creates the toast with makeText; later calls only change its text and
     * duration.
     */
    private static Toast getToast(CharSequence text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(GarraDorApp.instance, text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }
}
