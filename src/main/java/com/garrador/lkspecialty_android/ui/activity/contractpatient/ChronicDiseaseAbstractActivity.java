/*
 * Loads one patient's chronic disease summary and shows each of its seventeen fields in a
 * TextView. initData reads the patient key from the intent, and updateToolbarIcons posts it with
 * two values from SpUtils; a successful reply reaches showDetail, which fills every field through
 * setFieldText. setFieldText puts in "无" for empty values and, when the text measures too wide or
 * tall, hides the TextView and reveals its paired icon through showValueIcon. Tapping an icon goes
 * through onViewClicked to showContentDialog, which shows the hidden TextView's full text under a
 * title from string resources, in one dialog that is reused.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.SlowAbstractDetailBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;

/**
 * 备注：摘要信息
 *
 */
public class ChronicDiseaseAbstractActivity extends LKBaseActivity {

    /**
     * Taken from the "patient_kh" intent extra in initData and sent as "kh"; it is null when the
     * extra is absent.
     */
    public String patientCode;
    /**
     * Together with contentView, assigned only when the dialog is first built in
     * showContentDialog, and written again on every later call.
     */
    private TextView titleView;
    private TextView contentView;
    /**
     * Built once on first use and kept, so each icon tap reuses the same dialog instead of
     * creating a new one.
     */
    private AlertDialog dialog;
    /**
     * Each tv field has an iv field with the same suffix: showValueIcon maps a tv id to its icon,
     * and onViewClicked maps an icon id back to its tv and title.
     */
    @BindView(R.id.tv_history_of_vaccination)
    TextView tvHistoryOfVaccination;
    @BindView(R.id.tv_history_married)
    TextView tvHistoryMarried;
    @BindView(R.id.tv_abo_blood_type)
    TextView tvAboBloodType;
    @BindView(R.id.tv_blood_type_code)
    TextView tvBloodTypeCode;
    @BindView(R.id.tv_history_of_contagion)
    TextView tvHistoryOfContagion;
    @BindView(R.id.tv_history_of_family)
    TextView tvHistoryOfFamily;
    @BindView(R.id.tv_history_of_medicine)
    TextView tvHistoryOfMedicine;
    @BindView(R.id.tv_history_of_menstruation)
    TextView tvHistoryOfMenstruation;
    @BindView(R.id.tv_history_of_transfusion)
    TextView tvHistoryOfTransfusion;
    @BindView(R.id.tv_history_of_surgery)
    TextView tvHistoryOfSurgery;
    @BindView(R.id.tv_past_history)
    TextView tvPastHistory;
    @BindView(R.id.tv_history_of_present_illness)
    TextView tvHistoryOfPresentIllness;
    @BindView(R.id.tv_illness_history)
    TextView tvIllnessHistory;
    @BindView(R.id.tv_main_statement)
    TextView tvMainStatement;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_history_of_mine)
    TextView tvHistoryOfMine;
    /**
     * Expand icons. This code only ever makes them visible, from showValueIcon, and never hides
     * them again.
     */
    @BindView(R.id.iv_history_of_vaccination)
    ImageView ivHistoryOfVaccination;
    @BindView(R.id.iv_history_of_menstruation)
    ImageView ivHistoryOfMenstruation;
    @BindView(R.id.iv_history_of_mine)
    ImageView ivHistoryOfMine;
    @BindView(R.id.iv_history_married)
    ImageView ivHistoryMarried;
    @BindView(R.id.iv_abo_blood_type)
    ImageView ivAboBloodType;
    @BindView(R.id.iv_blood_type_code)
    ImageView ivBloodTypeCode;
    @BindView(R.id.iv_history_of_contagion)
    ImageView ivHistoryOfContagion;
    @BindView(R.id.iv_history_of_family)
    ImageView ivHistoryOfFamily;
    @BindView(R.id.iv_history_of_medicine)
    ImageView ivHistoryOfMedicine;
    @BindView(R.id.iv_history_of_transfusion)
    ImageView ivHistoryOfTransfusion;
    @BindView(R.id.iv_history_of_surgery)
    ImageView ivHistoryOfSurgery;
    @BindView(R.id.iv_past_history)
    ImageView ivPastHistory;
    @BindView(R.id.iv_history_of_present_illness)
    ImageView ivHistoryOfPresentIllness;
    @BindView(R.id.iv_illness_history)
    ImageView ivIllnessHistory;
    @BindView(R.id.iv_main_statement)
    ImageView ivMainStatement;
    @BindView(R.id.iv_last_time)
    ImageView ivLastTime;
    @BindView(R.id.iv_hospital_name)
    ImageView ivHospitalName;
    /**
     * Screen width in pixels. showDetail sets it before any setFieldText call, because the width
     * threshold there depends on it.
     */
    private int screenWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_medical_history;
    }

    @Override
    public void initData() {
        // The patient key must be read before updateToolbarIcons, which copies it into the
        // request.
        setLeftTitle("慢病摘要");
        patientCode = getIntent().getStringExtra("patient_kh");
        updateToolbarIcons();
    }

    /**
     * Despite its name, this method requests the summary: it sends the patient key, the "gh" value
     * and the "deptcode" value (as "yljgdm") to the case endpoint and parses the reply as
     * SlowAbstractDetailBean.
     */
    private void updateToolbarIcons() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("kh", patientCode);
        params.put("gh", SpUtils.getString(this, "gh"));
        params.put("yljgdm", SpUtils.getString(this, "deptcode"));
        hideKeyboard();
        // All three callbacks hide the soft keyboard. On error only a toast appears, and the
        // fields keep whatever the layout gave them.
        ApiRequester.getInstance().postJson("slowDiseaseManagements/caseRequest", params, SlowAbstractDetailBean
                .class, new ViewCallback<SlowAbstractDetailBean>() {

            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(SlowAbstractDetailBean data) {
                hideSoftKeyboard();
                showDetail(data);
            }

            @Override
            public void showError(String error) {
                showToast(error);
                hideSoftKeyboard();
            }
        });
    }

    /**
     * 文字设置并控制点击放大按钮显示隐藏
     */
    private void setFieldText(TextView textView, String content) {
        // Null and "" both show as "无", so no field is ever left blank.
        String displayContent = TextUtils.isEmpty(content) ? "无" : content;
        textView.setText(displayContent);

        // Measured after setText, so the size reflects the new content rather than the layout
        // default.
        int width = SizeUtils.getMeasuredWidth(textView);
        int height = SizeUtils.getMeasuredHeight(textView);

        // The text must fit in half the screen minus 24dp and stay within 20dp of height. Example:
        // on a 1080 px screen at density 3, the width limit is 540 − 72 = 468 px and the height
        // limit is 60 px, so a value measuring 500 px wide, or wrapping to a second line, switches
        // to the icon.
        if (width > screenWidth / 2 - SizeUtils.dp2px(24.0F) || height > SizeUtils.dp2px(20.0F)) {
            // The text stays set on the hidden view, because showContentDialog later reads it from
            // there.
            textView.setVisibility(View.GONE);
            showValueIcon(textView);
        }
    }

    private void showDetail(SlowAbstractDetailBean data) {
        // Read here so the value is current when the reply arrives, before the first setFieldText.
        screenWidth = ScreenUtils.getScreenWidth();
        setFieldText(tvHospitalName, data.getJzjgmc());
        setFieldText(tvLastTime, data.getJzrq());
        setFieldText(tvMainStatement, data.getMainsymptom());
        setFieldText(tvIllnessHistory, data.getDiseasehis());
        setFieldText(tvHistoryOfPresentIllness, data.getXbs());
        setFieldText(tvPastHistory, data.getJws());
        setFieldText(tvHistoryOfSurgery, data.getShshs());
        setFieldText(tvHistoryOfTransfusion, data.getShxs());
        setFieldText(tvHistoryOfMenstruation, data.getYjs());
        setFieldText(tvHistoryOfMedicine, data.getYys());
        setFieldText(tvHistoryOfFamily, data.getJzs());
        setFieldText(tvHistoryOfContagion, data.getCrbs());
        // Which getter feeds which view is fixed only by this mapping, so swapping a line shows
        // data under the wrong label.
        setFieldText(tvBloodTypeCode, data.getRhxx());
        setFieldText(tvHistoryMarried, data.getHys());
        setFieldText(tvAboBloodType, data.getAboxx());
        setFieldText(tvHistoryOfVaccination, data.getYfjzhs());
        setFieldText(tvHistoryOfMine, data.getGrs());
    }

    private void showContentDialog(TextView view, String titleText) {
        // The first call builds the dialog and its view; later calls skip straight to updating the
        // text.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(ChronicDiseaseAbstractActivity.this).create();
            View dialogView = View.inflate(this, R.layout.dialog_content_type, null);
            titleView = (TextView) dialogView.findViewById(R.id.tv_title);
            contentView = (TextView) dialogView.findViewById(R.id.tv_content);
            // Lets the user close the dialog by tapping outside it.
            dialog.setCanceledOnTouchOutside(true);
            // show() comes before setContentView because AlertDialog installs its own content when
            // it is first shown, which would replace a view set earlier.
            dialog.show();
            dialog.setContentView(dialogView);
        }
        // Runs on every call, including the first, so the dialog always shows the tapped field.
        titleView.setText(titleText);
        // Copies the displayed text, which may be "无", not the raw bean value.
        contentView.setText(view.getText());
        // On the first call the dialog is already showing, so this second show has no further
        // effect.
        dialog.show();
    }

    @OnClick({R.id.iv_abo_blood_type, R.id.iv_blood_type_code, R.id.iv_history_married, R.id.iv_history_of_contagion,
            R.id.iv_history_of_family, R.id.iv_history_of_medicine, R.id.iv_history_of_transfusion,
            R.id.iv_history_of_surgery, R.id.iv_past_history, R.id.iv_history_of_present_illness,
            R.id.iv_illness_history, R.id.iv_main_statement, R.id.iv_last_time, R.id.iv_hospital_name,
            R.id.iv_history_of_vaccination, R.id.iv_history_of_menstruation, R.id.iv_history_of_mine})
    @Override
    public void onViewClicked(View view) {
        // The base handler runs first, then the icon is matched to its field.
        super.onViewClicked(view);
        // Each case passes the TextView that pairs with the tapped icon, plus that field's title
        // resource.
        switch (view.getId()) {
            case R.id.iv_abo_blood_type:
                showContentDialog(tvAboBloodType, getResources().getString(R.string
                        .abo_blood_type_title));
                break;

            case R.id.iv_blood_type_code:
                showContentDialog(tvBloodTypeCode, getResources().getString(R.string
                        .blood_type_code_title));
                break;

            case R.id.iv_last_time:
                showContentDialog(tvLastTime, getResources().getString(R.string
                        .last_time_title));
                break;

            case R.id.iv_hospital_name:
                showContentDialog(tvHospitalName, getResources().getString(R.string
                        .hospital_name_title));
                break;

            case R.id.iv_main_statement:
                showContentDialog(tvMainStatement, getResources().getString(R
                        .string.main_statement_title));
                break;

            case R.id.iv_illness_history:
                showContentDialog(tvIllnessHistory, getResources().getString(R
                        .string.illness_history_title));
                break;

            case R.id.iv_history_married:
                showContentDialog(tvHistoryMarried, getResources().getString(R
                        .string.history_married_title));
                break;

            case R.id.iv_history_of_contagion:
                showContentDialog(tvHistoryOfContagion, getResources().getString(R
                        .string.history_of_contagion_title));
                break;

            case R.id.iv_history_of_family:
                showContentDialog(tvHistoryOfFamily, getResources().getString(R
                        .string.history_of_family_title));
                break;

            case R.id.iv_history_of_medicine:
                showContentDialog(tvHistoryOfMedicine, getResources().getString(R
                        .string.history_of_medicine_title));
                break;

            case R.id.iv_history_of_surgery:
                showContentDialog(tvHistoryOfSurgery, getResources().getString(R
                        .string.history_of_surgery_title));
                break;

            case R.id.iv_history_of_transfusion:
                showContentDialog(tvHistoryOfTransfusion, getResources().getString(R
                        .string.history_of_transfusion_title));
                break;

            case R.id.iv_past_history:
                showContentDialog(tvPastHistory, getResources().getString(R
                        .string.past_history_title));
                break;

            case R.id.iv_history_of_present_illness:
                showContentDialog(tvHistoryOfPresentIllness, getResources().getString(R
                        .string.history_of_present_illness_title));
                break;

            case R.id.iv_history_of_menstruation:
                showContentDialog(tvHistoryOfMenstruation, getResources().getString(R
                        .string.history_of_menstruation_title));
                break;

            case R
                    .id.iv_history_of_vaccination:
                showContentDialog(tvHistoryOfVaccination, getResources().getString(R
                        .string.history_of_vaccination_title));
                break;

            case R.id.iv_history_of_mine:
                showContentDialog(tvHistoryOfMine, getResources().getString(R
                        .string.history_of_mine_title));
                break;
            // Ids not listed above are ignored.
            default:
        }
    }

    private void showValueIcon(TextView textView) {
        // Mirrors onViewClicked in the other direction: the id of an oversized TextView selects
        // the icon to reveal, and any unmatched id changes nothing.
        switch (textView.getId()) {
            case R.id.tv_abo_blood_type:
                ivAboBloodType.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_blood_type_code:
                ivBloodTypeCode.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_last_time:
                ivLastTime.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_hospital_name:
                ivHospitalName.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_main_statement:
                ivMainStatement.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_illness_history:
                ivIllnessHistory.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_married:
                ivHistoryMarried.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_contagion:
                ivHistoryOfContagion.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_family:
                ivHistoryOfFamily.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_medicine:
                ivHistoryOfMedicine.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_surgery:
                ivHistoryOfSurgery.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_transfusion:
                ivHistoryOfTransfusion.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_past_history:
                ivPastHistory.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_present_illness:
                ivHistoryOfPresentIllness.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_menstruation:
                ivHistoryOfMenstruation.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_history_of_vaccination:
                ivHistoryOfVaccination.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_history_of_mine:
                ivHistoryOfMine.setVisibility(View.VISIBLE);
                break;
            // Reached only for a TextView id with no case above, which leaves every icon as it
            // was.
            default:
                break;
        }
    }
}
