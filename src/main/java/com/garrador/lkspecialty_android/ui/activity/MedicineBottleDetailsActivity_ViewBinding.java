/*
 * Connects MedicineBottleDetailsActivity's fields to views found in a root view, and sends clicks
 * on seven of them to the activity's handlers. Every listener is a DebouncingOnClickListener. The
 * constructor looks up each id with ButterKnife's required-view helpers, which throw if the view
 * is absent or has the wrong type. unbind clears the activity's view fields and detaches every
 * listener, and it may run only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MedicineBottleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is how a second unbind is
   * detected.
   */
  private MedicineBottleDetailsActivity target;

  /**
   * Each view that received a listener is kept here, so unbind can detach the listener after the
   * target's fields are cleared.
   */
  private View viewTitleBack;

  private View viewChangeGg;

  private View viewChangePl;

  private View viewChangeYl;

  private View viewChangeYlOk;

  private View viewOk;

  private View viewChangeYz;

  public MedicineBottleDetailsActivity_ViewBinding(final MedicineBottleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing. castView then checks that the view is an
    // ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // clicks. It shares that state with the other debounced listeners, so a quick double tap
    // doesn't start a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tx_drug_name, "field 'mName'", TextView.class);
    target.mTxGg = Utils.findRequiredViewAsType(source, R.id.tx_gg, "field 'mTxGg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_gg, "field 'mBtnChangeGg' and method 'onClick'");
    target.mBtnChangeGg = Utils.castView(view, R.id.btn_change_gg, "field 'mBtnChangeGg'", TextView.class);
    viewChangeGg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxPl = Utils.findRequiredViewAsType(source, R.id.tx_pl, "field 'mTxPl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pl, "field 'mBtnChangePl' and method 'onClick'");
    target.mBtnChangePl = Utils.castView(view, R.id.btn_change_pl, "field 'mBtnChangePl'", TextView.class);
    viewChangePl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxYl = Utils.findRequiredViewAsType(source, R.id.tx_yl, "field 'mTxYl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_yl, "field 'mBtnChangeYl' and method 'onClick'");
    target.mBtnChangeYl = Utils.castView(view, R.id.btn_change_yl, "field 'mBtnChangeYl'", TextView.class);
    viewChangeYl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'mRlNormal'", RelativeLayout.class);
    target.mEtYlOk = Utils.findRequiredViewAsType(source, R.id.et_yl_ok, "field 'mEtYlOk'", EditText.class);
    target.mTvYlUnit = Utils.findRequiredViewAsType(source, R.id.tv_yl_unit, "field 'mTvYlUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_yl_ok, "field 'mBtnChangeYlOk' and method 'onClick'");
    target.mBtnChangeYlOk = Utils.castView(view, R.id.btn_change_yl_ok, "field 'mBtnChangeYlOk'", TextView.class);
    viewChangeYlOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlModify = Utils.findRequiredViewAsType(source, R.id.rl_modify, "field 'mRlModify'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onClick'");
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleSetting = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'mTitleSetting'", RelativeLayout.class);
    target.mTxYz = Utils.findRequiredViewAsType(source, R.id.tx_yz, "field 'mTxYz'", TextView.class);
    // Both the View-taking onClick and the no-argument onClick are bound to this id. A click runs
    // the switch-based handler first, then the other one.
    view = Utils.findRequiredView(source, R.id.btn_change_yz, "field 'mBtnYz', method 'onClick', and method 'onClick'");
    target.mBtnYz = Utils.castView(view, R.id.btn_change_yz, "field 'mBtnYz'", TextView.class);
    viewChangeYz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MedicineBottleDetailsActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mTxGg = null;
    target.mBtnChangeGg = null;
    target.mTxPl = null;
    target.mBtnChangePl = null;
    target.mTxYl = null;
    target.mBtnChangeYl = null;
    target.mRlNormal = null;
    target.mEtYlOk = null;
    target.mTvYlUnit = null;
    target.mBtnChangeYlOk = null;
    target.mRlModify = null;
    target.mOk = null;
    target.mTitleSetting = null;
    target.mTxYz = null;
    target.mBtnYz = null;

    // Listeners are removed before the view references are dropped. The anonymous listeners
    // capture target, so this stops the views from holding the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewChangeGg.setOnClickListener(null);
    viewChangeGg = null;
    viewChangePl.setOnClickListener(null);
    viewChangePl = null;
    viewChangeYl.setOnClickListener(null);
    viewChangeYl = null;
    viewChangeYlOk.setOnClickListener(null);
    viewChangeYlOk = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewChangeYz.setOnClickListener(null);
    viewChangeYz = null;
  }
}
