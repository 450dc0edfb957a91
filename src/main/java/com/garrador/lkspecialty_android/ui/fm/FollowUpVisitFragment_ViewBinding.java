/*
 * Connects FollowUpVisitFragment to its layout. The constructor finds the list, the refresh layout
 * and the empty view by id in source, stores them in the fragment's fields, and fails if any is
 * missing. unbind nulls those fields, and a second call throws.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class FollowUpVisitFragment_ViewBinding implements Unbinder {
    private FollowUpVisitFragment target;

    public FollowUpVisitFragment_ViewBinding(FollowUpVisitFragment target, View source) {
        this.target = target;

        target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_lv, "field 'mLv'", RecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.fg_srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mLinEmp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'mLinEmp'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FollowUpVisitFragment target = this.target;
        // target is checked and then cleared first, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLv = null;
        target.mSrl = null;
        target.mLinEmp = null;
    }
}
