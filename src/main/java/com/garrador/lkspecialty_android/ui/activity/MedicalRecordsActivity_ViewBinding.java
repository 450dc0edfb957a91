/*
 * Binds MedicalRecordsActivity's refresh layout and record list after the parent binding has bound
 * the base activity's views. unbind clears these two fields and then hands over to the parent's
 * unbind.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MedicalRecordsActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MedicalRecordsActivity target;

    public MedicalRecordsActivity_ViewBinding(MedicalRecordsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.activityMsgAddSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'activityMsgAddSwiperefreshlayout'", SwipeRefreshLayout.class);
        target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MedicalRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMsgAddSwiperefreshlayout = null;
        target.queryListView = null;

        // The parent's unbind runs last, after this class has cleared its own fields; a second
        // call throws here before reaching the parent.
        super.unbind();
    }
}
