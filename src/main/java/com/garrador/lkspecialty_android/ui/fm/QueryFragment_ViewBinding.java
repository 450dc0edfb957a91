/*
 * Connects QueryFragment to its inflated layout. The constructor looks up four views by id and
 * stores them in the fragment's fields. It then gives each of seven views a debouncing click
 * listener that forwards the clicked view to the fragment's onClick. Each clickable view is also
 * kept in a field here so its listener can be detached later. unbind clears the fragment's fields
 * and these references, and it may be called only once.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class QueryFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; set to null on unbind, which also marks the
     * binding as released.
     */
    private com.garrador.lkspecialty_android.ui.fm.QueryFragment target;

    /**
     * Each clickable view is kept only so unbind can remove its listener again.
     */
    private View patientInfoView;
    private View doctorInfoView;
    private View visitListInfoView;
    private View referralServiceInfoView;
    private View centerInfoView;
    private View centerSettingView;
    private View cancellationView;

    public QueryFragment_ViewBinding(final com.garrador.lkspecialty_android.ui.fm.QueryFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup and then copied into that view's own field.
        View view;
        // Each lookup throws, naming the field, if the layout lacks the id or the view has another
        // type, so the layout and these fields must change together.
        target.activity_mine_info_sv = Utils.findRequiredViewAsType(source, R.id.activity_mine_info_sv, "field 'activity_mine_info_sv'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.fg_mine_patient_info, "method 'onClick'");
        patientInfoView = view;
        // Every listener passes the view itself on, so the fragment tells the buttons apart by id.
        // The debouncing base drops further taps until the main thread has handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_mine_doctor_info, "method 'onClick'");
        doctorInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_visit_list_info, "method 'onClick'");
        visitListInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_referral_service_info, "method 'onClick'");
        referralServiceInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_main_center_info, "method 'onClick'");
        centerInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg_main_center_setting, "method 'onClick'");
        centerSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The sign-out button follows the same pattern and reaches the fragment's onClick just
        // like the menu rows.
        view = Utils.findRequiredView(source, R.id.btn_cancellation, "method 'onClick'");
        cancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        com.garrador.lkspecialty_android.ui.fm.QueryFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the null check above catches a repeated call.
        this.target = null;

        target.activity_mine_info_sv = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.msv = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that reference the fragment.
        patientInfoView.setOnClickListener(null);
        patientInfoView = null;
        doctorInfoView.setOnClickListener(null);
        doctorInfoView = null;
        visitListInfoView.setOnClickListener(null);
        visitListInfoView = null;
        referralServiceInfoView.setOnClickListener(null);
        referralServiceInfoView = null;
        centerInfoView.setOnClickListener(null);
        centerInfoView = null;
        centerSettingView.setOnClickListener(null);
        centerSettingView = null;
        cancellationView.setOnClickListener(null);
        cancellationView = null;
    }
}
