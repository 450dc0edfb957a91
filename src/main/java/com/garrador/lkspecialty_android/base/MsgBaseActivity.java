/*
 * Base for BaseActivity screens that inflates getLayoutId, binds it with ButterKnife, calls
 * initView before initData and unbinds in onDestroy.
 */
package com.garrador.lkspecialty_android.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MsgBaseActivity extends BaseActivity {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views are bound before initView, so subclasses can use their annotated fields there.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
