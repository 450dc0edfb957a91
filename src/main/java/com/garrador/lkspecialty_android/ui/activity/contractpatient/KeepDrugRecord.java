/*
 * Activity that only sets activity_keep_drug_record as its content view when created; it loads no
 * data and handles no events.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.os.Bundle;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;

public class KeepDrugRecord extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keep_drug_record);
    }
}
