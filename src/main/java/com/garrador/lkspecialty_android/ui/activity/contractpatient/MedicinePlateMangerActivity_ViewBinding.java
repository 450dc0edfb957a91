/*
 * Butter Knife binding for MedicinePlateMangerActivity. It assigns the single RecyclerView field
 * from the source hierarchy and nulls it on unbind, before the base binding clears the inherited
 * fields.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MedicinePlateMangerActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MedicinePlateMangerActivity target;

    public MedicinePlateMangerActivity_ViewBinding(MedicinePlateMangerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MedicinePlateMangerActivity target = this.target;
        // Because target is cleared first, unbind works once per binding and throws on any later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;

        super.unbind();
    }
}
