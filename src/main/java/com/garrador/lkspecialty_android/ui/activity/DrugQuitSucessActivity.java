/*
 * Shows a fixed status message on the drug_reveice_success layout and closes itself when the OK
 * button is tapped. The ButterKnife binding made in initData is released in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;

public class DrugQuitSucessActivity extends LKBaseActivity {

    private Unbinder unbinder2;
    TextView tvStatus;

    Button okButton;



    @Override
    public int getLayoutId() {
        return R.layout.drug_reveice_success;
    }

    @Override
    public void initData() {
        unbinder2 = ButterKnife.bind(this);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        okButton = (Button) findViewById(R.id.ok);
        tvStatus.setText("拒收成功！");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder2 is assigned only in initData, so this relies on initData having run before the
        // activity is destroyed.
        unbinder2.unbind();
    }
}
