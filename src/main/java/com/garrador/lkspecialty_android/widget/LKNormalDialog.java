package com.garrador.lkspecialty_android.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.widget.NormalDialog;
import com.garrador.generaldoctor.R;

/**
 * The app's confirm dialog: the NormalDialog with its right (confirm) button on the app colour.
 */
public class LKNormalDialog extends NormalDialog {

    public LKNormalDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        ViewGroup root = (ViewGroup) super.onCreateView();
        // The button row is the last child; its second button is the confirm button.
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(1).setBackgroundColor(ContextCompat.getColor(mContext, R.color.primary));
        return root;
    }
}
