/*
 * Fills its pager with two tabs, signed patients and call records, backed by
 * QianyuePatientFragment and PointRecodeFreagment in that order.
 */
package com.garrador.lkspecialty_android.ui.fm;

import com.garrador.lkspecialty_android.base.BaseVpFragment;
import com.garrador.lkspecialty_android.base.BaseVpFragmentAdapter;

public class ContactPatientFragment extends BaseVpFragment {
    @Override
    protected void setupPages(BaseVpFragmentAdapter mAdapter) {
        super.setupPages(mAdapter);
        // Pages are added after the base setup, and the tab order follows the order of these
        // calls.
        mAdapter.addPage("签约患者",QianyuePatientFragment.class,null);
        mAdapter.addPage("来电记录",PointRecodeFreagment.class,null);
    }

}
