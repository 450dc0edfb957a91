/*
 * Assigns OtherFragment's five view fields from views found by id in the given root: three
 * TextViews, the LineChartView and the outer LinearLayout. Each lookup throws if its view is
 * missing or of another type. unbind works on a local copy of the target and clears the stored
 * target before nulling the five fields, so a second call throws IllegalStateException instead of
 * touching the fragment again.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

import lecho.lib.hellocharts.view.LineChartView;

public class OtherFragment_ViewBinding implements Unbinder {

    private OtherFragment target;

    public OtherFragment_ViewBinding(OtherFragment target, View source) {
        this.target = target;

        target.mLastTime = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_last_time, "field 'mLastTime'", TextView.class);
        target.mFLastValue = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_last_value, "field 'mFLastValue'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_thelast_measure_value, "field 'mName'", TextView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.fg_sytolic_diastalic_chart, "field 'mChart'", LineChartView.class);
        target.lin_allView = Utils.findRequiredViewAsType(source, R.id.lin_allView, "field 'lin_allView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OtherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLastTime = null;
        target.mFLastValue = null;
        target.mName = null;
        target.mChart = null;
        target.lin_allView = null;
    }

}
