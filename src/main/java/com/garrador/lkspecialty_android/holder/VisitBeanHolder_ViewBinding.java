/*
 * Looks up VisitBeanHolder's three TextView fields in the inflated row and assigns them, then
 * clears them in unbind, which may be called only once.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class VisitBeanHolder_ViewBinding implements Unbinder {
  private VisitBeanHolder target;

  public VisitBeanHolder_ViewBinding(VisitBeanHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_name, "field 'mName'", TextView.class);
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_style, "field 'mStyle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_fg_visit_tv_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitBeanHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStyle = null;
    target.mTime = null;
  }
}
