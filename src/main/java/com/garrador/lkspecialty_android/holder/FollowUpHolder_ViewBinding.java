/*
 * Connects a FollowUpHolder's name, style and time TextViews to views found by id in an inflated
 * row, and nulls them again on unbind.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class FollowUpHolder_ViewBinding implements Unbinder {
  private FollowUpHolder target;

  public FollowUpHolder_ViewBinding(FollowUpHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_name, "field 'mName'", TextView.class);
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_style, "field 'mStyle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowUpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.mName = null;
    target.mStyle = null;
    target.mTime = null;
  }
}
