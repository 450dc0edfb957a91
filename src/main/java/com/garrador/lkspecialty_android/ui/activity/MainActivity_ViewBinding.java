/*
 * Assigns MainActivity's eight annotated views, namely the four tab buttons, their RadioGroup, the
 * badge image and two title layouts, from the inflated layout by id, and sets them to null again
 * on unbind. It adds no listeners, because MainActivity registers its RadioGroup listener itself.
 * The title bar text and image views are not bound here.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each lookup throws if the id is missing or the view type differs, so layout mismatches show up
   * when the activity is created.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRbMainpage = Utils.findRequiredViewAsType(source, R.id.rb_mainpage, "field 'mRbMainpage'", RadioButton.class);
    target.mRbQuery = Utils.findRequiredViewAsType(source, R.id.rb_query, "field 'mRbQuery'", RadioButton.class);
    target.mRbAssignment = Utils.findRequiredViewAsType(source, R.id.rb_assignment, "field 'mRbAssignment'", RadioButton.class);
    target.mRbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'mRbMessage'", RadioButton.class);
    target.mRG = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRG'", RadioGroup.class);
    target.img_has_not = Utils.findRequiredViewAsType(source, R.id.img_has_not, "field 'img_has_not'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbMainpage = null;
    target.mRbQuery = null;
    target.mRbAssignment = null;
    target.mRbMessage = null;
    target.mRG = null;
    target.img_has_not = null;
    target.titleSettingsLl = null;
    target.title_ll = null;
  }
}
