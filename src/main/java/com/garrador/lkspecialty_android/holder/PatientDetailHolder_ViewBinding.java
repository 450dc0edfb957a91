/*
 * Connects a PatientDetailHolder to its four text views. The constructor finds and assigns each
 * one from source, and unbind detaches the holder and nulls all four fields.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class PatientDetailHolder_ViewBinding implements Unbinder {
  private PatientDetailHolder target;

  public PatientDetailHolder_ViewBinding(PatientDetailHolder target, View source) {
    this.target = target;

    // Each id must resolve to a TextView in the inflated row, otherwise the lookup throws with the
    // quoted field name in the message.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'itemSex'", TextView.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", TextView.class);
    target.itemMblx = Utils.findRequiredViewAsType(source, R.id.item_mblx, "field 'itemMblx'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientDetailHolder target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemSex = null;
    target.itemPhone = null;
    target.itemMblx = null;
  }
}
