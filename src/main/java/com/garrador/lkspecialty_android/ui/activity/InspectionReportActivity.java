/*
 * Screen titled after a patient. onCreate reads the "patient_kh" and "xm" extras into public
 * fields, shows the back button, hides the settings area and closes the screen when back is
 * tapped. The view bindings are released in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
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

/**
 * 检验报告
 */

public class InspectionReportActivity extends BaseFragmentActivity {


    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_settings_ll)
    RelativeLayout mTitleSettingsLl;
    private Unbinder unbinder;
    public String patientKh = "";
    public String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_report);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // Both values come from the launching intent. patientName goes into the title exactly as
        // passed, followed by a fixed suffix.
        patientKh = intent.getStringExtra("patient_kh");
        patientName = intent.getStringExtra("xm");
        mTitleBack.setVisibility(View.VISIBLE);
        mTitleSettingsLl.setVisibility(View.GONE);
        mTitle.setText(patientName + "的检验检查");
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
        // Unbinding after super.onDestroy clears the three view fields that were bound in
        // onCreate.
        unbinder.unbind();
    }

}
