/*
 * Connects ChooseMedicineActivity's view fields to the views in its layout and routes clicks on
 * the pop-up and confirm buttons to onViewClicked. unbind undoes both the field assignments and
 * the click listeners.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ChooseMedicineActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ChooseMedicineActivity target;

    /**
     * The two buttons are kept here so unbind can remove their click listeners after the activity
     * fields are cleared.
     */
    private View popUpView;
    private View sureView;

    public ChooseMedicineActivity_ViewBinding(final ChooseMedicineActivity target, View source) {

        // The base class binds its own views first, so this class can rely on them being in place.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails if the layout has no view with this id or the view is not
        // of the given type, so the layout and these fields must stay in step.
        target.mRvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_diagnosis, "field 'mRvMedicine'", RecyclerView.class);
        target.mRvCheckedMedicine = Utils.findRequiredViewAsType(source, R.id.rv_checked_diagnosis, "field 'mRvCheckedMedicine'", RecyclerView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
        target.mRlMove = Utils.findRequiredViewAsType(source, R.id.rl_move, "field 'mRlMove'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pop_up, "field 'mBtnPopUp' and method 'onViewClicked'");
        target.mBtnPopUp = Utils.castView(view, R.id.btn_pop_up, "field 'mBtnPopUp'", Button.class);
        popUpView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on confirm does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
        target.mSrlSearch = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'mSrlSearch'", SwipeRefreshLayout.class);
        target.mClHistory = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'mClHistory'", ConstraintLayout.class);
        target.mIvClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseMedicineActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvMedicine = null;
        target.mRvCheckedMedicine = null;
        target.mRvHistory = null;
        target.mRlMove = null;
        target.mBtnPopUp = null;
        target.mBtnSure = null;
        target.mEtKeyword = null;
        target.mSrlSearch = null;
        target.mClHistory = null;
        target.mIvClearSearch = null;
        // Removing the listeners stops the buttons from keeping a reference to the activity; the
        // base bindings are released last, in the reverse of the order they were bound.
        popUpView.setOnClickListener(null);
        popUpView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        super.unbind();
    }

}
