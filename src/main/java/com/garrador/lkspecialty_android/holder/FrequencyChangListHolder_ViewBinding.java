/*
 * Finds the single TextView of a FrequencyChangListHolder row by id, and releases it on unbind,
 * which may run only once.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class FrequencyChangListHolder_ViewBinding implements Unbinder {
  private FrequencyChangListHolder target;

  public FrequencyChangListHolder_ViewBinding(FrequencyChangListHolder target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_medicine_bottle_change_tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FrequencyChangListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any later unbind fails the null check above.
    this.target = null;

    target.mTv = null;
  }
}
