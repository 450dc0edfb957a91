/*
 * Wires an AddTaskActivity to its layout. The constructor looks up each view by id and stores it
 * in the matching field of the activity. Seven of those views also get click listeners, all
 * forwarding to the single target.onClick(View). Those clickable views are kept in fields here so
 * unbind can detach their listeners. unbind may run once; it nulls the activity's fields and this
 * object's references so the views and the activity can be released.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddTaskActivity target;

  /**
   * Each view* field holds a view that was given a click listener, kept only so unbind can reset
   * that listener to null.
   */
  private View viewIvBack;

  private View viewRlXiaoxi;

  private View viewBtAdd;

  private View viewRlItem1;

  private View viewBtSave;

  private View viewBtCancel;

  private View viewTvJiuzhenshijian;

  /**
   * Every lookup is required: if the source layout lacks one of these ids, ButterKnife throws, and
   * the description string names the field. The layout and this list must therefore change
   * together.
   */
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is found with findRequiredView and then passed
    // to castView, which fails if the view is not the named class, here ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // All seven listeners call the same onClick, so the activity must tell the views apart by id;
    // the debouncing listener drops a rapid repeated click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    viewRlXiaoxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and cast in
    // one call and keeps no extra reference here.
    target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_IdCard, "field 'mTvIdCard'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.mEtKeshi = Utils.findRequiredViewAsType(source, R.id.et_keshi, "field 'mEtKeshi'", EditText.class);
    target.mEtDoctor = Utils.findRequiredViewAsType(source, R.id.et_doctor, "field 'mEtDoctor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'mBtAdd' and method 'onClick'");
    target.mBtAdd = Utils.castView(view, R.id.bt_add, "field 'mBtAdd'", Button.class);
    viewBtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item1, "field 'mRlItem1' and method 'onClick'");
    target.mRlItem1 = Utils.castView(view, R.id.rl_item1, "field 'mRlItem1'", RelativeLayout.class);
    viewRlItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yiyuanminchen = Utils.findRequiredViewAsType(source, R.id.ed_yiyuanminchen, "field 'ed_yiyuanminchen'", EditText.class);
    // tv_jiuzhenshijian is a TextView yet clickable, so it takes the same find, cast and listener
    // steps as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_jiuzhenshijian, "field 'tv_jiuzhenshijian' and method 'onClick'");
    target.tv_jiuzhenshijian = Utils.castView(view, R.id.tv_jiuzhenshijian, "field 'tv_jiuzhenshijian'", TextView.class);
    viewTvJiuzhenshijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_pic = Utils.findRequiredViewAsType(source, R.id.lin_pic, "field 'lin_pic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call fails at
    // once with IllegalStateException instead of clearing twice.
    AddTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlXiaoxi = null;
    target.mTvXiaoxiNum = null;
    target.mTvName = null;
    target.mTvGender = null;
    target.mTvAge = null;
    target.mTvPhone = null;
    target.mTvIdCard = null;
    target.spinner = null;
    target.mEtKeshi = null;
    target.mEtDoctor = null;
    target.mBtAdd = null;
    target.mRlItem1 = null;
    target.mBtSave = null;
    target.mBtCancel = null;
    target.ed_yiyuanminchen = null;
    target.tv_jiuzhenshijian = null;
    target.lin_pic = null;

    // Each listener is an anonymous class holding the activity, so resetting it to null stops the
    // views from keeping the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlXiaoxi.setOnClickListener(null);
    viewRlXiaoxi = null;
    viewBtAdd.setOnClickListener(null);
    viewBtAdd = null;
    viewRlItem1.setOnClickListener(null);
    viewRlItem1 = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewTvJiuzhenshijian.setOnClickListener(null);
    viewTvJiuzhenshijian = null;
  }
}
