/*
 * Base activity for screens with the shared toolbar. onCreate configures the window, inflates
 * getLayoutId and binds the toolbar views through ButterKnife. It then applies the immersive
 * status bar, runs initData and sets right-side toolbar visibility from the shouldShow hooks.
 * Toolbar clicks go through onViewClicked to overridable hooks, and subclasses whose hasSearchBar
 * returns true get a debounced search fed by a bound EditText. The activity sits on
 * AppActivityStack for its lifetime and reports page start and end to the analytics agent on
 * resume and pause.
 */
package com.garrador.lkspecialty_android.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.DebouncedSearcher;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.ResultCallback;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 主要用于初始公共设置和设置Toolbar相关功能,包括返回键,右边title和图标等
 */
public abstract class LKBaseActivity extends AppCompatActivity implements View.OnClickListener, ResultCallback {

    /**
     * All five toolbar views are required by the binding; a layout lacking any of them makes
     * ButterKnife.bind fail during onCreate.
     */
    @BindView(R.id.iv_lk_toolbar_back_icon)
    ImageView mIvBackIcon;
    @BindView(R.id.tv_lk_toolbar_left_title)
    TextView mTvLeftTitle;
    @BindView(R.id.tv_lk_toolbar_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_lk_toolbar_right_icon2)
    ImageView mIvRightIcon2;
    @BindView(R.id.iv_lk_toolbar_right_icon1)
    ImageView mIvRightIcon1;

    /**
     * Created during construction, so it uses the main thread's Looper; showToast compares against
     * it to decide whether to post.
     */
    public Handler handler = new Handler();

    public Context context;
    /**
     * Released in onDestroy; unbinding a second time throws.
     */
    private Unbinder unbinder;
    private InputMethodManager inputMethodManager;
    private ConstraintLayout toolbar; //最上标题栏
    /**
     * Only created in initSearch when hasSearchBar returns true.
     */
    private DebouncedSearcher searchHelper;
    private EditText searchEditText;

    public abstract int getLayoutId();

    public abstract void initData(); // 初始化数据

    /**
     * 是否展示右边icon1
     * @return true表示展示
     */
    public boolean shouldShowRightIcon1() {
        return false;
    }

    /**
     * 是否展示右边icon2
     * @return true表示展示
     */
    public boolean shouldShowRightIcon2() {
        return false;
    }

    /**
     * 是否展示右边title
     * @return true表示展示
     */
    public boolean shouldShowRightTitle() {
        return true;
    }

    /**
     * 屏幕方向, 默认是竖屏
     * @return true表示竖屏
     */
    protected boolean isPortrait() {
        return true;
    }

    /**
     * Needs the bound view, so call it only after onCreate has bound the toolbar.
     */
    public void setRightIcon1Resource(int imageResId){
        mIvRightIcon1.setImageResource(imageResId);
    }

    private void preInit() {
    }

    /**
     * 绑定搜索输入框
     * @param ed
     */
    public void bindSearchEditText(EditText ed) {
        // Text changes on this field feed the trimmed keyword to the debounced searcher, so
        // hasSearchBar must return true for searchHelper to exist.
        searchEditText = ed;
        searchEditText.addTextChangedListener(textWatcher);
    }

    // 显示加载对话框
    public void hideKeyboard() {
        LoadingDialogUtils.showLoading(this);
    }

    // 关闭加载对话框
    public void hideSoftKeyboard() {
        LoadingDialogUtils.dismissLoading();
    }

    public void setLeftTitle(String leftTitle) {
        // The null check lets this run before binding or after unbind, which sets the field to
        // null.
        if (mTvLeftTitle != null) {
            mTvLeftTitle.setText(leftTitle);
        }
    }

    public void setLeftTitle(int leftTitleId) {
        if (mTvLeftTitle != null) {
            mTvLeftTitle.setText(getString(leftTitleId));
        }
    }

    public void setRightTitle(String rightTitle) {
        if (mTvRightTitle != null) {
            mTvRightTitle.setText(rightTitle);
        }
    }

