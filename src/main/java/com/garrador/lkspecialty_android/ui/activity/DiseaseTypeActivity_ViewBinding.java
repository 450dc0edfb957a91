/*
 * Binds DiseaseTypeActivity's views to its fields and routes clicks on the back, message and
 * search views to its onClick. The constructor resolves each view by id, casts it and installs a
 * debouncing listener where a click handler exists. unbind nulls the target's fields and removes
 * the listeners, and it can run only once.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class DiseaseTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private DiseaseTypeActivity target;
    /**
     * Kept so unbind can detach the listeners it installed.
     */
    private View backView;
    private View xiaoxiView;
    private View searchView;

    public DiseaseTypeActivity_ViewBinding(DiseaseTypeActivity target, View source) {
        this.target = target;

        // Fails with the given description if the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        this.backView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi' and method 'onClick'");
        target.mRlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'", RelativeLayout.class);
        this.xiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views have no click handler, so only the field is set.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mEtSousuoName = Utils.findRequiredViewAsType(source, R.id.et_sousuoName, "field 'mEtSousuoName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_sousuo, "field 'mBtSousuo' and method 'onClick'");
        target.mBtSousuo = Utils.castView(view, R.id.bt_sousuo, "field 'mBtSousuo'", Button.class);
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_diseasetype_sl, "field 'mSl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DiseaseTypeActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these is why code in the activity checks mSl before use after onDestroy.
        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mEtSousuoName = null;
        target.mBtSousuo = null;
        target.mSl = null;

        // Removing the listeners stops clicks from reaching the activity after the bindings are
        // cleared.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.xiaoxiView.setOnClickListener(null);
        this.xiaoxiView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
