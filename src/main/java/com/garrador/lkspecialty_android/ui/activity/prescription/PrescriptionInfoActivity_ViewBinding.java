/*
 * Connects each bound field of PrescriptionInfoActivity to its view under a given root, and clears
 * those fields again. The constructor first lets LKBaseActivity_ViewBinding bind the base-class
 * views, then looks up the fourteen views of this screen. unbind reverses this, nulling these
 * fields before handing over to the base unbind. An instance can be unbound only once.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class PrescriptionInfoActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; it is null once unbind has run.
   */
  private PrescriptionInfoActivity target;

  /**
   * source is the root view searched for each id.
   */
  public PrescriptionInfoActivity_ViewBinding(PrescriptionInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing under source or its view is not the
    // stated type; the quoted field name is used in that error message.
    target.mRvChronicDisease = Utils.findRequiredViewAsType(source, R.id.rv_chronic_disease, "field 'mRvChronicDisease'", RecyclerView.class);
    target.mRvPatientDiagnosis = Utils.findRequiredViewAsType(source, R.id.rv_patient_diagnosis, "field 'mRvPatientDiagnosis'", RecyclerView.class);
    target.mRvPatientMedicine = Utils.findRequiredViewAsType(source, R.id.rv_patient_medicine, "field 'mRvPatientMedicine'", RecyclerView.class);
    target.mTvPrescriptionCode = Utils.findRequiredViewAsType(source, R.id.tv_prescription_code, "field 'mTvPrescriptionCode'", TextView.class);
    target.mTvPrescriptionTime = Utils.findRequiredViewAsType(source, R.id.tv_prescription_time, "field 'mTvPrescriptionTime'", TextView.class);
    target.mTvPrescriptionSource = Utils.findRequiredViewAsType(source, R.id.tv_prescription_source, "field 'mTvPrescriptionSource'", TextView.class);
    target.mTvPrescriptionStatus = Utils.findRequiredViewAsType(source, R.id.tv_prescription_status, "field 'mTvPrescriptionStatus'", TextView.class);
    target.mTvPrescriptionReason = Utils.findRequiredViewAsType(source, R.id.tv_prescription_reason, "field 'mTvPrescriptionReason'", TextView.class);
    target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mTvPatientName'", TextView.class);
    target.mTvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'mTvPatientSex'", TextView.class);
    target.mTvPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card, "field 'mTvPatientIdCard'", TextView.class);
    target.mTvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'mTvPatientAddress'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mCivHeadIcon = Utils.findRequiredViewAsType(source, R.id.civ_head_icon, "field 'mCivHeadIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    target.mRvChronicDisease = null;
    target.mRvPatientDiagnosis = null;
    target.mRvPatientMedicine = null;
    target.mTvPrescriptionCode = null;
    target.mTvPrescriptionTime = null;
    target.mTvPrescriptionSource = null;
    target.mTvPrescriptionStatus = null;
    target.mTvPrescriptionReason = null;
    target.mTvPatientName = null;
    target.mTvPatientSex = null;
    target.mTvPatientIdCard = null;
    target.mTvPatientAddress = null;
    target.mTvTotalPrice = null;
    target.mCivHeadIcon = null;

    // The base class clears its own fields last, after this class's fields.
    super.unbind();
  }
}
