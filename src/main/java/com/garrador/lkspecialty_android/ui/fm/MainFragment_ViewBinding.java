/*
 * Wires MainFragment's eight home tiles. For each id, the constructor finds the view in source,
 * keeps a reference to it, and sets a DebouncingOnClickListener that forwards the tap to
 * target.onViewClicked. All eight tiles share that one handler, which tells them apart by view id.
 * unbind clears target, removes each listener and drops each reference; a second call throws.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Read by unbind to detect a repeated call. The click listeners capture the constructor's
     * final target parameter, not this field.
     */
    private MainFragment target;

    /**
     * Each view reference is kept only so unbind can remove its click listener.
     */
    private View viewHomePatient;
    private View viewHomeMapUploading;
    private View viewHomeMedicalRecords;
    private View viewHomeContinuedDrug;
    private View viewHomeDrugDelivery;
    private View viewHomeNewPrescription;
    private View viewHomeNewPatient;
    private View viewHomeMyEquipment;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source; the description string names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.home_patient, "method 'onViewClicked'");
        viewHomePatient = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_map_uploading, "method 'onViewClicked'");
        viewHomeMapUploading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_medical_records, "method 'onViewClicked'");
        viewHomeMedicalRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_continued_drug, "method 'onViewClicked'");
        viewHomeContinuedDrug = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_drug_delivery, "method 'onViewClicked'");
        viewHomeDrugDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_new_prescription, "method 'onViewClicked'");
        viewHomeNewPrescription = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_new_patient, "method 'onViewClicked'");
        viewHomeNewPatient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_my_equipment, "method 'onViewClicked'");
        viewHomeMyEquipment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is checked and cleared before any view is touched, so a second unbind throws
        // instead of calling methods on nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners means taps on views that outlive the binding no longer reach the
        // fragment.
        viewHomePatient.setOnClickListener(null);
        viewHomePatient = null;
        viewHomeMapUploading.setOnClickListener(null);
        viewHomeMapUploading = null;
        viewHomeMedicalRecords.setOnClickListener(null);
        viewHomeMedicalRecords = null;
        viewHomeContinuedDrug.setOnClickListener(null);
        viewHomeContinuedDrug = null;
        viewHomeDrugDelivery.setOnClickListener(null);
        viewHomeDrugDelivery = null;
        viewHomeNewPrescription.setOnClickListener(null);
        viewHomeNewPrescription = null;
        viewHomeNewPatient.setOnClickListener(null);
        viewHomeNewPatient = null;
        viewHomeMyEquipment.setOnClickListener(null);
        viewHomeMyEquipment = null;
    }
}
