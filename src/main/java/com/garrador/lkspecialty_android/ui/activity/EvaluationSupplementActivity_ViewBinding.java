/*
 * Wires the evaluation-supplement activity to its layout in the ButterKnife manner. The
 * constructor assigns the back and message views and routes their clicks to target.onClick through
 * debouncing listeners. It also fills six text fields: the message count, name, gender, age, ID
 * card and date. unbind clears all of these.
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

public class EvaluationSupplementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EvaluationSupplementActivity target;

    /**
     * Kept only so unbind can detach the two click listeners set below.
     */
    private View ivBackView;
    private View rlXiaoxiView;

    public EvaluationSupplementActivity_ViewBinding(final EvaluationSupplementActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the layout lacks the id, and the description
        // text goes into that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
        target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
        rlXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These text views take no clicks, so each is looked up and cast in one call.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_IdCard, "field 'mTvIdCard'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluationSupplementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mTvName = null;
        target.mTvGender = null;
        target.mTvAge = null;
        target.mTvIdCard = null;
        target.mTvDate = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlXiaoxiView.setOnClickListener(null);
        rlXiaoxiView = null;
    }
}
