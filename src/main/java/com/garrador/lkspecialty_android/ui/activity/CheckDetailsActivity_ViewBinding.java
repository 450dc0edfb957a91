/*
 * Assigns CheckDetailsActivity's fourteen view fields by id from the inflated layout, each lookup
 * required and type-checked. No click listeners are wired here, because the activity sets the back
 * button's listener itself in onCreate. unbind nulls all fourteen fields and throws if the
 * bindings were already cleared.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class CheckDetailsActivity_ViewBinding implements Unbinder {
  private CheckDetailsActivity target;

  public CheckDetailsActivity_ViewBinding(CheckDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected class.
    // The quoted field name appears in the message.
    target.item_date1 = Utils.findRequiredViewAsType(source, R.id.item_date1, "field 'item_date1'", TextView.class);
    target.test_order_name = Utils.findRequiredViewAsType(source, R.id.test_order_name, "field 'test_order_name'", TextView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_outpatient_number = Utils.findRequiredViewAsType(source, R.id.item_outpatient_number, "field 'item_outpatient_number'", TextView.class);
    target.item_sex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'item_sex'", TextView.class);
    target.item_department = Utils.findRequiredViewAsType(source, R.id.item_department, "field 'item_department'", TextView.class);
    target.item_age = Utils.findRequiredViewAsType(source, R.id.item_age, "field 'item_age'", TextView.class);
    target.item_doc = Utils.findRequiredViewAsType(source, R.id.item_doc, "field 'item_doc'", TextView.class);
    target.check_part = Utils.findRequiredViewAsType(source, R.id.check_part, "field 'check_part'", TextView.class);
    target.check_depict = Utils.findRequiredViewAsType(source, R.id.check_depict, "field 'check_depict'", TextView.class);
    target.check_result = Utils.findRequiredViewAsType(source, R.id.check_result, "field 'check_result'", TextView.class);
    target.title_settings = Utils.findRequiredViewAsType(source, R.id.title_settings, "field 'title_settings'", ImageView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    // mTitle is bound to the shared R.id.title header view.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckDetailsActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity calls unbind in onDestroy. After that these fields no longer reach the views,
    // and any later use of them fails with null.
    target.item_date1 = null;
    target.test_order_name = null;
    target.item_name = null;
    target.item_outpatient_number = null;
    target.item_sex = null;
    target.item_department = null;
    target.item_age = null;
    target.item_doc = null;
    target.check_part = null;
    target.check_depict = null;
    target.check_result = null;
    target.title_settings = null;
    target.title_back = null;
    target.mTitle = null;
  }
}
