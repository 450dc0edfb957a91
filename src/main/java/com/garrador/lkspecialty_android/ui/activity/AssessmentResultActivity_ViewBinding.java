/*
 * Binds AssessmentResultActivity's views after the base binding, storing text views, layouts, a
 * MyListView and a MyScrollView in the activity's fields. Three views, rel_time, btn_next and
 * rel_mudi, also get listeners that all call onViewClicked(View), so the activity branches on the
 * clicked view. unbind clears those fields and listeners, then hands off to the base unbind;
 * calling it twice throws.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;
import com.garrador.lkspecialty_android.ui.view.MyListView;
import com.garrador.lkspecialty_android.ui.view.MyScrollView;

public class AssessmentResultActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Nulled on unbind; a null value marks this binding as already cleared.
   */
  private AssessmentResultActivity target;

  private View viewRelTime;

  private View viewBtnNext;

  private View viewRelMudi;

  public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
    // The base constructor runs first, so the views it handles are bound before the ones below are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required and cast: a missing id, or a view of another class, makes
    // ButterKnife throw with the quoted field name in its message.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.controllStart = Utils.findRequiredViewAsType(source, R.id.controll_start, "field 'controllStart'", TextView.class);
    target.controllEnd = Utils.findRequiredViewAsType(source, R.id.controll_end, "field 'controllEnd'", TextView.class);
    target.levelStart = Utils.findRequiredViewAsType(source, R.id.level_start, "field 'levelStart'", TextView.class);
    target.levelEnd = Utils.findRequiredViewAsType(source, R.id.level_end, "field 'levelEnd'", TextView.class);
    target.linJibingfenji = Utils.findRequiredViewAsType(source, R.id.lin_jibingfenji, "field 'linJibingfenji'", LinearLayout.class);
    target.dangeroesStart = Utils.findRequiredViewAsType(source, R.id.dangeroes_start, "field 'dangeroesStart'", TextView.class);
    target.dangeroesEnd = Utils.findRequiredViewAsType(source, R.id.dangeroes_end, "field 'dangeroesEnd'", TextView.class);
    target.linWeixianfenceng = Utils.findRequiredViewAsType(source, R.id.lin_weixianfenceng, "field 'linWeixianfenceng'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // rel_time needs both a field and a listener, so it is found, cast to RelativeLayout, and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.rel_time, "field 'relTime' and method 'onViewClicked'");
    target.relTime = Utils.castView(view, R.id.rel_time, "field 'relTime'", RelativeLayout.class);
    viewRelTime = view;
    // onViewClicked takes the clicked view, which is what lets one method serve all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must use MyListView and MyScrollView for these casts to succeed.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
    target.tvMudi = Utils.findRequiredViewAsType(source, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_mudi, "field 'relMudi' and method 'onViewClicked'");
    target.relMudi = Utils.castView(view, R.id.rel_mudi, "field 'relMudi'", RelativeLayout.class);
    viewRelMudi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken and the field cleared first, so a repeated call fails with
    // IllegalStateException before any view is touched.
    AssessmentResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.controllStart = null;
    target.controllEnd = null;
    target.levelStart = null;
    target.levelEnd = null;
    target.linJibingfenji = null;
    target.dangeroesStart = null;
    target.dangeroesEnd = null;
    target.linWeixianfenceng = null;
    target.tvTime = null;
    target.relTime = null;
    target.btnNext = null;
    target.listView = null;
    target.scrollview = null;
    target.tvMudi = null;
    target.relMudi = null;

    // The three listeners are reset so the views no longer reference the activity through them.
    viewRelTime.setOnClickListener(null);
    viewRelTime = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewRelMudi.setOnClickListener(null);
    viewRelMudi = null;

    // super.unbind runs only after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
