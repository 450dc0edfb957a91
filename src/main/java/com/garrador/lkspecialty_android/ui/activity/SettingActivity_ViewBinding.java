/*
 * Connects SettingActivity's switch field and its two clickable rows to the inflated layout, on
 * top of whatever LKBaseActivity_ViewBinding binds. Clicks on help_feedback and about both go to
 * the activity's single onClick, which tells them apart by view id. unbind reverses every step and
 * then delegates to the base binding.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private SettingActivity target;

  private View viewHelpFeedback;

  private View viewAbout;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSb = Utils.findRequiredViewAsType(source, R.id.fg_mine_doctorinfo_sb, "field 'mSb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.help_feedback, "method 'onClick'");
    viewHelpFeedback = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been dispatched. This stops a fast double tap from opening two copies of a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws instead of dereferencing the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSb = null;

    // Detaching the listeners keeps the views from holding the activity after it is gone.
    viewHelpFeedback.setOnClickListener(null);
    viewHelpFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;

    // The base binding is released last, after this subclass has cleared its own references.
    super.unbind();
  }
}
