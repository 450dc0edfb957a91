/*
 * Looks up the activity's list, swipe-refresh layout, search field, clear icon and count label by
 * id in the source view and assigns them to its fields, then sends debounced clicks on the screen
 * icon to onViewClicked. unbind undoes this in reverse order: it nulls the fields, detaches the
 * listener and finally lets the base binding clear its own views.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class SignPatientActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private SignPatientActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to.
   */
  private View viewScreen;

  public SignPatientActivity_ViewBinding(final SignPatientActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'mRvPatient'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
    target.mIvClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
    target.tvSignPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_patient_count, "field 'tvSignPatientCount'", TextView.class);
    View view;
    // If the id is missing, the lookup fails here at bind time, and the description string names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignPatientActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPatient = null;
    target.mSrl = null;
    target.mEtKeyword = null;
    target.mIvClearSearch = null;
    target.tvSignPatientCount = null;

    viewScreen.setOnClickListener(null);
    viewScreen = null;

    super.unbind();
  }
}
