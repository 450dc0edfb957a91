// Stand-in for ConvenientBanner 2.x (not served): a ViewPager of pages made by the holders of
// setPages, one per data item, with a row of indicator dots; with setCanLoop(true) the pages wrap
// around. Built in code.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private static final int LOOP_TIMES = 300;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<ImageView> dots = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private List<T> datas = new ArrayList<>();
    private boolean canLoop = true;
    private int[] indicatorRes;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return looping() ? datas.size() * LOOP_TIMES : datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int real = position % datas.size();
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, datas.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) (context.getResources().getDisplayMetrics().density * 10);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(looping() ? datas.size() * LOOP_TIMES / 2 : 0, false);
        buildDots();
        return this;
    }

    /**
     * The align argument is ignored in this stub and the dots always sit at the bottom centre,
     * while the library's ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT move them to one side.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(params);
        return this;
    }

    /** Dot drawables: {normal, focused}. */
    public ConvenientBanner setPageIndicator(int[] indicatorRes) {
        this.indicatorRes = indicatorRes;
        buildDots();
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        int current = currentPage();
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(looping() ? datas.size() * LOOP_TIMES / 2 + current : current, false);
        }
    }

    /** Shows the pages and dots again from the current data. */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        buildDots();
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    private int currentPage() {
        return datas.isEmpty() ? 0 : viewPager.getCurrentItem() % datas.size();
    }

    private void buildDots() {
        indicator.removeAllViews();
        dots.clear();
        if (indicatorRes == null) {
            return;
        }
        int margin = (int) (getResources().getDisplayMetrics().density * 4);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, params);
            dots.add(dot);
        }
        updateDots();
    }

    private void updateDots() {
        int current = currentPage();
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(indicatorRes[i == current ? 1 : 0]);
        }
    }
}
