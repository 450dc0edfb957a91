/*
 * Shows a receive-success page whose ok button simply finishes the activity, closing this screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;

public class ScanDrugSuccessActivity extends LKBaseActivity {

    Button okButton;

    @Override
    public int getLayoutId() {
        return R.layout.drug_reveice_success;
    }

    @Override
    public void initData() {
        setLeftTitle("收药成功");
        // Looked up by id in initData rather than bound, so the cast fails if the layout's ok view
        // is not a Button.
        okButton = (Button) findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
