/*
 * Copies the fragment's RecyclerView and SwipeRefreshLayout into its fields when constructed, and
 * sets both back to null in unbind. Construction must come first.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class TeseFragment_ViewBinding implements Unbinder {
    private TeseFragment target;

    public TeseFragment_ViewBinding(TeseFragment target, View source) {
        this.target = target;

        target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_the_approved_lv, "field 'mLv'", RecyclerView.class);
        target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TeseFragment target = this.target;
        // With the target already null, a second unbind throws IllegalStateException rather than
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLv = null;
        target.mSl = null;
    }
}
