/*
 * Binds an EmphasisHolder's left and right TextViews by id from an inflated row, and clears both
 * when unbind is called.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class EmphasisHolder_ViewBinding implements Unbinder {
  private EmphasisHolder target;

  public EmphasisHolder_ViewBinding(EmphasisHolder target, View source) {
    this.target = target;

    target.mLeft = Utils.findRequiredViewAsType(source, R.id.item_normal_list_left, "field 'mLeft'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.item_normal_list_right, "field 'mRight'", TextView.class);
  }

  @Override
  public void unbind() {
    EmphasisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind call throws at the check above.
    this.target = null;

    target.mLeft = null;
    target.mRight = null;
  }
}
