/*
 * Shows a grid of the prescription pictures passed in as a JSON list. onCreate binds the views,
 * registers a receiver that finishes the screen on "action_preview", and parses the "list" extra
 * with Gson. It then shows the "chronicDiseaseType" text and calls loadPictures. loadPictures
 * keeps type "0" entries and builds a token-bearing image URL for each. A grid tap opens
 * PhotoViewActivity at that position. The button forwards the raw JSON to
 * TestAndCheckPicturePreviewActivity.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.PicturePreviewAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.PicturePreviewBean;
import com.garrador.lkspecialty_android.bean.ReferralServiceDetailBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrescriptionPicturePreviewActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.bt_pre)
    Button bt_pre;
    /**
     * Set to an empty list first, then replaced by the Gson result, which is null when the "list"
     * extra is missing.
     */
    List<ReferralServiceDetailBean.PicturelbBean> pictureBeans;
    /**
     * picturePreviews and picturePaths are parallel lists: entry i in one matches entry i in the
     * other. The grid uses the first as its adapter data and the second for item clicks.
     */
    List<PicturePreviewBean> picturePreviews;
    @BindView(R.id.tv_zhenduan)
    TextView tv_zhenduan;
    ArrayList<String> picturePaths;
    private Unbinder unbinder;
    PicturePreviewAdapter adapter;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    private BroadcastReceiver receiver;
    private IntentFilter filter;
    private String listJson = "";
    private String chronicDiseaseType = "";

    /**
     * Does nothing when pictureBeans is null, so the grid then has no adapter. For example, types
     * "0","1","0" with ids a, b, c give previews [a, c] and two URLs. The lists are only appended
     * to, so each call adds to them rather than replacing them.
     */
    private void loadPictures() {
        if (pictureBeans != null) {
            //区分图片的来源
            for (int i = 0; i < pictureBeans.size(); i++) {
                if ("0".equals(pictureBeans.get(i).getType())) {
                    picturePreviews.add(new PicturePreviewBean(pictureBeans.get(i).getId()));
                }
            }

            for (int i = 0; i < picturePreviews.size(); i++) {
                // The saved login token is added as a query parameter, so each URL carries the
                // credentials that were current when the screen opened.
                picturePaths.add("https://api.server.example/ihealth/v1/upload/images/" + picturePreviews.get(i).getId() + "?token=" + SpUtils.getString(this, "login_token"));
            }


            adapter = new PicturePreviewAdapter(this, picturePreviews);
            gridview.setAdapter(adapter);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_picture_preview);
        unbinder = ButterKnife.bind(this);
        // The receiver is registered here and unregistered in onDestroy.
        filter = new IntentFilter("action_preview");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, filter);
        pictureBeans = new ArrayList<>();
        // The title reads "prescription picture view".
        title.setText("处方图片查看");
        picturePreviews = new ArrayList<>();
        picturePaths = new ArrayList<>();
        title_back.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        if (getIntent() != null) {
            listJson = getIntent().getStringExtra("list");
            Type type = new TypeToken<ArrayList<ReferralServiceDetailBean.PicturelbBean>>() {
            }.getType();
            // The TypeToken keeps the generic element type, so Gson builds PicturelbBean objects
            // rather than maps.
            pictureBeans = new Gson().fromJson(listJson, type);
            chronicDiseaseType = getIntent().getStringExtra("chronicDiseaseType");
        }
        // Runs after the intent is read, so it shows the "chronicDiseaseType" extra, or nothing if
        // that extra is missing.
        tv_zhenduan.setText(chronicDiseaseType);
        loadPictures();
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PrescriptionPicturePreviewActivity.this, TestAndCheckPicturePreviewActivity.class);
                // Forwards the full unfiltered JSON, not just the type "0" subset shown here.
                intent.putExtra("list", listJson);
                startActivity(intent);
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("PrescriptionPicturePrev", "预览图片"+picturePreviews.get(position).getId());
                Intent intent = new Intent();
                intent.setClass(PrescriptionPicturePreviewActivity.this, PhotoViewActivity.class);
                // The position works as an index into picturePaths because both lists are built in
                // the same order.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("list_pre", picturePaths);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);

        }
        // Nulls the bound view fields, so nothing may touch them after onDestroy.
        unbinder.unbind();
    }

}
