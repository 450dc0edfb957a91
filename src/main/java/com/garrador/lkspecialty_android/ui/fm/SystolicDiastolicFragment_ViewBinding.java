/*
 * Copies five views from the inflated layout into the fragment's fields when constructed: three
 * TextViews for the latest time, latest value and series names, the LineChartView, and the
 * LinearLayout that wraps the content. unbind sets all five back to null. findRequiredViewAsType
 * fails at binding time if an id is missing or the view has another type.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

import lecho.lib.hellocharts.view.LineChartView;

public class SystolicDiastolicFragment_ViewBinding implements Unbinder {
    private SystolicDiastolicFragment target;

    public SystolicDiastolicFragment_ViewBinding(SystolicDiastolicFragment target, View source) {
        this.target = target;

        target.mLastTime = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_last_time, "field 'mLastTime'", TextView.class);
        target.mFLastValue = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_last_value, "field 'mFLastValue'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_thelast_measure_value, "field 'mName'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_chart, "field 'mChart'", LineChartView.class);
        // This layout is the one the fragment's broadcast receiver hides or shows.
        target.lin_allView = Utils.findRequiredViewAsType(source, R.id.lin_allView, "field 'lin_allView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SystolicDiastolicFragment target = this.target;
        // Nulling the target first allows only one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLastTime = null;
        target.mFLastValue = null;
        target.mName = null;
        target.mChart = null;
        target.lin_allView = null;
    }
}
