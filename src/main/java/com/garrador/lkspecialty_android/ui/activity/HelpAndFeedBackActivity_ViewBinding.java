/*
 * Binds HelpAndFeedBackActivity's views from the given root after the base bindings and routes
 * taps on the sure button to the activity's onClick. unbind undoes all of it.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class HelpAndFeedBackActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private HelpAndFeedBackActivity target;

  private View clickListenerView;

  public HelpAndFeedBackActivity_ViewBinding(final HelpAndFeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, so layout mismatches fail at bind time.
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    // The button is kept so unbind can detach its listener.
    clickListenerView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HelpAndFeedBackActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_content = null;
    target.tv_status = null;
    target.btn_sure = null;

    clickListenerView.setOnClickListener(null);
    clickListenerView = null;

    // This class's fields and listener are cleared before the base binding releases its own.
    super.unbind();
  }
}
