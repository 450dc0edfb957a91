/*
 * Pager adapter that attaches itself to the given ViewPager and links the TabLayout in its
 * constructor, then grows one page per addPage call. Titles, fragment classes and arguments live
 * in three parallel lists indexed by position, and getItem builds a new fragment from the class
 * name and arguments each time the pager asks.
 */
package com.garrador.lkspecialty_android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BaseVpFragmentAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    List<Class<?>> pageClasses = new ArrayList<>();
    List<String> pageTitles = new ArrayList<>();
    List<Bundle> pageArgs = new ArrayList<>();


    public BaseVpFragmentAdapter(@NonNull FragmentManager fm, TabLayout tabLayout, ViewPager viewPager) {
        super(fm);
        this.context = viewPager.getContext();
        viewPager.setAdapter(this);
        tabLayout.setupWithViewPager(viewPager);
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        Class<?> pageClass = pageClasses.get(position);
        // Fragment.instantiate needs a public no-argument constructor on pageClass, and building
        // pages this way lets FragmentStatePagerAdapter drop and recreate them.
        return Fragment.instantiate(context, pageClass.getName(), pageArgs.get(position));
    }

    public void addPage(String pageTitle, Class<?> pageClass, Bundle pageArg) {
        pageTitles.add(pageTitle);
        pageClasses.add(pageClass);
        pageArgs.add(pageArg);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageClasses.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

}
