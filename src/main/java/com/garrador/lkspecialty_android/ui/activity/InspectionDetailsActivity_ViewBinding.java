/*
 * Binds the seventeen views used by the inspection detail screen to the activity's fields by id,
 * casting each to the field's type, and unbind nulls the same seventeen fields. The activity keeps
 * the Unbinder returned from ButterKnife.bind and calls unbind in onDestroy. After that call, none
 * of its view fields may be used.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.view.MyListView;

/**
 * Implements Unbinder directly, with no base binding, so this class handles every bound field of
 * the activity.
 */
public class InspectionDetailsActivity_ViewBinding implements Unbinder {
    private InspectionDetailsActivity target;

    public InspectionDetailsActivity_ViewBinding(InspectionDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // activity's layout must hold all of these views. The quoted field name appears in that
        // error.
        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        target.item_doc = Utils.findRequiredViewAsType(source, R.id.item_doc, "field 'item_doc'", TextView.class);
        target.item_sex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'item_sex'", TextView.class);
        target.item_type_specimen = Utils.findRequiredViewAsType(source, R.id.item_type_specimen, "field 'item_type_specimen'", TextView.class);
        target.item_age = Utils.findRequiredViewAsType(source, R.id.item_age, "field 'item_age'", TextView.class);
        target.item_sample_number = Utils.findRequiredViewAsType(source, R.id.item_sample_number, "field 'item_sample_number'", TextView.class);
        target.item_outpatient_number = Utils.findRequiredViewAsType(source, R.id.item_outpatient_number, "field 'item_outpatient_number'", TextView.class);
        target.item_diagnosis = Utils.findRequiredViewAsType(source, R.id.item_diagnosis, "field 'item_diagnosis'", TextView.class);
        target.item_department = Utils.findRequiredViewAsType(source, R.id.item_department, "field 'item_department'", TextView.class);
        target.item_reciver_date = Utils.findRequiredViewAsType(source, R.id.item_reciver_date, "field 'item_reciver_date'", TextView.class);
        target.item_send_time = Utils.findRequiredViewAsType(source, R.id.item_send_time, "field 'item_send_time'", TextView.class);
        // The list is bound as the custom MyListView type, so the view with this id must be that
        // class or a subclass of it.
        target.query_listView = Utils.findRequiredViewAsType(source, R.id.query_listView, "field 'query_listView'", MyListView.class);
        target.item_test_name = Utils.findRequiredViewAsType(source, R.id.item_test_name, "field 'item_test_name'", TextView.class);
        target.test_order_name = Utils.findRequiredViewAsType(source, R.id.test_order_name, "field 'test_order_name'", TextView.class);
        // Title-bar ids match the activity's annotations, so the layout must contain views with
        // those ids.
        target.title_settings = Utils.findRequiredViewAsType(source, R.id.title_settings, "field 'title_settings'", ImageView.class);
        target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
        // The field name differs from the id: mTitle is bound to R.id.title.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is taken into a local and cleared before the fields, so any second unbind
        // call throws instead of running again.
        InspectionDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen fields are nulled, matching the constructor's lookups one for one.
        target.item_name = null;
        target.item_doc = null;
        target.item_sex = null;
        target.item_type_specimen = null;
        target.item_age = null;
        target.item_sample_number = null;
        target.item_outpatient_number = null;
        target.item_diagnosis = null;
        target.item_department = null;
        target.item_reciver_date = null;
        target.item_send_time = null;
        target.query_listView = null;
        target.item_test_name = null;
        target.test_order_name = null;
        target.title_settings = null;
        target.title_back = null;
        target.mTitle = null;
    }
}
