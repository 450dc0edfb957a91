/*
 * Shows the referral record screen for one patient. It takes the patient's identifier and name
 * from the intent, puts the name into the title, shows the back button and hides the settings
 * area. Tapping back finishes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.lkspecialty_android.base.BaseFragmentActivity;
import com.garrador.generaldoctor.R;

public class ReferralRecordActivity extends BaseFragmentActivity {
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout mTitleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    /**
     * Public and filled from the "patient_kh" extra; it is null if that extra is missing.
     */
    public String patientKh = "";
    private String patientName;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_record);
        unbinder = ButterKnife.bind(this);
        patientKh = getIntent().getStringExtra("patient_kh");
        patientName = getIntent().getStringExtra("xm");
        // Adds a "'s referral records" suffix to the name; a missing "xm" extra gives the text
        // "null" followed by the suffix.
        title.setText(patientName + "的转诊记录");
        mTitleBack.setVisibility(View.VISIBLE);
        // GONE removes the settings area from the layout, not just from view.
        mTitleSettingsLl.setVisibility(View.GONE);
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
