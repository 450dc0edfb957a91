/*
 * Shows a fixed success screen: it supplies its layout id, sets the left title and the content
 * text to the same string, and goes back through onBackPressed when btn_commit is clicked.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;

public class ApplySuccessActivity extends LKBaseActivity {

    @BindView(R.id.tv_success_content)
    TextView tvSuccessContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initData() {
        setLeftTitle("续药成功");
        tvSuccessContent.setText("续药成功");
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        onBackPressed();
    }
}
