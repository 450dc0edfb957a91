/*
 * Binds ReferralServiceDetailActivity's views by id from the inflated layout into its fields, and
 * clears them in unbind. The set covers the title bar, patient and referral text fields, doctor,
 * hospital and expert fields, two image views, a RecyclerView, a ListView and two LinearLayouts.
 * Every one of these ids must exist in the activity's layout with the matching view type, or
 * binding fails in the constructor.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ReferralServiceDetailActivity_ViewBinding implements Unbinder {
  private ReferralServiceDetailActivity target;

  /**
   * findRequiredViewAsType throws if an id is not found under source or the view is not of the
   * requested class; the quoted field name goes into that message, so a layout mismatch points
   * straight at the field.
   */
  public ReferralServiceDetailActivity_ViewBinding(ReferralServiceDetailActivity target, View source) {
    this.target = target;

    // Title bar: back icon, settings container and title text.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Patient text fields, bound to the item_patient_* ids.
    target.itemPatientName = Utils.findRequiredViewAsType(source, R.id.item_patient_name, "field 'itemPatientName'", TextView.class);
    target.itemPatientSex = Utils.findRequiredViewAsType(source, R.id.item_patient_sex, "field 'itemPatientSex'", TextView.class);
    target.itemPatientAge = Utils.findRequiredViewAsType(source, R.id.item_patient_age, "field 'itemPatientAge'", TextView.class);
    target.itemPatientSicknessType = Utils.findRequiredViewAsType(source, R.id.item_patient_sickness_type, "field 'itemPatientSicknessType'", TextView.class);
    target.itemPatientPayType = Utils.findRequiredViewAsType(source, R.id.item_patient_pay_type, "field 'itemPatientPayType'", TextView.class);
    target.itemPatientResume = Utils.findRequiredViewAsType(source, R.id.item_patient_resume, "field 'itemPatientResume'", TextView.class);
    // Objective, reason, date and transfer-out institution texts.
    target.itemObjective = Utils.findRequiredViewAsType(source, R.id.item_objective, "field 'itemObjective'", TextView.class);
    target.itemReason = Utils.findRequiredViewAsType(source, R.id.item_reason, "field 'itemReason'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemTurnOutMechanism = Utils.findRequiredViewAsType(source, R.id.item_turn_out_mechanism, "field 'itemTurnOutMechanism'", TextView.class);
    // Doctor name and phone, then hospital name and department.
    target.allDoctorName = Utils.findRequiredViewAsType(source, R.id.all_doctor_name, "field 'allDoctorName'", TextView.class);
    target.allDoctorPhone = Utils.findRequiredViewAsType(source, R.id.all_doctor_phone, "field 'allDoctorPhone'", TextView.class);
    target.itemHospitalName = Utils.findRequiredViewAsType(source, R.id.item_hospital_name, "field 'itemHospitalName'", TextView.class);
    target.itemHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.item_hospital_department, "field 'itemHospitalDepartment'", TextView.class);
    // Expert section: text fields, with two ImageViews for the prescription and check photos.
    target.expertDoctorName = Utils.findRequiredViewAsType(source, R.id.expert_doctor_name, "field 'expertDoctorName'", TextView.class);
    target.expertVisitTime = Utils.findRequiredViewAsType(source, R.id.expert_visit_time, "field 'expertVisitTime'", TextView.class);
    target.expertDoctorDiagnosis = Utils.findRequiredViewAsType(source, R.id.expert_doctor_diagnosis, "field 'expertDoctorDiagnosis'", TextView.class);
    target.prescriptionPhoto = Utils.findRequiredViewAsType(source, R.id.prescription_photo, "field 'prescriptionPhoto'", ImageView.class);
    target.checkPhoto = Utils.findRequiredViewAsType(source, R.id.check_photo, "field 'checkPhoto'", ImageView.class);
    target.expertDoctorPhone = Utils.findRequiredViewAsType(source, R.id.expert_doctor_phone, "field 'expertDoctorPhone'", TextView.class);
    // The RecyclerView on item_doc_check, then the item_doc_sub text and the RelativeLayout on
    // rl_doc_sub.
    target.itemDocCheck = Utils.findRequiredViewAsType(source, R.id.item_doc_check, "field 'itemDocCheck'", RecyclerView.class);
    target.itemDocSub = Utils.findRequiredViewAsType(source, R.id.item_doc_sub, "field 'itemDocSub'", TextView.class);
    target.rlDocSub = Utils.findRequiredViewAsType(source, R.id.rl_doc_sub, "field 'rlDocSub'", RelativeLayout.class);
    // A ListView, then the LinearLayouts on the domestic_page and foreign_page ids.
    target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", ListView.class);
    target.domesticPage = Utils.findRequiredViewAsType(source, R.id.domestic_page, "field 'domesticPage'", LinearLayout.class);
    target.foreignPage = Utils.findRequiredViewAsType(source, R.id.foreign_page, "field 'foreignPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind throws IllegalStateException instead of running twice.
    ReferralServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.titleBack = null;
    target.titleSettingsLl = null;
    target.title = null;
    target.itemPatientName = null;
    target.itemPatientSex = null;
    target.itemPatientAge = null;
    target.itemPatientSicknessType = null;
    target.itemPatientPayType = null;
    target.itemPatientResume = null;
    target.itemObjective = null;
    target.itemReason = null;
    target.itemDate = null;
    target.itemTurnOutMechanism = null;
    target.allDoctorName = null;
    target.allDoctorPhone = null;
    target.itemHospitalName = null;
    target.itemHospitalDepartment = null;
    target.expertDoctorName = null;
    target.expertVisitTime = null;
    target.expertDoctorDiagnosis = null;
    target.prescriptionPhoto = null;
    target.checkPhoto = null;
    target.expertDoctorPhone = null;
    target.itemDocCheck = null;
    target.itemDocSub = null;
    target.rlDocSub = null;
    target.queryListView = null;
    target.domesticPage = null;
    target.foreignPage = null;
  }
}
