/*
 * Connects the activity's layout to the activity: it fills the activity's view fields from a root
 * view and sends clicks on eleven views to the activity's single onViewClicked method. The
 * constructor looks up each id in the given root view and casts the view where a field needs it.
 * It also keeps each view that got a click listener in a field of its own. unbind then clears the
 * activity's fields, detaches those listeners and drops its own references. It can run only once;
 * a second call throws.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class UploadingIDCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a repeated call.
   */
  private UploadingIDCardActivity target;

  /**
   * This and the ten view fields below exist only so unbind can remove the click listener that the
   * constructor set on each of them.
   */
  private View backIconView;

  private View addNormalIconView;

  private View diseaseTypeView;

  private View breakfastTimeView;

  private View lunchTimeView;

  private View supperTimeView;

  private View sleepTimeView;

  private View phoneView;

  private View addressView;

  private View signTimeView;

  private View nextButtonView;

  /**
   * source is the root view searched for every id. If any id is missing, findRequiredView fails
   * with an exception whose message includes the quoted description, so a layout change that
   * removes a view breaks binding right away.
   */
  public UploadingIDCardActivity_ViewBinding(final UploadingIDCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view is stored in the activity
    // and also gets a click listener; it is used only for error messages.
    view = Utils.findRequiredView(source, R.id.iv_lk_toolbar_back_icon, "field 'iv_lk_toolbar_back_icon' and method 'onViewClicked'");
    target.iv_lk_toolbar_back_icon = Utils.castView(view, R.id.iv_lk_toolbar_back_icon, "field 'iv_lk_toolbar_back_icon'", ImageView.class);
    backIconView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous handled
    // click has been reset on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the views apart by their id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; if the view with that id is of
    // another type, binding fails with an exception.
    target.tv_lk_toolbar_left_title = Utils.findRequiredViewAsType(source, R.id.tv_lk_toolbar_left_title, "field 'tv_lk_toolbar_left_title'", TextView.class);
    target.mTvBreakfastTime = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_breakfast_time, "field 'mTvBreakfastTime'", TextView.class);
    target.mTvLunchTime = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_lunch_time, "field 'mTvLunchTime'", TextView.class);
    target.mTvSupperTime = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_supper_time, "field 'mTvSupperTime'", TextView.class);
    target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_sleep_time, "field 'mTvSleepTime'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_uploading_id_card_list_phone, "field 'mEtPhone'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_sex, "field 'mTvSex'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_sign_time, "field 'mTvSignTime'", TextView.class);
    // The id carries a tv_ prefix, but the field is typed EditText, so the layout's view with this
    // id must be an EditText or a subclass for the cast to pass.
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_list_address, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_uploading_id_card_add_normal_icon, "field 'mIvDiseaseTypeNormalBg' and method 'onViewClicked'");
    target.mIvDiseaseTypeNormalBg = Utils.castView(view, R.id.iv_uploading_id_card_add_normal_icon, "field 'mIvDiseaseTypeNormalBg'", ImageView.class);
    addNormalIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvDoctorNumber = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_doctor_number, "field 'mTvDoctorNumber'", TextView.class);
    target.mTvDoctorOrganization = Utils.findRequiredViewAsType(source, R.id.tv_uploading_id_card_doctor_organization, "field 'mTvDoctorOrganization'", TextView.class);
    // The list view gets a click listener on the RecyclerView itself, not on its items.
    view = Utils.findRequiredView(source, R.id.rv_uploading_id_card_disease_type, "field 'mRvDiseaseTypeImageList' and method 'onViewClicked'");
    target.mRvDiseaseTypeImageList = Utils.castView(view, R.id.rv_uploading_id_card_disease_type, "field 'mRvDiseaseTypeImageList'", RecyclerView.class);
    diseaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These row containers are clickable but not stored in the activity; the local field exists
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.rv_uploading_id_card_list_breakfast_time, "method 'onViewClicked'");
    breakfastTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_uploading_id_card_list_lunch_time, "method 'onViewClicked'");
    lunchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_uploading_id_card_list_supper_time, "method 'onViewClicked'");
    supperTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_uploading_id_card_list_sleep_time, "method 'onViewClicked'");
    sleepTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_uploading_id_card_list_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_uploading_id_card_list_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_uploading_id_card_list_sign_time, "method 'onViewClicked'");
    signTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next button is bound only for its click, which also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_scan_id_card_next, "method 'onViewClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadingIDCardActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here, before it can touch
    // the view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null leaves it with no references to the layout's views.
    target.iv_lk_toolbar_back_icon = null;
    target.tv_lk_toolbar_left_title = null;
    target.mTvBreakfastTime = null;
    target.mTvLunchTime = null;
    target.mTvSupperTime = null;
    target.mTvSleepTime = null;
    target.mEtPhone = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvIdCard = null;
    target.mTvSignTime = null;
    target.mEtAddress = null;
    target.mIvDiseaseTypeNormalBg = null;
    target.mTvDoctorName = null;
    target.mTvDoctorNumber = null;
    target.mTvDoctorOrganization = null;
    target.mRvDiseaseTypeImageList = null;

    // Each listener holds a reference to target, so removing it stops any later click from
    // reaching the activity. Every view field used here was assigned in the constructor, so none
    // is null on the first call.
    backIconView.setOnClickListener(null);
    backIconView = null;
    addNormalIconView.setOnClickListener(null);
    addNormalIconView = null;
    diseaseTypeView.setOnClickListener(null);
    diseaseTypeView = null;
    breakfastTimeView.setOnClickListener(null);
    breakfastTimeView = null;
    lunchTimeView.setOnClickListener(null);
    lunchTimeView = null;
    supperTimeView.setOnClickListener(null);
    supperTimeView = null;
    sleepTimeView.setOnClickListener(null);
    sleepTimeView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    signTimeView.setOnClickListener(null);
    signTimeView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
