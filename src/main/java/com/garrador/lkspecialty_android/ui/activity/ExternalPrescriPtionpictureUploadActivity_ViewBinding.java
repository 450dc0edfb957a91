/*
 * Butter Knife binding for ExternalPrescriPtionpictureUploadActivity. The constructor finds the
 * required header views and the upload button in the source view, stores them in the activity's
 * fields, and routes clicks on iv_back, rl_xiaoxi and bt_upload to the activity's onClick through
 * debouncing listeners. It keeps its own references to the three clickable views so unbind can
 * detach their listeners. unbind clears the activity's fields and may run only once; a second call
 * throws IllegalStateException.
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

public class ExternalPrescriPtionpictureUploadActivity_ViewBinding implements Unbinder {

    private ExternalPrescriPtionpictureUploadActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View bt_upload;
    private View iv_back;
    private View rl_xiaoxi;
    public ExternalPrescriPtionpictureUploadActivity_ViewBinding(ExternalPrescriPtionpictureUploadActivity target, View source){
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the source view, and its message names
        // the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        iv_back = view;
        // Debouncing listener, so rapid repeated taps are not all delivered to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
        target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
        rl_xiaoxi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_upload, "field 'mBtUpload' and method 'onClick'");
        target.mBtUpload = Utils.castView(view, R.id.bt_upload, "field 'mBtUpload'", Button.class);
        bt_upload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExternalPrescriPtionpictureUploadActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // repeated call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mTvTitle = null;
        target.mBtUpload = null;

        iv_back.setOnClickListener(null);
        iv_back = null;
        rl_xiaoxi.setOnClickListener(null);
        rl_xiaoxi = null;
        bt_upload.setOnClickListener(null);
        bt_upload = null;
    }
}
