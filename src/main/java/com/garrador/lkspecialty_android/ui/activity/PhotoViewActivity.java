/*
 * Full-screen gallery that pages through image URLs passed in the launching Intent. onCreate binds
 * the views and reads the start index from "position" and the URL list from "list_pre". initViews
 * then builds an ImageViewPagerAdapter over that list and jumps to the start page. The title shows
 * the current page and the total, and is rewritten as the pager scrolls.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.view.photoview.HackyViewPager;
import com.garrador.lkspecialty_android.ui.view.photoview.ImageViewPagerAdapter;

import java.util.ArrayList;

/**
 * 图片浏览界面
 */
public class PhotoViewActivity extends FragmentActivity {
    @BindView(R.id.pager)
    HackyViewPager pager;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;

    private Unbinder unbinder;
    /**
     * Index of the shown page; it starts from the "position" extra (default 0) and follows the
     * pager while it scrolls.
     */
    private int currentPosition = 0;
    ImageViewPagerAdapter adapter;
    ArrayList<String> picUrls;


    private void initViews() {
        adapter = new ImageViewPagerAdapter(getSupportFragmentManager());
        adapter.setImageUrls(picUrls);
        pager.setAdapter(adapter);
        // Called after setAdapter so that the start page exists in the pager.
        pager.setCurrentItem(currentPosition);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The title is rewritten on every scroll callback; at position 2 with 5 URLs it
                // reads 第3张/共5张.
                currentPosition = position;
                title.setText("第" + (position + 1) + "张/共" + picUrls.size() + "张");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        // Must run right after setContentView, because the lines below use the bound fields.
        unbinder = ButterKnife.bind(PhotoViewActivity.this);
        title_back.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        currentPosition = getIntent().getIntExtra("position", 0);
        picUrls = new ArrayList<>();
        // Replaces the empty list above with the Intent's list.
        picUrls= getIntent().getStringArrayListExtra("list_pre");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreate.
        unbinder.unbind();
    }
}
