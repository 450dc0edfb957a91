/*
 * Shows a bottom filter popup where the user picks a sex and any of four diseases, then reports
 * both on confirm. Each disease check box adds or removes a power-of-two flag in sickType, so the
 * int becomes a bitmask of the ticked diseases, and the radio group keeps mSexType in step. Reset
 * clears both the widgets and the stored values, while confirm passes sickType and mSexType to
 * OnResultListener and dismisses the popup. Because the view is inflated once in the constructor,
 * selections carry over between show calls until reset. show dims the activity window and
 * dismissal restores it.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.enums.SexType;

public class BottomShowScreenPopupWindows implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    private static final float NORMAL_DIALOG_BG_TRANSPARENCY = 0.3f;//窗口背景变为透明的程度
    /**
     * Flag values for sickType, each a distinct bit, so for example hypertension plus coronary
     * disease gives 1 + 4 = 5.
     */
    private static final int DIABETES = 2;
    private static final int HYPERTENSION = 1;
    private static final int CORONARY_DISEASE = 4;
    private static final int CEREBRAL_APOPLEXY = 8;
    private Activity context;
    private PopupWindow popupWindow;
    private OnResultListener mOnResultListener;
    /**
     * Sum of the flags of the currently checked disease boxes, where 0 means none.
     */
    private int sickType = 0;
    private SexType mSexType = SexType.SEX_NULL;
    private final RadioGroup mRgSex;
    private final CheckBox cbDiabetes;
    private final CheckBox cbHypertension;
    private final CheckBox cbCoronaryDisease;
    private final CheckBox cbCerebralApoplexy;

    public BottomShowScreenPopupWindows(final Activity activity) {
        context = activity;
        View view = View.inflate(context, R.layout.popup_window_screen, null);

        mRgSex = view.findViewById(R.id.rg_sex);
        mRgSex.setOnCheckedChangeListener(this);
        view.findViewById(R.id.btn_reset).setOnClickListener(this);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);

        cbDiabetes = view.findViewById(R.id.cb_diabetes);
        cbHypertension = view.findViewById(R.id.cb_hypertension);
        cbCoronaryDisease = view.findViewById(R.id.cb_coronary_disease);
        cbCerebralApoplexy = view.findViewById(R.id.cb_cerebral_apoplexy);

        cbDiabetes.setOnCheckedChangeListener(this);
        cbHypertension.setOnCheckedChangeListener(this);
        cbCoronaryDisease.setOnCheckedChangeListener(this);
        cbCerebralApoplexy.setOnCheckedChangeListener(this);

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
    }

    //让屏幕变暗
    private void lightOff() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = NORMAL_DIALOG_BG_TRANSPARENCY;
        context.getWindow().setAttributes(params);
    }

    //让屏幕恢复透明度
    private void lightOn() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().setAttributes(params);
    }

    /**
     * The listener receives the values before dismissal, and dismissing then triggers lightOn
     * through the dismiss listener.
     */
    private void onResult() {
        if (mOnResultListener != null) mOnResultListener.onResult(sickType, mSexType);
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.btn_reset:
                clearChecked();
                break;
            case R.id.btn_sure:
                onResult();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unknown ids return early, so sickType only changes for the four disease boxes.
        int addCount = 0;
        switch (compoundButton.getId()) {
            case R.id.cb_cerebral_apoplexy:
                addCount = CEREBRAL_APOPLEXY;
                break;
            case R.id.cb_coronary_disease:
                addCount = CORONARY_DISEASE;
                break;
            case R.id.cb_diabetes:
                addCount = DIABETES;
                break;
            case R.id.cb_hypertension:
                addCount = HYPERTENSION;
                break;
            default:
                return;
        }
        addSickType(addCount, checked);
    }

    // 疾病类型按位累加
    private void addSickType(int addCount, boolean checked) {
        // Adding on check and subtracting on uncheck keeps sickType a bitmask, because a box only
        // reports a real change of state. Checking diabetes and coronary disease gives 2 + 4 = 6,
        // and unchecking diabetes leaves 4.
        sickType = checked ? (sickType + addCount) : (sickType - addCount);
    }

    private void clearChecked() {
        // clearCheck reports id -1 to the radio listener, which matches no case, so mSexType is
        // reset explicitly on the next line.
        mRgSex.clearCheck();
        mSexType = SexType.SEX_NULL;

        // Unchecking a ticked box calls back into onCheckedChanged and subtracts its flag, and the
        // final zero assignment leaves sickType at 0 either way.
        cbDiabetes.setChecked(false);
        cbHypertension.setChecked(false);
        cbCoronaryDisease.setChecked(false);
        cbCerebralApoplexy.setChecked(false);
        sickType = 0;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.mOnResultListener = listener;
    }

    public void show() {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lightOn();
        }
        lightOff();
        // Made focusable before showing so the popup can take key input while open.
        popupWindow.setFocusable(true);
        // The host activity's layout must hold a view with id constraint_layout to anchor the
        // popup.
        View rootView = context.findViewById(R.id.constraint_layout);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        // Any other id, including -1 from clearCheck, leaves mSexType as it was.
        switch (resId) {
            case R.id.rb_man:
                mSexType = SexType.MAN;
                break;
            case R.id.rb_woman:
                mSexType = SexType.WOMAN;
                break;
        }
    }

    /**
     * sickType is the disease flag bitmask, and sexType is SEX_NULL when no sex is chosen.
     */
    public interface OnResultListener {
        void onResult(int sickType, SexType sexType);
    }
}
