/*
 * Binds the two views AddMedicineRecordActivity declares. The superclass constructor first binds
 * the base activity's views, then the list and the refresh layout are looked up as required,
 * type-checked views. unbind nulls these two fields and then calls the superclass unbind. Calling
 * it twice throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class AddMedicineRecordActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private AddMedicineRecordActivity target;

    public AddMedicineRecordActivity_ViewBinding(AddMedicineRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AddMedicineRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;

        // The superclass unbind runs after this class's fields are cleared, so the base views are
        // released last.
        super.unbind();
    }
}
