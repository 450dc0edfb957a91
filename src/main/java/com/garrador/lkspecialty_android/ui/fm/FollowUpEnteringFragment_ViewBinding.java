/*
 * Wires a FollowUpEnteringFragment's two lists and add button to its inflated layout and routes
 * button taps to the fragment's onClick. The button is also kept here so that unbind can detach
 * its listener after clearing the fragment's fields.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class FollowUpEnteringFragment_ViewBinding implements Unbinder {
    private FollowUpEnteringFragment target;

    /**
     * Held apart from target.mBtnAdd because unbind nulls the fragment field before it removes the
     * listener.
     */
    private View addButtonView;

    @UiThread
    public FollowUpEnteringFragment_ViewBinding(final FollowUpEnteringFragment target, View source) {
        this.target = target;

        View view;
        target.mRvOther = Utils.findRequiredViewAsType(source, R.id.follow_up_page_rv_other, "field 'mRvOther'", RecyclerView.class);
        target.mRvBoolean = Utils.findRequiredViewAsType(source, R.id.follow_up_page_rv_boolean, "field 'mRvBoolean'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.follow_up_page_btn_add, "field 'mBtnAdd' and method 'onClick'");
        target.mBtnAdd = view;
        addButtonView = view;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // so rapid repeated taps do not each call onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowUpEnteringFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvOther = null;
        target.mRvBoolean = null;
        target.mBtnAdd = null;

        // Removing the listener drops the view's reference to the fragment that the anonymous
        // listener captured.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
