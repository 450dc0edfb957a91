/*
 * Base Activity that, in onCreate, creates a LoadingDialog, gives the status bar a white color
 * with dark text through ImmersionBar and pushes itself onto AppActivityStack; onDestroy dismisses
 * and drops the dialog and removes the activity again. onResume and onPause report session and
 * page start and end to MobclickAgent under the class name. Subclasses get helpers for toasts from
 * any thread, starting activities, the loading dialog and sizing a ListView to its rows, and a
 * touch no view consumed closes the soft keyboard.
 */
package com.garrador.lkspecialty_android.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gyf.immersionbar.ImmersionBar;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.view.LoadingDialog;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity {

    private final String bundleKey = "default_bundle_key";

    private LoadingDialog loadingDialog;

    /**
     * Created on the thread that constructs the activity, so its Looper is the UI thread's;
     * showToast relies on that.
     */
    public Handler handler = new Handler();

    /**
     * 按所有子项的高度设置ListView的高度
     */
    public void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built fresh with no size limit, since measure(0, 0) passes UNSPECIFIED for
        // both dimensions, and the heights are summed.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three 40px rows with a 1px divider give 120 + 1 × 2 =
        // 122; with no rows Math.max keeps the divider part at 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    public void openActivity(Class<?> pClass) {
        Intent intent = new Intent(this, pClass);
        startActivity(intent);
    }

    public void showToast(final String msg) {
        // On the handler's thread the toast shows at once; otherwise it is posted there.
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
     * 展示加载框对话框
     */
    public void showDefaultLoading() {
        showLoading("");
    }


    public void jumpTo(Class<?> pClass) {
        Intent intent = new Intent(this, pClass);
        startActivity(intent);
    }

    public void showLoading(String message) {
        // No dialog exists before onCreate or after onDestroy, so the call then does nothing.
        if (null == loadingDialog) {
            return;
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public Bundle getIntentBundle(String bundleKey) {
        return getIntent().getBundleExtra(bundleKey);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        AppActivityStack.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Dismiss first so a showing dialog does not outlive the activity's window; after the
        // null, showLoading becomes a no-op.
        loadingDialog = null;
        AppActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面路径
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //页面路径
        MobclickAgent.onPageStart(this.getClass().getName());

        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed arrive here; a press while a view holds focus hides
        // the keyboard and returns whether it was hidden, skipping the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
