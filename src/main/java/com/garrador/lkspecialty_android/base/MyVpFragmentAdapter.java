/*
 * Pager adapter that attaches itself to a ViewPager and its TabLayout and builds pages from
 * parallel lists filled by addTab. Fragments are created by class name when first needed, shown
 * when instantiated and hidden when the pager destroys the item.
 */
package com.garrador.lkspecialty_android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MyVpFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Index i in all three lists describes the same tab, so the lists must only change together,
     * as addTab does.
     */
    List<Class<?>> fragmentClasses = new ArrayList();
    List<String> titles = new ArrayList();
    List<Bundle> fragmentArgs = new ArrayList();

    private final Context context;
    private FragmentManager fragmentManager;
    
    public MyVpFragmentAdapter(FragmentManager fragmentManager, TabLayout tabLayout, ViewPager viewPager) {
        super(fragmentManager);
        this.context = viewPager.getContext();
        this.fragmentManager = fragmentManager;
        
        viewPager.setAdapter(this);
        // After this, each addTab's notifyDataSetChanged also rebuilds the tabs from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public Fragment getItem(int i) {
        Class<?> clazz = fragmentClasses.get(i);
        // Called by the superclass only when the FragmentManager holds no fragment for this
        // position yet.
        return android.support.v4.app.Fragment.instantiate(context, clazz.getName(), fragmentArgs.get(i)); 
    }

    public Fragment attachFragment(ViewGroup container, int position) {
        // The superclass reuses or creates the fragment; the extra transaction makes it visible
        // again after destroyItem hid it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction()
          .show(fragment)
          .commit();

        return fragment;
    }

    public void addTab(String title, Class<?> clazz, Bundle args) {
        titles.add(title); // save in a List
        fragmentClasses.add(clazz); // save in a List
        fragmentArgs.add(args); // save in a List

        notifyDataSetChanged(); // tell viewPager to update
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The superclass is not called, so the fragment is hidden instead of detached and keeps
        // its view.
        fragmentManager.beginTransaction()
          .hide(fragment)
          .commit();
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return attachFragment(container, position);
    }
}
