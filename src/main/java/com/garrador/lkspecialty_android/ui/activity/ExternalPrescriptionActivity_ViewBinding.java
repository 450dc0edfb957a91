/*
 * Butter Knife binding for ExternalPrescriptionActivity. The constructor finds the required views
 * in the source view and assigns them to the activity's fields, including the search box, the
 * swipe layout and the empty-state container. It routes clicks on the back, message and search
 * views to the activity's onClick through debouncing listeners. The three clickable views are kept
 * here so unbind can remove their listeners. unbind nulls every bound field and may be called
 * once; later calls throw IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class ExternalPrescriptionActivity_ViewBinding implements Unbinder {
    private ExternalPrescriptionActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View iv_back;
    private View rl_xiaoxi;
    private View bt_sousuo;

    public ExternalPrescriptionActivity_ViewBinding(ExternalPrescriptionActivity target, View source) {
        this.target = target;

        View view;
        // A missing id in the source view makes findRequiredView throw, and its message names the
        // field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        iv_back = view;
        // Debouncing listener, so a burst of taps does not reach onClick as several clicks.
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
        // Views without click handlers are found and cast in one call.
        target.mTvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'mTvXiaoxiNum'", TextView.class);
        target.mEtSousuoName = Utils.findRequiredViewAsType(source, R.id.et_sousuoName, "field 'mEtSousuoName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_sousuo, "field 'mBtSousuo' and method 'onClick'");
        target.mBtSousuo = Utils.castView(view, R.id.bt_sousuo, "field 'mBtSousuo'", Button.class);
        bt_sousuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.lin_emp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'lin_emp'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExternalPrescriptionActivity target = this.target;
        // Clearing target first turns a second unbind into an IllegalStateException instead of a
        // repeated teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlXiaoxi = null;
        target.mTvXiaoxiNum = null;
        target.mEtSousuoName = null;
        target.mBtSousuo = null;
        target.mSwipeRefresh = null;
        target.lin_emp = null;

        // Listeners are removed so the views no longer call back into the destroyed activity.
        iv_back.setOnClickListener(null);
        iv_back = null;
        rl_xiaoxi.setOnClickListener(null);
        rl_xiaoxi = null;
        bt_sousuo.setOnClickListener(null);
        bt_sousuo = null;
    }
}
