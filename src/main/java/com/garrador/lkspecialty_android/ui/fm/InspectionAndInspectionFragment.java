/*
 * Adds two pages after the base class's own setup: one backed by TeseFragment and one by
 * CheckFreagment, neither given arguments.
 */
package com.garrador.lkspecialty_android.ui.fm;

import com.garrador.lkspecialty_android.base.BaseVpFragment;
import com.garrador.lkspecialty_android.base.BaseVpFragmentAdapter;

/**
 * 检验检查
 */


public class InspectionAndInspectionFragment extends BaseVpFragment {

    @Override
    protected void setupPages(BaseVpFragmentAdapter vpAdapter) {
        super.setupPages(vpAdapter);
        vpAdapter.addPage("检验报告", TeseFragment.class, null);
        vpAdapter.addPage("检查报告", CheckFreagment.class, null);
    }


}
