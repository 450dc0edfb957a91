/*
 * Connects a DoctorMedicalDetailActivity to the views inside a given root view, and later
 * disconnects it. The constructor looks up each required view by its layout id, checks its type
 * and stores it in the matching field of the target. unbind then clears all of those fields and
 * drops the target reference. Construction must come first, and unbind may run only once: a second
 * call finds the target already null and throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class DoctorMedicalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private DoctorMedicalDetailActivity target;

  /**
   * Every lookup is required. If an id is absent from source, Butter Knife's Utils throws
   * IllegalStateException naming the quoted field. A view of the wrong class makes the cast fail
   * with an error naming the same field, so the layout and these fields must stay in step.
   */
  public DoctorMedicalDetailActivity_ViewBinding(DoctorMedicalDetailActivity target,
      View source) {
    this.target = target;

    // Assignments write straight into the target's fields, so those fields must not be private to
    // the activity.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.itemMedicalInstitutionsLeft = Utils.findRequiredViewAsType(source, R.id.item_medical_institutions_left, "field 'itemMedicalInstitutionsLeft'", TextView.class);
    target.itemMedicalInstitutions = Utils.findRequiredViewAsType(source, R.id.item_medical_institutions, "field 'itemMedicalInstitutions'", TextView.class);
    target.itemDepartmentLeft = Utils.findRequiredViewAsType(source, R.id.item_department_left, "field 'itemDepartmentLeft'", TextView.class);
    target.itemDepartment = Utils.findRequiredViewAsType(source, R.id.item_department, "field 'itemDepartment'", TextView.class);
    target.itemDocNameLeft = Utils.findRequiredViewAsType(source, R.id.item_doc_name_left, "field 'itemDocNameLeft'", TextView.class);
    target.itemDocName = Utils.findRequiredViewAsType(source, R.id.item_doc_name, "field 'itemDocName'", TextView.class);
    target.itemPhoneLeft = Utils.findRequiredViewAsType(source, R.id.item_phone_left, "field 'itemPhoneLeft'", TextView.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", TextView.class);
    target.itemRegisterCodeLeft = Utils.findRequiredViewAsType(source, R.id.item_register_code_left, "field 'itemRegisterCodeLeft'", TextView.class);
    target.itemRegisterCode = Utils.findRequiredViewAsType(source, R.id.item_register_code, "field 'itemRegisterCode'", TextView.class);
    target.rlRegisterCode = Utils.findRequiredViewAsType(source, R.id.rl_register_code, "field 'rlRegisterCode'", RelativeLayout.class);
    target.itemDateLeft = Utils.findRequiredViewAsType(source, R.id.item_date_left, "field 'itemDateLeft'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemSubLeft = Utils.findRequiredViewAsType(source, R.id.item_sub_left, "field 'itemSubLeft'", TextView.class);
    target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", TextView.class);
    target.itemHistoryLeft = Utils.findRequiredViewAsType(source, R.id.item_history_left, "field 'itemHistoryLeft'", TextView.class);
    target.itemHistory = Utils.findRequiredViewAsType(source, R.id.item_history, "field 'itemHistory'", TextView.class);
    target.itemPastMedicalHistoryLeft = Utils.findRequiredViewAsType(source, R.id.item_past_medical_history_left, "field 'itemPastMedicalHistoryLeft'", TextView.class);
    target.itemPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.item_past_medical_history, "field 'itemPastMedicalHistory'", TextView.class);
    target.itemDiagnoseLeft = Utils.findRequiredViewAsType(source, R.id.item_diagnose_left, "field 'itemDiagnoseLeft'", TextView.class);
    target.itemDiagnose = Utils.findRequiredViewAsType(source, R.id.item_diagnose, "field 'itemDiagnose'", TextView.class);
    // Bound as a plain ListView here, so the layout entry with this id must be a ListView or the
    // type check fails.
    target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", ListView.class);
    target.itemDocSub = Utils.findRequiredViewAsType(source, R.id.item_doc_sub, "field 'itemDocSub'", TextView.class);
    target.itemReason = Utils.findRequiredViewAsType(source, R.id.item_reason, "field 'itemReason'", TextView.class);
    target.layoutReason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layoutReason'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the field nulling below can still reach the activity
    // after this.target is reset.
    DoctorMedicalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the views from the activity. Any field added to the
    // constructor needs a matching line here.
    target.titleBack = null;
    target.title = null;
    target.titleSettingsLl = null;
    target.itemMedicalInstitutionsLeft = null;
    target.itemMedicalInstitutions = null;
    target.itemDepartmentLeft = null;
    target.itemDepartment = null;
    target.itemDocNameLeft = null;
    target.itemDocName = null;
    target.itemPhoneLeft = null;
    target.itemPhone = null;
    target.itemRegisterCodeLeft = null;
    target.itemRegisterCode = null;
    target.rlRegisterCode = null;
    target.itemDateLeft = null;
    target.itemDate = null;
    target.itemSubLeft = null;
    target.itemSub = null;
    target.itemHistoryLeft = null;
    target.itemHistory = null;
    target.itemPastMedicalHistoryLeft = null;
    target.itemPastMedicalHistory = null;
    target.itemDiagnoseLeft = null;
    target.itemDiagnose = null;
    target.queryListView = null;
    target.itemDocSub = null;
    target.itemReason = null;
    target.layoutReason = null;
  }
}
