/*
 * ButterKnife binder for MsgDetailListActivity. The base class binder binds its own fields first,
 * then this one assigns the RecyclerView and the SwipeRefreshLayout.
 */
package com.garrador.lkspecialty_android.ui.activity.actmsg;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MsgDetailListActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MsgDetailListActivity target;

    public MsgDetailListActivity_ViewBinding(MsgDetailListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Either lookup throws IllegalStateException naming the field if the id is missing or the
        // view type differs.
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
        target.mSwipeRefresfLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresfLayout, "field 'mSwipeRefresfLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MsgDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleview = null;
        target.mSwipeRefresfLayout = null;

        // The subclass fields are cleared before the base ones, the reverse of the constructor's
        // order. A second call throws before reaching super.
        super.unbind();
    }
}
