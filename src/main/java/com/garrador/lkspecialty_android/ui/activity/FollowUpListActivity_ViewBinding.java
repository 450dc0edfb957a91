/*
 * ButterKnife binding that finds the required rv RecyclerView in the given root view, assigns it
 * to the activity, and clears it again on unbind.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class FollowUpListActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private FollowUpListActivity target;

    public FollowUpListActivity_ViewBinding(FollowUpListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FollowUpListActivity target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        super.unbind();
    }
}
