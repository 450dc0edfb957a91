/*
 * ButterKnife binding that finds the required RecyclerView for MineSignDoctorActivity after the
 * base binding runs, and clears it again on unbind.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MineSignDoctorActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MineSignDoctorActivity target;

    public MineSignDoctorActivity_ViewBinding(MineSignDoctorActivity target, View source) {
        super(target, source);

        this.target = target;

        target.queryListView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'queryListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first one nulled target. The field is cleared before
        // the base binding unbinds.
        MineSignDoctorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.queryListView = null;

        super.unbind();
    }
}
