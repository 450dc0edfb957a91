/*
 * Wires the four TextView fields of an AuditHolder to views found by id in an inflated row, and
 * clears them in unbind. The target reference is dropped before the fields are cleared, so a
 * repeated unbind throws instead of passing silently.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class AuditHolder_ViewBinding implements Unbinder {
  private AuditHolder target;

  public AuditHolder_ViewBinding(AuditHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_name, "field 'mName'", TextView.class);
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_style, "field 'mStyle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_time, "field 'mTime'", TextView.class);
    target.mStyleLeft = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_style_left, "field 'mStyleLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    AuditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStyle = null;
    target.mTime = null;
    target.mStyleLeft = null;
  }
}
