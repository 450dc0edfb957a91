/*
 * Pages through image URLs, creating an ImageFragment for each URL when the pager asks for that
 * page.
 */
package com.garrador.lkspecialty_android.ui.view.photoview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter{

    /**
     * Must be set through setImageUrls before the pager calls getCount or getItem, which
     * dereference it.
     */
    List<String> imageUrls;

    public ImageViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return ImageFragment.newInstance(imageUrls.get(i));
    }

    public void setImageUrls(List imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }


}
