package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

/**
 * Implements ButterKnife's Unbinder for BloodPressureEquipmentActivity directly, with no base
 * binding. The constructor assigns six view fields from the inflated layout. Debounced clicks on
 * the success and reconnection buttons both go to the activity's single onClick(View), which
 * switches on the view id. unbind nulls the fields, detaches both listeners and throws if it is
 * called twice.
 */
public class BloodPressureEquipmentActivity_ViewBinding implements Unbinder {
  private BloodPressureEquipmentActivity target;

  /**
   * Both buttons are kept only so unbind can remove their listeners.
   */
  private View successView;

  private View reconnectionView;

  public BloodPressureEquipmentActivity_ViewBinding(final BloodPressureEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails at bind time rather
    // than leaving a null field.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mLlConnecting = Utils.findRequiredViewAsType(source, R.id.ll_connecting, "field 'mLlConnecting'", LinearLayout.class);
    target.mLlConnectSuccess = Utils.findRequiredViewAsType(source, R.id.ll_connect_success, "field 'mLlConnectSuccess'", LinearLayout.class);
    target.mLlConnectError = Utils.findRequiredViewAsType(source, R.id.ll_connect_error, "field 'mLlConnectError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_success, "method 'onClick'");
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can tell the two buttons apart by getId.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reconnection, "method 'onClick'");
    reconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is
    // nulled.
    BloodPressureEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleSettingsLl = null;
    target.title = null;
    target.mLlConnecting = null;
    target.mLlConnectSuccess = null;
    target.mLlConnectError = null;

    // Removing the listeners means the buttons no longer refer back to the activity through these
    // anonymous classes.
    successView.setOnClickListener(null);
    successView = null;
    reconnectionView.setOnClickListener(null);
    reconnectionView = null;
  }
}
