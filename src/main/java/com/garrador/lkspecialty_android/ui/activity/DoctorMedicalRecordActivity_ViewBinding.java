/*
 * Connects a DoctorMedicalRecordActivity to six views in a root view: the title bar parts, the
 * swipe-refresh layout, the expandable list and the year spinner. Each lookup is required and
 * type-checked, and a missing view throws IllegalStateException naming the quoted field. unbind
 * nulls the fields, and a second unbind throws because the target reference is already cleared.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.lkspecialty_android.ui.view.NiceSpinner;
import com.garrador.generaldoctor.R;

public class DoctorMedicalRecordActivity_ViewBinding implements Unbinder {
  private DoctorMedicalRecordActivity target;

  public DoctorMedicalRecordActivity_ViewBinding(DoctorMedicalRecordActivity target,
      View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleSettingsLl = Utils.findRequiredViewAsType(source, R.id.title_settings_ll, "field 'titleSettingsLl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.activityMsgAddSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'activityMsgAddSwiperefreshlayout'", SwipeRefreshLayout.class);
    // Must be an ExpandableListView in the layout, since the activity expands its groups and sets
    // group and child click listeners on it.
    target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", ExpandableListView.class);
    target.spinnerDate = Utils.findRequiredViewAsType(source, R.id.spinner_date, "field 'spinnerDate'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    DoctorMedicalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the null check above.
    this.target = null;

    target.titleBack = null;
    target.titleSettingsLl = null;
    target.title = null;
    target.activityMsgAddSwiperefreshlayout = null;
    target.queryListView = null;
    target.spinnerDate = null;
  }
}
