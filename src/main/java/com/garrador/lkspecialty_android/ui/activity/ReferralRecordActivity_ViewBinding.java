/*
 * Finds ReferralRecordActivity's three required title-bar views, casts them and assigns them.
 * unbind nulls those fields once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ReferralRecordActivity_ViewBinding implements Unbinder {
  private ReferralRecordActivity target;

  /**
   * Each lookup throws if activity_referral_record lacks the id or the view has the wrong type.
   */
  public ReferralRecordActivity_ViewBinding(ReferralRecordActivity target, View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'mTitleSettingsLl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  public void unbind() {
    ReferralRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleSettingsLl = null;
    target.title = null;
  }
}
