/*
 * Test screen with one button that checks the storage write permission. When the permission is
 * missing, it requests it with code 220 and shows a warning toast, and onRequestPermissionsResult
 * reports the outcome for that code.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;

public class TestActivity extends BaseActivity {
    String screenshotPath = "/storage/emulated/0/DCIM/Screenshots/Screenshot_2016-10-11-17-17-01-138_com.android.settings.png";
    private Button btnUpdate;
    private ImageView imgFirst;
    private ImageView imgSecond;
    /**
     * 请求权限时的提示。用于用户拒绝权限后的提示。
     */
    protected void requestPermissionsWithHint(int code, String... permissions) {
        // The toast appears at once, while the system dialog is still open, not after the user
        // refuses.
        ActivityCompat.requestPermissions(this, permissions, code);
        showToast("如果拒绝授权,会导致应用无法正常使用");
    }

    /**
     * 判断是否有某项权限，没有则请求
     */
    public boolean hasPermissions(Activity context, int code, String... permissions) {
        // An empty permission list returns false without asking for anything.
        if (permissions.length == 0) {
            return false;
        }

        boolean hasPermissions = true;
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
                break;
            }
        }


        // The return value reflects the state before the request, so false means a request was
        // started and its answer arrives in onRequestPermissionsResult.
        if (!hasPermissions) {
            ActivityCompat.requestPermissions(context, permissions, code);
        }
        return hasPermissions;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        btnUpdate = (Button) findViewById(R.id.btn_update);
        imgFirst = (ImageView) findViewById(R.id.img1);
        imgSecond = (ImageView) findViewById(R.id.img2);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only this one permission is checked, and code 220 ties the request to the case
                // handled below.
                if (ContextCompat.checkSelfPermission(TestActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showToast("有权限");

                } else {
                    requestPermissionsWithHint(220, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 220:
                // An empty results array, as when the request is interrupted, is treated like a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showToast("现在您拥有了权限");

                } else {
                    showToast("您拒绝授权,会导致应用无法正常使用，可以在系统设置中重新开启权限");
                }
                break;

        }
    }
}
