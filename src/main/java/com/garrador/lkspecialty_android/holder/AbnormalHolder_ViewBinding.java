/*
 * Connects an AbnormalHolder's two TextView fields to views in an inflated row, and releases them
 * again when unbind is called.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class AbnormalHolder_ViewBinding implements Unbinder {
  private AbnormalHolder target;

  public AbnormalHolder_ViewBinding(AbnormalHolder target, View source) {
    this.target = target;

    target.mLeft = Utils.findRequiredViewAsType(source, R.id.item_normal_list_left, "field 'mLeft'", TextView.class);
    target.mtRight = Utils.findRequiredViewAsType(source, R.id.item_normal_list_right, "field 'mtRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeft = null;
    target.mtRight = null;
  }
}
