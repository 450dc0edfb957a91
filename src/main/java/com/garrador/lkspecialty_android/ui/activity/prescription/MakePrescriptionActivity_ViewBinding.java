/*
 * Wires MakePrescriptionActivity's views by id. The constructor assigns the list and swipe layout
 * fields and routes taps on iv_make_prescription to onViewClicked. unbind undoes all of this
 * before delegating to the base binding.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MakePrescriptionActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null to mark the binding as
   * already released.
   */
  private MakePrescriptionActivity target;

  private View viewMakePrescription;

  public MakePrescriptionActivity_ViewBinding(final MakePrescriptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvUnReviewedPrescription = Utils.findRequiredViewAsType(source, R.id.rv_unreviewed_prescription, "field 'mRvUnReviewedPrescription'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_make_prescription, "method 'onViewClicked'");
    viewMakePrescription = view;
    // The debouncing listener drops rapid repeat taps, so AddNewPrescriptionActivity is not opened
    // twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MakePrescriptionActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUnReviewedPrescription = null;
    target.mSrl = null;

    viewMakePrescription.setOnClickListener(null);
    viewMakePrescription = null;

    super.unbind();
  }
}
