/*
 * Looks up the detail screen's views and stores them in the activity's fields, then sends clicks
 * on btnNext and tvMubiao to the activity's onViewClicked; unbind undoes all of it. The
 * constructor runs after the base binding has done its own lookups, and unbind must run only once
 * afterwards, because a second call finds the activity reference cleared and throws. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MuBiaoDetailsActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  private MuBiaoDetailsActivity activity;

  /**
   * These references are kept apart from the activity fields so the listeners can still be
   * detached after those fields are nulled.
   */
  private View nextButtonView;
  private View mubiaoView;

  public MuBiaoDetailsActivity_ViewBinding(final MuBiaoDetailsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;
    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has the wrong type, so a layout change that drops one of these ids fails at once instead of
    // leaving a null field.
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.edMubiao = Utils.findRequiredViewAsType(source, R.id.ed_mubiao, "field 'edMubiao'", EditText.class);
    activity.tvMubiaoDanwei = Utils.findRequiredViewAsType(source, R.id.tv_mubiao_danwei, "field 'tvMubiaoDanwei'", TextView.class);
    activity.tvDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tvDangqian'", TextView.class);
    activity.tvDangqianDanwei = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_danwei, "field 'tvDangqianDanwei'", TextView.class);
    activity.tvBiaozhunzhi = Utils.findRequiredViewAsType(source, R.id.tv_biaozhunzhi, "field 'tvBiaozhunzhi'", TextView.class);
    activity.tvBiaozhunDanwei = Utils.findRequiredViewAsType(source, R.id.tv_biaozhun_danwei, "field 'tvBiaozhunDanwei'", TextView.class);
    activity.tvYaowuganyu = Utils.findRequiredViewAsType(source, R.id.tv_yaowuganyu, "field 'tvYaowuganyu'", TextView.class);
    activity.tvShenghuoganyu = Utils.findRequiredViewAsType(source, R.id.tv_shenghuoganyu, "field 'tvShenghuoganyu'", TextView.class);
    activity.tvFuzhenganyu = Utils.findRequiredViewAsType(source, R.id.tv_fuzhenganyu, "field 'tvFuzhenganyu'", TextView.class);
    activity.tvSuifangganyu = Utils.findRequiredViewAsType(source, R.id.tv_suifangganyu, "field 'tvSuifangganyu'", TextView.class);
    activity.tvZhuanzhenganyu = Utils.findRequiredViewAsType(source, R.id.tv_zhuanzhenganyu, "field 'tvZhuanzhenganyu'", TextView.class);
    // The view is found once as a plain View, so the same reference serves the cast field, the
    // stored listener target and setOnClickListener; the description names both uses for any
    // lookup error.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    activity.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvFenjiminchen = Utils.findRequiredViewAsType(source, R.id.tv_fenjiminchen, "field 'tvFenjiminchen'", TextView.class);
    // The local variable is reused; both clickable views call the same onViewClicked, which gets
    // the clicked view and can branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_mubiao, "field 'tvMubiao' and method 'onViewClicked'");
    activity.tvMubiao = Utils.castView(view, R.id.tv_mubiao, "field 'tvMubiao'", TextView.class);
    mubiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MuBiaoDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are reset, so a repeated unbind throws instead of
    // touching released views.
    this.activity = null;
    activity.tvName = null;
    activity.edMubiao = null;
    activity.tvMubiaoDanwei = null;
    activity.tvDangqian = null;
    activity.tvDangqianDanwei = null;
    activity.tvBiaozhunzhi = null;
    activity.tvBiaozhunDanwei = null;
    activity.tvYaowuganyu = null;
    activity.tvShenghuoganyu = null;
    activity.tvFuzhenganyu = null;
    activity.tvSuifangganyu = null;
    activity.tvZhuanzhenganyu = null;
    activity.btnNext = null;
    activity.tvFenjiminchen = null;
    activity.tvMubiao = null;

    // Listeners are removed through the stored references, so the views stop holding the activity
    // through the anonymous listeners.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    mubiaoView.setOnClickListener(null);
    mubiaoView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
