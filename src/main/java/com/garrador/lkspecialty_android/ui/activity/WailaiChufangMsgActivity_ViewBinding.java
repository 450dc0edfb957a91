/*
 * Connects a WailaiChufangMsgActivity to the views in its layout. The constructor looks up each
 * required view by id under source, casts it to the field's type and stores it in the activity.
 * For the seven clickable views it also installs a DebouncingOnClickListener that forwards to the
 * activity's one onClick. unbind may run only once after binding; it nulls every view field and
 * detaches those seven listeners, which is why the binding keeps its own references to the
 * clickable views.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.view.HuListView;

public class WailaiChufangMsgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private WailaiChufangMsgActivity target;

  /**
   * Clickable views are held only so unbind can clear their listeners; display-only views are not
   * kept here.
   */
  private View ivBackView;
  private View rlXiaoxiView;
  private View btAddView;
  private View rlItem1View;
  private View btSaveView;
  private View btCancelView;
  private View jiuzhenshijianView;

  /**
   * If any id is missing from source, findRequiredView or findRequiredViewAsType throws with the
   * quoted description naming the field, so fields assigned before that point stay set and the
   * rest are never reached.
   */
  public WailaiChufangMsgActivity_ViewBinding(WailaiChufangMsgActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // rapid double tap reaches onClick once; all seven listeners call the same onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
    target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
    rlXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and cast in a single call and get no listener.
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
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item1, "field 'mRlItem1' and method 'onClick'");
    target.mRlItem1 = Utils.castView(view, R.id.rl_item1, "field 'mRlItem1'", RelativeLayout.class);
    rlItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onClick'");
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_yiyuanminchen = Utils.findRequiredViewAsType(source, R.id.ed_yiyuanminchen, "field 'ed_yiyuanminchen'", EditText.class);
    // tv_jiuzhenshijian is the one TextView with a click handler, so it is stored for unbind in
    // the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_jiuzhenshijian, "field 'tv_jiuzhenshijian' and method 'onClick'");
    target.tv_jiuzhenshijian = Utils.castView(view, R.id.tv_jiuzhenshijian, "field 'tv_jiuzhenshijian'", TextView.class);
    jiuzhenshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The HuListView is bound by type like the other display-only views, with no listener attached
    // here.
    target.listview_pic = Utils.findRequiredViewAsType(source, R.id.listview_pic, "field 'listview_pic'", HuListView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind use it, while a
    // repeated call sees null and throws.
    WailaiChufangMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views, so any later use of these fields in the
    // activity sees null.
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
    target.listview_pic = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the activity before the references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    rlItem1View.setOnClickListener(null);
    rlItem1View = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    jiuzhenshijianView.setOnClickListener(null);
    jiuzhenshijianView = null;
  }
}
