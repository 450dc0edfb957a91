/*
 * Shows a fixed confirmation screen titled with the dispensing-success message, and its OK button
 * only closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;

public class SendDrugSucessActivity extends LKBaseActivity {
    TextView txSubSuccess;
    Button okButton;
    @Override
    public int getLayoutId() {
        return R.layout.drug_send_success;
    }

    @Override
    public void initData() {
        setLeftTitle("发药成功");
        txSubSuccess = (TextView) findViewById(R.id.tx_sub_success);
        okButton = (Button) findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
