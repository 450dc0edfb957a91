/*
 * Shows the details of one medicine record that arrives in the launching intent. The record's
 * prescription entries (getCflb) go into a vertical RecyclerView through MedicineDetailsAdapter.
 * The payment views below the list are filled from a string resource and from the record's
 * getDdzje value. initData does all the work; there is no network call and no later refresh.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MedicineDetailsAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AddMedicineRecordBean;

public class MedicineDetailActivity extends LKBaseActivity {
    @BindView(R.id.rv_medicine_info)
    RecyclerView rvMedicineInfo;
    @BindView(R.id.tv_whole_pay)
    TextView tvWholePay;
    @BindView(R.id.tv_individual_account_pay)
    TextView tvIndividualAccountPay;
    @BindView(R.id.tv_individual_pay)
    TextView tvIndividualPay;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    private AddMedicineRecordBean.JzlistBean medicineBean ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_detail;
    }

    @Override
    public void initData() {
        setLeftTitle("药品详情");
        // The intent must carry a serializable AddMedicineRecordBean.JzlistBean under the key
        // "bean". If the intent has no extras, getExtras() returns null and this line throws.
        // Every later step dereferences medicineBean.
        medicineBean = (AddMedicineRecordBean.JzlistBean) getIntent().getExtras().getSerializable("bean");
        MedicineDetailsAdapter medicineDetailsAdapter = new MedicineDetailsAdapter(R.layout.item_activity_review_detail, medicineBean.getCflb());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMedicineInfo.setLayoutManager(layoutManager);
        rvMedicineInfo.setAdapter(medicineDetailsAdapter);
        // The whole-pay and individual-account views show a fixed resource string, not a value
        // from the record.
        tvWholePay.setText(getString(R.string.query_cost_detail_fg_money));
        tvIndividualAccountPay.setText(getString(R.string.query_cost_detail_fg_money));
        // The individual-pay and total views both show the same getDdzje value.
        tvIndividualPay.setText(medicineBean.getDdzje());
        tvTotalPrices.setText(medicineBean.getDdzje());
    }
}
