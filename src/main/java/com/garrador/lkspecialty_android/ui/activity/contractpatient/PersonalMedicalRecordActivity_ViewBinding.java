/*
 * Binds the swipe-refresh layout and the record list of PersonalMedicalRecordActivity on top of
 * the bindings made by LKBaseActivity_ViewBinding, and clears them again on unbind. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class PersonalMedicalRecordActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private PersonalMedicalRecordActivity target;

    public PersonalMedicalRecordActivity_ViewBinding(PersonalMedicalRecordActivity target, View source) {
        // The base bindings are made first, before this class binds its own two views.
        super(target, source);
        this.target = target;
        target.srl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'srl'", SwipeRefreshLayout.class);
        target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalMedicalRecordActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target makes a repeated unbind throw; super.unbind then clears the base
            // class's bindings after these fields.
            this.target = null;
            activity.srl = null;
            activity.queryListView = null;
            super.unbind();
        }
    }
}
