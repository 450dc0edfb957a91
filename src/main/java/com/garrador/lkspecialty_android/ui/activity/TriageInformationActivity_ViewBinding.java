/*
 * Binds TriageInformationActivity's annotated views and its click handler to the inflated layout,
 * and undoes that binding on request. The constructor looks up each id in source and assigns the
 * cast view to the activity's field. For the two clickable views, it also installs a debouncing
 * listener that forwards to target.onClick. unbind later nulls those fields and removes the
 * listeners, and it can succeed only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class TriageInformationActivity_ViewBinding implements Unbinder {
  private TriageInformationActivity target;

  private View ivBackView;

  private View rlXiaoxiView;

  public TriageInformationActivity_ViewBinding(final TriageInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The raw view is kept so that unbind can still remove its listener after the activity's field
    // has been nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    rlXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.lin_emp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'lin_emp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TriageInformationActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.lin_emp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;
  }
}
