/*
 * Base fragment that inflates getLayoutId once, keeps that root view when its view is re-created,
 * binds it with ButterKnife and looks up optional toolbar views by id. Lazy loading combines three
 * flags: isViewReady set in onActivityCreated, isVisibleToUser from setUserVisibleHint, and
 * hasLoaded. lazyLoad therefore runs at most once per instance, after whichever of the two signals
 * comes last. onStart applies the toolbar visibility hooks, and resume and pause report page start
 * and end by class name.
 */
package com.garrador.lkspecialty_android.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.garrador.generaldoctor.R;

/**
 * 懒加载:视图创建完成且对用户可见时才执行一次lazyLoad()
 */
public abstract class LKBaseFragment extends Fragment {

    private TextView toolbarTitle, toolbarBackTitle, toolbarRightTitle;
    private ImageView backIcon, shareIcon;
    private ConstraintLayout toolbar;
    /**
     * Kept after onDestroyView, so a re-created view reuses the same inflated tree.
     */
    protected View rootView;
    private Unbinder unbinder;

    private boolean isVisibleToUser;
    private boolean isViewReady;
    /**
     * Never reset, so leaving and returning to the page does not reload.
     */
    private boolean hasLoaded;

    /**
     * Bound to the Looper of the thread that creates the fragment; showToast posts to it from
     * other threads.
     */
    private Handler handler = new Handler();

    protected abstract int getLayoutId();

    protected abstract void lazyLoad();

    protected boolean shouldShowBackIcon() {
        return true;
    }

    public boolean shouldShowShareIcon() {
        return false;
    }

    public boolean shouldShowRightTitle() {
        return false;
    }

    public ConstraintLayout getToolbar() {
        return toolbar;
    }

    public void showToast(final String msg) {
        if (Looper.myLooper() == handler.getLooper()){
            //不需要运行在Activity的主线程中
            ToastUtils.showToast(msg);
        }else {
            //需要运行在Activity的主线程中
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(msg);
                }
            });
        }
    }

    @Override
    public View getView() {
        if (rootView == null) {
            // If we didn't inflate it yet, don't crash.
            return null;
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        tryLazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only the first time; later calls rebind the same root, which
        // onDestroyView had unbound.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        bindToolbar(rootView);
        adjustToolbarHeight();
        return rootView;
    }

    private void adjustToolbarHeight() {
        // Below API 19 the toolbar height is fixed at dp2px(45.0F) instead of the layout value.
        if (Build.VERSION.SDK_INT < 19 && toolbar != null) {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = SizeUtils.dp2px(45.0F);
            toolbar.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getToolbar() != null) {
            backIcon.setVisibility(shouldShowBackIcon() ? View.VISIBLE : View.GONE);
            // Share icon and right title exclude each other: with both hooks true and the title
            // GONE, the share icon becomes VISIBLE, and the title then stays GONE because the icon
            // is now visible.
            shareIcon.setVisibility(shouldShowShareIcon() && toolbarRightTitle.getVisibility() == View.GONE ?
                    View.VISIBLE : View.GONE);
            toolbarRightTitle.setVisibility(shouldShowRightTitle() && shareIcon.getVisibility() == View.GONE ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad();
    }

    public void tryLazyLoad() {
        // Example: a pager calls setUserVisibleHint(true) before onActivityCreated; that call
        // returns early, then onActivityCreated sets isViewReady and loads.
        if (isViewReady && isVisibleToUser && !hasLoaded) {
            lazyLoad();
            hasLoaded = true;
        }
    }

    private void bindToolbar(View rootView) {
        // Each lookup returns null when the layout lacks that id; the title and back icon are
        // checked before use.
        toolbar = rootView.findViewById(R.id.lk_toolbar);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        backIcon = rootView.findViewById(R.id.toolbar_back_icon);
        toolbarBackTitle = rootView.findViewById(R.id.toolbar_back_title);
        toolbarRightTitle = rootView.findViewById(R.id.toolbar_right_title);
        shareIcon = rootView.findViewById(R.id.toolbar_share_icon);
        if (toolbarTitle != null) {
            // The toolbar title mirrors the host activity's title.
            toolbarTitle.setText(getActivity().getTitle());
        }
        if (backIcon != null) {
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back is delegated to the activity, so its own back handling decides what
                    // happens.
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
