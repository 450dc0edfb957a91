/*
 * Looks up twelve views in the source view by id, casts each to its declared type and assigns it
 * to the matching field of the activity, after the base binding has bound its own views. unbind
 * reverses this, clearing the subclass fields before handing off to the base class.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class IndividualBottleActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private IndividualBottleActivity target;

    /**
     * Calling super first lets the base class bind its views before this class touches the target.
     * Each lookup goes through Butter Knife's required-view helper, which throws if the layout
     * lacks the id or the view has another type. The quoted field name is used in that error
     * message.
     */
    public IndividualBottleActivity_ViewBinding(IndividualBottleActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvMedicineBottle = Utils.findRequiredViewAsType(source, R.id.rv_medicine_bottle, "field 'rvMedicineBottle'", RecyclerView.class);
        target.tvTotalMedicineBottle = Utils.findRequiredViewAsType(source, R.id.tv_total_medicine_bottle, "field 'tvTotalMedicineBottle'", TextView.class);
        target.tvCurrentMedicineBottle = Utils.findRequiredViewAsType(source, R.id.tv_current_medicine_bottle, "field 'tvCurrentMedicineBottle'", TextView.class);
        target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
        target.tvPrescribeTime = Utils.findRequiredViewAsType(source, R.id.tv_prescribe_time, "field 'tvPrescribeTime'", TextView.class);
        target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tvUsage'", TextView.class);
        target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
        target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        target.tvEatComplete = Utils.findRequiredViewAsType(source, R.id.tv_eat_complete, "field 'tvEatComplete'", TextView.class);
        target.tvTakeMedicineStatus = Utils.findRequiredViewAsType(source, R.id.tv_take_medicine_status, "field 'tvTakeMedicineStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before any other work makes a second
        // call fail with the exception below instead of clearing the fields twice.
        IndividualBottleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMedicineBottle = null;
        target.tvTotalMedicineBottle = null;
        target.tvCurrentMedicineBottle = null;
        target.tvMedicineName = null;
        target.tvPrescribeTime = null;
        target.tvSpecification = null;
        target.tvUsage = null;
        target.tvFrequency = null;
        target.tvDosage = null;
        target.tvSurplus = null;
        target.tvEatComplete = null;
        target.tvTakeMedicineStatus = null;

        // The base class is unbound last, once this class has released its own fields.
        super.unbind();
    }
}
