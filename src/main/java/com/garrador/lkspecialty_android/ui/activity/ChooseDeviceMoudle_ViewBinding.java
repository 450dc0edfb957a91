/*
 * Attaches ChooseDeviceMoudle's four annotated view fields to views found by id in the given root,
 * and clears them again on unbind. Each lookup fails with an exception naming the field if the id
 * is missing or the view has a different type. unbind works only once: it drops the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ChooseDeviceMoudle_ViewBinding implements Unbinder {
  private ChooseDeviceMoudle target;

  public ChooseDeviceMoudle_ViewBinding(ChooseDeviceMoudle target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDeviceMoudle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleSettingsLl = null;
    target.expandablelistview = null;
    target.title = null;
  }
}
