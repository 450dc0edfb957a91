/*
 * Supplies the layout for a plain about page and, in initData, sets the left-hand title text
 * through the base activity.
 */
package com.garrador.lkspecialty_android.ui.activity;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;

public class AboutUsActivity extends LKBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        setLeftTitle("关于我们");
    }

}
