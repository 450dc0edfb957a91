/*
 * Sets the layout, binds the title bar views, sets the title and shows only the back icon, which
 * closes the screen.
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

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseFragmentActivity;

/**
 * 联系患者: 签约患者 / 来电记录
 */
public class ContactPatientActivity extends BaseFragmentActivity {
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout mTitleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    /**
     * Kept from bind so onDestroy can release the views.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_patient);
        unbinder = ButterKnife.bind(this);
        title.setText("联系患者");
        mTitleBack.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the settings area takes no room in the title bar.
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
        // Unbinding sets the bound fields to null, so nothing may use them after this.
        unbinder.unbind();
    }
}
