/*
 * Connects ComplianceIndexActivity's fields and clicks to its layout. The constructor looks up
 * each required view in source, stores it on the activity and sends clicks from the three
 * clickable views to target.onClick through debouncing listeners. unbind reverses this and works
 * only once: a second call throws IllegalStateException.
 */
package com.garrador.lkspecialty_android.ui.activity.task;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ComplianceIndexActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private ComplianceIndexActivity target;
    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View btnPassView, btnNextView, chooseTakeMedicineWayView;

    public ComplianceIndexActivity_ViewBinding(ComplianceIndexActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mTakeMedicineWay = Utils.findRequiredViewAsType(source,R.id.tv_choose_take_medicine_way,"field 'mTakeMedicineWay'", TextView.class);
        target.mTakeMedicineWayName = Utils.findRequiredViewAsType(source,R.id.tv_choose_take_medicine_way_name,"field 'mTakeMedicineWayName'", TextView.class);
        // The description string names the field and method for the error raised when the view is
        // missing from the layout.
        btnPassView = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
        target.mBtnPass = Utils.castView(btnPassView, R.id.btn_pass, "field 'mBtnPass'", Button.class);
        btnPassView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View btnNextFind = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = Utils.castView(btnNextFind, R.id.btn_next, "field 'mBtnNext'", Button.class);
        btnNextView = btnNextFind;
        btnNextFind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The row is bound only for clicks; the activity has no field for it.
        View rlChooseTakeMedicineWayFind = Utils.findRequiredView(source, R.id.rl_choose_take_medicine_way, "method 'onClick'");
        chooseTakeMedicineWayView = rlChooseTakeMedicineWayFind;
        rlChooseTakeMedicineWayFind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ComplianceIndexActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mTakeMedicineWay = null;
        target.mTakeMedicineWayName = null;
        target.mBtnPass = null;
        target.mBtnNext = null;

        btnPassView.setOnClickListener(null);
        btnPassView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        chooseTakeMedicineWayView.setOnClickListener(null);
        chooseTakeMedicineWayView = null;
        // The base binding is cleared only after this subclass has released its own fields and
        // listeners.
        super.unbind();
    }
}
