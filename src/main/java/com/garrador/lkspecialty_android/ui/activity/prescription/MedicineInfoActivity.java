/*
 * Builds the medicine list of a patient's prescription, lets each medicine be edited, and submits
 * the list. Medicines arrive in onActivityResult, either as chooser records or from a saved
 * favorite, and are copied into medicineList, which backs the RecyclerView adapter. Tapping a row
 * opens one shared edit dialog whose pickers store pending codes in fields; confirmMedicineEdit
 * validates the dialog, computes the row's total dose and refreshes the price through
 * updateTotalPrice. Submitting and saving a favorite both need every row marked edited; submission
 * first fetches usage advice and posts from that advice dialog.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MedicineInfoAdapter;
import com.garrador.lkspecialty_android.adapter.SpecificationAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;
import com.garrador.lkspecialty_android.bean.FavoriteBodyBean;
import com.garrador.lkspecialty_android.bean.FavoriteListBean;
import com.garrador.lkspecialty_android.bean.FrequencyAndEntrustBean;
import com.garrador.lkspecialty_android.bean.MedicineBean;
import com.garrador.lkspecialty_android.bean.MedicineInfoBean;
import com.garrador.lkspecialty_android.bean.MedicineSpecificationBean;
import com.garrador.lkspecialty_android.bean.PatientInfoBean;
import com.garrador.lkspecialty_android.bean.PrescriptionCommitBean;
import com.garrador.lkspecialty_android.bean.SpecificationBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for every dialog button and picker field it builds, and as the
 * item-child listener of the medicine adapter; setup starts in initData.
 */
