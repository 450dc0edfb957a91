/*
 * Connects ZhuanzhenHolder's six TextView fields to the views of an inflated row, and disconnects
 * them in unbind. The field names keep their underscores and appear in any lookup error message.
 * unbind works only once, because the cleared target reference makes a second call throw.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ZhuanzhenHolder_ViewBinding implements Unbinder {
  private ZhuanzhenHolder target;

  /**
   * source must be the row view that contains all six ids; a missing one stops construction with
   * an exception.
   */
  public ZhuanzhenHolder_ViewBinding(ZhuanzhenHolder target, View source) {
    this.target = target;

    target.test_order_name = Utils.findRequiredViewAsType(source, R.id.test_order_name, "field 'test_order_name'", TextView.class);
    target.item_date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'item_date'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_department = Utils.findRequiredViewAsType(source, R.id.item_department, "field 'item_department'", TextView.class);
    target.item_doc = Utils.findRequiredViewAsType(source, R.id.item_doc, "field 'item_doc'", TextView.class);
    target.item_state = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'item_state'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuanzhenHolder target = this.target;
    // Null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so bindData must not run again until a new binding
    // is made.
    target.test_order_name = null;
    target.item_date = null;
    target.item_time = null;
    target.item_department = null;
    target.item_doc = null;
    target.item_state = null;
  }
}
