/*
 * Fills eleven view fields of VisitRecordActivity from a root view and clears them again; it sets
 * no click listeners. The constructor fails if any id is missing or has the wrong view type.
 * unbind works once and throws if called again.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class VisitRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated call is detected.
   */
  private VisitRecordActivity target;

  /**
   * Every id is looked up in source, and the quoted text appears only in the exception message
   * when a lookup or cast fails.
   */
  public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleBackTextStyle = Utils.findRequiredViewAsType(source, R.id.title_back_text_style, "field 'titleBackTextStyle'", TextView.class);
    target.titleBackLl = Utils.findRequiredViewAsType(source, R.id.title_back_ll, "field 'titleBackLl'", RelativeLayout.class);
    target.titleSettings = Utils.findRequiredViewAsType(source, R.id.title_settings, "field 'titleSettings'", ImageView.class);
    target.titleSettingsTextStyle = Utils.findRequiredViewAsType(source, R.id.title_settings_text_style, "field 'titleSettingsTextStyle'", TextView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", ListView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitRecordActivity target = this.target;
    // Throwing here keeps a second unbind from running after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, mSl is null, which is why onSuccess checks it before use.
    target.titleBack = null;
    target.titleBackTextStyle = null;
    target.titleBackLl = null;
    target.titleSettings = null;
    target.titleSettingsTextStyle = null;
    target.titleSettingsLl = null;
    target.titleIcon = null;
    target.title = null;
    target.queryListView = null;
    target.mSl = null;
    target.content = null;
  }
}
