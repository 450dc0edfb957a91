/*
 * Connects MorePrescriptionActivity to its layout. The constructor looks up five required views by
 * id, assigns them to the activity's fields, and attaches a debounced click listener to the
 * clear-search icon that calls onViewClicked. unbind sets those fields to null and removes the
 * listener before the base binding releases its own views.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;
import com.garrador.lkspecialty_android.ui.view.shadow.ShadowConstraintLayout;

public class MorePrescriptionActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private MorePrescriptionActivity target;

  /**
   * Held apart from mIvClearSearch because unbind clears the activity field before it removes the
   * listener.
   */
  private View viewClearSearch;

  public MorePrescriptionActivity_ViewBinding(final MorePrescriptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvPrescription = Utils.findRequiredViewAsType(source, R.id.rv_prescription, "field 'mRvPrescription'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
    // The id is shadowLinearLayout, but the view must be a ShadowConstraintLayout, or
    // findRequiredViewAsType throws.
    target.mShadowLinearLayout = Utils.findRequiredViewAsType(source, R.id.shadowLinearLayout, "field 'mShadowLinearLayout'", ShadowConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'mIvClearSearch' and method 'onViewClicked'");
    target.mIvClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
    viewClearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MorePrescriptionActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPrescription = null;
    target.mSrl = null;
    target.mEtKeyword = null;
    target.mShadowLinearLayout = null;
    target.mIvClearSearch = null;

    viewClearSearch.setOnClickListener(null);
    viewClearSearch = null;

    super.unbind();
  }
}
