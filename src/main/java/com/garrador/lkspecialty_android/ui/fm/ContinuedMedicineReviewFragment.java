/*
 * Fills its pager with two tabs, pending review and approved, backed by ReviewUnfinishFragment and
 * ReviewFinishFragment, with titles from string resources.
 */
package com.garrador.lkspecialty_android.ui.fm;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseVpFragment;
import com.garrador.lkspecialty_android.base.BaseVpFragmentAdapter;

public class ContinuedMedicineReviewFragment extends BaseVpFragment {
    @Override
    protected void setupPages(BaseVpFragmentAdapter mAdapter) {
        // Titles come from resources through getContext, so this needs the fragment to be attached
        // when pages are set up.
        super.setupPages(mAdapter);
        // 待审核  已审核
        mAdapter.addPage(getContext().getString(R.string.not_audit), ReviewUnfinishFragment.class, null);
        mAdapter.addPage(getContext().getString(R.string.the_approved), ReviewFinishFragment.class, null);
    }
}
