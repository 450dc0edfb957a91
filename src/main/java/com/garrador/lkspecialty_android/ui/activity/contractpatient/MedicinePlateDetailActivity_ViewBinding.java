/*
 * Butter Knife binding for MedicinePlateDetailActivity. The constructor looks up the header text
 * views, the four dose-time title views, the four column layouts and the row-label layout, and
 * assigns them to the activity's fields. unbind nulls the same fields and then defers to
 * LKBaseActivity_ViewBinding. The column and row-label layouts bound here are the ones that
 * fillCell later walks by child index.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MedicinePlateDetailActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MedicinePlateDetailActivity target;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, throws while the
     * binding is being built, before initData runs.
     */
    public MedicinePlateDetailActivity_ViewBinding(MedicinePlateDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStauts = Utils.findRequiredViewAsType(source, R.id.tv_stauts, "field 'tvStauts'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvZao = Utils.findRequiredViewAsType(source, R.id.tv_zao, "field 'tvZao'", TextView.class);
        target.tvZhong = Utils.findRequiredViewAsType(source, R.id.tv_zhong, "field 'tvZhong'", TextView.class);
        target.tvWan = Utils.findRequiredViewAsType(source, R.id.tv_wan, "field 'tvWan'", TextView.class);
        target.tvShui = Utils.findRequiredViewAsType(source, R.id.tv_shui, "field 'tvShui'", TextView.class);
        target.linMorning = Utils.findRequiredViewAsType(source, R.id.lin_morning, "field 'linMorning'", LinearLayout.class);
        target.linAfter = Utils.findRequiredViewAsType(source, R.id.lin_after, "field 'linAfter'", LinearLayout.class);
        target.linEvening = Utils.findRequiredViewAsType(source, R.id.lin_evening, "field 'linEvening'", LinearLayout.class);
        target.linSleep = Utils.findRequiredViewAsType(source, R.id.lin_sleep, "field 'linSleep'", LinearLayout.class);
        target.linLeftTitle = Utils.findRequiredViewAsType(source, R.id.lin_left_title, "field 'linLeftTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MedicinePlateDetailActivity target = this.target;
        // Clearing target first means a repeated unbind call fails here rather than silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvStauts = null;
        target.tvCode = null;
        target.tvZao = null;
        target.tvZhong = null;
        target.tvWan = null;
        target.tvShui = null;
        target.linMorning = null;
        target.linAfter = null;
        target.linEvening = null;
        target.linSleep = null;
        target.linLeftTitle = null;

        // Base bindings are released after this class's own fields.
        super.unbind();
    }
}
