/*
 * Binds MedicalRecordsDetailActivity's nine text views by id on top of the bindings of
 * LKBaseActivity_ViewBinding, and clears them in unbind before handing over to the base class.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MedicalRecordsDetailActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private MedicalRecordsDetailActivity target;

  public MedicalRecordsDetailActivity_ViewBinding(MedicalRecordsDetailActivity target, View source) {
    // The base bindings are made first, before this screen's own fields.
    super(target, source);

    // A reference of the subclass type is kept here so unbind can clear the fields this class set.
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.itemMedicalInstitutions = Utils.findRequiredViewAsType(source, R.id.item_medical_institutions, "field 'itemMedicalInstitutions'", TextView.class);
    target.itemDocName = Utils.findRequiredViewAsType(source, R.id.item_doc_name, "field 'itemDocName'", TextView.class);
    target.itemDepartment = Utils.findRequiredViewAsType(source, R.id.item_department, "field 'itemDepartment'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemRegisterCode = Utils.findRequiredViewAsType(source, R.id.item_register_code, "field 'itemRegisterCode'", TextView.class);
    target.itemDiagnose = Utils.findRequiredViewAsType(source, R.id.item_diagnose, "field 'itemDiagnose'", TextView.class);
    target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", TextView.class);
    target.itemHistory = Utils.findRequiredViewAsType(source, R.id.item_history, "field 'itemHistory'", TextView.class);
    target.itemPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.item_past_medical_history, "field 'itemPastMedicalHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicalRecordsDetailActivity target = this.target;
    // A second unbind throws here, before any base field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMedicalInstitutions = null;
    target.itemDocName = null;
    target.itemDepartment = null;
    target.itemDate = null;
    target.itemRegisterCode = null;
    target.itemDiagnose = null;
    target.itemSub = null;
    target.itemHistory = null;
    target.itemPastMedicalHistory = null;

    // The base unbind runs last, after this class's fields are null.
    super.unbind();
  }
}
