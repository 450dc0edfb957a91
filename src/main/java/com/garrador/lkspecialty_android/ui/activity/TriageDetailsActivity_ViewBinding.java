/*
 * Connects TriageDetailsActivity's fields to views found in the given root view. Seven clickable
 * views are wired to the activity's onClick through debouncing listeners, and each one is kept so
 * its listener can be removed later. unbind clears every field and listener and sets target to
 * null, so a second call throws.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.view.HuListView;

public class TriageDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private TriageDetailsActivity target;

    /**
     * These seven references exist only so that unbind can detach the click listeners registered
     * in the constructor.
     */
    private View backView;
    private View xiaoxiView;
    private View addView;
    private View item1View;
    private View item2View;
    private View item3View;
    private View saveView;

    public TriageDetailsActivity_ViewBinding(final TriageDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, with a message naming
        // the field and method, and castView checks that the view is an ImageView before
        // assignment.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores a second click until the first one has been handled
        // and its flag reset on the main thread, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views without click handling use findRequiredViewAsType, which combines the required
        // lookup and the type check in one call.
        target.titleXiaoxi = Utils.findRequiredViewAsType(source, R.id.title_xiaoxi, "field 'titleXiaoxi'", ImageView.class);
        target.tvXiaoxiNum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi_num, "field 'tvXiaoxiNum'", TextView.class);

        // The message view gets a listener even though the activity's onClick returns immediately
        // for its id.
        view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'rlXiaoxi' and method 'onClick'");
        target.rlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'rlXiaoxi'", RelativeLayout.class);
        xiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvBingType = Utils.findRequiredViewAsType(source, R.id.tv_bingType, "field 'tvBingType'", TextView.class);
        target.tvFeibie = Utils.findRequiredViewAsType(source, R.id.tv_feibie, "field 'tvFeibie'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_Introduction, "field 'tvIntroduction'", TextView.class);
        target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
        target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOutHospital = Utils.findRequiredViewAsType(source, R.id.tv_outHospital, "field 'tvOutHospital'", TextView.class);
        target.tvOutDoctor = Utils.findRequiredViewAsType(source, R.id.tv_outDoctor, "field 'tvOutDoctor'", TextView.class);
        target.tvDoctorPhone = Utils.findRequiredViewAsType(source, R.id.tv_doctorPhone, "field 'tvDoctorPhone'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospitalName, "field 'tvHospitalName'", TextView.class);
        target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);

        // The add button routes to onClick, which opens the diagnosis picker.
        view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
        target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Bound here as huListView, while the activity also looks up the same id into its own
        // listView field.
        target.huListView = Utils.findRequiredViewAsType(source, R.id.huListView, "field 'huListView'", HuListView.class);

        target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);

        target.ivFwdy1 = Utils.findRequiredViewAsType(source, R.id.iv_fwdy1, "field 'ivFwdy1'", ImageView.class);

        // Each of the three rl_item rows routes to onClick, which chooses an upload screen from
        // the row's id.
        view = Utils.findRequiredView(source, R.id.rl_item1, "field 'rlItem1' and method 'onClick'");
        target.rlItem1 = Utils.castView(view, R.id.rl_item1, "field 'rlItem1'", RelativeLayout.class);
        item1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_item2, "field 'rlItem2' and method 'onClick'");
        target.rlItem2 = Utils.castView(view, R.id.rl_item2, "field 'rlItem2'", RelativeLayout.class);
        item2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tvState3'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_item3, "field 'rlItem3' and method 'onClick'");
        target.rlItem3 = Utils.castView(view, R.id.rl_item3, "field 'rlItem3'", RelativeLayout.class);
        item3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The save button routes to onClick, which calls uploadTriage.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the field is bound here; the activity sets this list's adapter and item listener
        // itself.
        target.listview_pic = Utils.findRequiredViewAsType(source, R.id.listview_pic, "field 'listview_pic'", HuListView.class);
    }

    @Override
    public void unbind() {
        TriageDetailsActivity view = target;
        // A second call finds target already null and throws instead of repeating the clearing.
        if (view == null)throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so the state counts as unbound even if a later step
        // fails.
        target = null;
        view.ivBack = null;
        view.titleXiaoxi = null;
        view.tvXiaoxiNum = null;
        view.rlXiaoxi = null;
        view.title = null;
        view.tvName = null;
        view.tvGender = null;
        view.tvAge = null;
        view.tvBingType = null;
        view.tvFeibie = null;
        view.tvIntroduction = null;
        view.tvPurpose = null;
        view.tvWhy = null;
        view.tvTime = null;
        view.tvOutHospital = null;
        view.tvOutDoctor = null;
        view.tvDoctorPhone = null;
        view.tvHospitalName = null;
        view.tvKeshi = null;
        view.tvDoctor = null;
        view.tvPhone = null;
        view.btAdd = null;
        view.huListView = null;
        view.tvState1 = null;
        view.ivFwdy1 = null;
        view.rlItem1 = null;
        view.tvState2 = null;
        view.rlItem2 = null;
        view.tvState3 = null;
        view.rlItem3 = null;
        view.btSave = null;
        view.listview_pic = null;

        // Removing each listener drops the anonymous listeners, which refer to the activity, from
        // views that may outlive it.
        backView.setOnClickListener(null);
        backView = null;
        xiaoxiView.setOnClickListener(null);
        xiaoxiView = null;
        addView.setOnClickListener(null);
        addView = null;
        item1View.setOnClickListener(null);
        item1View = null;
        item2View.setOnClickListener(null);
        item2View = null;
        item3View.setOnClickListener(null);
        item3View = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
