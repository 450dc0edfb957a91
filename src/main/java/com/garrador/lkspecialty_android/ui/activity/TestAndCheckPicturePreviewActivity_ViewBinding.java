/*
 * Binds the picture-preview activity's views: the constructor finds each required view by id in
 * the source view and stores it, cast to the field's type, on the target activity. Only the bt_pre
 * button also gets a click listener, which forwards to the activity's onClick. unbind undoes this
 * and may be called only once.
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

public class TestAndCheckPicturePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses this null as its marker that bindings are already gone.
   */
  private TestAndCheckPicturePreviewActivity target;

  /**
   * Kept apart from target.btPre so unbind can still remove the listener after it has nulled the
   * activity's fields.
   */
  private View btPreView;

  public TestAndCheckPicturePreviewActivity_ViewBinding(final TestAndCheckPicturePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.gridview_check = Utils.findRequiredViewAsType(source, R.id.gridview_check, "field 'gridview_check'", GridView.class);
    // findRequiredView throws if the layout has no bt_pre. The description string names both the
    // field and the method so that failure message says what needed the view.
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'btPre' and method 'onClick'");
    target.btPre = Utils.castView(view, R.id.bt_pre, "field 'btPre'", Button.class);
    btPreView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the next frame, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TestAndCheckPicturePreviewActivity target = this.target;
    // A second unbind finds target already null and fails loudly rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.title = null;
    target.gridview = null;
    target.gridview_check = null;
    target.btPre = null;
    target.titleSettingsLl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btPreView.setOnClickListener(null);
    btPreView = null;
  }
}
