/*
 * Builds and shows a two-button AlertDialog: the negative button only dismisses, and the positive
 * button runs the caller's listener. Any exception while building or showing is printed and
 * swallowed, so the caller gets no signal when the dialog fails to appear.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtils {

    public static void showConfirmDialog(final Context context, String title, final String content, DialogInterface.OnClickListener listener) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(content);
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // AlertDialog buttons dismiss the dialog on click, so a null listener still closes it.
            builder.setPositiveButton("确定", listener);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
