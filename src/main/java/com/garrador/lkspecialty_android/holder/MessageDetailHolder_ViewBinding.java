/*
 * Connects a MessageDetailHolder to its four text views. The constructor finds each one under
 * source and assigns it, and unbind detaches the holder and nulls every field it set.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MessageDetailHolder_ViewBinding implements Unbinder {
  private MessageDetailHolder target;

  public MessageDetailHolder_ViewBinding(MessageDetailHolder target, View source) {
    this.target = target;

    // Every id must exist in the inflated row as a TextView, or the lookup throws and names the
    // field in its message.
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemMessage = Utils.findRequiredViewAsType(source, R.id.item_message, "field 'itemMessage'", TextView.class);
    target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailHolder target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemState = null;
    target.itemDate = null;
    target.itemMessage = null;
    target.itemSub = null;
  }
}
