/*
 * Connects a DoutorPicturePreviewActivity to its title bar, grid and button, and routes button
 * clicks to the activity's onClick. Each lookup is required and type-checked, with errors naming
 * the quoted field or method. unbind nulls the fields, detaches the click listener and throws if
 * it is called twice.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class DoutorPicturePreviewActivity_ViewBinding implements Unbinder {
  private DoutorPicturePreviewActivity target;

  /**
   * Kept apart from target.btPre so unbind can still remove the click listener after the
   * activity's fields are cleared.
   */
  private View btPreView;

  public DoutorPicturePreviewActivity_ViewBinding(final DoutorPicturePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // Looked up untyped first, so the same view can be cast into the field and can also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'btPre' and method 'onClick'");
    target.btPre = Utils.castView(view, R.id.bt_pre, "field 'btPre'", Button.class);
    btPreView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled. It then passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DoutorPicturePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.title = null;
    target.gridview = null;
    target.btPre = null;
    target.titleSettingsLl = null;

    btPreView.setOnClickListener(null);
    btPreView = null;
  }
}
