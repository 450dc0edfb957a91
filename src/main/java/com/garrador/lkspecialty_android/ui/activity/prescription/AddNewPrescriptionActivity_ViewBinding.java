/*
 * Connects AddNewPrescriptionActivity to the views of its layout and sends clicks on four of those
 * views to its onViewClicked method, then undoes all of it in unbind. The constructor looks up
 * each required view by id in source, casts it to the field's type and assigns it to the activity.
 * For the four clickable views it also keeps the View in a private field, so that unbind can
 * detach the listeners later. The constructor runs once, and unbind may run at most once because a
 * second call throws.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class AddNewPrescriptionActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value means the bindings were already cleared,
   * and unbind checks for exactly that.
   */
  private AddNewPrescriptionActivity target;

  /**
   * Each view*** field keeps a clickable view only so that unbind can remove its listener.
   */
  private View viewRlPatientInfo;

  private View viewTvAddTop;

  private View viewTvAddBottom;

  /**
   * The next button has no field in the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewBtnNext;

  public AddNewPrescriptionActivity_ViewBinding(final AddNewPrescriptionActivity target,
      View source) {
    // The base class binds its own views first. This class then adds the views that belong to this
    // screen.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has a different type. The
    // quoted text names the field in that error message.
    target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mTvPatientName'", TextView.class);
    target.mTvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'mTvPatientSex'", TextView.class);
    target.mTvPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card, "field 'mTvPatientIdCard'", TextView.class);
    target.mTvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'mTvPatientAddress'", TextView.class);
    target.mCivHeadIcon = Utils.findRequiredViewAsType(source, R.id.civ_head_icon, "field 'mCivHeadIcon'", ImageView.class);
    target.mRvChronicDisease = Utils.findRequiredViewAsType(source, R.id.rv_chronic_disease, "field 'mRvChronicDisease'", RecyclerView.class);
    // The lookup and the cast are separate steps here because the same View also needs a click
    // listener attached afterwards.
    view = Utils.findRequiredView(source, R.id.rl_patient_info, "field 'mRlPatientInfo' and method 'onViewClicked'");
    target.mRlPatientInfo = Utils.castView(view, R.id.rl_patient_info, "field 'mRlPatientInfo'", RelativeLayout.class);
    viewRlPatientInfo = view;
    // DebouncingOnClickListener passes only the first of closely spaced clicks on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share onViewClicked. The clicked view is passed along so the
        // activity can tell the views apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_top, "field 'mTvAddTop' and method 'onViewClicked'");
    target.mTvAddTop = Utils.castView(view, R.id.tv_add_top, "field 'mTvAddTop'", TextView.class);
    viewTvAddTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bottom, "field 'mTvAddBottom' and method 'onViewClicked'");
    target.mTvAddBottom = Utils.castView(view, R.id.tv_add_bottom, "field 'mTvAddBottom'", TextView.class);
    viewTvAddBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvPatientDiagnosis = Utils.findRequiredViewAsType(source, R.id.rv_patient_diagnosis, "field 'mRvPatientDiagnosis'", RecyclerView.class);
    // btn_next is bound only for its click, so no cast or field assignment happens.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewPrescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views from its layout.
    target.mTvPatientName = null;
    target.mTvPatientSex = null;
    target.mTvPatientIdCard = null;
    target.mTvPatientAddress = null;
    target.mCivHeadIcon = null;
    target.mRvChronicDisease = null;
    target.mRlPatientInfo = null;
    target.mTvAddTop = null;
    target.mTvAddBottom = null;
    target.mRvPatientDiagnosis = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped.
    viewRlPatientInfo.setOnClickListener(null);
    viewRlPatientInfo = null;
    viewTvAddTop.setOnClickListener(null);
    viewTvAddTop = null;
    viewTvAddBottom.setOnClickListener(null);
    viewTvAddBottom = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    super.unbind();
  }
}
