/*
 * Binds TheApprovedHolder's four TextView fields to the views of a row and releases them in
 * unbind. The constructor must receive the inflated row as source. unbind clears the holder link
 * before the fields, so it works only once.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class TheApprovedHolder_ViewBinding implements Unbinder {
  private TheApprovedHolder target;

  public TheApprovedHolder_ViewBinding(TheApprovedHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw, with the quoted field name
    // in the message.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemMblx = Utils.findRequiredViewAsType(source, R.id.item_mblx, "field 'mItemMblx'", TextView.class);
    target.mItemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mItemDate'", TextView.class);
    target.mItemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'mItemState'", TextView.class);
  }

  @Override
  public void unbind() {
    TheApprovedHolder target = this.target;
    // Any repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's fields are null, so bindData must not run until a new binding is
    // made.
    target.mItemName = null;
    target.mItemMblx = null;
    target.mItemDate = null;
    target.mItemState = null;
  }
}
