/*
 * Shows a three-page swipeable guide on first launch and leads the user to the login screen.
 * initViews builds every page view up front, each with an image found by the name page_1 to
 * page_3, and hands the finished list to GuidePagerAdapter, which only attaches and detaches those
 * same views. Leaving through either click path opens LoginActivity, stores false under
 * "first_lanch" and finishes this screen. onCreate must set context before initViews runs, because
 * both click paths call startActivity through that field.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次进入应用引导图界面
 */
public class NavigationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Prebuilt page views in display order; the adapter reads this same list, so its size is the
     * page count.
     */
    private List<View> pageViews;
    private ViewPager viewPager;
    private Button beginButton;
    private CircleIndicator indicator;
    private GuidePagerAdapter adapter;
    /**
     * Set to this activity in onCreate and read by both click handlers, so it is null until
     * onCreate has assigned it.
     */
    private Context context;

    /**
     * 初始化控件
     */
    private void initViews() {
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        pageViews = new ArrayList<>();
        // Runs for i = 1, 2 and 3, so three pages are built, with image names page_1, page_2 and
        // page_3.
        for (int i = 1; i < 4; i++) {
            View pageView = getLayoutInflater().inflate(R.layout.item_navigation_viewpager, null);
            ImageView imageView = (ImageView) pageView.findViewById(R.id.item_navigation_image);
            Button button = (Button) pageView.findViewById(R.id.item_navigation_btn_pass);
            // The pass button is hidden on every page, so its listener, onClick, can fire only if
            // the button is shown again.
            button.setVisibility(View.GONE);
            button.setOnClickListener(this);
            imageView.setImageResource(getPageImageId("page_" + i));
            pageViews.add(pageView);
            // Only the last page shows the begin button.
            if (i == 3) {
                beginButton = (Button) pageView.findViewById(R.id.btn_begin);
                beginButton.setVisibility(View.VISIBLE);
                beginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(NavigationActivity.this, LoginActivity.class));
                        // Clearing this flag marks the guide as seen.
                        SpUtils.putBoolean(context, "first_lanch", false);
                        finish();
                    }
                });
            }
        }
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new GuidePagerAdapter(this, pageViews);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    /**
     * 获得引导图的图片Id
     */
    public int getPageImageId(String pageKey) {
        // Resolves a drawable by name in this package; getIdentifier returns 0 when no such
        // drawable exists, and any exception also yields 0.
        try {
            return getResources().getIdentifier(pageKey, "drawable", getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Handler for the pass buttons; it takes the same exit as the begin button.
     */
    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(this, LoginActivity.class));
        SpUtils.putBoolean(context, "first_lanch", false);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Must come before initViews, whose click handlers read this field.
        context=NavigationActivity.this;
        // Stops JPush push delivery; nothing in this class restarts it.
        JPushInterface.stopPush(this);
        // Stores true under "first_lanchby_not" each time this screen is created.
        SpUtils.putBoolean(this,"first_lanchby_not",true);
        initViews();
    }



    /**
     * 引导图适配器
     */
    private class GuidePagerAdapter extends PagerAdapter {

        /**
         * The caller's list, held as given; this adapter never inflates pages itself.
         */
        private List<View> views;
        private Context context;

        public GuidePagerAdapter(Context context, List<View> views) {
            this.views = views;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page view but keeps it in views, so instantiateItem can add the same
            // view again later.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of a NullPointerException.
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the page view itself as the key, which isViewFromObject compares by
            // identity.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
