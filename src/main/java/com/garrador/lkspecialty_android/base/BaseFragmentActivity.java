/*
 * FragmentActivity base that sets up ImmersionBar, keeps a handler for main-thread toasts, and
 * reports sessions to MobclickAgent on every resume and pause, with per-page start and end events
 * that a subclass can switch off.
 */
package com.garrador.lkspecialty_android.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Every instance is registered in AppActivityStack from onCreate until onDestroy.
 */
public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Bound to the thread that constructs the activity; showToast compares against its Looper to
     * decide whether to post.
     */
    public Handler handler = new Handler();

    public void showToast(final String msg) {
        if (Looper.myLooper() == handler.getLooper()) {
            ToastUtils.showToast(msg);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(msg);
                }
            });
        }
    }

    /**
     * Override to return true to drop onPageStart and onPageEnd while keeping session reporting;
     * resume and pause both read it, so a constant value keeps the pair matched.
     */
    protected boolean skipPageTracking() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityStack.getInstance().pushActivity(this);
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (!skipPageTracking()) {
            //页面路径
            MobclickAgent.onPageEnd(this.getClass().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!skipPageTracking()) {
            //页面路径
            MobclickAgent.onPageStart(this.getClass().getName());
        }
    }
}
