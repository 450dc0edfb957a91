/*
 * Connects SignDoctorHolder's six TextView fields to the views in an inflated row, and disconnects
 * them again. The constructor looks up each id in source and assigns the view to the holder.
 * unbind drops the holder reference first and then nulls the same fields, so it can be called only
 * once per binding.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class SignDoctorHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SignDoctorHolder target;

  public SignDoctorHolder_ViewBinding(SignDoctorHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, and the quoted field name appears in the message.
    target.mineSignName = Utils.findRequiredViewAsType(source, R.id.mine_sign_name, "field 'mineSignName'", TextView.class);
    target.mineSignPosition = Utils.findRequiredViewAsType(source, R.id.mine_sign_position, "field 'mineSignPosition'", TextView.class);
    target.mineSignPhone = Utils.findRequiredViewAsType(source, R.id.mine_sign_phone, "field 'mineSignPhone'", TextView.class);
    target.mineSignHospital = Utils.findRequiredViewAsType(source, R.id.mine_sign_hospital, "field 'mineSignHospital'", TextView.class);
    target.mineSignDepartment = Utils.findRequiredViewAsType(source, R.id.mine_sign_department, "field 'mineSignDepartment'", TextView.class);
    target.mineSignTime = Utils.findRequiredViewAsType(source, R.id.mine_sign_time, "field 'mineSignTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SignDoctorHolder target = this.target;
    // A second unbind call reaches this check and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields ends the holder's references to the row's views.
    target.mineSignName = null;
    target.mineSignPosition = null;
    target.mineSignPhone = null;
    target.mineSignHospital = null;
    target.mineSignDepartment = null;
    target.mineSignTime = null;
  }
}
