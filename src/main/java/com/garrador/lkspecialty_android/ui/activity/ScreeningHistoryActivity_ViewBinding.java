/*
 * Binding for ScreeningHistoryActivity. It finds the back icon and message area, stores them in
 * the target and sends their clicks through a debouncing listener to target.onClick. It also fills
 * the message count and lin_emp fields. unbind clears those fields and listeners once and throws
 * if called again.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ScreeningHistoryActivity_ViewBinding implements Unbinder {

    private ScreeningHistoryActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View ivBackView;
    private View xiaoxiView;

    public ScreeningHistoryActivity_ViewBinding(final ScreeningHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
        target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
        xiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views are bound without listeners, so unbind only nulls their fields.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.lin_emp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'lin_emp'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ScreeningHistoryActivity target = this.target;
        // this.target is nulled just below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.lin_emp = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        xiaoxiView.setOnClickListener(null);
        xiaoxiView = null;
    }
}
