/*
 * Inflates a shared layout holding a tab bar and a ViewPager, keeps both views in public fields,
 * and builds a BaseVpFragmentAdapter over them during onCreateView. The default setupPages adds
 * nothing, so a subclass that does not override it shows an empty pager.
 */
package com.garrador.lkspecialty_android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrador.generaldoctor.R;

/**
 * 顶部标签 + ViewPager 的页面基类, 子类在 setupPages 中添加页面
 */
public abstract class BaseVpFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager pageContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_vp, container, false);
        tabLayout = view.findViewById(R.id.base_vp_tab_layout);
        // Both fields are set before setupPages runs, so overrides can use them; the adapter gets
        // the child fragment manager, so the pages live as fragments nested in this one.
        pageContainer = view.findViewById(R.id.base_vp_page_container);
        // 适配器把标签和页面绑定在一起, 之后添加的页面同时生成标签
        setupPages(new BaseVpFragmentAdapter(getChildFragmentManager(), tabLayout, pageContainer));
        return view;
    }

    /**
     * 添加页面
     */
    protected void setupPages(BaseVpFragmentAdapter adapter) {
    }
}
