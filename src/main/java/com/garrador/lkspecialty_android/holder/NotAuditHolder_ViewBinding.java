/*
 * Connects a NotAuditHolder to its three text views. The constructor finds each under source, and
 * unbind detaches the holder and clears them.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class NotAuditHolder_ViewBinding implements Unbinder {
  private NotAuditHolder target;

  public NotAuditHolder_ViewBinding(NotAuditHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView at any of the three ids makes construction throw, and the
    // quoted field name identifies which one.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemMblx = Utils.findRequiredViewAsType(source, R.id.item_mblx, "field 'mItemMblx'", TextView.class);
    target.mItemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mItemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NotAuditHolder target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemName = null;
    target.mItemMblx = null;
    target.mItemDate = null;
  }
}
