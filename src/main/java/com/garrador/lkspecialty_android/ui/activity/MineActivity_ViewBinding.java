/*
 * Assigns MineActivity's four view fields from a root view and attaches debounced click listeners
 * to two more views that route to onClick. Those two views have no field in the activity, so the
 * references kept here are what let unbind detach their listeners. unbind clears everything once
 * and throws on a repeat call.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.garrador.generaldoctor.R;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View viewDoctorInfoRl;

  private View viewDoctorInfoBtnOk;

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.mSb = Utils.findRequiredViewAsType(source, R.id.fg_mine_doctorinfo_sb, "field 'mSb'", SwitchButton.class);
    // No field is assigned for this id, so the lookup description names only the method.
    view = Utils.findRequiredView(source, R.id.fg_mine_doctorinfo_rl, "method 'onClick'");
    viewDoctorInfoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_mine_doctorinfo_btnok, "method 'onClick'");
    viewDoctorInfoBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.titleBack = null;
    target.titleSettingsLl = null;
    target.mSb = null;

    viewDoctorInfoRl.setOnClickListener(null);
    viewDoctorInfoRl = null;
    viewDoctorInfoBtnOk.setOnClickListener(null);
    viewDoctorInfoBtnOk = null;
  }
}
