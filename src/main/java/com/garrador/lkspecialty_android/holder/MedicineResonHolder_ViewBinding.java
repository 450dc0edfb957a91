/*
 * Connects a MedicineResonHolder to its check box and label. The constructor finds both under
 * source, and unbind detaches the holder and nulls both fields.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MedicineResonHolder_ViewBinding implements Unbinder {
  private MedicineResonHolder target;

  public MedicineResonHolder_ViewBinding(MedicineResonHolder target, View source) {
    this.target = target;

    // The view under this id must be a CheckBox; any other widget type makes the lookup throw.
    target.mCb = Utils.findRequiredViewAsType(source, R.id.item_activity_medicine_reson_cb, "field 'mCb'", CheckBox.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.item_activity_medicine_reson_tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineResonHolder target = this.target;
    // Only the first unbind succeeds; later calls see a null target and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCb = null;
    target.mTv = null;
  }
}
