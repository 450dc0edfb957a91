/*
 * ButterKnife binding for StandardHolder. The constructor finds item_medicine_bottle_change_tv in
 * the source view and stores it in mTv, and unbind clears both that field and the kept target.
 */
package com.garrador.lkspecialty_android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class StandardHolder_ViewBinding implements Unbinder {
  private StandardHolder target;

  public StandardHolder_ViewBinding(StandardHolder target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_medicine_bottle_change_tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
