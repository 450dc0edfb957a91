/*
 * Wires ConnectionIngActivity's views and clicks for ButterKnife. The constructor looks up six
 * views by id into the activity's fields and sends clicks on the success and reconnection buttons
 * to the activity's onClick; unbind undoes all of it.
 */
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

public class ConnectionIngActivity_ViewBinding implements Unbinder {
  private ConnectionIngActivity target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View viewBtnSuccess;

  private View viewBtnReconnection;

  public ConnectionIngActivity_ViewBinding(final ConnectionIngActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or has another type; the string
    // names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mLlConnecting = Utils.findRequiredViewAsType(source, R.id.ll_connecting, "field 'mLlConnecting'", LinearLayout.class);
    target.mLlConnectSuccess = Utils.findRequiredViewAsType(source, R.id.ll_connect_success, "field 'mLlConnectSuccess'", LinearLayout.class);
    target.mLlConnectError = Utils.findRequiredViewAsType(source, R.id.ll_connect_error, "field 'mLlConnectError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_success, "method 'onClick'");
    viewBtnSuccess = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not start two reconnections.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reconnection, "method 'onClick'");
    viewBtnReconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectionIngActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleSettingsLl = null;
    target.title = null;
    target.mLlConnecting = null;
    target.mLlConnectSuccess = null;
    target.mLlConnectError = null;

    // Listeners are removed so the buttons no longer hold the activity after unbind.
    viewBtnSuccess.setOnClickListener(null);
    viewBtnSuccess = null;
    viewBtnReconnection.setOnClickListener(null);
    viewBtnReconnection = null;
  }
}
