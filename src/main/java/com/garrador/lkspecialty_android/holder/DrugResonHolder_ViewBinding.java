/*
 * Looks up the CheckBox and TextView of a DrugResonHolder row by id, and nulls them in unbind,
 * which throws if called twice.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class DrugResonHolder_ViewBinding implements Unbinder {
  private DrugResonHolder target;

  public DrugResonHolder_ViewBinding(DrugResonHolder target, View source) {
    this.target = target;

    // The typed lookup throws right away if item_cb is not a CheckBox, rather than failing with a
    // bad cast later.
    target.mItemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mItemCb'", CheckBox.class);
    target.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'mItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugResonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemCb = null;
    target.mItemTv = null;
  }
}
