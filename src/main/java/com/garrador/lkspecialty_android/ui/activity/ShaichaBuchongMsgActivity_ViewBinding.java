/*
 * Binds ShaichaBuchongMsgActivity's eight annotated view fields to the inflated layout. Clicks on
 * the back icon and the message row go to the activity's onClick. This class implements Unbinder
 * directly with no base binding, and the activity keeps the returned object so it can call unbind
 * in onDestroy. The list view is not bound here; the activity looks it up itself.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ShaichaBuchongMsgActivity_ViewBinding implements Unbinder {
  private ShaichaBuchongMsgActivity target;

  private View viewIvBack;

  private View viewRlXiaoxi;

  public ShaichaBuchongMsgActivity_ViewBinding(final ShaichaBuchongMsgActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and for the click listener. The
    // description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout type mismatch fails at
    // bind time rather than on first use.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the back icon: one lookup serves both the field and the onClick listener.
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    viewRlXiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text views get fields only and no listeners, so unbind has nothing to detach for them.
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_IdCard, "field 'mTvIdCard'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ShaichaBuchongMsgActivity target = this.target;
    // A repeated unbind throws, which stops the activity from being nulled out twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity instance is still
    // referenced.
    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.mTvName = null;
    target.mTvGender = null;
    target.mTvAge = null;
    target.mTvIdCard = null;
    target.mTvDate = null;

    // Both listeners are removed because each one captures the activity as target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlXiaoxi.setOnClickListener(null);
    viewRlXiaoxi = null;
  }
}
