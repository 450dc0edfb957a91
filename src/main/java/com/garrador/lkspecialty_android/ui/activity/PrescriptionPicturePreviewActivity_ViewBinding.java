/*
 * Finds the six required views of PrescriptionPicturePreviewActivity, casts them and assigns them
 * to its fields. unbind clears those fields and marks the binding as used. No click listeners are
 * attached here; the activity sets its own.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class PrescriptionPicturePreviewActivity_ViewBinding implements Unbinder {
  private PrescriptionPicturePreviewActivity target;

  /**
   * Each lookup throws if the id is missing or the view has a different type, so the layout must
   * contain all six.
   */
  public PrescriptionPicturePreviewActivity_ViewBinding(
      PrescriptionPicturePreviewActivity target, View source) {
    this.target = target;

    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bt_pre = Utils.findRequiredViewAsType(source, R.id.bt_pre, "field 'bt_pre'", Button.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.tv_zhenduan = Utils.findRequiredViewAsType(source, R.id.tv_zhenduan, "field 'tv_zhenduan'", TextView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
  }

  /**
   * Can be called only once; a second call throws IllegalStateException because target has already
   * been cleared.
   */
  @Override
  public void unbind() {
    PrescriptionPicturePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.title = null;
    target.bt_pre = null;
    target.gridview = null;
    target.tv_zhenduan = null;
    target.titleSettingsLl = null;
  }
}
