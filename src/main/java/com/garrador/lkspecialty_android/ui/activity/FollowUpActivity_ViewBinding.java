/*
 * Connects FollowUpActivity's annotated fields to the views in its layout and sends clicks on the
 * right title area and the back area to onViewClicked. The constructor looks up every view by id
 * and assigns it to the activity. unbind clears those fields and both click listeners, and can run
 * only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class FollowUpActivity_ViewBinding implements Unbinder {
  private FollowUpActivity target;

  private View relRightView;

  private View titleBackLlView;

  /**
   * Each lookup is required: ButterKnife throws if the layout lacks the id or the view has the
   * wrong type.
   */
  public FollowUpActivity_ViewBinding(final FollowUpActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.sellerDetailsProb = Utils.findRequiredViewAsType(source, R.id.seller_details_prob, "field 'sellerDetailsProb'", ProgressBar.class);
    target.webviewRelease = Utils.findRequiredViewAsType(source, R.id.webview_release, "field 'webviewRelease'", WebView.class);
    // The same view is kept in relRightView so unbind can remove its listener; the debouncing
    // listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.rel_right, "field 'relRight' and method 'onViewClicked'");
    target.relRight = Utils.castView(view, R.id.rel_right, "field 'relRight'", RelativeLayout.class);
    relRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleSettings = Utils.findRequiredViewAsType(source, R.id.title_settings, "field 'titleSettings'", ImageView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Both clickable areas call the same onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.title_back_ll, "field 'titleBackLl' and method 'onViewClicked'");
    target.titleBackLl = Utils.castView(view, R.id.title_back_ll, "field 'titleBackLl'", RelativeLayout.class);
    titleBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FollowUpActivity target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.sellerDetailsProb = null;
    target.webviewRelease = null;
    target.relRight = null;
    target.titleSettings = null;
    target.titleBack = null;
    target.titleBackLl = null;

    relRightView.setOnClickListener(null);
    relRightView = null;
    titleBackLlView.setOnClickListener(null);
    titleBackLlView = null;
  }
}
