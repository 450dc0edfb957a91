/*
 * Assigns VisitRecordHolder's three TextView fields from an inflated row and nulls them in unbind.
 * The holder reference is cleared before the fields, so a second unbind throws instead of clearing
 * them twice.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class VisitRecordHolder_ViewBinding implements Unbinder {
  private VisitRecordHolder target;

  public VisitRecordHolder_ViewBinding(VisitRecordHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the exception thrown when the id is missing or the view is
    // not a TextView.
    target.itemVisitMechanism = Utils.findRequiredViewAsType(source, R.id.item_visit_mechanism, "field 'itemVisitMechanism'", TextView.class);
    target.itemVisitDate = Utils.findRequiredViewAsType(source, R.id.item_visit_date, "field 'itemVisitDate'", TextView.class);
    target.itemDoctor = Utils.findRequiredViewAsType(source, R.id.item_doctor, "field 'itemDoctor'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the holder's references to the row's views.
    target.itemVisitMechanism = null;
    target.itemVisitDate = null;
    target.itemDoctor = null;
  }
}
