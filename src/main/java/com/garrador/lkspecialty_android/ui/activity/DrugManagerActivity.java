/*
 * Shows a drug receive-and-send menu. Tapping the receive row opens MipcaActivityCapture for a
 * result under request code 1. Tapping the send row opens SendReciverDrugActivity. When the
 * capture screen comes back with RESULT_OK, its trimmed "result" string is forwarded as the
 * "ScanYpbm" extra to ScanReceiveDrugActivity.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

public class DrugManagerActivity extends LKBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_manager;
    }

    @Override
    public void initData() {
        setLeftTitle("收发药");
        LinearLayout rlReceiver = (LinearLayout) findViewById(R.id.rl_reciver);
        rlReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCameraIntent = new Intent();
                openCameraIntent.setClass(DrugManagerActivity.this,MipcaActivityCapture.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing capture screen in the
                // task, clearing the activities above it, instead of stacking a new copy.
                openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 must match the only case that onActivityResult handles.
                startActivityForResult(openCameraIntent, 1);
            }
        });
        LinearLayout rlSend = (LinearLayout) findViewById(R.id.rl_send);
        rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils2.openActivity(DrugManagerActivity.this, SendReciverDrugActivity.class);
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The returned intent must carry extras with a non-null "result" string,
                    // because getExtras() and trim() are called on it without null checks.
                    String resultStr = data.getExtras().getString("result").trim();
                    Intent intent = new Intent();
                    intent.putExtra("ScanYpbm",resultStr);
                    intent.setClass(this,ScanReceiveDrugActivity.class);
                    startActivity(intent);
                }
                break;
        }

    }
}
