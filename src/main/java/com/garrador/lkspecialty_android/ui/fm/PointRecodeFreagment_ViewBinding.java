/*
 * Connects the seven view fields of PointRecodeFreagment to the views in the inflated layout by id
 * and clears them again on unbind; the constructor must run before the fragment uses those fields.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class PointRecodeFreagment_ViewBinding implements Unbinder {
  private PointRecodeFreagment target;

  public PointRecodeFreagment_ViewBinding(PointRecodeFreagment target, View source) {
    this.target = target;

    // Looks the id up in source and casts it; the quoted field name goes into the exception raised
    // when the view is absent or of another type.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_not_audit_lv, "field 'mLv'", ExpandableListView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
    target.tab_group = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tab_group'", RadioGroup.class);
    target.tab_one = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tab_one'", RadioButton.class);
    target.tab_two = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tab_two'", RadioButton.class);
    target.tab_three = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tab_three'", RadioButton.class);
    target.tab_fore = Utils.findRequiredViewAsType(source, R.id.tab_fore, "field 'tab_fore'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PointRecodeFreagment target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed views.
    target.mLv = null;
    target.mSl = null;
    target.tab_group = null;
    target.tab_one = null;
    target.tab_two = null;
    target.tab_three = null;
    target.tab_fore = null;
  }
}
