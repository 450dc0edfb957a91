/*
 * Connects the activity's annotated fields and its onClick handler to views found in the given
 * root view. The constructor looks up each required view, casts it, stores it in the target field,
 * and sets a debouncing click listener on the four clickable views. unbind reverses this once by
 * clearing the fields and removing the listeners.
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

public class MinuteTestUploadPicturesActivity_ViewBinding implements Unbinder {

    private MinuteTestUploadPicturesActivity target;

    private View ivBackView;
    private View rlXiaoxiView;
    private View btPreView;
    private View btUploadView;

    /**
     * Uses Utils lookups that fail with the given field description if an id is missing or the
     * view has the wrong type.
     */
    public MinuteTestUploadPicturesActivity_ViewBinding(final MinuteTestUploadPicturesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Kept so unbind can remove the listener even after the target field is cleared.
        ivBackView = view;
        // Debouncing drops repeated taps that arrive in quick succession, then forwards each
        // accepted tap to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
        target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
        rlXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two text views get no click listener, so only their fields are set.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_pre, "field 'mBtPre' and method 'onClick'");
        target.mBtPre = Utils.castView(view, R.id.bt_pre, "field 'mBtPre'", Button.class);
        btPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_upload, "field 'mBtUpload' and method 'onClick'");
        target.mBtUpload = Utils.castView(view, R.id.bt_upload, "field 'mBtUpload'", Button.class);
        btUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MinuteTestUploadPicturesActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mTvTitle = null;
        target.mBtPre = null;
        target.mBtUpload = null;

        // Listeners are removed so the views no longer hold callbacks that point back to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlXiaoxiView.setOnClickListener(null);
        rlXiaoxiView = null;
        btPreView.setOnClickListener(null);
        btPreView = null;
        btUploadView.setOnClickListener(null);
        btUploadView = null;
    }
}
