/*
 * Shows a screen with a fixed title text. Views are bound only after setContentView, and the
 * Unbinder returned by bind is kept so onDestroy can release the bound view.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.lkspecialty_android.base.BaseFragmentActivity;
import com.garrador.generaldoctor.R;

/**
 *@描述     消息列表 界面
 */
public class IMMeaageListActivity extends BaseFragmentActivity {

    private Unbinder unbinder;

    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list_message);
        // Binding has to follow setContentView, because the title view exists only once the layout
        // is inflated.
        unbinder = ButterKnife.bind(this);
        mTitle.setText("联系患者");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
