/*
 * Connects a DiseaseTypeDialog to its layout: it looks up the recycler view into the dialog's
 * field and routes clicks on the confirm button to onViewClicked. The single-argument constructor
 * searches the dialog window's decor view, so it must run after the content view is set. Unbinding
 * drops the field and the click listener and may happen once.
 */
package com.garrador.lkspecialty_android.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class DiseaseTypeDialog_ViewBinding implements Unbinder {
  private DiseaseTypeDialog target;

  private View btnDialogSignStatusSure;

  public DiseaseTypeDialog_ViewBinding(DiseaseTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiseaseTypeDialog_ViewBinding(final DiseaseTypeDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a RecyclerView.
    target.mRvDialogDiseaseType = Utils.findRequiredViewAsType(source, R.id.rv_dialog_disease_type, "field 'mRvDialogDiseaseType'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dialog_sign_status_sure, "method 'onViewClicked'");
    btnDialogSignStatusSure = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // so a double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiseaseTypeDialog target = this.target;
    // A second unbind fails here because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDialogDiseaseType = null;

    btnDialogSignStatusSure.setOnClickListener(null);
    btnDialogSignStatusSure = null;
  }
}
