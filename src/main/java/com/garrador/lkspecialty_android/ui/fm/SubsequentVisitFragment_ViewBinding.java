/*
 * Copies three views from the inflated layout into the fragment's fields when constructed: the
 * RecyclerView, the SwipeRefreshLayout and the empty-state LinearLayout. unbind sets them back to
 * null. Construction must come first, and unbind works only once.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class SubsequentVisitFragment_ViewBinding implements Unbinder {
    private SubsequentVisitFragment target;

    public SubsequentVisitFragment_ViewBinding(SubsequentVisitFragment target, View source) {
        this.target = target;

        target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_lv, "field 'mLv'", RecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.fg_srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mLinEmp = Utils.findRequiredViewAsType(source, R.id.lin_emp, "field 'mLinEmp'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubsequentVisitFragment target = this.target;
        // Nulling the target before the fields makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLv = null;
        target.mSrl = null;
        target.mLinEmp = null;
    }
}
