/*
 * Loads one patient's medication records and shows them as a horizontal strip of bottles, with a
 * detail panel for the selected one. initData reads the patient extra and calls
 * updateToolbarIcons, which posts it with the stored gh and deptcode. A non-empty reply goes to
 * showBottles, which builds the adapter and fills the panel through showBottle for currentIndex.
 * Tapping a bottle updates currentIndex, highlights and scrolls to it, then refreshes the panel.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.adapter.MedicineBottleAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.YaopingBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人药瓶
 */
public class IndividualBottleActivity extends LKBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_medicine_bottle)
    RecyclerView rvMedicineBottle;
    @BindView(R.id.tv_current_medicine_bottle)
    TextView tvCurrentMedicineBottle;
    @BindView(R.id.tv_total_medicine_bottle)
    TextView tvTotalMedicineBottle;
    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.tv_prescribe_time)
    TextView tvPrescribeTime;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_usage)
    TextView tvUsage;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_dosage)
    TextView tvDosage;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_eat_complete)
    TextView tvEatComplete;
    @BindView(R.id.tv_take_medicine_status)
    TextView tvTakeMedicineStatus;

    private String patientKh;
    /**
     * Position of the bottle shown in the panel, shared by showBottles, showBottle and
     * onItemClick. It starts at 0, so the first load shows the first bottle.
     */
    private int currentIndex = 0;

    private MedicineBottleAdapter medicineBottleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_individual_bottle;
    }

    @Override
    public void initData() {
        setLeftTitle("个人药瓶");
        Intent data = getIntent();
        // Null if the extra was not supplied; the value is sent unchanged as the kh field.
        patientKh = data.getStringExtra("patient_kh");
        updateToolbarIcons();
    }

    /***
     * 显示药瓶信息
     */
    private void showBottles(YaopingBean yaopingBean) {
        // Only the first hzlb entry is shown; the caller has already checked that hzlb is
        // non-empty.
        List<YaopingBean.HzlbBean.DrugboxBean> drugboxBeans = yaopingBean.getHzlb().get(0).getDrugbox();
        medicineBottleAdapter = new MedicineBottleAdapter(R.layout.item_medicine_bottle, drugboxBeans);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMedicineBottle.setLayoutManager(centerLayoutManager);
        rvMedicineBottle.setAdapter(medicineBottleAdapter);
        medicineBottleAdapter.setOnItemClickListener(this);
        // With a null or empty bottle list the strip stays empty and neither the counters nor the
        // panel are filled.
        if (drugboxBeans != null && !drugboxBeans.isEmpty()) {
            // The total carries a leading slash, so 4 bottles read "/4" after the current-position
            // label.
            tvTotalMedicineBottle.setText("/".concat(String.valueOf(drugboxBeans.size())));
            showBottle(drugboxBeans.get(currentIndex));
        }
    }

    /****
     * 显示某个药瓶的信息
     */
    private void showBottle(YaopingBean.HzlbBean.DrugboxBean drugboxBean) {
        // The position label is one-based: currentIndex 0 shows "1".
        tvCurrentMedicineBottle.setText(String.valueOf(currentIndex + 1));
        tvMedicineName.setText(drugboxBean.getSdrugcommonname());
        tvPrescribeTime.setText(drugboxBean.getKfsj());
        tvSpecification.setText(drugboxBean.getYpgg());
        tvUsage.setText(drugboxBean.getYpyy());
        tvFrequency.setText(drugboxBean.getYypd());
        // The two strings are joined with no separator between them.
        String dosage = drugboxBean.getYyjl().concat(drugboxBean.getQydw());
        tvDosage.setText(dosage);
        tvSurplus.setText(String.valueOf(drugboxBean.getSjsyl()));
        tvEatComplete.setText(drugboxBean.getYjfywc());
        // 服药情况
        if (drugboxBean.getSjsyl() == drugboxBean.getYpsyl()) { // 正常
            tvTakeMedicineStatus.setText(getString(R.string.person_bottle_normal));
            tvTakeMedicineStatus.setTextColor(getColor(R.color.medicine_bottle_green));
        } else if (drugboxBean.getSjsyl() > drugboxBean.getYpsyl()) { // 超量
            tvTakeMedicineStatus.setText(getString(R.string.person_bottle_beyond));
            tvTakeMedicineStatus.setTextColor(getColor(R.color.medicine_bottle_orange));
        } else { // 漏服
            tvTakeMedicineStatus.setText(getString(R.string.person_bottle_miss));
            tvTakeMedicineStatus.setTextColor(getColor(R.color.medicine_bottle_blue));
        }
    }

    public void updateToolbarIcons() {
        Map<String, String> map = new HashMap<>();
        map.put("kh", patientKh);
        map.put("gh", SpUtils.getString(this, "gh"));
        map.put("yljgdm", SpUtils.getString(this, "deptcode"));
        hideKeyboard();
        // showData hides the keyboard and passes the reply on only when hzlb has entries.
        // showError shows the given message as a toast.
        ApiRequester.getInstance().postJson("slowDiseaseManagements/patMedManaRequest",
                map, YaopingBean.class, new ViewCallback<YaopingBean>() {

                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(YaopingBean data) {
                        hideSoftKeyboard();
                        List<YaopingBean.HzlbBean> hzlbBeans = data.getHzlb();
                        if (hzlbBeans != null && !hzlbBeans.isEmpty()) {
                            showBottles(data);
                        }
                    }

                    @Override
                    public void showError(String errorMessage) {
                        showToast(errorMessage);
                        hideSoftKeyboard();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // currentIndex must be set before showBottle, which reads it for the position label;
        // tapping position 2 shows "3".
        medicineBottleAdapter.setSelectedPosition(position);
        rvMedicineBottle.smoothScrollToPosition(position);
        currentIndex = position;
        YaopingBean.HzlbBean.DrugboxBean drugboxBean = (YaopingBean.HzlbBean.DrugboxBean) adapter.getItem(position);
        showBottle(drugboxBean);
    }
}
