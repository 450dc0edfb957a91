/*
 * Binding for ScreenPictureUploadActivity. The constructor looks up each required view in source
 * and stores it in the matching field of the target. Clicks on the back icon, message area and
 * both buttons go to target.onClick through a debouncing listener. unbind undoes this once and
 * throws if called again.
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

public class ScreenPictureUploadActivity_ViewBinding implements Unbinder {

    private ScreenPictureUploadActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * fields have been cleared.
     */
    private View ivBackView;
    private View xiaoxiView;
    private View preView;
    private View nextView;

    public ScreenPictureUploadActivity_ViewBinding(final ScreenPictureUploadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description names the
        // field and method that depend on it, for that error message.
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
        // The message count and title are bound as fields only, without a click listener.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_pre, "field 'mBtPre' and method 'onClick'");
        target.mBtPre = Utils.castView(view, R.id.bt_pre, "field 'mBtPre'", Button.class);
        preView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScreenPictureUploadActivity target = this.target;
        // A null target means unbind has already run, so a repeated call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mTvTitle = null;
        target.mBtPre = null;
        target.mBtNext = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        xiaoxiView.setOnClickListener(null);
        xiaoxiView = null;
        preView.setOnClickListener(null);
        preView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
