/*
 * Builds a title-less dialog that shows one patient as seven stacked text rows, each a fixed
 * Chinese label followed by the matching value read from the bean. The constructor builds the
 * whole view at once, and addRow formats and appends each row.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

/**
 * 患者信息: the patient's name, sex, age, phone, chronic diseases, card number and address.
 */
public class PationInfoDialog extends Dialog {

    /**
     * The patient must be non-null, since every getter is called on it directly.
     */
    public PationInfoDialog(Context context, PatientDetailBean.HzlbBean patient) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels for the outer padding; at density 2.0 this gives 32 px on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        addRow(root, "姓名：", patient.getXm());
        // The raw sex code is passed through CommonUtils2.getSexText first, so the row shows its
        // text form rather than the code itself.
        addRow(root, "性别：", CommonUtils2.getSexText(patient.getXb()));
        addRow(root, "年龄：", patient.getNl());
        addRow(root, "手机号：", patient.getSjhm());
        addRow(root, "慢病：", patient.getMbmc());
        addRow(root, "卡号：", patient.getKh());
        addRow(root, "住址：", patient.getJzdz());
        setContentView(root);
    }

    private void addRow(LinearLayout root, String label, String value) {
        TextView row = new TextView(getContext());
        // A null value leaves the label alone; plain concatenation would print the word "null"
        // after it.
        row.setText(label + (value == null ? "" : value));
        row.setTextColor(Color.DKGRAY);
        row.setTextSize(15);
        // These 8s are raw pixels, not dp, unlike the outer padding, so row spacing shrinks on
        // denser screens.
        row.setPadding(0, 8, 0, 8);
        root.addView(row);
    }
}
