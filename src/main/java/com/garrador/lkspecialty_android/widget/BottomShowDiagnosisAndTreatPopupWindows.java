/*
 * Builds a bottom popup that filters patients by sex, by four disease checkboxes summed into a
 * bitmask, and by a time range. The range comes either from a year or quarter preset or from start
 * and end dates chosen in one shared date picker. Listeners keep sickType, mSexType and mTimeType
 * current, and the picker writes the two date TextViews. The sure button turns all of this into
 * one OnResultListener call and then closes. Choosing a preset resets the dates, and picking a
 * date clears the preset, so only one range source counts.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.enums.SexType;
import com.garrador.lkspecialty_android.enums.TimeType;
import com.garrador.lkspecialty_android.utils.DateUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

public class BottomShowDiagnosisAndTreatPopupWindows implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, TimePickerView.OnTimeSelectListener {
    /**
     * Distinct powers of two, so their sum identifies the combination: diabetes plus
     * CEREBRAL_APOPLEXY is 2 + 8 = 10, the encoding getDiseaseNames decodes.
     */
    private static final int HYPERTENSION = 1;
    private static final int DIABETES = 2;
    private static final int CORONARY_DISEASE = 4;
    private static final int CEREBRAL_APOPLEXY = 8;
    private static final float NORMAL_DIALOG_BG_TRANSPARENCY = 0.3f;
    /**
     * Marks a date field as unset. onResult needs it in both fields to report no range.
     */
    private static final String DEFAULT_TIME = "-";
    /**
     * 患者性别
     */
    private final RadioGroup mRgSex;
    private final CheckBox cbDiabetes,
            cbHypertension,
            cbCoronaryDisease,
            cbCerebralApoplexy;
    private final RadioGroup rgDate;
    private final TextView tvStartTime;
    private final TextView tvEndTime;
    /**
     * isRgDateClear is true only while onTimeSelect clears rgDate. isStartClick tells onTimeSelect
     * which field the shared picker was opened for.
     */
    private boolean isRgDateClear, isStartClick;
    private int sickType = 0;
    private SexType mSexType = SexType.SEX_NULL;
    /**
     * TIME_NULL means the range comes from the two date fields. YEAR and QUARTER mean a preset
     * computed in onResult.
     */
    private TimeType mTimeType = TimeType.TIME_NULL;
    private Activity context;
    private PopupWindow popupWindow;
    private final View mPopupView;
    private TimePickerView mTimePicker;
    private OnResultListener mOnResultListener;

    public interface OnResultListener {
        /**
         * startTime and endTime are "yyyy/MM/dd" text, or both empty when no range was chosen.
         * sickType may be 0.
         */
        void onResult(int sickType, SexType mSexType, String startTime, String endTime);
    }

    /**
     * Only inflates, wires listeners and creates the PopupWindow; nothing appears until show().
     * The Activity is kept for its window, which the fade changes, and for finding the
     * R.id.constraint_layout anchor.
     */
    public BottomShowDiagnosisAndTreatPopupWindows(Activity context) {
        this.context = context;
        //获取窗口布局文件视图
        mPopupView = View.inflate(context, R.layout.popup_window_diagnosis_and_treat, null);

        // ---------------------------------- 患者性别
        mRgSex = (RadioGroup) mPopupView.findViewById(R.id.rg_sex);
        mRgSex.setOnCheckedChangeListener(this);
        // ---------------------------------- 重置，确定
        mPopupView.findViewById(R.id.btn_reset).setOnClickListener(this);
        mPopupView.findViewById(R.id.btn_sure).setOnClickListener(this);

        // ---------------------------------- 起始时间、截止时间
        mPopupView.findViewById(R.id.view_start_time).setOnClickListener(this);
        mPopupView.findViewById(R.id.view_end_time).setOnClickListener(this);

        // ---------------------------------- 既往疾病类型
        cbDiabetes = (CheckBox) mPopupView.findViewById(R.id.cb_diabetes);
        cbHypertension = (CheckBox) mPopupView.findViewById(R.id.cb_hypertension);
        cbCoronaryDisease = (CheckBox) mPopupView.findViewById(R.id.cb_coronary_disease);
        cbCerebralApoplexy = (CheckBox) mPopupView.findViewById(R.id.cb_cerebral_apoplexy);

        // ---------------------------------- 按时间筛选
        rgDate = (RadioGroup) mPopupView.findViewById(R.id.rg_time);
        rgDate.setOnCheckedChangeListener(this);
        tvStartTime = (TextView) mPopupView.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) mPopupView.findViewById(R.id.tv_end_time);

        // ---------------------------------- 既往疾病类型监听
        cbDiabetes.setOnCheckedChangeListener(this);
        cbHypertension.setOnCheckedChangeListener(this);
        cbCoronaryDisease.setOnCheckedChangeListener(this);
        cbCerebralApoplexy.setOnCheckedChangeListener(this);


        // ---------------------------------- 弹窗
        popupWindow = new PopupWindow(mPopupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //监听结束，透明度重置1f
        popupWindow.setOnDismissListener(() -> lightOn());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener fires only on a real state change, so each flag is added or removed exactly
        // once.
        switch (buttonView.getId()) {
            case R.id.cb_diabetes:
                addSickType(DIABETES, isChecked);
                break;
            case R.id.cb_hypertension:
                addSickType(HYPERTENSION, isChecked);
                break;
            case R.id.cb_coronary_disease:
                addSickType(CORONARY_DISEASE, isChecked);
                break;
            case R.id.cb_cerebral_apoplexy:
                addSickType(CEREBRAL_APOPLEXY, isChecked);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup.clearCheck reports checkedId -1. For rg_sex that matches no case in
        // disposeSex. For rg_time it reaches disposeTime, which is why disposeTime checks
        // isRgDateClear.
        switch (group.getId()) {
            case R.id.rg_sex:
                disposeSex(checkedId);
                break;
            case R.id.rg_time:
                disposeTime(checkedId);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // isStartClick must be set before the picker opens, because onTimeSelect reads it to pick
        // the target field.
        switch (view.getId()) {
            case R.id.btn_reset:
                clearChecked();
                break;
            case R.id.btn_sure:
                onResult();
                break;
            case R.id.view_start_time:
                isStartClick = true;
                showTimePopupWindow(tvStartTime);
                break;
            case R.id.view_end_time:
                isStartClick = false;
                showTimePopupWindow(tvEndTime);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Picking a date cancels any preset, and this happens before validation, so the preset is
        // gone even if the date is then refused.
        isRgDateClear = true;
        rgDate.clearCheck();
        isRgDateClear = false;
        mTimeType = TimeType.TIME_NULL;
        String timeStr = DateUtils.formatDate(date, "yyyy/MM/dd");
        TextView target = null;
        if (isStartClick) {
            String endTime = tvEndTime.getText().toString();
            // A start later than a set end is refused with a toast, and the field keeps its text.
            // Equal dates pass because the test is strictly less.
            if (!TextUtils.isEmpty(endTime)
                    && !DEFAULT_TIME.equals(endTime)
                    && DateUtils.parseToMillis(endTime, "yyyy/MM/dd") < DateUtils.parseToMillis(timeStr, "yyyy/MM/dd")) {
                ToastUtils.showToast("你选择的开始时间大于结束时间");
                return;
            }
            target = tvStartTime;
        } else {
            String startTime = tvStartTime.getText().toString();
            if (!TextUtils.isEmpty(startTime)
                    && !DEFAULT_TIME.equals(startTime)) {
                // An unset start skips the check. Otherwise the picked end must not fall before
                // the start parsed from its text.
                long start = DateUtils.parseToMillis(startTime, "yyyy/MM/dd");
                if (date.getTime() < start) {
                    ToastUtils.showToast("你选择的结束时间小于开始时间");
                    return;
                }
            }
            target = tvEndTime;
        }
        target.setText(timeStr);
    }

    /**
     * 重置，清空选择状态
     */
    private void clearChecked() {
        // Clearing rgDate triggers disposeTime(-1), which also sets both fields to "-".
        // setChecked(false) only notifies for boxes that were checked, so sickType is also zeroed
        // directly.
        mRgSex.clearCheck();
        rgDate.clearCheck();

        tvStartTime.setText(DEFAULT_TIME);
        tvEndTime.setText(DEFAULT_TIME);

        mSexType = SexType.SEX_NULL;
        mTimeType = TimeType.TIME_NULL;

        cbDiabetes.setChecked(false);
        cbHypertension.setChecked(false);
        cbCoronaryDisease.setChecked(false);
        cbCerebralApoplexy.setChecked(false);
        sickType = 0;
    }

    /**
     * 处理性别
     *
     * @param sexId
     */
    private void disposeSex(int sexId) {
        switch (sexId) {
            case R.id.rb_man:
                mSexType = SexType.MAN;
                break;
            case R.id.rb_woman:
                mSexType = SexType.WOMAN;
                break;
        }
    }

    /**
     * 处理年份、季度的点击事件
     *
     * @param timeId
     */
    private void disposeTime(int timeId) {
        // Without this guard, picking one date would reset the other, already chosen date to "-".
        if (isRgDateClear) {
            return;
        }
        // A preset replaces any typed range, so onResult ignores these fields. A checkedId of -1
        // leaves mTimeType unchanged.
        tvStartTime.setText(DEFAULT_TIME);
        tvEndTime.setText(DEFAULT_TIME);

        switch (timeId) {
            case R.id.rb_year:
                mTimeType = TimeType.YEAR;
                break;
            case R.id.rb_quarter:
                mTimeType = TimeType.QUARTER;
                break;
        }

    }

    /**
     * 添加多选框选中的疾病
     *
     * @param type
     * @param isChecked
     */
    private void addSickType(int type, boolean isChecked) {
        // Checking diabetes (2) and CEREBRAL_APOPLEXY (8) gives 10; unchecking diabetes then gives
        // 8.
        sickType = isChecked ? (sickType + type) : (sickType - type);
    }

    private void showTimePopupWindow(TextView target) {
        // Built once and reused for both fields. Each selection comes back to this object's
        // onTimeSelect.
        if (mTimePicker == null) {
            mTimePicker = new TimePickerView.Builder(context, this).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(-12303292)
                    .setContentSize(25)
                    .isCenterLabel(true)
                    .setTitleBgColor(context.getResources().getColor(R.color.white))
                    .setCancelColor(context.getResources().getColor(R.color.treatment_record_item))
                    .setSubmitColor(context.getResources().getColor(R.color.page_title_color))
                    .isDialog(true)
                    .build();
        }
        Date selectedDate;
        Calendar calendar = Calendar.getInstance();
        String timeStr = target.getText().toString();
        // Opens on today when the field is unset, otherwise on the date already in it.
        if (TextUtils.isEmpty(timeStr) || DEFAULT_TIME.equals(timeStr)) {
            selectedDate = new Date();
        } else {
            selectedDate = DateUtils.parseDate(timeStr, "yyyy/MM/dd");
        }
        calendar.setTime(selectedDate);

        mTimePicker.setDate(calendar);
        mTimePicker.show(mPopupView);
    }

    private void onResult() {
        // Without a listener, a press does nothing and the popup stays open.
        if (mOnResultListener == null) {
            return;
        }
        String start, end;
        switch (mTimeType) {
            // Both fields unset reports an empty range. If only one is set, a toast is shown and
            // the method returns without dismissing, so the user can finish choosing.
            case TIME_NULL:
                start = tvStartTime.getText().toString();
                end = tvEndTime.getText().toString();
                if (DEFAULT_TIME.equals(start) && DEFAULT_TIME.equals(end)) {
                    mOnResultListener.onResult(sickType, mSexType, "", "");
                    break;
                }
                if (DEFAULT_TIME.equals(start)) {
                    ToastUtils.showToast("请选择开始时间");
                    return;
                }
                if (DEFAULT_TIME.equals(end)) {
                    ToastUtils.showToast("请选择结束时间");
                    return;
                }
                mOnResultListener.onResult(sickType, mSexType, start, end);

                break;
            case YEAR:
                // YEAR starts at DateUtils.formatLastYear and QUARTER at formatMonthsAgo with 3.
                // Both end at formatNow.
                start = DateUtils.formatLastYear("yyyy/MM/dd");
                end = DateUtils.formatNow("yyyy/MM/dd");
                mOnResultListener.onResult(sickType, mSexType, start, end);

                break;
            case QUARTER:
                start = DateUtils.formatMonthsAgo("yyyy/MM/dd", 3);
                end = DateUtils.formatNow("yyyy/MM/dd");
                mOnResultListener.onResult(sickType, mSexType, start, end);
                break;
            // Any other TimeType returns without reporting or closing.
            default:
                return;
        }
        //popup消失
        popupWindow.dismiss();

    }

    public void setOnResultListener(OnResultListener listener) {
        this.mOnResultListener = listener;
    }

    /**
     * Re-showing an open popup dismisses it first, then fades again. Focusable is set before
     * showAtLocation because it applies at the next show.
     */
    public void show() {

        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            //View消失
            popupWindow.dismiss();
            //透明度重置1f
            lightOn();
        }
        //透明度调整0.3f
        lightOff();
        //可以获得焦点
        popupWindow.setFocusable(true);
        View rootView = context.findViewById(R.id.constraint_layout);
        //从底部显示
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void lightOff() {
        // The popup has its own window, so only the Activity behind it fades.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = NORMAL_DIALOG_BG_TRANSPARENCY;
        context.getWindow().setAttributes(params);
    }

    private void lightOn() {
        // Runs from the dismiss listener, so every way of closing the popup restores full opacity.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().setAttributes(params);
    }

}
