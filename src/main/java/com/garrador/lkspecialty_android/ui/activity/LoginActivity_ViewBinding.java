/*
 * Connects LoginActivity's annotated fields to views in the inflated layout. It also routes the
 * login button's clicks to the activity's onClick through a listener that filters rapid repeat
 * clicks. unbind reverses every assignment and can run only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View clickView;

  /**
   * Each lookup fails at once if the id is missing or has the wrong view type, so a layout change
   * is caught during binding.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.activity_login_et_name, "field 'mEtName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.activity_login_et_pwd, "field 'mEtPwd'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.activity_login_bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.activity_login_bt_login, "field 'mBtLogin'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mCbPsd = Utils.findRequiredViewAsType(source, R.id.cb_psd, "field 'mCbPsd'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPwd = null;
    target.mBtLogin = null;
    target.mCbPsd = null;

    // Removing the listener stops a late click from reaching the detached activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
