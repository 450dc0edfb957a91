/*
 * Connects ReferralServiceActivity's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each id in the source view, checks the view's type and
 * stores it in the matching activity field. Three clickable views also get a debounced listener
 * that forwards to the activity's onClick. Those three views are also kept in fields of this
 * binding, so unbind can detach their listeners after nulling every activity field. The
 * constructor runs once the layout exists, and unbind may run only once after it.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.lkspecialty_android.ui.view.MyRadioGroup;
import com.garrador.generaldoctor.R;

/**
 * Implements ButterKnife's Unbinder, so the code that created it can release every binding through
 * a single unbind call without knowing the field list.
 */
public class ReferralServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ReferralServiceActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for the same view
   * is nulled separately.
   */
  private View btSousuoView;
  private View btnConditionView;
  private View btnSelectConditionOkView;

  /**
   * Each lookup throws from ButterKnife's Utils if the id is absent from source or the view has
   * another class. A layout change that drops or retypes any of these ids therefore fails here at
   * bind time rather than later as a null field. The quoted description string is used only in
   * that error message.
   */
  public ReferralServiceActivity_ViewBinding(ReferralServiceActivity target, View source) {
    this.target = target;
    // Reused for the three clickable views, which are found once as a plain View and then cast,
    // because the typed field and the listener holder need the same instance.
    View view;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleBackTextStyle = Utils.findRequiredViewAsType(source, R.id.title_back_text_style, "field 'titleBackTextStyle'", TextView.class);
    target.titleBackLl = Utils.findRequiredViewAsType(source, R.id.title_back_ll, "field 'titleBackLl'", RelativeLayout.class);
    target.titleSettings = Utils.findRequiredViewAsType(source, R.id.title_settings, "field 'titleSettings'", ImageView.class);
    target.titleSettingsTextStyle = Utils.findRequiredViewAsType(source, R.id.title_settings_text_style, "field 'titleSettingsTextStyle'", TextView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etSousuoName = Utils.findRequiredViewAsType(source, R.id.et_sousuoName, "field 'etSousuoName'", EditText.class);
    // findRequiredView and castView are split here, instead of using findRequiredViewAsType,
    // because the untyped view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_sousuo, "field 'btSousuo' and method 'onClick'");
    target.btSousuo = Utils.castView(view, R.id.bt_sousuo, "field 'btSousuo'", Button.class);
    btSousuoView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches target.onClick once. All three views call the same activity onClick,
    // which must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter; unbind removes this listener, so no click gets
        // here after the activity fields are nulled.
        target.onClick(v);
      }
    });
    target.queryPatientList = Utils.findRequiredViewAsType(source, R.id.query_patient_list, "field 'queryPatientList'", LinearLayout.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btnSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_condition, "field 'btnCondition' and method 'onClick'");
    target.btnCondition = Utils.castView(view, R.id.btn_condition, "field 'btnCondition'", TextView.class);
    btnConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.queryPatientByname = Utils.findRequiredViewAsType(source, R.id.query_patient_byname, "field 'queryPatientByname'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
    target.activityMsgAddSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'activityMsgAddSwiperefreshlayout'", SwipeRefreshLayout.class);
    target.idFramelayout = Utils.findRequiredViewAsType(source, R.id.id_framelayout, "field 'idFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_condition_ok, "field 'btnSelectConditionOk' and method 'onClick'");
    target.btnSelectConditionOk = Utils.castView(view, R.id.btn_select_condition_ok, "field 'btnSelectConditionOk'", TextView.class);
    btnSelectConditionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
    target.imgStatusAll = Utils.findRequiredViewAsType(source, R.id.img_status_all, "field 'imgStatusAll'", ImageView.class);
    target.statusNotDoctor = Utils.findRequiredViewAsType(source, R.id.status_not_doctor, "field 'statusNotDoctor'", RadioButton.class);
    target.imgStatusNotDoctor = Utils.findRequiredViewAsType(source, R.id.img_status_not_doctor, "field 'imgStatusNotDoctor'", ImageView.class);
    target.statusDoctor = Utils.findRequiredViewAsType(source, R.id.status_doctor, "field 'statusDoctor'", RadioButton.class);
    target.imgStatusDoctor = Utils.findRequiredViewAsType(source, R.id.img_status_doctor, "field 'imgStatusDoctor'", ImageView.class);
    target.statusMissDoctor = Utils.findRequiredViewAsType(source, R.id.status_miss_doctor, "field 'statusMissDoctor'", RadioButton.class);
    target.imgStatusMissDoctor = Utils.findRequiredViewAsType(source, R.id.img_status_miss_doctor, "field 'imgStatusMissDoctor'", ImageView.class);
    // ageGroup and triageType are bound as MyRadioGroup, so the layout must use that class for
    // these ids or the type check throws.
    target.ageGroup = Utils.findRequiredViewAsType(source, R.id.age_group, "field 'ageGroup'", MyRadioGroup.class);
    target.triageTypeAll = Utils.findRequiredViewAsType(source, R.id.triage_type_all, "field 'triageTypeAll'", RadioButton.class);
    target.imgTriageTypeAll = Utils.findRequiredViewAsType(source, R.id.img_triage_type_all, "field 'imgTriageTypeAll'", ImageView.class);
    target.transferToHospital = Utils.findRequiredViewAsType(source, R.id.transfer_to_hospital, "field 'transferToHospital'", RadioButton.class);
    target.imgTransferToHospital = Utils.findRequiredViewAsType(source, R.id.img_transfer_to_hospital, "field 'imgTransferToHospital'", ImageView.class);
    target.transferCheck = Utils.findRequiredViewAsType(source, R.id.transfer_check, "field 'transferCheck'", RadioButton.class);
    target.imgTransferCheck = Utils.findRequiredViewAsType(source, R.id.img_transfer_check, "field 'imgTransferCheck'", ImageView.class);
    target.triageType = Utils.findRequiredViewAsType(source, R.id.triage_type, "field 'triageType'", MyRadioGroup.class);
    target.conditionLl = Utils.findRequiredViewAsType(source, R.id.condition_ll, "field 'conditionLl'", LinearLayout.class);
    target.idDrawer = Utils.findRequiredViewAsType(source, R.id.id_drawer, "field 'idDrawer'", LinearLayout.class);
    target.idDrawerlayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'idDrawerlayout'", DrawerLayout.class);
    target.imgTransferTest = Utils.findRequiredViewAsType(source, R.id.img_transfer_test, "field 'imgTransferTest'", ImageView.class);
    target.imgTransferGroupConsultation = Utils.findRequiredViewAsType(source, R.id.img_transfer_group_consultation, "field 'imgTransferGroupConsultation'", ImageView.class);
    target.imgTransferOther = Utils.findRequiredViewAsType(source, R.id.img_transfer_other, "field 'imgTransferOther'", ImageView.class);
  }

  /**
   * Drops every reference taken by the constructor, so the activity's views and listeners no
   * longer stay reachable through this binding.
   */
  @Override
  public void unbind() {
    ReferralServiceActivity target = this.target;
    // A second call fails fast instead of nulling already-null fields and calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so any later call trips the guard above.
    this.target = null;

    target.titleBack = null;
    target.titleBackTextStyle = null;
    target.titleBackLl = null;
    target.titleSettings = null;
    target.titleSettingsTextStyle = null;
    target.titleSettingsLl = null;
    target.titleIcon = null;
    target.title = null;
    target.etSousuoName = null;
    target.btSousuo = null;
    target.queryPatientList = null;
    target.btnSort = null;
    target.btnCondition = null;
    target.queryPatientByname = null;
    target.content = null;
    target.listView = null;
    target.activityMsgAddSwiperefreshlayout = null;
    target.idFramelayout = null;
    target.btnSelectConditionOk = null;
    target.statusAll = null;
    target.imgStatusAll = null;
    target.statusNotDoctor = null;
    target.imgStatusNotDoctor = null;
    target.statusDoctor = null;
    target.imgStatusDoctor = null;
    target.statusMissDoctor = null;
    target.imgStatusMissDoctor = null;
    target.ageGroup = null;
    target.triageTypeAll = null;
    target.imgTriageTypeAll = null;
    target.transferToHospital = null;
    target.imgTransferToHospital = null;
    target.transferCheck = null;
    target.imgTransferCheck = null;
    target.triageType = null;
    target.conditionLl = null;
    target.idDrawer = null;
    target.idDrawerlayout = null;
    target.imgTransferTest = null;
    target.imgTransferGroupConsultation = null;
    target.imgTransferOther = null;

    // Listeners are removed before the views are dropped; otherwise a click on a still-attached
    // view could call onClick on an activity whose view fields are now null.
    btSousuoView.setOnClickListener(null);
    btSousuoView = null;
    btnConditionView.setOnClickListener(null);
    btnConditionView = null;
    btnSelectConditionOkView.setOnClickListener(null);
    btnSelectConditionOkView = null;
  }
}
