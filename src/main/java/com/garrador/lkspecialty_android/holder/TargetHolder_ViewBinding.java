/*
 * Assigns TargetHolder's three TextView fields from the ids in an inflated row, and clears them
 * again in unbind, which can run only once.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class TargetHolder_ViewBinding implements Unbinder {
  private TargetHolder target;

  public TargetHolder_ViewBinding(TargetHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the message names
    // the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTargetValue = Utils.findRequiredViewAsType(source, R.id.tv_target_value, "field 'tvTargetValue'", TextView.class);
    target.tvNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_normal_value, "field 'tvNormalValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTargetValue = null;
    target.tvNormalValue = null;
  }
}
