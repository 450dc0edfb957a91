/*
 * Shows pictures passed in as a JSON array under the extra "list", split into two grids: entries
 * of type "2" go to the first grid and type "1" to the second. For each grid, a parallel list of
 * image URLs is built from the entry ids and the stored login token, in the grid's order. Because
 * of that shared order, a tapped position indexes straight into the list when PhotoViewActivity
 * opens. The bt_pre button broadcasts "action_preview" and closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.PicturePreviewAdapter;
import com.garrador.lkspecialty_android.adapter.PicturePreviewPlainAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.PicturePreviewBean;
import com.garrador.lkspecialty_android.bean.ReferralServiceDetailBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TestAndCheckPicturePreviewActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bt_pre)
    Button btPre;
    @BindView(R.id.gridview)
    GridView gridview;
    PicturePreviewAdapter pictureAdapter;
    PicturePreviewPlainAdapter checkPictureAdapter;
    @BindView(R.id.gridview_check)
    GridView gridview_check;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    private String listJson = "";
    /**
     * Created empty in onCreate, then replaced by the list Gson parses from the "list" extra.
     */
    List<ReferralServiceDetailBean.PicturelbBean> pictureBeans;
    List<PicturePreviewBean> pictures;
    List<PicturePreviewBean> checkPictures;
    /**
     * Index i holds the URL for pictures.get(i), so this list must stay in step with the first
     * grid's adapter.
     */
    ArrayList<String> picturePaths;
    ArrayList<String> checkPicturePaths;
    private Unbinder unbinder;

    /**
     * Must run after onCreate creates the four target lists. Entries of any type other than "1" or
     * "2" are dropped. For example, types 2, 1, 2 with ids a, b, c give pictures [a, c] and
     * checkPictures [b], so tapping position 1 in the first grid opens the URL built from c.
     */
    private void setupPictureGrids() {
        // Null when the extra is missing, since Gson returns null for null input; both grids are
        // then left without adapters.
        if (pictureBeans != null) {
            for (int i = 0; i < pictureBeans.size(); i++) {
                if ("2".equals(pictureBeans.get(i).getType())) {
                    pictures.add(new PicturePreviewBean(pictureBeans.get(i).getId()));
                }
                if ("1".equals(pictureBeans.get(i).getType())) {
                    checkPictures.add(new PicturePreviewBean(pictureBeans.get(i).getId()));

                }

            }
            for (int i = 0; i < pictures.size(); i++) {

                // Each URL carries the current login token as a query parameter.
                picturePaths.add("https://api.health.example/ihealth/v1/upload/images/" + pictures.get(i).getId() + "?token=" + SpUtils.getString(this, "login_token"));

            }
            for (int i = 0; i < checkPictures.size(); i++) {

                checkPicturePaths.add("https://api.health.example/ihealth/v1/upload/images/" + checkPictures.get(i).getId() + "?token=" + SpUtils.getString(this, "login_token"));

            }

            pictureAdapter = new PicturePreviewAdapter(this, pictures);
            gridview.setAdapter(pictureAdapter);

            checkPictureAdapter = new PicturePreviewPlainAdapter(this, checkPictures);
            gridview_check.setAdapter(checkPictureAdapter);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_check_picture_preview);
        unbinder = ButterKnife.bind(this);

        // INVISIBLE rather than GONE, so the header keeps the layout space.
        titleSettingsLl.setVisibility(View.INVISIBLE);

        pictures = new ArrayList<PicturePreviewBean>();
        picturePaths = new ArrayList<String>();
        checkPictures = new ArrayList<PicturePreviewBean>();
        checkPicturePaths = new ArrayList<String>();
        pictureBeans = new ArrayList<ReferralServiceDetailBean.PicturelbBean>();

        title_back.setVisibility(View.VISIBLE);

        listJson = getIntent().getStringExtra("list");

        Type type = new TypeToken<ArrayList<ReferralServiceDetailBean.PicturelbBean>>() {
        }.getType();
        // The TypeToken keeps the element type, so Gson builds PicturelbBean objects instead of
        // generic maps.
        pictureBeans = new Gson().fromJson(listJson, type);
        setupPictureGrids();
        title.setText("检验检查图片");
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(TestAndCheckPicturePreviewActivity.this, PhotoViewActivity.class);
                // Passing the position and the full URL list lets the viewer start at the tapped
                // picture.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("list_pre", picturePaths);
                startActivity(intent);
            }
        });

        gridview_check.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(TestAndCheckPicturePreviewActivity.this, PhotoViewActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("list_pre", checkPicturePaths);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    @OnClick(R.id.bt_pre)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_pre:
                // Any receiver registered for "action_preview" gets the broadcast; the screen
                // finishes either way.
                sendBroadcast(new Intent("action_preview"));
                finish();

                break;

        }
    }

}
