/*
 * An empty activity that takes all of its behavior from BaseActivity.
 */
package com.garrador.lkspecialty_android.ui.activity;

import com.garrador.lkspecialty_android.base.BaseActivity;

public class DrugResonActivity extends BaseActivity {

}
