/*
 * Hosts a two-tab pager: the first tab shows UnDoctorFragement (not yet seen) and the second shows
 * DoctorFragement (already seen), both created without arguments.
 */
package com.garrador.lkspecialty_android.ui.fm;

import com.garrador.lkspecialty_android.base.BaseVpFragment;
import com.garrador.lkspecialty_android.base.BaseVpFragmentAdapter;

public class ReferralRecordFragement extends BaseVpFragment {
    @Override
    protected void setupPages(BaseVpFragmentAdapter adapter) {
        super.setupPages(adapter);
        adapter.addPage("未就诊", UnDoctorFragement.class, null);
        adapter.addPage("已就诊", DoctorFragement.class, null);

    }
}
