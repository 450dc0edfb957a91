/*
 * Wires the prescription-upload activity to its layout in the ButterKnife manner. The constructor
 * looks up the back, message and next views, assigns them and two text views to the activity's
 * fields, and sends their clicks to target.onClick through debouncing listeners. unbind clears
 * those fields and listeners.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class EvaluatePrescriptionPictureUploadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EvaluatePrescriptionPictureUploadActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View ivBackView;
    private View rlXiaoxiView;
    private View btNextView;

    public EvaluatePrescriptionPictureUploadActivity_ViewBinding(final EvaluatePrescriptionPictureUploadActivity target, View source) {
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
        // Views with no click handler are looked up and cast in one call.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluatePrescriptionPictureUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mTvTitle = null;
        target.mBtNext = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlXiaoxiView.setOnClickListener(null);
        rlXiaoxiView = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
