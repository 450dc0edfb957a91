/*
 * Binds AlterDosageActivity's title bar, week spinner, OK button and scroll view. Clicks on the
 * back image, the spinner and OK are routed to the activity's onClick(View). Those three views are
 * kept here so unbind can remove their listeners after clearing the activity's fields; a second
 * unbind throws.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.lkspecialty_android.ui.view.NiceSpinner;
import com.garrador.generaldoctor.R;

public class AlterDosageActivity_ViewBinding implements Unbinder {
  private AlterDosageActivity target;

  private View viewTitleBack;

  private View viewSpinner;

  private View viewOk;

  public AlterDosageActivity_ViewBinding(final AlterDosageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleSettings = Utils.findRequiredViewAsType(source, R.id.title_settings, "field 'mTitleSettings'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The spinner is cast to NiceSpinner, so the spinner_week element must be that class or the
    // cast fails. Its click goes to onClick, separate from the item-selection listener the
    // activity sets.
    view = Utils.findRequiredView(source, R.id.spinner_week, "field 'mSpinner' and method 'onClick'");
    target.mSpinner = Utils.castView(view, R.id.spinner_week, "field 'mSpinner'", NiceSpinner.class);
    viewSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onClick'");
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlAll = Utils.findRequiredViewAsType(source, R.id.sl_all, "field 'mSlAll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first is what makes a later call hit the IllegalStateException.
    AlterDosageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleSettings = null;
    target.mTitle = null;
    target.mSpinner = null;
    target.mOk = null;
    target.mSlAll = null;

    // Resetting the listeners drops the anonymous classes that reference the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSpinner.setOnClickListener(null);
    viewSpinner = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
