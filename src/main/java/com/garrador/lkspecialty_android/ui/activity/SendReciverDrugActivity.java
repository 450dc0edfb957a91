/*
 * Offers two entries that each launch the QR scanner with request code 1. The tapped entry sets
 * reciverMode, which decides where the scanned code is sent. After a successful scan, the trimmed
 * result goes as the "ScanYpbm" extra to RefuseDrugActivity when reciverMode is true, or to
 * ScanSendDrugActivity otherwise.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;

public class SendReciverDrugActivity extends LKBaseActivity {
    private TextView resultNot;
    private ImageView qrcodeNotBitmap;
    /**
     * Set just before each scanner launch and read when the result returns, so it reflects the
     * entry tapped last.
     */
    private boolean reciverMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_reciver_drug;
    }

    @Override
    public void initData() {
        setLeftTitle("发药");
        resultNot = (TextView) findViewById(R.id.result_not);
        qrcodeNotBitmap = (ImageView) findViewById(R.id.qrcode_not_bitmap);
        RelativeLayout reciverDrug = (RelativeLayout) findViewById(R.id.rl_not_reciver);
        reciverDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reciverMode = true;
                Intent intent = new Intent();
                intent.setClass(SendReciverDrugActivity.this, MipcaActivityCapture.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse a scanner instance already in the
                // task and finish the activities above it, instead of stacking a new scanner.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
            }
        });
        RelativeLayout sendDrug = (RelativeLayout) findViewById(R.id.rl_not_send);
        sendDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reciverMode = false;
                Intent intent = new Intent();
                intent.setClass(SendReciverDrugActivity.this, MipcaActivityCapture.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
            }
        });
    }

    final String[] resultHolder=new String[1];

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 扫描二维码
            case 1:
                if (resultCode == RESULT_OK) {
                    String result = data.getExtras().getString("result");
                    result=result.trim();
                    Intent intent = new Intent();
                    intent.putExtra("ScanYpbm", result);
                    if (reciverMode) {
                        // 拒绝发药
                        intent.setClass(SendReciverDrugActivity.this, RefuseDrugActivity.class);
                    } else {
                        // 发药
                        intent.setClass(SendReciverDrugActivity.this, ScanSendDrugActivity.class);
                    }
                    // This screen is not finished, so going back from the next screen returns here
                    // for another scan.
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
