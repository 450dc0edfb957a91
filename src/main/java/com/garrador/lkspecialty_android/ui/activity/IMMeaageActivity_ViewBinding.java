/*
 * Connects IMMeaageActivity's mTitle field to the view with id title and clears it on unbind. A
 * missing or wrongly typed view throws during construction, and a second unbind throws because
 * target is already cleared.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class IMMeaageActivity_ViewBinding implements Unbinder {
  private IMMeaageActivity target;

  public IMMeaageActivity_ViewBinding(IMMeaageActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IMMeaageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
