/*
 * Extends the base activity binding to look up the reason field and the counter, and sends
 * debounced clicks on btn_commit to onViewClicked. unbind clears these references and the listener
 * and then calls the base unbind. Calling unbind a second time throws.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class AuditNotPassActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private AuditNotPassActivity target;

  /**
   * The commit button is kept so unbind can remove its listener.
   */
  private View commitView;

  public AuditNotPassActivity_ViewBinding(final AuditNotPassActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type.
    // The message names the field.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuditNotPassActivity target = this.target;
    // Nulling target first turns any second unbind into an immediate failure instead of a silent
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.tvCurrent = null;

    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
