/*
 * Connects AddNewDeviceActivity's add button field and its click handler to the inflated view, and
 * disconnects them again in unbind. The constructor finds the required view, casts it to Button
 * and routes its clicks to onViewClicked. unbind clears the field and the listener and may run
 * once; a second call throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class AddNewDeviceActivity_ViewBinding implements Unbinder {
  private AddNewDeviceActivity target;

  private View viewAddNew;

  public AddNewDeviceActivity_ViewBinding(final AddNewDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
    target.addNew = Utils.castView(view, R.id.add_new, "field 'addNew'", Button.class);
    viewAddNew = view;
    // The debouncing listener ignores further clicks that arrive in quick succession after one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNew = null;

    viewAddNew.setOnClickListener(null);
    viewAddNew = null;
  }
}
