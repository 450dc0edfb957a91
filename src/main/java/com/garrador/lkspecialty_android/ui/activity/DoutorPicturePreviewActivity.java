/*
 * Shows a grid of pictures, opens PhotoViewActivity at the tapped position with the full list of
 * preview URLs, and closes itself on a broadcast. onCreate binds the views, registers a receiver
 * that finishes the activity, creates the two lists and calls loadPictures. loadPictures fills the
 * picture list with fixed ids and builds one preview URL per picture in the same order. The button
 * opens TestAndCheckPicturePreviewActivity. onDestroy unregisters the receiver and unbinds the
 * views.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.PicturePreviewAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.PicturePreviewBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 医嘱图片预览
 */
public class DoutorPicturePreviewActivity extends BaseActivity {

    PicturePreviewAdapter adapter;
    @BindView(R.id.bt_pre)
    Button btPre;
    /**
     * Index-aligned with previewUrls: entry i of each list describes the same picture.
     */
    List<PicturePreviewBean> pictures;
    @BindView(R.id.gridview)
    GridView gridview;
    ArrayList<String> previewUrls;

    private IntentFilter filter;
    private BroadcastReceiver finishReceiver;

    /**
     * Requires pictures and previewUrls to exist already, which onCreate ensures by creating them
     * just before calling this.
     */
    private void loadPictures() {
        pictures.add(new PicturePreviewBean("2016112110253984483145908"));
        pictures.add(new PicturePreviewBean("2016112110253984483145908"));
        pictures.add(new PicturePreviewBean("2016112110253984483145908"));
        pictures.add(new PicturePreviewBean("2016112110253984483145908"));
        pictures.add(new PicturePreviewBean("2016112110253984483145908"));
        // Each URL joins the image endpoint, the picture id and the stored "login_token"
        // preference as a query parameter. Five entries give five URLs.
        for (int i = 0; i < pictures.size(); i++) {
            previewUrls.add("https://api.clinic.example/ihealth/v1/upload/images/" + pictures.get(i).getId() + "?token=" + SpUtils.getString(this,
                    "login_token"));
        }
        adapter = new PicturePreviewAdapter(this, pictures);
        gridview.setAdapter(adapter);
    }

    private Unbinder unbinder;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;

    /**
     * Only bt_pre is wired to this method, so the switch has a single case.
     */
    @OnClick(R.id.bt_pre)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pre:
                Intent intent = new Intent();
                intent.setClass(this, TestAndCheckPicturePreviewActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_picture_preview);
        unbinder =ButterKnife.bind(this);

        // Any broadcast with the action "action_preview" closes this screen. The receiver is
        // registered here and unregistered in onDestroy.
        filter = new IntentFilter("action_preview");
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(finishReceiver, filter);

        title.setText("医嘱图片查看");
        pictures = new ArrayList<PicturePreviewBean>();
        previewUrls = new ArrayList<>();
        title_back.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        loadPictures();
        //返回按钮
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //gridview点击事件
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(DoutorPicturePreviewActivity.this, PhotoViewActivity.class);
                // The tapped grid position indexes straight into list_pre. This relies on
                // previewUrls following the same order as the adapter's pictures.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("list_pre", previewUrls);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pairs with the registerReceiver call in onCreate.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        unbinder.unbind();
    }
}
