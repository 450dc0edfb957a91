/*
 * Connects PlanModificationActivity's annotated view fields to views in the inflated layout, and
 * later clears them. The constructor looks up each view by ID, and unbind nulls the same fields
 * and forgets the activity, so each instance is bound once and unbound once, in that order.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class PlanModificationActivity_ViewBinding implements Unbinder {
  private PlanModificationActivity target;

  /**
   * Each lookup throws if the ID is absent from source or the view has another type, so a layout
   * missing any of these views fails at bind time rather than later.
   */
  public PlanModificationActivity_ViewBinding(PlanModificationActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemDateMessage = Utils.findRequiredViewAsType(source, R.id.item_date_message, "field 'itemDateMessage'", TextView.class);
    target.itemDateValue = Utils.findRequiredViewAsType(source, R.id.item_date_value, "field 'itemDateValue'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemCountValue = Utils.findRequiredViewAsType(source, R.id.item_count_value, "field 'itemCountValue'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    PlanModificationActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; the activity must not use these fields
    // afterwards.
    target.titleBack = null;
    target.titleSettingsLl = null;
    target.title = null;
    target.itemDateMessage = null;
    target.itemDateValue = null;
    target.itemDate = null;
    target.itemCountValue = null;
    target.itemCount = null;
    target.ok = null;
  }
}
