/*
 * Looks up MyEquipmentActivity's title, list, no-device text and add button and sends add_new
 * clicks to onViewClicked; unbind clears those fields and the listener once, and a second call
 * throws.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.generaldoctor.R;

public class MyEquipmentActivity_ViewBinding implements Unbinder {
  private MyEquipmentActivity target;

  /**
   * Kept so unbind can remove the listener after target.addNew is nulled.
   */
  private View addNewView;

  public MyEquipmentActivity_ViewBinding(final MyEquipmentActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.tvNoDevice = Utils.findRequiredViewAsType(source, R.id.tv_no_device, "field 'tvNoDevice'", TextView.class);
    // add_new is the only view given a click binding here; the back click is set by init in code.
    View view = Utils.findRequiredView(source, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
    target.addNew = Utils.castView(view, R.id.add_new, "field 'addNew'", Button.class);
    addNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.huListView = Utils.findRequiredViewAsType(source, R.id.act_bind_lv, "field 'huListView'", HuListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEquipmentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.titleBack = null;
    target.titleSettingsLl = null;
    target.tvNoDevice = null;
    target.addNew = null;
    target.huListView = null;
    target.title = null;

    addNewView.setOnClickListener(null);
    addNewView = null;
  }
}
