/*
 * Finds the single TextView of an InstructionsChangeListHolder row by id, and releases it on
 * unbind, which may run only once.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class InstructionsChangeListHolder_ViewBinding implements Unbinder {
  private InstructionsChangeListHolder target;

  public InstructionsChangeListHolder_ViewBinding(InstructionsChangeListHolder target,
      View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_medicine_bottle_change_tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionsChangeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind throws at the check above.
    this.target = null;

    target.mTv = null;
  }
}
