/*
 * ButterKnife binding for MineInfoActivity. The constructor lets the base binding handle its own
 * views first, then looks up each annotated view by id, casts it and stores it in the activity
 * field. unbind reverses this in the opposite order.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MineInfoActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private MineInfoActivity target;

    public MineInfoActivity_ViewBinding(MineInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type. Layout ids and field types must therefore stay in step with
        // the @BindView annotations.
        target.mName = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mName'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.mine_info_sex, "field 'mSex'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.mine_info_phone, "field 'mPhone'", TextView.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.mine_info_email, "field 'mEmail'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.mine_info_number, "field 'mNumber'", TextView.class);
        target.mSv = Utils.findRequiredViewAsType(source, R.id.activity_mine_info_sv, "field 'mSv'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw IllegalStateException. The activity
        // fields are cleared before super.unbind, so the base then clears its own.
        MineInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mName = null;
        target.mSex = null;
        target.mPhone = null;
        target.mEmail = null;
        target.mNumber = null;
        target.mSv = null;

        super.unbind();
    }
}
