/*
 * Builds a two-tab screen. initData gives the layout's tab strip two titles and two list
 * fragments, and the toolbar back icon closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.ui.fm.ReviewFinishFragment;
import com.garrador.lkspecialty_android.ui.fm.ReviewUnfinishFragment;

import java.util.ArrayList;

/**
 * 续方管理: 待审核 / 已审核 两个列表
 */
public class ContinuedMedicineReviewActivity extends LKBaseActivity {

    @BindView(R.id.activity_blood_history_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_blood_history_view_pager)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_continued_medicine_review;
    }

    @Override
    public void initData() {
        setLeftTitle("续方管理");
        // 待审核  已审核
        String[] titles = new String[]{getString(R.string.not_audit), getString(R.string.the_approved)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ReviewUnfinishFragment());
        fragments.add(new ReviewFinishFragment());
        // Titles and fragments pair by index, so the first tab shows ReviewUnfinishFragment and
        // the second shows ReviewFinishFragment; adding a tab needs an entry in both.
        mTabLayout.setViewPager(mViewPager, titles, this, fragments);
    }

    @OnClick(R.id.iv_lk_toolbar_back_icon)
    public void onClick() {
        finish();
    }
}
