/*
 * Assigns AddPatientActivity's list, refresh layout, search field and clear icon from source when
 * constructed, and nulls those fields in unbind. unbind throws if it is called a second time.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class AddPatientActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * This holds the activity until unbind and is null once the bindings are cleared.
   */
  private AddPatientActivity target;

  public AddPatientActivity_ViewBinding(AddPatientActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.mRvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'mRvPatient'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
    target.mIvClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPatient = null;
    target.mSrl = null;
    target.mEtKeyword = null;
    target.mIvClearSearch = null;

    // The base class bindings are released after this screen's fields.
    super.unbind();
  }
}
