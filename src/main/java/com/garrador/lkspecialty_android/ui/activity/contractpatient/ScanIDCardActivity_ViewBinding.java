/*
 * Connects ScanIDCardActivity's annotated fields and click handler to its layout for ButterKnife.
 * The constructor looks up each required view by id, assigns the activity's fields and points four
 * click listeners at onViewClicked, keeping those views so that unbind can detach the listeners.
 * Unbind may run only once, after which the fields are null.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ScanIDCardActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private ScanIDCardActivity target;

  /**
   * Kept only so unbind can remove the click listener attached here; the other three View fields
   * serve the same purpose.
   */
  private View nextButtonView;

  private View frontImageView;

  private View backImageView;

  private View toolbarBackView;

  /**
   * Utils.findRequiredView throws, naming the field or method, when an id is absent from the
   * layout, so every listed id must exist there.
   */
  public ScanIDCardActivity_ViewBinding(final ScanIDCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_scan_id_card_next, "field 'mBtnScanIdCardNext' and method 'onViewClicked'");
    target.mBtnScanIdCardNext = Utils.castView(view, R.id.btn_scan_id_card_next, "field 'mBtnScanIdCardNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_id_card_front, "field 'mIvFront' and method 'onViewClicked'");
    target.mIvFront = Utils.castView(view, R.id.iv_scan_id_card_front, "field 'mIvFront'", ImageView.class);
    frontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_id_card_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_scan_id_card_back, "field 'mIvBack'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two icons are bound without listeners; initData only hides them.
    target.iv_lk_toolbar_right_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_lk_toolbar_right_icon1, "field 'iv_lk_toolbar_right_icon1'", ImageView.class);
    target.iv_lk_toolbar_right_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_lk_toolbar_right_icon2, "field 'iv_lk_toolbar_right_icon2'", ImageView.class);
    // The back icon has no field on the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.iv_lk_toolbar_back_icon, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is cleared on the first. Fields are nulled before
   * listeners are removed, and the base binding is released last.
   */
  @Override
  public void unbind() {
    ScanIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnScanIdCardNext = null;
    target.mIvFront = null;
    target.mIvBack = null;
    target.iv_lk_toolbar_right_icon1 = null;
    target.iv_lk_toolbar_right_icon2 = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    frontImageView.setOnClickListener(null);
    frontImageView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    super.unbind();
  }
}
