/*
 * Connects AddDiagnosisActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id and stores it in the target's field, then wires the
 * pop-up and confirm buttons to onViewClicked through debouncing listeners. unbind reverses this
 * and may run only once.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;
import com.garrador.lkspecialty_android.ui.view.MaxHeightAndShadowRecycleView;

public class AddDiagnosisActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private AddDiagnosisActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View viewBtnPopUp;

  private View viewBtnSure;

  public AddDiagnosisActivity_ViewBinding(final AddDiagnosisActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when a view with the id is missing or has another type, so the layout
    // must contain each of these ids.
    target.mRvDiagnosis = Utils.findRequiredViewAsType(source, R.id.rv_diagnosis, "field 'mRvDiagnosis'", RecyclerView.class);
    target.mRvCheckedDiagnosis = Utils.findRequiredViewAsType(source, R.id.rv_checked_diagnosis, "field 'mRvCheckedDiagnosis'", MaxHeightAndShadowRecycleView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.mRlMove = Utils.findRequiredViewAsType(source, R.id.rl_move, "field 'mRlMove'", RelativeLayout.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
    target.mSrlSearch = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'mSrlSearch'", SwipeRefreshLayout.class);
    target.mClHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'mClHistory'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pop_up, "field 'mBtnPopUp' and method 'onViewClicked'");
    target.mBtnPopUp = Utils.castView(view, R.id.btn_pop_up, "field 'mBtnPopUp'", Button.class);
    viewBtnPopUp = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddDiagnosisActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDiagnosis = null;
    target.mRvCheckedDiagnosis = null;
    target.mRvHistory = null;
    target.mRlMove = null;
    target.mEtKeyword = null;
    target.mSrlSearch = null;
    target.mClHistory = null;
    target.mBtnPopUp = null;
    target.mBtnSure = null;
    target.mIvClearSearch = null;

    viewBtnPopUp.setOnClickListener(null);
    viewBtnPopUp = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;

    // The parent binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
