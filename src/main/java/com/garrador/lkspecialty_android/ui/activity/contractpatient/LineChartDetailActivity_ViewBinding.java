/*
 * Connects LineChartDetailActivity to its layout. The constructor finds the chart, switch, chart
 * name, two layouts and two text views by id in the given root and stores them in activity fields.
 * A tap on the back icon calls the activity's onClick with no argument. unbind clears those fields
 * and the listener, and throws if it is called a second time.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

import lecho.lib.hellocharts.view.LineChartView;

public class LineChartDetailActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private LineChartDetailActivity target;

  private View backView;

  public LineChartDetailActivity_ViewBinding(final LineChartDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The chart is a hellocharts LineChartView and the switch is a SwitchButton. Each required
    // lookup throws if the id is absent or the view has another type.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChartView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchButton'", SwitchButton.class);
    target.mTvChartName = Utils.findRequiredViewAsType(source, R.id.chart_name, "field 'mTvChartName'", TextView.class);
    target.mTherapeuticEffectEvaluation = Utils.findRequiredViewAsType(source, R.id.therapeutic_effect_evaluation, "field 'mTherapeuticEffectEvaluation'", RelativeLayout.class);
    target.mBloodPressure = Utils.findRequiredViewAsType(source, R.id.blood_pressure, "field 'mBloodPressure'", RelativeLayout.class);
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckAll'", TextView.class);
    target.mCheckMonth = Utils.findRequiredViewAsType(source, R.id.check_month, "field 'mCheckMonth'", TextView.class);
    // The back icon gets no field, only a debounced listener, so onClick does not receive the
    // view.
    view = Utils.findRequiredView(source, R.id.chart_detail_iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LineChartDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.mSwitchButton = null;
    target.mTvChartName = null;
    target.mTherapeuticEffectEvaluation = null;
    target.mBloodPressure = null;
    target.mCheckAll = null;
    target.mCheckMonth = null;

    // The listener is detached before the base class unbinds its own views, which ends the back
    // view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