public class MedicineInfoActivity extends LKBaseActivity implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener,
        BaseQuickAdapter.OnItemChildClickListener {
    //  药品信息记录
    @BindView(R.id.rv_medicine_info)
    RecyclerView mRvMedicineInfo;
    /**
     * Placeholder shown in an unset dialog field; isEmptyOrPlaceholder treats it like an empty
     * text, so a field still showing it fails validation.
     */
    @BindString(R.string.tv_medicine_dialog_please_choose)
    String mTextPleaseChoose;
    //添加药品
    @BindView(R.id.tv_add_drug)
    TextView mTvAddDrug;
    @BindView(R.id.iv_add_drug)
    ImageView mIvAddDrug;
    //总的费用
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    /**
     * Title and value of the total price are hidden together when the list becomes empty and shown
     * again when medicines are loaded.
     */
    @BindView(R.id.tv_total_price_title)
    TextView mTvTotalPriceTitle;
    //收藏夹命名dialog
    private AlertDialog favoriteDialog;
    //用药建议dialog
    private AlertDialog specificationDialog;
    //药品信息未填写完整dialog
    private AlertDialog errorDialog;
    /**
     * The favorite dialog's name field, assigned when that dialog is first built.
     */
    private EditText etFavoriteName;
    //  当前被选中的药物索引
    private int selectedPosition = -1;
    //  药品信息接口返回的频次和用法等信息
    private FrequencyAndEntrustBean frequencyAndEntrust;
    //  药品 AlertDialog 信息编辑
    private AlertDialog medicineDialog;
    /**
     * Each picker is built on first use and then kept, so later calls reuse the same instance and
     * its listener.
     */
    private OptionsPickerView dosagePicker, frequencyPicker, entrustPicker;
    /**
     * Inflated layout of the medicine edit dialog; each picker's show call receives it.
     */
    private View dialogView;
    /**
     * Views inside the edit dialog, looked up once when it is first built; confirmMedicineEdit
     * reads and validates their texts, not the MedicineBean.
     */
    private TextView tvMedicineName, tvSignDosage, tvFrequency, tvEntrust;
    /**
     * Its text must parse as a number, since confirmMedicineEdit passes it to Float.valueOf after
     * the empty check.
     */
    private EditText etDays;
    //  药品信息添加转换适配器
    private MedicineInfoAdapter medicineAdapter;
    //  服药频次、医嘱后续对应的转化频次
    private String frequencyCode, entrustCode, transformCode;
    //  用法建议的 recylerview
    private RecyclerView rvSpecification;
    //  总价
    private String totalPrice;
    //  疾病信息和患者信息
    private ArrayList<DiagnosisListBean.RowsBean> diagnosisRows;
    /**
     * Patient read from the starting intent; supplies disease type, id card, name and phone for
     * the prescription body.
     */
    private PatientInfoBean.HzlbBean patientInfo;
    //  方案 id
    private String schemeId;
    //单次剂量选择器数据
    private List<String> dosageValues = new ArrayList<>();
    /**
     * Decimal column of the dosage picker; a pick adds one value from each column, so 2 and 0.5
     * show as "2.5片".
     */
    private List<String> dosageDecimals = new ArrayList<>();
    /**
     * Filled from the catalogue when the frequency picker is first built, in catalogue order, so a
     * picker index is also an index into the catalogue list.
     */
    private ArrayList<String> frequencyNames = new ArrayList<>();
    /**
     * Entrusts of the currently shown frequency; cleared and refilled every time the entrust
     * picker opens.
     */
    private ArrayList<String> entrustNames = new ArrayList<>();
    /**
     * Entrust entries of the frequency matched in the last showEntrustPicker call; the entrust
     * listener looks up codes here by the picked index, so it must stay aligned with entrustNames.
     */
    private List<FrequencyAndEntrustBean.ExtendBean.ListBean.TransfrequencyinfoListBean> transfrequencyList;
    /**
     * Working list of medicines; both import paths clear and refill it in place, the adapter is
     * built on it, and buildDrugInfoList turns it back into chooser records.
     */
    private List<MedicineBean> medicineList = new ArrayList<>();


    /**
     * Replaces medicineList with the medicines of a saved favorite, one MedicineBean per entry in
     * favorite order.
     */
    private void setMedicinesFromFavorite(FavoriteListBean.ExtendBean.ListBean favorite) {
        medicineList.clear();

        FavoriteListBean.ExtendBean.ListBean.MedicinelistBean medicinelistBean;
        MedicineBean medicineBean;
        List<FavoriteListBean.ExtendBean.ListBean.MedicinelistBean> medicinelist = favorite.getMedicinelist();

        for (int i = 0; i < medicinelist.size(); i++) {
            medicinelistBean = medicinelist.get(i);
            medicineBean = new MedicineBean();
            // The favorite carries no hospital name, so that field stays unset on these beans.
            medicineBean.setMedicineName(medicinelistBean.getMedicinename());
            medicineBean.setMedicineCode(medicinelistBean.getMedicinecode());
            medicineBean.setSpecification(medicinelistBean.getSpecification());
            medicineBean.setMedicinePrice(medicinelistBean.getMedicineprice());
            medicineBean.setManufacturer(medicinelistBean.getCharProducer());
            medicineBean.setDoseUnit("片");
            medicineBean.setHosId(medicinelistBean.getHosid());
            medicineBean.setSignDosage(medicinelistBean.getPrescriptiondosage());
            medicineBean.setFrequency(medicinelistBean.getMedicinefrequency());
            medicineBean.setFrequencyCode(medicinelistBean.getMedicinefrequencycode());
            medicineBean.setEntrust(medicinelistBean.getMedicineentrust());
            medicineBean.setEntrustCode(medicinelistBean.getMedicineentrustcode());
            medicineBean.setDays(medicinelistBean.getMedicinedyas());
            // Dose mirrors the prescription dosage, matching how confirmMedicineEdit fills both
            // from the sign dosage.
            medicineBean.setDose(medicinelistBean.getPrescriptiondosage());
            medicineBean.setTotalDose(medicinelistBean.getMedicinetotaldosage());
            medicineBean.setSchemeId(medicinelistBean.getSchemeid());
            medicineBean.setFrequencyTransformCode(medicinelistBean.getPdcode());

            String fCode;
            String frequencyCode1 = medicineBean.getFrequencyCode();
            // Each favorite medicine keeps its own frequency code.
            fCode = frequencyCode1;
            // The float multiplier is formatted directly here, so a stored "TID" gives a transfer
            // code of "3.0" and any code outside the four known ones gives "0.0".
            medicineBean.setTransferCode(String.valueOf(getFrequencyMultiplier(fCode)));
            // Favorite medicines count as complete, so they pass the submit and favorite checks
            // without opening the edit dialog.
            medicineBean.setEdited(true);

            medicineList.add(medicineBean);
        }
    }


    /**
     * 展开药品信息编辑对话框并展示信息
     *
     * @param medicineBean 药品信息
     */
    private void showMedicineDialog(MedicineBean medicineBean) {
        // Picks made for another medicine do not carry over to this one.
        frequencyCode = entrustCode = schemeId = transformCode = null;
        // The dialog and its views are built only on the first call; later calls reuse them and
        // just refill the texts.
        if (medicineDialog == null) {
            dialogView = View.inflate(this, R.layout.dialog_medicine_info, null);
            medicineDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            medicineDialog.setCanceledOnTouchOutside(false);
            // show() comes before the findViewById lookups because an AlertDialog installs its
            // content view only when first shown; looked up earlier, the views would be null.
            medicineDialog.show();
            tvMedicineName = medicineDialog.findViewById(R.id.dialog_tv_medicine_name);
            tvSignDosage = medicineDialog.findViewById(R.id.dialog_tv_sign_dosage);
            tvFrequency = medicineDialog.findViewById(R.id.dialog_tv_frequency);
            tvEntrust = medicineDialog.findViewById(R.id.dialog_tv_entrust);
            etDays = medicineDialog.findViewById(R.id.dialog_et_days);
            medicineDialog.findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);
            medicineDialog.findViewById(R.id.dialog_btn_sure).setOnClickListener(this);
            tvSignDosage.setOnClickListener(this);
            tvFrequency.setOnClickListener(this);
            tvEntrust.setOnClickListener(this);
        }

        tvMedicineName.setText(medicineBean.getMedicineName());

        // Each field shows the stored value or the placeholder, so an unset field never keeps the
        // text left by the medicine edited before.
        String signDosage = medicineBean.getSignDosage();
        if (!TextUtils.isEmpty(signDosage)) {
            // The stored dosage has no unit; "片" is added for display and removed again by
            // stripDoseUnit on confirm.
            tvSignDosage.setText(signDosage + "片");
        } else {
            tvSignDosage.setText(mTextPleaseChoose);
        }

        String entrust = medicineBean.getEntrust();
        if (!TextUtils.isEmpty(entrust)) {
            tvEntrust.setText(entrust);
        } else {
            tvEntrust.setText(mTextPleaseChoose);
        }

        String frequency = medicineBean.getFrequency();
        if (!TextUtils.isEmpty(frequency)) {
            tvFrequency.setText(frequency);
        } else {
            tvFrequency.setText(mTextPleaseChoose);
        }

        String days = medicineBean.getDays();
        if (!TextUtils.isEmpty(days)) {
            etDays.setText(days);
        } else {
            // Clearing the field keeps the previous medicine's days from showing for one without
            // days.
            etDays.setText(null);
        }
        // Reopens the dialog on later calls, after cancel or confirm dismissed it.
        medicineDialog.show();
    }

    /**
     * Replaces medicineList with the chooser records, copying every field including the edited
     * flag, so an entry that arrives unedited keeps blocking submission until its dialog is
     * confirmed.
     */
    private void setMedicinesFromDrugInfo(ArrayList<MedicineInfoBean.DruginfoBean> druginfoList) {
        medicineList.clear();

        MedicineInfoBean.DruginfoBean druginfoBean;
        MedicineBean medicineBean;
        for (int i = 0; i < druginfoList.size(); i++) {
            druginfoBean = druginfoList.get(i);
            medicineBean = new MedicineBean();
            medicineBean.setMedicineName(druginfoBean.getCas_name());
            medicineBean.setMedicineCode(druginfoBean.getCas_code());
            medicineBean.setSpecification(druginfoBean.getChar_spec());
            medicineBean.setMedicinePrice(druginfoBean.getChpr_nowprice());
            medicineBean.setManufacturer(druginfoBean.getChar_producer());
            medicineBean.setHosName(druginfoBean.getHosname());
            medicineBean.setDoseUnit("片");
            medicineBean.setHosId(druginfoBean.getHosid());
            medicineBean.setSignDosage(druginfoBean.getSignDosage());
            medicineBean.setFrequency(druginfoBean.getFrequency());
            medicineBean.setFrequencyCode(druginfoBean.getFrequencyCode());
            medicineBean.setEntrust(druginfoBean.getEntrust());
            medicineBean.setEntrustCode(druginfoBean.getEntrustCode());
            medicineBean.setDays(druginfoBean.getDays());
            medicineBean.setDose(druginfoBean.getSignDosage());
            medicineBean.setTotalDose(druginfoBean.getTotalDose());
            medicineBean.setSchemeId(druginfoBean.getSchemeId());
            medicineBean.setFrequencyTransformCode(druginfoBean.getFrequencyTransformCode());
            medicineBean.setTransferCode(druginfoBean.getTransferCode());
            // The flag travels with the record, which is what lets edits survive a trip to the
            // chooser and back.
            medicineBean.setEdited(druginfoBean.isEdited());
            medicineList.add(medicineBean);
        }
    }

    /**
     * 加载用法建议
     *
     * @param medicines 医嘱
     */
    private void loadUntowardEffects(List<MedicineBean> medicines) {
        // Builds one advice entry per medicine, with the medicine name put in both name fields,
        // and posts them; a result opens the advice dialog, whose confirm button is what submits
        // the prescription.
        MedicineSpecificationBean body = new MedicineSpecificationBean();

        ArrayList<MedicineSpecificationBean.MedicineSpecificationInfoBean> allDrugBaseInfo = new ArrayList<>();
        MedicineSpecificationBean.MedicineSpecificationInfoBean msInfoBean;
        for (MedicineBean bean : medicines) {
            msInfoBean = new MedicineSpecificationBean.MedicineSpecificationInfoBean();
            msInfoBean.setManufacturers(bean.getManufacturer());
            msInfoBean.setMedicineCode(bean.getMedicineCode());
            msInfoBean.setMedicineName1(bean.getMedicineName());
            msInfoBean.setMedicineName2(bean.getMedicineName());
            msInfoBean.setSspecificationdrugid(bean.getSpecification());
            msInfoBean.setHosId(bean.getHosId());
            allDrugBaseInfo.add(msInfoBean);
        }
        // The keyboard is hidden before posting, and each callback stage hides the soft keyboard
        // again.
        hideKeyboard();
        body.setAllDrugBaseInfo(allDrugBaseInfo);
        ApiRequester.getInstance().postJson("drugInfo/selectUntowardEffect", body,
                SpecificationBean.class, new ViewCallback<SpecificationBean>() {
                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(SpecificationBean data) {
                        hideSoftKeyboard();
                        // Only a successful advice request leads on to submission; an error shows
                        // a toast and the user must press submit again.
                        showSpecificationDialog(data);
                    }

                    @Override
                    public void showError(String error) {
                        showToast(error);
                        hideSoftKeyboard();
                    }
                });
    }

    /**
     * True for a null or empty text and for the placeholder, so the dialog checks and picker
     * preselection treat an untouched field as unset.
     */
    private boolean isEmptyOrPlaceholder(String content) {
        return TextUtils.isEmpty(content) || content.equals(mTextPleaseChoose);
    }

    /**
     * Removes every "片", so "2.5片" becomes "2.5"; text without it is returned unchanged.
     */
    private String stripDoseUnit(String content) {
        return content.replace("片", "");
    }

    private void loadIntentData() {
        // The starting intent must carry extras holding the patient and the diagnosis list;
        // getExtras returns null when there are none and these lookups then throw.
        Bundle bundleExtra = getIntent().getExtras();
        patientInfo = (PatientInfoBean.HzlbBean) bundleExtra.getSerializable("patient_info");
        diagnosisRows = bundleExtra.getParcelableArrayList("diagnosis_info");
    }

    private void commitPrescription() {
        // Packs all medicines into one prescription entry, adds one diagnosis per intent row plus
        // patient and doctor details, and posts the body; success opens MakePrescriptionActivity.
        PrescriptionCommitBean body = new PrescriptionCommitBean();
        List<PrescriptionCommitBean.PrescriptionListBean> prescriptionList = new ArrayList<>();
        PrescriptionCommitBean.PrescriptionListBean bean = new PrescriptionCommitBean.PrescriptionListBean();
        // patientInfo must have been loaded by initData before submission.
        body.setChronicDiseaseType(patientInfo.getMblx());
        //  对药品信息进行序号填充
        List<MedicineBean> data = medicineAdapter.getData();
        // Numbers the medicines from 1 in list order, writing into the adapter's own beans, so a
        // repeated submission renumbers them the same way.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setMedicineIndex(String.valueOf(i + 1));
        }
        bean.setMedicineDetail(data);
        // The same stored doctor id and name fill both doctor roles of the prescription.
        bean.setCfkfysgh(SpUtils.getString(this, "gh"));
        bean.setCfkfysxm(SpUtils.getString(this, "doctor_name"));
        bean.setCfqfysgh(SpUtils.getString(this, "gh"));
        bean.setCfqfysxm(SpUtils.getString(this, "doctor_name"));
        prescriptionList.add(bean);
        body.setPrescriptionList(prescriptionList);

        ArrayList<PrescriptionCommitBean.DiagnosisListBean> diagnosisList = new ArrayList<>();
        PrescriptionCommitBean.DiagnosisListBean diagnosisListBean;
        // diagnosisRows must not be null here; an empty list sends no diagnoses.
        for (DiagnosisListBean.RowsBean rowsBean : diagnosisRows) {
            diagnosisListBean = new PrescriptionCommitBean.DiagnosisListBean();
            diagnosisListBean.setDiagnoseCode(rowsBean.getIcdid());
            diagnosisListBean.setDiagnoseName(rowsBean.getIcdname());
            diagnosisList.add(diagnosisListBean);
        }
        body.setDiagnosisList(diagnosisList);
        body.setGh(SpUtils.getString(this, "gh"));
        // The card number of the patient is sent as the id card.
        body.setIdCard(patientInfo.getKh());
        // totalPrice comes from the last updateTotalPrice run.
        body.setTotalPrice(CommonUtils2.formatThreeDecimals(totalPrice));
        body.setPatientName(patientInfo.getXm());
        body.setPatientPhone(patientInfo.getSjhm());
        body.setYljgdm(SpUtils.getString(this, "deptcode"));
        hideKeyboard();
        ApiRequester.getInstance().postJson("slowDiseaseManagements/doctorOpenPrescription", body,
                SuccessBean.class, new ViewCallback<SuccessBean>() {
                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(SuccessBean data) {
                        hideSoftKeyboard();
                        // Only a successful post leaves this screen; on error a toast shows and
                        // the list is kept.
                        openActivity(MakePrescriptionActivity.class);
                    }

                    @Override
                    public void showError(String error) {
                        showToast(error);
                        hideSoftKeyboard();
                    }
                });
    }

    //  收藏夹保存操作
    private void saveFavorite() {
        // Reached only from the favorite dialog's confirm button, which onRightIcon2Click shows
        // after every medicine passed the edited check, so etFavoriteName is already set.
        String favoriteName = etFavoriteName.getText().toString();
        // A missing name keeps the dialog open for another try, while an empty list closes it.
        if (TextUtils.isEmpty(favoriteName)) {
            showToast("请给收藏夹命名");
        } else if (medicineAdapter == null|| medicineAdapter.getData().isEmpty()) {
            showToast("请至少选择一种药品");
            // With no medicines there is nothing to save, so the dialog is closed and no request
            // is sent.
            favoriteDialog.dismiss();
        }else {
            favoriteDialog.dismiss();
            List<MedicineBean> data = medicineAdapter.getData();
            FavoriteBodyBean bodyBean = new FavoriteBodyBean();
            ArrayList<FavoriteBodyBean.FavoriteMedicineBean> medicinelist = new ArrayList<>();
            FavoriteBodyBean.FavoriteMedicineBean favoriteMedicineBean;
            MedicineBean bean;
            // Copies each medicine into a favorite record numbered from 1; the medicine unit fills
            // both the prescription-dosage and total-dosage unit fields.
            for (int i = 0; i < data.size(); i++) {
                bean = data.get(i);
                favoriteMedicineBean = new FavoriteBodyBean.FavoriteMedicineBean();
                favoriteMedicineBean.setHosid(bean.getHosId());
                favoriteMedicineBean.setMedicinecode(bean.getMedicineCode());
                favoriteMedicineBean.setMedicinename(bean.getMedicineName());
                favoriteMedicineBean.setMedicinedyas(bean.getDays());
                favoriteMedicineBean.setMedicineentrust(bean.getEntrust());
                favoriteMedicineBean.setMedicineentrustcode(bean.getEntrustCode());
                favoriteMedicineBean.setMedicinefrequency(bean.getFrequency());
                favoriteMedicineBean.setMedicinefrequencycode(bean.getFrequencyCode());
                favoriteMedicineBean.setMedicineprice(bean.getMedicinePrice());
                favoriteMedicineBean.setMedicinetotaldosage(bean.getTotalDose());
                favoriteMedicineBean.setMedicineusage(bean.getUsage());
                favoriteMedicineBean.setPdcode(bean.getFrequencyTransformCode());
                favoriteMedicineBean.setPrescriptiondosage(bean.getSignDosage());
                favoriteMedicineBean.setPrescriptiondosageunit(bean.getMedicineUnit());
                favoriteMedicineBean.setSigndosage(bean.getDose());
                favoriteMedicineBean.setSigndosagedw(bean.getDoseUnit());
                favoriteMedicineBean.setSpecification(bean.getSpecification());
                favoriteMedicineBean.setTotaldosagedw(bean.getMedicineUnit());
                favoriteMedicineBean.setSchemeid(bean.getSchemeId());
                favoriteMedicineBean.setShxh(String.valueOf(i + 1));
                medicinelist.add(favoriteMedicineBean);
            }
            bodyBean.setMedicinelist(medicinelist);
            // Stored doctor id, name and institution code identify who owns the favorite.
            bodyBean.setDoctorid(SpUtils.getString(this, "gh"));
            bodyBean.setDoctorname(SpUtils.getString(this, "doctor_name"));
            bodyBean.setYljgdm(SpUtils.getString(this, "deptcode"));
            bodyBean.setFavoritename(favoriteName);
            hideKeyboard();
            ApiRequester.getInstance().postJson("favorite/insertFavorite", bodyBean, SuccessBean.class,
                    new ViewCallback<SuccessBean>() {
                        @Override
                        public void showLoading() {
                            hideSoftKeyboard();
                        }

                        @Override
                        public void showData(SuccessBean data) {
                            hideSoftKeyboard();
                            // A successful save only confirms with a toast; the list on screen is
                            // not changed.
                            showToast("收藏夹导入成功");
                        }

                        @Override
                        public void showError(String error) {
                            showToast(error);
                            hideSoftKeyboard();
                        }
                    });
        }

    }

    /**
     * 确认药品信息编辑，计算总量并刷新列表
     */
    private void confirmMedicineEdit() {
        // selectedPosition was set by the row click that opened this dialog; the bean is changed
        // in place, so the adapter sees the new values without copying.
        MedicineBean medicineBean = medicineAdapter.getData().get(selectedPosition);
        String textSignDosage = tvSignDosage.getText().toString();
        // Fields are checked in screen order and the first unset one aborts with a toast, leaving
        // the dialog open and the bean unchanged.
        if (isEmptyOrPlaceholder(textSignDosage)) {
            showToast("请选择单次用量！");
            return;
        }
        String textFrequency = tvFrequency.getText().toString();
        if (isEmptyOrPlaceholder(textFrequency)) {
            showToast("请选择频次！");
            return;
        }
        String textEntrust = tvEntrust.getText().toString();
        if (isEmptyOrPlaceholder(textEntrust)) {
            showToast("请选择嘱托！");
            return;
        }
        String textDays = etDays.getText().toString();
        if (isEmptyOrPlaceholder(textDays)) {
            showToast("请选择开药量！");
            return;
        }

        // Parsing runs only after all four checks, so the dosage text is a picker value with its
        // unit removed.
        float signDosage = Float.valueOf(stripDoseUnit(textSignDosage));
        float days = Float.valueOf(textDays);
        String fCode;
        String frequencyCode1 = medicineBean.getFrequencyCode();
        // The code picked last in the frequency picker wins over the one already stored on this
        // medicine and overwrites it. The stored code is used only when nothing was picked in this
        // dialog.
        if (!TextUtils.isEmpty(frequencyCode)) {
            fCode = frequencyCode;
            medicineBean.setFrequencyCode(fCode);
        } else {
            fCode = frequencyCode1;
        }
        // Total dose is dosage × days × multiplier; each float goes through Float.toString into
        // BigDecimal so the product uses the decimal text. For "1.5片", 7 days and TID: 1.5 × 7.0 ×
        // 3.0 = 31.5, stored as "31.5" with transfer code "3"; an unknown code gives multiplier 0
        // and total "0.0".
        float frequencyMultiplier = getFrequencyMultiplier(fCode);
        BigDecimal multiply1 = new BigDecimal(Float.toString(signDosage));
        BigDecimal multiply2 = new BigDecimal(Float.toString(days));
        BigDecimal multiply3 = new BigDecimal(Float.toString(frequencyMultiplier));
        BigDecimal multiply = multiply1.multiply(multiply2).multiply(multiply3);

        // The int cast drops the fraction, so the transfer code is "3" rather than "3.0".
        medicineBean.setTransferCode(String.valueOf((int) frequencyMultiplier));
        medicineBean.setTotalDose(String.valueOf(multiply.floatValue()));
        // The entrust code is replaced only when one was picked, so an unchanged entrust keeps its
        // previous code. schemeId and transformCode below are handled the same way.
        if (!TextUtils.isEmpty(entrustCode)) {
            medicineBean.setEntrustCode(entrustCode);
        }
        // Dosage is stored without its unit, in both the sign-dosage and dose fields.
        medicineBean.setSignDosage(stripDoseUnit(textSignDosage));
        medicineBean.setDose(stripDoseUnit(textSignDosage));
        medicineBean.setFrequency(textFrequency);
        medicineBean.setEntrust(textEntrust);
        medicineBean.setDays(textDays);
        if (!TextUtils.isEmpty(schemeId)) {
            medicineBean.setSchemeId(schemeId);
        }
        if (!TextUtils.isEmpty(transformCode)) {
            medicineBean.setFrequencyTransformCode(transformCode);
        }
        // Marks the row complete; the submit and favorite checks look only at this flag.
        medicineBean.setEdited(true);

        // The price is recomputed before the refresh so the list and the total show the new dose
        // together.
        updateTotalPrice();
        //  刷新适配器
        medicineAdapter.notifyDataSetChanged();

        // Pending picker codes stay in their fields until the next showMedicineDialog clears them.
        medicineDialog.dismiss();
    }

    /**
     * A failed request shows its error and leaves frequencyAndEntrust null; the frequency and
     * entrust pickers then request it again.
     */
    private void loadFrequencies() {
        // Sends the institution code with every filter empty; the whole reply is kept and read by
        // both the frequency and entrust pickers.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("regionorinstitutionid", SpUtils.getString(this, "deptcode"));
        params.put("schemename", "");
        params.put("schemeid", "");
        params.put("pcmc", "");
        params.put("pcbm", "");
        params.put("gytjmc", "");
        params.put("gytjbm", "");
        ApiRequester.getInstance().postJson("transfrequencyinfo/nestedList", params, FrequencyAndEntrustBean.class, new ViewCallback<FrequencyAndEntrustBean>() {
            @Override
            public void showLoading() {

            }

            @Override
            public void showData(FrequencyAndEntrustBean data) {
                // Replacing the catalogue does not rebuild frequencyNames, which the frequency
                // picker filled when it was first built.
                frequencyAndEntrust = data;
            }

            @Override
            public void showError(String error) {
                showToast(error);
            }
        });
    }

    /**
     * 单次用量选择框展示
     */
    private void showDosagePicker() {
        // Options are added only when the picker is first built, so the columns hold exactly 1 to
        // 9 and the four decimal steps.
        if (dosagePicker == null) {
            for (int i = 0; i < 9; i++) {
                dosageValues.add(String.valueOf(i + 1));
            }
            dosageDecimals.add("0");
            dosageDecimals.add("0.1");
            dosageDecimals.add("0.3");
            dosageDecimals.add("0.5");
            dosagePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Adds the two picked values as floats; indices 1 and 3 give 2 + 0.5 and show
                    // "2.5片".
                    float v1 = Float.valueOf(dosageValues.get(options1));
                    float v2 = Float.valueOf(dosageDecimals.get(options2));
                    float v3 = v1 + v2;
                    tvSignDosage.setText(String.valueOf(v3) + "片");
                }
            }).setContentTextSize(20).setDividerColor(0).isCenterLabel(true).isDialog(true).setOutSideCancelable(true).build();
            dosagePicker.setNPicker(dosageValues, dosageDecimals, null);
        }
        // Preselects the current dosage by splitting it into integer and decimal parts and finding
        // each in its column; a part not in the column yields index -1.
        String text = tvSignDosage.getText().toString();
        if (!isEmptyOrPlaceholder(text)) {
            String stripDosageUnit = stripDoseUnit(text);
            String integer = CommonUtils2.toIntegerString(stripDosageUnit);
            String decimalPart = CommonUtils2.getDecimalPart(stripDosageUnit);
            int index1 = dosageValues.indexOf(integer);
            int index2 = dosageDecimals.indexOf(decimalPart);
            dosagePicker.setSelectOptions(index1, index2);
        } else {
            // With no dosage set the picker starts at 1 and 0.
            dosagePicker.setSelectOptions(0, 0);
        }
        dosagePicker.show(dialogView);
    }

    /**
     * 频次选择框
     */
    private void showFrequencyPicker() {
        // Without the catalogue the picker is not shown; the tap only starts a reload, and the
        // user must tap again once it arrives.
        if (frequencyAndEntrust == null) {
            loadFrequencies();
            return;
        }
        if (frequencyPicker == null) {
            // Names are read once in catalogue order, so the picked index options1 also indexes
            // the catalogue list in the listener.
            for (FrequencyAndEntrustBean.ExtendBean.ListBean listBean : frequencyAndEntrust.getExtend().getList()) {
                frequencyNames.add(listBean.getPcmc());
            }
            frequencyPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String text = frequencyNames.get(options1);
                    String frequencyText = tvFrequency.getText().toString();
                    // Picking the shown frequency again keeps the earlier codes; a different one
                    // resets the entrust to the placeholder, since entrusts are listed per
                    // frequency, and records the new frequency code and scheme id for
                    // confirmMedicineEdit.
                    if (!text.equals(frequencyText)) { //  如果频次更改
                        tvFrequency.setText(text);
                        tvEntrust.setText(mTextPleaseChoose);
                        FrequencyAndEntrustBean.ExtendBean.ListBean listBean = frequencyAndEntrust.getExtend().getList().get(options1);
                        frequencyCode = listBean.getPcbm();
                        schemeId = listBean.getSchemeid();
                    }
                }
            }).setContentTextSize(20).setDividerColor(0).isCenterLabel(true).isDialog(true).setOutSideCancelable(true).build();
            frequencyPicker.setPicker(frequencyNames);
        }
        // Preselects the shown frequency, or the first entry when none is set.
        String text = tvFrequency.getText().toString();
        if (!isEmptyOrPlaceholder(text)) {
            int indexOf = frequencyNames.indexOf(text);
            frequencyPicker.setSelectOptions(indexOf);
        } else {
            frequencyPicker.setSelectOptions(0);
        }
        frequencyPicker.show(dialogView);
    }

    /**
     * Lists the entrusts of the catalogue entry whose name equals the frequency shown in the
     * dialog.
     */
    private void showEntrustPicker() {
        entrustNames.clear();
        String frequency = tvFrequency.getText().toString();
        // A frequency text equal to this literal stops here with a toast and no picker.
        if ("请选择".equals(frequency)) {
            showToast("请先选择频次");
            return;
        }
        // A missing catalogue only triggers a reload; the picker is not shown on this tap.
        if (frequencyAndEntrust == null) {
            loadFrequencies();
            return;
        }
        FrequencyAndEntrustBean.ExtendBean extend = frequencyAndEntrust.getExtend();

        // With no extend data, or no entry matching the frequency, entrustNames stays empty and
        // the picker opens with nothing to pick.
        if (extend != null) {
            List<FrequencyAndEntrustBean.ExtendBean.ListBean> list = extend.getList();
            for (int i = 0; i < list.size(); i++) {
                FrequencyAndEntrustBean.ExtendBean.ListBean listBean = list.get(i);
                if (frequency.equals(listBean.getPcmc())) {
                    transfrequencyList = listBean.getTransfrequencyinfoList();
                    for (FrequencyAndEntrustBean.ExtendBean.ListBean.TransfrequencyinfoListBean transfrequencyinfoBean : transfrequencyList) {
                        entrustNames.add(transfrequencyinfoBean.getGytjmc());
                    }
                }
            }
        }
        // The listener is built once but reads entrustNames and transfrequencyList when a pick is
        // made, so it uses the lists filled by the latest call.
        if (entrustPicker == null) {
            entrustPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvEntrust.setText(entrustNames.get(options1));
                    FrequencyAndEntrustBean.ExtendBean.ListBean.TransfrequencyinfoListBean bean = transfrequencyList.get(options1);
                    // Stores the entrust code and its transform code as pending values that
                    // confirmMedicineEdit copies to the bean.
                    entrustCode = bean.getGytjbm();
                    transformCode = bean.getZhbm();
                }
            }).setContentTextSize(20).setDividerColor(0).isCenterLabel(true).isDialog(true).setOutSideCancelable(true).build();

        }
        // Options are set on every call because entrustNames changes with the shown frequency.
        entrustPicker.setPicker(entrustNames);
        String entrust = tvEntrust.getText().toString();
        if (!isEmptyOrPlaceholder(entrust)) {
            int indexOf = entrustNames.indexOf(entrust);
            entrustPicker.setSelectOptions(indexOf);
        } else {
            entrustPicker.setSelectOptions(0);
        }
        entrustPicker.show(dialogView);
    }


    /**
     * Converts medicineList back into chooser records field by field, including the edited flag,
     * so the current entries and their edits can be handed to the chooser.
     */
    private ArrayList<MedicineInfoBean.DruginfoBean> buildDrugInfoList() {
        ArrayList<MedicineInfoBean.DruginfoBean> druginfoList = new ArrayList<>();

        for (int i = 0; i < medicineList.size(); i++) {
            MedicineBean medicineBean = medicineList.get(i);
            MedicineInfoBean.DruginfoBean druginfoBean = new MedicineInfoBean.DruginfoBean();

            druginfoBean.setCas_name(medicineBean.getMedicineName());
            druginfoBean.setCas_code(medicineBean.getMedicineCode());
            druginfoBean.setChar_spec(medicineBean.getSpecification());
            druginfoBean.setChpr_nowprice(medicineBean.getMedicinePrice());
            druginfoBean.setChar_producer(medicineBean.getManufacturer());
            druginfoBean.setHosname(medicineBean.getHosName());
            druginfoBean.setDrug_doseunit(medicineBean.getDoseUnit());
            druginfoBean.setHosid(medicineBean.getHosId());
            druginfoBean.setSignDosage(medicineBean.getSignDosage());
            druginfoBean.setFrequency(medicineBean.getFrequency());
            druginfoBean.setFrequencyCode(medicineBean.getFrequencyCode());
            druginfoBean.setEntrust(medicineBean.getEntrust());
            druginfoBean.setEntrustCode(medicineBean.getEntrustCode());
            druginfoBean.setDays(medicineBean.getDays());
            druginfoBean.setDose(medicineBean.getDose());
            druginfoBean.setTotalDose(medicineBean.getTotalDose());
            druginfoBean.setSchemeId(medicineBean.getSchemeId());
            druginfoBean.setFrequencyTransformCode(medicineBean.getFrequencyTransformCode());
            druginfoBean.setTransferCode(medicineBean.getTransferCode());
            druginfoBean.setEdited(medicineBean.isEdited());

            druginfoList.add(druginfoBean);
        }
        return druginfoList;
    }

    /**
     * Required by the declared interface; every picker registers its own listener, so none of them
     * calls this one.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

    }

    /**
     * 展示用药建议dialog
     *
     * @param s 用药建议数据
     */
    public void showSpecificationDialog(SpecificationBean s) {
        // Built on the first call and reused; its confirm button is handled in onClick, which
        // submits the prescription.
        if (specificationDialog == null) {
            specificationDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_medicine_specification).create();
            specificationDialog.setCanceledOnTouchOutside(false);
            // Shown before the lookups so the dialog's content view exists.
            specificationDialog.show();
            specificationDialog.findViewById(R.id.dialog_medicine_specification_btn_sure).setOnClickListener(this);
            rvSpecification = specificationDialog.findViewById(R.id.rv_specification);
        }
        // A new adapter with a header row is made on every call, so each advice result replaces
        // the previous one.
        SpecificationAdapter specificationAdapter = new SpecificationAdapter(R.layout.item_specification, s.getAllUntowardEffect());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        View head = View.inflate(this, R.layout.item_specification_head, null);
        specificationAdapter.addHeaderView(head);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSpecification.setLayoutManager(manager);
        rvSpecification.setAdapter(specificationAdapter);
        specificationDialog.show();
    }

    /*标题栏logo1*/
    @Override
    protected void onRightIcon1Click(ImageView ivRightIcon) {
        //收藏夹导入
        openActivityForResult(FavoriteListActivity.class, 301);
    }

    /**
     * Icon 1 opens the favorite list with request code 301, the same code the chooser uses;
     * onActivityResult separates them by result code.
     */
    @Override
    public boolean shouldShowRightIcon1() {
        return true;
    }

    /*标题栏logo2*/
    @Override
    protected void onRightIcon2Click(ImageView ivRightIcon) {
        //  验证
        if (medicineAdapter == null || medicineAdapter.getData().isEmpty()) {
            showToast("请至少选择一种药品");
        } else {
            // Any medicine whose dialog was never confirmed blocks saving and shows the error
            // dialog instead.
            boolean pass = true;
            for (MedicineBean medicineBean : medicineAdapter.getData()) {
                if (!medicineBean.isEdited()) {
                    //  if any medicine info is not complete,show error info dialog
                    pass = false;
                    break;
                }
            }
            if (!pass) {
                showErrorDialog();
            } else {
                // Built once and shown before its views are looked up; its confirm button leads to
                // saveFavorite.
                if (favoriteDialog == null) {
                    favoriteDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_favorite_name).create();
                    favoriteDialog.setCanceledOnTouchOutside(false);
                    favoriteDialog.show();
                    etFavoriteName = favoriteDialog.findViewById(R.id.dialog_et_favorite_name);
                    favoriteDialog.findViewById(R.id.dialog_favorite_btn_cancel).setOnClickListener(this);
                    favoriteDialog.findViewById(R.id.dialog_favorite_btn_sure).setOnClickListener(this);
                }
                favoriteDialog.show();
            }
        }

    }

    @Override
    public boolean shouldShowRightIcon2() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_info;
    }

    /**
     * Maps a frequency code to a multiplier: "QID" 4, "TID" 3, "BID" 2, "QD" 1, anything else 0.
     * The code must not be null, since a switch on a null String throws NullPointerException.
     */
    public float getFrequencyMultiplier(String frequency) {
        float muptiplier = 0;
        switch (frequency) {
            case "QID":
                muptiplier = 4f;
                break;
            case "TID":
                muptiplier = 3f;
                break;
            case "BID":
                muptiplier = 2f;
                break;
            case "QD":
                muptiplier = 1f;
                break;
        }
        return muptiplier;
    }

    @Override
    public void initData() {
        // Intent data is read before anything uses the patient; the catalogue arrives through a
        // callback, and a picker opened while it is still null requests it again.
        setLeftTitle(R.string.toolbar_title_patient_medicine);
        loadIntentData();
        loadFrequencies();
    }

    public void showErrorDialog() {
        // Built once; later calls only reshow it.
        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_error_info).create();
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.show();
            errorDialog.findViewById(R.id.dialog_btn_error_info_sure).setOnClickListener(this);
        }
        errorDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 303 carries a DruginfoBean list under "medicine_bundle_data", result 601 a
        // favorite under "favorite_data"; both end by rebuilding or refreshing the adapter and
        // recomputing the price.
        if (requestCode == 301) {
            if (resultCode == 303) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    ArrayList<MedicineInfoBean.DruginfoBean> medicineData = extras.getParcelableArrayList("medicine_bundle_data");
                    // An empty list hides the totals but still goes through the import, leaving
                    // the adapter empty.
                    if (medicineData.isEmpty()){
                        mTvTotalPriceTitle.setVisibility(View.GONE);
                        mTvTotalPrice.setVisibility(View.GONE);
                    }else {
                        mTvTotalPriceTitle.setVisibility(View.VISIBLE);
                        mTvTotalPrice.setVisibility(View.VISIBLE);
                    }
                    setMedicinesFromDrugInfo(medicineData);
                    // The adapter is created once over medicineList; later imports hand it the
                    // same refilled list through setNewData.
                    if (medicineAdapter == null) {
                        medicineAdapter = new MedicineInfoAdapter(R.layout.item_medicine_info, medicineList);

                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        mRvMedicineInfo.setLayoutManager(manager);
                        mRvMedicineInfo.setAdapter(medicineAdapter);
                        medicineAdapter.setOnItemChildClickListener(this);
                    } else {
                        medicineAdapter.setNewData(medicineList);
                    }
                    // Recomputes the price for the new list; a medicine without a price shows "-".
                    updateTotalPrice();
                }
            }
            //  收藏夹导入数据
            if (resultCode == 601){
                if (data != null) {
                    // A favorite import shows the totals whenever data is returned, even for a
                    // favorite with no medicines.
                    mTvTotalPriceTitle.setVisibility(View.VISIBLE);
                    mTvTotalPrice.setVisibility(View.VISIBLE);
                    Bundle extras = data.getExtras();
                    FavoriteListBean.ExtendBean.ListBean listBean = (FavoriteListBean.ExtendBean.ListBean) extras.getSerializable("favorite_data");
                    setMedicinesFromFavorite(listBean);
                    if (medicineAdapter == null) {
                        medicineAdapter = new MedicineInfoAdapter(R.layout.item_medicine_info, medicineList);

                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        mRvMedicineInfo.setLayoutManager(manager);
                        mRvMedicineInfo.setAdapter(medicineAdapter);
                        medicineAdapter.setOnItemChildClickListener(this);
                    } else {
                        medicineAdapter.setNewData(medicineList);
                    }
                    updateTotalPrice();

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the buttons and fields of the dialogs built in this class.
        switch (v.getId()) {
            case R.id.dialog_favorite_btn_cancel:
                favoriteDialog.dismiss();
                break;
            case R.id.dialog_btn_error_info_sure:
                errorDialog.dismiss();
                break;
            case R.id.dialog_favorite_btn_sure:
                saveFavorite();
                break;
            case R.id.dialog_tv_entrust:
                showEntrustPicker();
                break;
            case R.id.dialog_tv_frequency:
                showFrequencyPicker();
                break;
            case R.id.dialog_tv_sign_dosage:
                showDosagePicker();
                break;
            case R.id.dialog_btn_cancel:
                medicineDialog.dismiss();
                break;
            case R.id.dialog_medicine_specification_btn_sure:
                // Submission is started first; its result arrives later through its callback while
                // the advice dialog closes at once.
                commitPrescription();
                specificationDialog.dismiss();
                break;
            case R.id.dialog_btn_sure:
                confirmMedicineEdit();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // iv_delete removes the row and recomputes the price, hiding the totals once no row is
        // left; cl remembers the position for confirmMedicineEdit and opens the edit dialog for
        // that row.
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removes from the adapter's data, which updateTotalPrice then reads.
                adapter.remove(position);
                updateTotalPrice();
                List list = adapter.getData();
                if (list.isEmpty()){
                    mTvTotalPriceTitle.setVisibility(View.GONE);
                    mTvTotalPrice.setVisibility(View.GONE);
                }
                break;
            case R.id.cl:
                selectedPosition = position;
                MedicineBean medicineBean = (MedicineBean) adapter.getData().get(position);
                showMedicineDialog(medicineBean);
                break;
        }
    }

    /**
     * Sums totalDose × price over the adapter's medicines with BigDecimal; a medicine without a
     * total dose adds nothing. The adapter must exist, which holds for every caller here. For
     * example "31.5" × "0.2" = 6.30 and "14" × "1.05" = 14.70 give "21.00" before formatting.
     */
    public void updateTotalPrice() {
        BigDecimal totalPriceBigDecimal = new BigDecimal(0);
        List<MedicineBean> medicines = medicineAdapter.getData();
        for (MedicineBean bean : medicines) {
            String totalDose = bean.getTotalDose();
            String medicinePrice = bean.getMedicinePrice();
            // One medicine without a price makes the sum meaningless, so the display shows "-"
            // and no total is kept (commitPrescription then sends 0).
            if (TextUtils.isEmpty(medicinePrice)) {
                //  有价格为空则总价格无实际意义
                mTvTotalPrice.setText("-");
                totalPrice = null;
                return;
            } else {
                if (!TextUtils.isEmpty(totalDose)) {
                    // Both strings must be numeric; the BigDecimal constructor throws
                    // NumberFormatException otherwise.
                    BigDecimal total = new BigDecimal(totalDose);
                    BigDecimal price = new BigDecimal(medicinePrice);
                    BigDecimal totalPriceTemp = total.multiply(price);
                    totalPriceBigDecimal = totalPriceTemp.add(totalPriceBigDecimal);
                }
            }
        }
        // The unrounded sum is kept for submission; the display formats it to three decimals and
        // then to two.
        totalPrice = totalPriceBigDecimal.toString();
        String threeDecimals = CommonUtils2.formatThreeDecimals(totalPrice);
        String s = CommonUtils2.formatTwoDecimals(threeDecimals);
        mTvTotalPrice.setText(s);

    }

    @OnClick({R.id.iv_add_drug, R.id.btn_sure,R.id.lin_add_drug,R.id.tv_add_drug})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.iv_add_drug:
            case R.id.lin_add_drug:
            case R.id.tv_add_drug:
                Bundle bundle = null;
                // Listed medicines go to the chooser as DruginfoBean records; with none listed the
                // bundle stays null.
                if (!medicineList.isEmpty()) {
                    bundle = new Bundle();
                    bundle.putParcelableArrayList("medicine_bundle_data", buildDrugInfoList());
                }
                // The chooser's result returns to onActivityResult under request code 301.
                openActivityForResult(ChooseMedicineActivity.class, bundle, 301);
                break;
            case R.id.btn_sure:
                // Submission needs at least one medicine and every one marked edited; usage advice
                // is then fetched, and the advice dialog's confirm button posts the prescription.
                if (medicineAdapter == null || medicineAdapter.getData().isEmpty()) {
                    showToast("请至少选择一种药品");
                } else {
                    List<MedicineBean> data = medicineAdapter.getData();
                    boolean pass = true;
                    for (MedicineBean medicineBean : data) {
                        if (!medicineBean.isEdited()) {
                            //  if any medicine info is not complete,show error info dialog
                            pass = false;
                            break;
                        }
                    }
                    if (!pass) {
                        showErrorDialog();
                    } else {
                        loadUntowardEffects(data);
                    }
                }
                break;
        }
    }
}
