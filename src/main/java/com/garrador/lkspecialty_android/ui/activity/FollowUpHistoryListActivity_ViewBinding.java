/*
 * Extends the base activity's binding to also bind the RecyclerView field rv. unbind clears rv
 * before letting the base class clear its own bindings; a second unbind throws.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class FollowUpHistoryListActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private FollowUpHistoryListActivity target;

  public FollowUpHistoryListActivity_ViewBinding(FollowUpHistoryListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with id rv or it is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowUpHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
