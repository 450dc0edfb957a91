/*
 * Butter Knife binding for MedicineDetailActivity. The constructor looks up the activity's five
 * view fields in the source hierarchy and assigns them; the base binding handles the inherited
 * fields. unbind nulls those same fields and then delegates to the base class. It may run once per
 * binding.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MedicineDetailActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MedicineDetailActivity target;

    public MedicineDetailActivity_ViewBinding(MedicineDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field description in the message, when
        // the id is absent or the view is not of the requested class.
        target.rvMedicineInfo = Utils.findRequiredViewAsType(source, R.id.rv_medicine_info, "field 'rvMedicineInfo'", RecyclerView.class);
        target.tvWholePay = Utils.findRequiredViewAsType(source, R.id.tv_whole_pay, "field 'tvWholePay'", TextView.class);
        target.tvIndividualAccountPay = Utils.findRequiredViewAsType(source, R.id.tv_individual_account_pay, "field 'tvIndividualAccountPay'", TextView.class);
        target.tvIndividualPay = Utils.findRequiredViewAsType(source, R.id.tv_individual_pay, "field 'tvIndividualPay'", TextView.class);
        target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrices'", TextView.class);
    }

    @Override
    public void unbind() {
        MedicineDetailActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call reaches this
        // check and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMedicineInfo = null;
        target.tvWholePay = null;
        target.tvIndividualAccountPay = null;
        target.tvIndividualPay = null;
        target.tvTotalPrices = null;

        // The superclass clears its own bindings only after this class has released its fields.
        super.unbind();
    }
}
