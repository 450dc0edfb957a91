/*
 * Wires a ResultActivity's layout to its fields. The constructor looks up the sure button, the
 * image and the two hint texts, stores them in the activity, and routes button clicks to
 * onViewClicked. unbind later clears all of them.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class ResultActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private ResultActivity activity;
    private View sureView;

    public ResultActivity_ViewBinding(ResultActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // findRequiredView throws if the layout has no btn_sure view, and the string names the
        // field and method in that error message.
        View buttonView = Utils.findRequiredView(view, R.id.btn_sure, "field 'mOk1' and method 'onViewClicked'");
        activity.mOk1 = Utils.castView(buttonView, R.id.btn_sure, "field 'mOk1'", Button.class);
        // Kept here so unbind can still detach the listener after the activity's mOk1 field has
        // been nulled.
        sureView = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked();
            }
        });
        activity.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        activity.tvHintTitle = Utils.findRequiredViewAsType(view, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
        activity.tvHintContent = Utils.findRequiredViewAsType(view, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ResultActivity activity = this.activity;
        // A second unbind finds activity already null and fails, so each binding can be unbound at
        // most once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mOk1 = null;
        activity.ivImg = null;
        activity.tvHintTitle = null;
        activity.tvHintContent = null;

        sureView.setOnClickListener(null);
        sureView = null;

        super.unbind();
    }
}