    public void setRightTitle(int rightTitleId) {
        if (mTvRightTitle != null) {
            mTvRightTitle.setText(getString(rightTitleId));
        }
    }

    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        // Explicit intent to the given class; extras are copied only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void openActivityForResult(Class<?> pClass, int resultCode) {
        // The second argument is passed on as the request code, with no extras.
        openActivityForResult(pClass, null, resultCode);
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
    }

    //点击搜索框右侧清空图标时候清空输入框
    @Override
    public void onClick(View v) {
        // Registered only on the clear-search icon in initSearch; clearing the text triggers
        // afterTextChanged, which then searches with an empty keyword.
        if (searchEditText != null) {
            searchEditText.setText(null);
        }
    }

    @Override
    public void onResult2(String keyword) {

    }

    /**
     * 初始化窗口信息
     */
    private void initWindow() {
        preInit();
        // Paired with removeActivity in onDestroy.
        AppActivityStack.getInstance().pushActivity(this);
        // 禁用ActionBar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置竖屏或是横屏, true是竖屏
        setRequestedOrientation((isPortrait() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) );
        // 键盘弹出时平移界面,不压缩界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 沉浸式状态栏
     */
    private void initImmersionBar() {
        // White status bar with dark icons; fitsSystemWindows pads the content below it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    //如果需要搜索设置该值为true
    public boolean hasSearchBar() {
        // When true, the layout must contain iv_clear_search, because initSearch looks it up and
        // sets its listener.
        return false;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks exist because the interface requires
     * them.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace is trimmed, so typing "  ab " searches for "ab".
            String keyWord = s.toString().trim();
            searchHelper.search(keyWord);
        }
    };

    /**
     * 初始化搜索框
     */
    private void initSearch() {
        if (hasSearchBar()) {
            // The searcher gets the main Looper and reports back to this activity, which
            // implements ResultCallback.
            searchHelper = new DebouncedSearcher(getMainLooper());
            searchHelper.setListener(this);
            findViewById(R.id.iv_clear_search).setOnClickListener(this);
        }
    }


    /**
     * 设置公共toolbar属性
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWindow must come before setContentView, since a window feature cannot be requested
        // once content exists.
        initWindow();
        setContentView(getLayoutId());
        // Binding needs the inflated layout, and the toolbar fields it fills are used by
        // updateToolbarIcons and the title setters.
        unbinder = ButterKnife.bind(this);
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        context = this;
        bindToolbar();
        initImmersionBar();
        // initData runs before updateToolbarIcons, so subclass state set there can drive the
        // shouldShow hooks.
        initData();
        updateToolbarIcons();
        // Last, so the clear icon lookup sees the final layout.
        initSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (!shouldSkipPageTracking()) {
            // The page name is the class name joined to the trimmed left title: class
            // p.FooActivity with title "Orders" gives "p.FooActivityOrders". onResume builds the
            // same string, so start and end match as long as the title has not changed in between.
            MobclickAgent.onPageEnd(mTvLeftTitle != null ?
                    getClass().getName().concat(mTvLeftTitle.getText().toString().trim()) :
                    getClass().getName());
        }
    }

    /**
     * Override to return true to skip page start and end reporting; the session calls in onResume
     * and onPause still run.
     */
    protected boolean shouldSkipPageTracking() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!shouldSkipPageTracking()) {
            MobclickAgent.onPageStart(mTvLeftTitle != null ?
                    getClass().getName().concat(mTvLeftTitle.getText().toString().trim()) :
                    getClass().getName());
        }
    }

    private void bindToolbar() {
        // Null when the layout has no lk_toolbar, in which case the extra bind is skipped.
        toolbar = findViewById(R.id.lk_toolbar);

        if (toolbar != null) {
            ButterKnife.bind(toolbar);
        }
    }

    @OnClick({R.id.iv_lk_toolbar_back_icon, R.id.tv_lk_toolbar_left_title,
            R.id.iv_lk_toolbar_right_icon1, R.id.tv_lk_toolbar_right_title, R.id.iv_lk_toolbar_right_icon2})
    public void onViewClicked(View view) {
        // Each toolbar id maps to one hook; only the back icon has a default action, which
        // finishes the activity.
        switch (view.getId()) {
            case R.id.iv_lk_toolbar_back_icon:
                onBackIconClick(mIvBackIcon);
                break;
            case R.id.tv_lk_toolbar_left_title:
                onLeftTitleClick(mTvLeftTitle);
                break;
            case R.id.tv_lk_toolbar_right_title:
                onRightTitleClick(mTvRightTitle);
                break;
            case R.id.iv_lk_toolbar_right_icon2:
                onRightIcon2Click(mIvRightIcon2);
                break;
            case R.id.iv_lk_toolbar_right_icon1:
                onRightIcon1Click(mIvRightIcon1);
                break;
        }
    }

    private void updateToolbarIcons() {
        // GONE rather than INVISIBLE, so hidden items free their space; by default only the right
        // title is shown.
        if (shouldShowRightIcon1()) {
            mIvRightIcon1.setVisibility(View.VISIBLE);
        } else {
            mIvRightIcon1.setVisibility(View.GONE);
        }
        if (shouldShowRightIcon2()) {
            mIvRightIcon2.setVisibility(View.VISIBLE);
        } else {
            mIvRightIcon2.setVisibility(View.GONE);
        }
        if (shouldShowRightTitle()) {
            mTvRightTitle.setVisibility(View.VISIBLE);
        } else {
            mTvRightTitle.setVisibility(View.GONE);
        }
    }


    //左侧返回图标点击事件,如果有自己的处理逻辑可以重写该方法
    protected void onBackIconClick(ImageView backIcon) {
        finish();
    }

    //左侧title点击事件,如果有自己的处理逻辑可以重写该方法
    protected void onLeftTitleClick(TextView leftTitle) {
    }

    //右侧title点击事件,如果有自己的处理逻辑可以重写该方法
    protected void onRightTitleClick(TextView rightTitle) {
    }

    //右侧icon1点击事件,如果有自己的处理逻辑可以重写该方法
    protected void onRightIcon1Click(ImageView rightIcon1) {

    }

    //右侧icon2点击事件,如果有自己的处理逻辑可以重写该方法
    protected void onRightIcon2Click(ImageView rightIcon2) {

    }

    public void showToast(final String msg) {
        // Toasts are shown on the handler's thread; calls from another thread post the message
        // there instead.
        if (Looper.myLooper() == handler.getLooper()) {
            //不需要运行在Activity的主线程中
            ToastUtils.showToast(msg);
        } else {
            //需要运行在Activity的主线程中
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(msg);
                }
            });
        }
    }

    public void showShortToast(final String msg) {
        // Same thread check as showToast, but uses the utility library's short toast.
        if (Looper.myLooper() == handler.getLooper()) {
            //不需要运行在Activity的主线程中
            com.blankj.utilcode.util.ToastUtils.showShort(msg);
        } else {
            //需要运行在Activity的主线程中
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.blankj.utilcode.util.ToastUtils.showShort(msg);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppActivityStack, matching the push in initWindow, then
        // releases the ButterKnife bindings.
        AppActivityStack.getInstance().removeActivity(this);
        unbinder.unbind();
    }
}
