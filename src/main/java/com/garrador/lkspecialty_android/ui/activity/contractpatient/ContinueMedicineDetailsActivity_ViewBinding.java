/*
 * Connects ContinueMedicineDetailsActivity to its layout. The constructor finds each view by id in
 * the given root and stores it in the matching activity field. It also attaches click listeners to
 * the week chooser and the commit button, and both forward to onViewClicked. unbind reverses this
 * by clearing the fields and listeners, and it can run only once because the target is cleared on
 * the first call.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ContinueMedicineDetailsActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private ContinueMedicineDetailsActivity target;

  private View commitView;

  private View chooseWeekView;

  public ContinueMedicineDetailsActivity_ViewBinding(final ContinueMedicineDetailsActivity target,
      View source) {
    // The base binding sets up the inherited views before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.tv_sick_type, "field 'mStyle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_buy_medicine_state, "field 'mState'", TextView.class);
    target.mReson = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mReson'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_medicine_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarks'", TextView.class);
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mWeek'", TextView.class);
    // tv_choose_week is both stored in mBtnChange and given a listener. The view is also kept in
    // chooseWeekView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_choose_week, "field 'mBtnChange' and method 'onViewClicked'");
    target.mBtnChange = Utils.castView(view, R.id.tv_choose_week, "field 'mBtnChange'", TextView.class);
    chooseWeekView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPayWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole_pay, "field 'mPayWhole'", TextView.class);
    target.mPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_individual_account_pay, "field 'mPayAccount'", TextView.class);
    target.mPayMine = Utils.findRequiredViewAsType(source, R.id.tv_individual_pay, "field 'mPayMine'", TextView.class);
    target.mPayAll = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'mPayAll'", TextView.class);
    // btn_commit has no field; only its view is kept, so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContinueMedicineDetailsActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStyle = null;
    target.mState = null;
    target.mReson = null;
    target.mRecyclerView = null;
    target.mRemarks = null;
    target.mWeek = null;
    target.mBtnChange = null;
    target.mPayWhole = null;
    target.mPayAccount = null;
    target.mPayMine = null;
    target.mPayAll = null;

    // Removing the listeners ends the views' reference to the activity through the anonymous
    // listeners.
    chooseWeekView.setOnClickListener(null);
    chooseWeekView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
