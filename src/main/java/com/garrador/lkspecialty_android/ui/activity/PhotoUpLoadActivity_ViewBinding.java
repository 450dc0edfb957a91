/*
 * Connects PhotoUpLoadActivity's annotated fields and its click handler to the views of its
 * layout. The constructor finds the five rows and three marker images in source and stores each
 * into the activity. It gives each row a debouncing listener that forwards to target.onClick, so
 * one handler switches on the view id. Each row is also kept here so unbind can remove its
 * listener. unbind clears the activity fields, detaches the listeners and then calls the parent
 * unbind; a second call throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class PhotoUpLoadActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PhotoUpLoadActivity target;

  /**
   * Kept only so unbind can remove this row's listener; the four fields below serve the same
   * purpose for their rows.
   */
  private View mbzdView;
  private View wlcfView;
  private View fzxxView;
  private View mbpgView;
  private View scbsView;

  public PhotoUpLoadActivity_ViewBinding(final PhotoUpLoadActivity target, View source) {
    // The parent binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the exception thrown if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_mbzd, "field 'mRlMbzd' and method 'onClick'");
    target.mRlMbzd = Utils.castView(view, R.id.rl_mbzd, "field 'mRlMbzd'", RelativeLayout.class);
    mbzdView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap on a
    // row runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wlcf, "field 'mRlWlcf' and method 'onClick'");
    target.mRlWlcf = Utils.castView(view, R.id.rl_wlcf, "field 'mRlWlcf'", RelativeLayout.class);
    wlcfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fzxx, "field 'mRlFzxx' and method 'onClick'");
    target.mRlFzxx = Utils.castView(view, R.id.rl_fzxx, "field 'mRlFzxx'", RelativeLayout.class);
    fzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mbpg, "field 'mRlMbpg' and method 'onClick'");
    target.mRlMbpg = Utils.castView(view, R.id.rl_mbpg, "field 'mRlMbpg'", RelativeLayout.class);
    mbpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scbs, "field 'mRlScbs' and method 'onClick'");
    target.mRlScbs = Utils.castView(view, R.id.rl_scbs, "field 'mRlScbs'", RelativeLayout.class);
    scbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The marker images get no listener, so unbind only clears their fields.
    target.img_mbzd = Utils.findRequiredViewAsType(source, R.id.img_mbzd, "field 'img_mbzd'", ImageView.class);
    target.img_mbpg = Utils.findRequiredViewAsType(source, R.id.img_mbpg, "field 'img_mbpg'", ImageView.class);
    target.img_scbs = Utils.findRequiredViewAsType(source, R.id.img_scbs, "field 'img_scbs'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoUpLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails the check above.
    this.target = null;

    target.mRlMbzd = null;
    target.mRlWlcf = null;
    target.mRlFzxx = null;
    target.mRlMbpg = null;
    target.mRlScbs = null;
    target.img_mbzd = null;
    target.img_mbpg = null;
    target.img_scbs = null;

    mbzdView.setOnClickListener(null);
    mbzdView = null;
    wlcfView.setOnClickListener(null);
    wlcfView = null;
    fzxxView.setOnClickListener(null);
    fzxxView = null;
    mbpgView.setOnClickListener(null);
    mbpgView = null;
    scbsView.setOnClickListener(null);
    scbsView = null;

    // Called last, after this class has released its own views.
    super.unbind();
  }
}
