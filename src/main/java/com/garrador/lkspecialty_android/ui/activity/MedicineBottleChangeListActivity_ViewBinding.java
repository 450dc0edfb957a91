/*
 * Binds MedicineBottleChangeListActivity's three title bar views and its ListView by id from the
 * inflated layout, and releases them in unbind. The constructor needs the activity's layout
 * already in place, and unbind may run only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MedicineBottleChangeListActivity_ViewBinding implements Unbinder {
  private MedicineBottleChangeListActivity target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is not found under source or
   * the view is not of the requested class.
   */
  public MedicineBottleChangeListActivity_ViewBinding(MedicineBottleChangeListActivity target, View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleSetting = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'mTitleSetting'", RelativeLayout.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv_medicine_bottle_change, "field 'mLv'", ListView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the views makes a second unbind throw instead of running
    // again.
    MedicineBottleChangeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitle = null;
    target.mTitleSetting = null;
    target.mLv = null;
  }
}
