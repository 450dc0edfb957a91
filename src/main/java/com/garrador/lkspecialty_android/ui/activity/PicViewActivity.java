/*
 * Shows a single uploaded image, zoomable, fetched by the id passed in the "pic_id" extra.
 * onCreate builds the image address from that id, with the stored "login_token" as a query
 * parameter, and lets Glide load it into the PhotoView. A loading drawable shows until the image
 * arrives, and an error drawable replaces it if the load fails. The back icon calls onBackPressed.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;

import uk.co.senab.photoview.PhotoView;

public class PicViewActivity extends BaseActivity {

    private ImageView imgView, backButton;
    private PhotoView photoView;
    private String picId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_look);
        imgView = (ImageView) findViewById(R.id.imgview);
        photoView = (PhotoView) findViewById(R.id.photoview);
        backButton = (ImageView) findViewById(R.id.iv_back);
        // Read from the "pic_id" extra and placed directly in the image path.
        picId = getIntent().getStringExtra("pic_id");
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than this activity's.
        Glide.with(getApplicationContext())
                .load("https://api.example/ihealth/v1/upload/images/" + picId + "?token=" +
                        SpUtils.getString(getApplicationContext(), "login_token"))
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.icon_error)
                .into(photoView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
